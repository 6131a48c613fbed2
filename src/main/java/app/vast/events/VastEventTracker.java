package app.vast.events;

/**
 * Marker type for VAST event handlers.
 */
public interface VastEventTracker extends VastEventHandler {
}
