package app.ads;

import java.io.Serializable;

/**
 * Serializable ad model, so it can travel in Intents or Bundles; most fields are Strings,
 * including flags such as isDownloaded and isClickable.
 */
public class AdData implements Serializable {
    /**
     * Defaults to false and changes only through setLoadedTrue.
     */
    private boolean loaded;
    private String adId, adType, adSubType, url, mobile, priority, slot, image_name, isDownloaded, impression, alertMsg, isClickable, buttonColor;
    String link;
    private String adsTitle;

    /**
     * Builds an ad with only its type set; every other field stays null.
     */
    public AdData(String adType) {
        this.adType = adType;
    }

    public AdData() {
    }

    /**
     * Argument order differs from field order: link comes before alertMsg, isClickable and
     * adsTitle, so positional callers must follow this signature.
     */
    public AdData(String adId, String adType, String adSubType, String url, String mobile, String priority, String slot, String image_name, String isDownloaded, String impression, String link, String alertMsg, String isClickable, String adsTitle, String buttonColor) {
        this.adId = adId;
        this.adType = adType;
        this.adSubType = adSubType;
        this.url = url;
        this.mobile = mobile;
        this.priority = priority;
        this.slot = slot;
        this.image_name = image_name;
        this.isDownloaded = isDownloaded;
        this.impression = impression;
        this.isClickable = isClickable;
        this.alertMsg = alertMsg;
        this.link = link;
        this.adsTitle = adsTitle;
        this.buttonColor = buttonColor;
    }

    String idGame;

    public String getIdGame() {
        return idGame;
    }

    public void setIdGame(String idGame) {
        this.idGame = idGame;
    }

    String nameGame;

    public String getNameGame() {
        return nameGame;
    }

    public void setNameGame(String nameGame) {
        this.nameGame = nameGame;
    }

    String linkGame;

    public String getLinkGame() {
        return linkGame;
    }

    public void setLinkGame(String linkGame) {
        this.linkGame = linkGame;
    }

    String imageGameUrl;

    public String getImageGameUrl() {
        return imageGameUrl;
    }

    public void setImageGameUrl(String imageGameUrl) {
        this.imageGameUrl = imageGameUrl;
    }

    /**
     * orientationGame has a setter but no getter in this class.
     */
    boolean orientationGame;

    public void setOrientationGame(boolean orientationGame) {
        this.orientationGame = orientationGame;
    }

    private String subtitle;

    private String uiType;
    private String message;

    public String getUrl() {
        return url;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public String getImpression() {
        return impression;
    }

    /**
     * getS and setS read and write the subtitle field.
     */
    public String getS() {
        return subtitle;
    }

    public String getSlot() {
        return slot;
    }

    /**
     * getUi and setUi read and write the uiType field.
     */
    public String getUi() {
        return uiType;
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    /**
     * getM and setM read and write the message field.
     */
    public String getM() {
        return message;
    }

    public String getImage_name() {
        return image_name;
    }

    public String getIsDownloaded() {
        return isDownloaded;
    }

    public String getAdsTitle() {
        return adsTitle;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdSubType() {
        return adSubType;
    }

    public String getLink() {
        return link;
    }

    public String getIsClickable() {
        return isClickable;
    }

    public String getPriority() {
        return priority;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdSubType(String adSubType) {
        this.adSubType = adSubType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public void setIsDownloaded(String isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setUi(String uiType) {
        this.uiType = uiType;
    }

    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }

    public void setM(String msg) {
        this.message = msg;
    }

    public void setImpression(String impression) {
        this.impression = impression;
    }

    public void setIsClickable(String isClickable) {
        this.isClickable = isClickable;
    }

    public void setAdsTitle(String adsTitle) {
        this.adsTitle = adsTitle;
    }

    public void setS(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLoadedTrue(boolean loadedTrue) {
        this.loaded = loadedTrue;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }
}
