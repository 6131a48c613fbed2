/*
 * Keeps a list of LifeCycleAdapter listeners and, once each of onStart, onStop and onDestroy has
 * run its superclass step, calls the matching method on every listener in the order they were
 * added. Listeners join and leave through the add and remove methods.
 */
package eu.janmuller.android.simplecropimage;

import android.app.Activity;

import java.util.ArrayList;

/**
 * An activity that tells its registered listeners when it starts, stops and is destroyed.
 */
public class MonitoredActivity extends Activity {

    /**
     * Holds each listener at most once, in the order it was added, until it is removed.
     */
    private final ArrayList<LifeCycleAdapter> listeners = new ArrayList<LifeCycleAdapter>();

    public void addLifeCycleListener(LifeCycleAdapter listener) {
        // Adding a listener that is already registered does nothing, so no listener is called
        // twice for one event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeLifeCycleListener(LifeCycleAdapter listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The loop runs over a copy, so a listener may remove itself or others during its callback
        // without a ConcurrentModificationException.
        for (LifeCycleAdapter listener : new ArrayList<LifeCycleAdapter>(listeners)) {
            listener.onActivityStarted(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (LifeCycleAdapter listener : new ArrayList<LifeCycleAdapter>(listeners)) {
            listener.onActivityStopped(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (LifeCycleAdapter listener : new ArrayList<LifeCycleAdapter>(listeners)) {
            listener.onActivityDestroyed(this);
        }
    }

    /**
     * Life cycle listener: each method is called at the activity's matching event; all do nothing here.
     */
    public static class LifeCycleAdapter {

        public void onActivityDestroyed(MonitoredActivity activity) {
        }

        public void onActivityStarted(MonitoredActivity activity) {
        }

        public void onActivityStopped(MonitoredActivity activity) {
        }
    }
}
