package app.ads.model;

import java.io.Serializable;

/**
 * Pairs a tracking URL with the event that triggers it.
 */
public class AdTracker implements Serializable {

	/** The trackers URL */
	public String url;
	/** The event to be tracked */
	public String event;

}
