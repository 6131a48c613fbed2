/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's cyranix game screens (its REST calls; the socket server is apart).
 */
package backend;

final class CyranixRoutes {

    private CyranixRoutes() {
    }

    static void register(Backend b) {
    }
}
