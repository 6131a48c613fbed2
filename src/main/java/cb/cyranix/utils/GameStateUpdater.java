/*
 * A runnable posted when an activity stops. It recomputes AppPreferences.defaultFlag from whether
 * the app is still in the foreground, after the stop callback has returned.
 */
package cb.cyranix.utils;

import android.app.Activity;

class GameStateUpdater implements Runnable{

    final ActivityTracker callbacks;
    final Activity activity;
    GameStateUpdater(ActivityTracker callbacks, Activity activity){
        this.callbacks=callbacks;
        this.activity=activity;
    }
    @Override
    public void run() {
        AppPreferences.defaultFlag = AppPreferences.isAppInForeground(activity);
    }
}
