package app.ads.model;

import java.io.Serializable;

/**
 * Serializable so a whole ad response can be passed between components.
 */
public class AdAsset implements Serializable {

	/** The asset's value. */
	public String value;
}
