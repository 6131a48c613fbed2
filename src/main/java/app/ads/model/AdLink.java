package app.ads.model;

import java.io.Serializable;

/**
 * A URL with its display label.
 */
public class AdLink implements Serializable {

	/** The link's URL. */
	public String url;
	/** Label */
	public String label;
}
