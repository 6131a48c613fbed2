/*
 * Part of the backend stand-in (see Backend): the endpoints of the games hub, tournament and spin screens.
 */
package backend;

final class GamesRoutes {

    private GamesRoutes() {
    }

    static void register(Backend b) {
    }
}
