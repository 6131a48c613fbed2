/*
 * Counts started activities across the whole app: the step from 0 to 1 fires onForeground and the
 * step from 1 to 0 fires onBackground. Moving between screens, where the next starts before the
 * previous stops, fires neither. init registers one shared instance with the Application, and
 * register calls init first, so any activity can subscribe before anything else is set up.
 */
package cb.cyranix.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Tells the registered callbacks when the app comes to the foreground (its first activity starts)
 * and when it goes to the background (its last started activity stops).
 */
public class AppForegroundObserver implements Application.ActivityLifecycleCallbacks {

    public interface ForegroundCallback {
        void onForeground();

        void onBackground();
    }

    /**
     * Created once; later init calls, even with another Application, change nothing.
     */
    private static AppForegroundObserver instance;
    /**
     * register appends, so a callback registered twice fires twice.
     */
    private final ArrayList<ForegroundCallback> callbacks = new ArrayList<>();
    private int started;

    public static void init(Application application) {
        if (instance == null) {
            instance = new AppForegroundObserver();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    public static void register(Activity activity, ForegroundCallback callback) {
        init(activity.getApplication());
        instance.callbacks.add(callback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: the test sees the count from before this start.
        if (started++ == 0) {
            // Iterates a copy, so a callback may register another without a
            // ConcurrentModificationException.
            for (ForegroundCallback callback : new ArrayList<>(callbacks)) {
                callback.onForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            for (ForegroundCallback callback : new ArrayList<>(callbacks)) {
                callback.onBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
