/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's recharge screens.
 */
package backend;

final class RechargeRoutes {

    private RechargeRoutes() {
    }

    static void register(Backend b) {
    }
}
