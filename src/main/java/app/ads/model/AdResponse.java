package app.ads.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Ad output structure received by the application 
 */
public class AdResponse implements Serializable {

	/** Ad Id */
	public String id;
	/** Ad Title */
	public String title;
	/** Ad Description */
	public String description;
	/** List of trackers as {@link AdTracker} */
	public List<AdTracker> trackers = new ArrayList<AdTracker>();
	/** List of beacons */
	public List<AdBeacon> beacons = new ArrayList<AdBeacon>();
	/** List of assets as {@link AdAsset} */
	public List<AdAsset> assets = new ArrayList<AdAsset>();
	/** List of links as {@link AdLink} */
	public List<AdLink> links = new ArrayList<AdLink>();
	/** List of creatives as {@link AdCreative} */
	public List<AdCreative> creatives = new ArrayList<AdCreative>();
	
	/**
	 * Ignores its argument; notes are not stored.
	 */
	public  void setNotes(String notes){
		
	}
}
