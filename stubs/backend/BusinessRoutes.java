/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's business screens.
 */
package backend;

final class BusinessRoutes {

    private BusinessRoutes() {
    }

    static void register(Backend b) {
    }
}
