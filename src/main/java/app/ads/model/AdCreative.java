package app.ads.model;

import java.io.Serializable;

/**
 * Holds one creative's markup as received.
 */
public class AdCreative implements Serializable {

	/** The creative's markup. */
	public String markup;


}
