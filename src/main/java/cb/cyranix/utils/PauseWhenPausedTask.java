/*
 * A second check posted 1600 ms after an activity pauses. It pauses game sound whenever the shared
 * connecting flag is still set, meaning no activity has resumed since then.
 */
package cb.cyranix.utils;

import android.app.Activity;

import java.util.TimerTask;

class PauseWhenPausedTask extends TimerTask {

    final ActivityTracker callbacks;
    final Activity activity;
    PauseWhenPausedTask(ActivityTracker callbacks, Activity activity){
        this.callbacks=callbacks;
        this.activity=activity;
    }
    @Override
    public void run() {
        try{
            AppLog.error("PreferenceManager", "222 isPaused = " + callbacks.state.connecting);

            if(callbacks.state.connecting){
                AppLog.error("PreferenceManager", "2222 Need to pause game music......................!");
                SoundManager.getInstance(activity).pause();

            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
