/*
 * Public mutable fields let callers read and change size, URL and tag directly. Serializing a
 * config throws NotSerializableException if any extras value is not Serializable.
 */
package app.ads.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Ad configuration structure. Includes the ad size and the ad URL.
 */
public class BannerAdConfig implements Serializable {

	/** Ad Width */
	public int width;
	/** Ad Height */
	public int height;
	/**
	 * The constructor never sets adTag, so it stays null until assigned directly.
	 */
	public String adTag ;
	public String adUrl;
	/** key value extras */
	public HashMap<String, Object> extras = new HashMap<String, Object>();
	
	/**
	 * Only width, height and the channel id are kept. The type, key and value arguments are
	 * ignored, and the channel id is stored as adUrl.
	 */
	public BannerAdConfig(int w, int h,String type,String channelId,String key, String value) {
		width = w; 
		height = h;
		adUrl = channelId;
	}
	
}
