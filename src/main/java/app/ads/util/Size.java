package app.ads.util;

/**
 * Ad size structure
 */
public class Size {
	/** Width */
	public final int width;
	/** Height */
	public final int height;

	/**
	 * Values are stored as given, with no check for zero or negative sizes.
	 */
	public Size(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
