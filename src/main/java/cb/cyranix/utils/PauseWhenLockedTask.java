package cb.cyranix.utils;

import android.app.Activity;

import java.util.TimerTask;

/**
 * A delayed check posted 800 ms after an activity pauses. It marks the shared state as pausing,
 * then pauses game sound if the device is locked or the app is no longer in the foreground. It is
 * run by a Handler as a plain Runnable.
 */
class PauseWhenLockedTask extends TimerTask {

    final ActivityTracker callbacks;
    final Activity activity;
    PauseWhenLockedTask(ActivityTracker callbacks, Activity activity){
        this.callbacks=callbacks;
        this.activity=activity;
    }
    @Override
    public void run() {
        try{
            // Set unconditionally, so the later PauseWhenPausedTask check pauses sound unless a
            // resume clears this flag first.
            callbacks.state.connecting = true;

            AppLog.error("PreferenceManager", "isPaused = " + callbacks.state.connecting +" isLocked = "+SoundManager.isDeviceLocked()+" isGameOn = "+AppPreferences.isAppInForeground(activity));

            if(SoundManager.isDeviceLocked() || !AppPreferences.isAppInForeground(activity)){
                AppLog.error("PreferenceManager", "Need to pause game music......................!");
                SoundManager.getInstance(activity).pause();
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
