/*
 * Holder for one loaded native ad and the request values it came from. The ad is stored as Object,
 * so one type carries both the Appnext NativeAd and the Facebook Ad that the native listeners here
 * put in it. A reader has to cast it back to use it.
 */
package applicationclass;

public class CachedNativeAd {

    private String adType;
    private String adUnitId;

    public String getAdType() {
        return adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Object getNativeAds() {
        return nativeAds;
    }

    private Object nativeAds;

    public String getSize() {
        return size;
    }

    private String size ;
    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAds(Object nativeAds) {
        this.nativeAds = nativeAds;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
