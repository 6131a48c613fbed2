/*
 * Pairs a tracking URL with an event name; two are equal when both match.
 */
package vast.model;

public final class TrackingEvent {

    public final String url;
    public final String event;

    public TrackingEvent(String url, String event) {
        this.url = url;
        this.event = event;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final TrackingEvent that = (TrackingEvent) o;

        // A null URL matches only another null URL; event is dereferenced directly, so this
        // object's event must be non-null here.
        return !(url != null ? !url.equals(that.url) : that.url != null) && event.equals(that.event);

    }

    @Override
    public String toString() {
        return "TrackingEvent{" +
            event +
            ", url='" + url + '\'' +
            '}';
    }
}
