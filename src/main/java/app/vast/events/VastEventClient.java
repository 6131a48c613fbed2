package app.vast.events;

import vast.model.Linear;
import vast.model.TrackingEvent;
import vast.model.TrackingEvents;
import vast.model.VastAd;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Fires VAST tracking URLs, each event at most once, tracked as bits in notifiedEvents.
 */
public abstract class VastEventClient implements VastEventTracker {
    public final VastAd trackingData;
    public boolean impressionNotified = false;
    protected int notifiedEvents = 0;

    protected VastEventClient(VastAd vastAd, int notifiedEvents, boolean impressionNotified) {
        this.notifiedEvents = notifiedEvents;
        this.impressionNotified = impressionNotified;
        trackingData = vastAd;
    }

    private void fireEventUrls(Linear linear, String name) {
        List<TrackingEvent> trackingEvents = linear.trackingEvents;
        for (int i = 0; trackingEvents != null && i < trackingEvents.size(); i++) {
            TrackingEvent trackingEvent = trackingEvents.get(i);
            // Only the first matching tracking entry is sent; later duplicates for the same event
            // are ignored.
            if (trackingEvent.event.equals(name)) {
                new StringBuilder("Call event '").append(name).append("' url");
                sendUrls(Collections.singletonList(trackingEvent.url));
                return;
            }
        }
    }

    private boolean isNotifiable(String event) {
        // Pause and resume may repeat, but stop once the ad is closed or complete.
        if (event.equals("pause") || event.equals("resume")) {
            return !hasNotified("close") && !hasNotified("complete");
        }
        return !hasNotified(event);
    }

    // One bit per event, by its position in the known event names
    private static int eventBit(String event) {
        // Index 3 gives 8. An unknown name has index -1, giving 0.5 cast to 0, so it always counts
        // as notified and never fires.
        return (int) Math.pow((double) 2, (double) TrackingEvents.eventNames().indexOf(event));
    }

    /**
     * Clears every event bit, so all events can fire again.
     */
    protected void reset() {
        notifiedEvents = 0;
    }

    @Override
    public void complete(Linear linear) {
        track(linear, "complete");
    }

    @Override
    public final void trackEvent(Linear linear, String eventName) {
        track(linear, eventName);
    }

    @Override
    public void trackError(String errorCode) {
        // Error URLs are sent every time; errors are not deduplicated.
        sendUrls(trackingData.getInLine().errorUrls);
    }

    public final void sendUrls(Collection<String> collection) {
        // Starts a new thread for each call, so the network is never touched on the caller's
        // thread.
        Thread thread = new Thread(new UrlPinger(this, collection));
        thread.start();
    }

    @Override
    public final void trackCreativeView(Linear linear) {
        track(linear, "creativeView");
    }

    public final void track(Linear linear, String event) {
        if (linear != null && isNotifiable(event)) {
            // The bit is set before the URLs are sent, so a failed request is not retried.
            notifiedEvents |= eventBit(event);
            fireEventUrls(linear, event);
        }
    }

    protected boolean hasNotified(String event) {
        int bit = eventBit(event);
        return (notifiedEvents & bit) == bit;
    }

    public final void trackClose(Linear linear) {
        track(linear, "close");
    }

    @Override
    public String toString() {
        return "VastEventClient{notifiedEvents=" + Integer.toBinaryString(this.notifiedEvents) + ", impressionNotified=" + this.impressionNotified + '}';
    }
}
