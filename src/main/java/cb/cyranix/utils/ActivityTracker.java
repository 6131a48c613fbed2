/*
 * Watches every activity's lifecycle to pause game sound once the app has left the screen, and to
 * resume it when an activity comes back. Pausing an activity posts two delayed checks on the
 * handler kept in the shared AppPreferences object. Resuming any activity cancels them, so moving
 * between the app's own activities within 800 ms pauses nothing. The connecting flag in that
 * object is set by the first check and read by the second check and by onActivityResumed. Stop and
 * destroy events refresh the foreground flag and clean up notifications and ads for two specific
 * activities.
 */
package cb.cyranix.utils;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import app.cyranix.LoginActivity;

import selectlanguage.SelectLanguage;

class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared with the delayed tasks, which reach it through their callbacks field.
     */
    final AppPreferences state;

    ActivityTracker(AppPreferences state) {this.state=state;}

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppLog.error("PreferenceManager", "<========== CREATE " + activity.getLocalClassName() + " ==========>");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppLog.error("PreferenceManager", "<========== START " + activity.getLocalClassName() + " ==========>");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            AppLog.error("PreferenceManager", "onActivityResumed called.............!" + activity.getComponentName().getClassName());
            AppLog.error("PreferenceManager", "onActivityResumed Is pause = " + state.connecting);

            AppPreferences.defaultFlag = true;

            // connecting is true only if a pause check has run since the last pause, so sound is
            // un-paused only in that case.
            if (state.connecting) {
                SoundManager.getInstance(activity).resume();
            }
            state.connecting = false;

            if (state.handler != null) {
                state.handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppLog.error("PreferenceManager", "onActivityPaused called.............!" + activity.getComponentName().getClassName());
        try {
            // Clearing first keeps only the latest pause's checks pending. The handler is created
            // lazily on the thread delivering these callbacks.
            if (state.handler != null)
                state.handler.removeCallbacksAndMessages(null);
            else
                state.handler = new Handler();

            state.handler.postDelayed(new PauseWhenLockedTask(this, activity), 800);
            // By 1600 ms the first check has set connecting, so unless a resume cancels this task
            // it pauses sound whatever the lock or foreground state.
            state.handler.postDelayed(new PauseWhenPausedTask(this, activity), 1600);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppLog.error("PreferenceManager", "<========== STOP " + activity.getLocalClassName() + " ==========>");
        // The zero-delay post defers the foreground check until after this callback has returned.
        new Handler().postDelayed(new GameStateUpdater(this, activity), 0);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppLog.error("PreferenceManager", "<========== DESTROY " + activity.getLocalClassName() + " ==========>");
        try {
           // When the login screen is destroyed, all of the app's notifications are cancelled and
           // debugMode is turned off.
           if (activity instanceof LoginActivity) {
                NotificationManager notificationManager = (NotificationManager) state.getSystemService(Context.NOTIFICATION_SERVICE);

                if (null != notificationManager) {
                    notificationManager.cancelAll();
                }

               AppPreferences.debugMode=false;
            }
        if (activity instanceof SelectLanguage) {
               if(((SelectLanguage) activity).adManager!=null) {
                   ((SelectLanguage) activity).adManager.destroy();
               }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
