/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's coupons screens.
 */
package backend;

final class CouponsRoutes {

    private CouponsRoutes() {
    }

    static void register(Backend b) {
    }
}
