/*
 * Mutable holder for one interstitial slot, filled field by field as the configuration is read and
 * as the ad loads. AppUtils.showLoadedInterstitial reads adType to choose the network, then casts
 * ad to that network's class.
 */
package utils;

/**
 * One interstitial slot of an ad configuration: the network type, its unit id, the slot's place
 * in the list and, once loaded, the network's ad object.
 */
public class AdEntry {
    private int adType;
    private String adId;
    private int position;
    private int count;
    private boolean loaded;
    /**
     * Typed as Object because each network has its own ad class; for type 5 it holds a String that
     * is passed on as "adsData".
     */
    private Object ad;

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public Object getAd() {
        return ad;
    }

    public void setAd(Object ad) {
        this.ad = ad;
    }
}
