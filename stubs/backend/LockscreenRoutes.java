/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's lockscreen screens.
 */
package backend;

final class LockscreenRoutes {

    private LockscreenRoutes() {
    }

    static void register(Backend b) {
    }
}
