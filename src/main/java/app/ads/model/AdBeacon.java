package app.ads.model;

import java.io.Serializable;

/**
 * Holds one beacon URL.
 */
public class AdBeacon implements Serializable {

	/** The beacon's URL. */
	public String url;
	

}
