/*
 * Runnable wrapper that lets the timer thread post routeToNextScreen with runOnUiThread.
 */
package splash;

/**
 * Runs the splash's routing on the main thread.
 */
class SplashRouteRunnable implements Runnable {
    final SplashActivity activity;

    SplashRouteRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.routeToNextScreen();
    }
}
