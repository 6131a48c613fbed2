package app.vast.events;

import vast.model.Linear;

/**
 * Callbacks for reporting VAST playback events and errors.
 */
public interface VastEventHandler {
    void complete(Linear linear);

    void trackError(String error);

    void trackCreativeView(Linear linear);

    void trackEvent(Linear linear, String event);
}
