/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's ads screens.
 */
package backend;

final class AdsRoutes {

    private AdsRoutes() {
    }

    static void register(Backend b) {
    }
}
