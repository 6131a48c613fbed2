/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's content screens.
 */
package backend;

final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register(Backend b) {
    }
}
