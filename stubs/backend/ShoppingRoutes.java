/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's shopping screens.
 */
package backend;

final class ShoppingRoutes {

    private ShoppingRoutes() {
    }

    static void register(Backend b) {
    }
}
