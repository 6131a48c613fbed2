/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's profile screens.
 */
package backend;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(Backend b) {
    }
}
