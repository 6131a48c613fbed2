/*
 * Mutable holder of two queue settings: enabled, which defaults to true, and the maximum queue
 * size, which defaults to 20. It only stores values and applies no bounds, so a zero or negative
 * size is kept as given.
 */
package com.cyratra.android.global_components.eventsmanager;

/**
 * Settings of the SDK's event queue, as the remote config sets them.
 */
public class EventsManager {

    private boolean enabled = true;
    private int queueMaxSize = 20;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getQueueMaxSize() {
        return queueMaxSize;
    }

    public void setsQueueMaxSize(int queueMaxSize) {
        this.queueMaxSize = queueMaxSize;
    }
}
