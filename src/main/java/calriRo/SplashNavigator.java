/*
 * A Runnable that finishes the ExitSplashScreen it was built with; whoever posts it decides when
 * that happens.
 */
package calriRo;

/**
 * Ends the exit screen once it has been shown, which closes the app.
 */
class SplashNavigator implements Runnable {
    final ExitSplashScreen activity;

    SplashNavigator(ExitSplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
