/*
 * Describes one linear ad part: its media file, click URL, tracking events, companion flag, ad
 * parameters and play length. Instances come only from LinearBuilder or the EMPTY constant, since
 * the constructor is private; the builder can also start from an existing Linear, so a caller can
 * change a few fields and build a new one.
 */
package vast.model;

import app.util.StringUtils;

import java.util.Collections;
import java.util.List;

public final class Linear {

    /**
     * Placeholder with the unsupported empty media file, blank strings, no tracking events and
     * zero duration.
     */
    public static final Linear EMPTY = new Linear(MediaFile.EMPTY, "", Collections.emptyList(), false, "", 0);

    public final MediaFile mediaFile;
    public final String clickUrl;
    //vastEvent name -> url
    public final List<TrackingEvent> trackingEvents;
    public final boolean companion;
    public final String adParameters;
    /** Play length in seconds, from the VAST Duration element (0 when absent). */
    public final int durationSeconds;

    private Linear(MediaFile mediaFile, String clickUrl, List<TrackingEvent> trackingEvents, boolean companion, String adParameters, int durationSeconds) {
        this.mediaFile = mediaFile;
        this.clickUrl = clickUrl;
        this.trackingEvents = trackingEvents;
        this.companion = companion;
        this.adParameters = adParameters;
        this.durationSeconds = durationSeconds;
    }

    /**
     * Two Linears are equal when companion flag, media file, click URL and tracking event list all
     * match, each compared null-safe.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Linear linear = (Linear) o;

        if (companion != linear.companion) {
            return false;
        }
        if (mediaFile != null ? !mediaFile.equals(linear.mediaFile) : linear.mediaFile != null) {
            return false;
        }
        if (clickUrl != null ? !clickUrl.equals(linear.clickUrl) : linear.clickUrl != null) {
            return false;
        }
        return trackingEvents != null ? trackingEvents.equals(linear.trackingEvents) : linear.trackingEvents == null;
    }

    /**
     * Leaves out the click URL when it is null or empty, and the tracking events when the list is
     * empty.
     */
    @Override
    public String toString() {
        return "{" + mediaFile +
                (StringUtils.isNullOrEmpty(clickUrl) ? "" : ", clickUrl='" + clickUrl + "'") +
                (trackingEvents.isEmpty() ? "" : ", trackingEvents=" + trackingEvents) +
                ", companion=" + companion +
                ", adParameters='" + adParameters + '\'' +
                '}';
    }

    /**
     * Fields start as null, false and 0, so set the ones needed before calling build().
     */
    public static final class LinearBuilder {

        public MediaFile mediaFile;
        public String clickUrl;
        public List<TrackingEvent> trackingEvents;
        public boolean companion;
        public String adParameters;
        public int durationSeconds;

        public LinearBuilder() {
        }

        /**
         * Copies field values only; the tracking event list is the same object, not a copy, so
         * changing it changes both the source and the built Linear.
         */
        public LinearBuilder(Linear linear) {
            this.mediaFile = linear.mediaFile;
            this.companion = linear.companion;
            this.trackingEvents = linear.trackingEvents;
            this.clickUrl = linear.clickUrl;
            this.adParameters = linear.adParameters;
            this.durationSeconds = linear.durationSeconds;
        }

        public Linear build() {
            return new Linear(mediaFile, clickUrl, trackingEvents, companion, adParameters, durationSeconds);
        }
    }
}
