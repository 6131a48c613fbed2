/*
 * Background thread that sleeps for SPLASH_MILLIS, 2000 ms, and then posts the routing to the UI
 * thread unless the activity is already finishing.
 */
package splash;

/**
 * Keeps the splash on screen for a moment, then routes on from the main thread.
 */
class SplashTimerThread extends Thread {
    static final long SPLASH_MILLIS = 2000;
    final SplashActivity activity;

    SplashTimerThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            sleep(SPLASH_MILLIS);
        } catch (InterruptedException e) {
            // An interrupted wait returns without routing.
            return;
        }
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new SplashRouteRunnable(activity));
        }
    }
}
