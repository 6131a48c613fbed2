package app.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Most fields are typed Object, so Gson fills them with whatever the JSON holds: String, Double,
 * Boolean, a map or a list; callers must check the type before casting.
 */
public class NewsFeed {
    /**
     * A JSON number here arrives as a Double, not an Integer, because the field type is Object.
     */
    @SerializedName("AdId")
    @Expose
    private Object adId;

    @SerializedName("AdSubtype")
    @Expose
    private Object adSubtype;

    @SerializedName("PhoneNo")
    @Expose
    private Object phoneNo;

    @SerializedName("Priority")
    @Expose
    private Object priority;

    @SerializedName("CategoryId")
    @Expose
    private Object categoryId;

    @SerializedName("VendorId")
    @Expose
    private Object vendorId;
    @SerializedName("Impression")
    @Expose
    private Object impression;
    @SerializedName("lockImage")
    @Expose
    private Object lockImage;
    @SerializedName("LockImageName")
    @Expose
    private Object lockImageName;
    @SerializedName("IsClickable")
    @Expose
    private Object isClickable;
    @SerializedName("AlertMsg")
    @Expose
    private Object alertMsg;
    @SerializedName("Link")
    @Expose
    private Object link;
    @SerializedName("PageTypeId")
    @Expose
    private Object pageTypeId;
    /**
     * Only isIFrame and screenTypeId are typed, so a JSON value of a different type in those
     * fields makes parsing fail.
     */
    @SerializedName("IsIFrame")
    @Expose
    private Boolean isIFrame;
    @SerializedName("IframePageUrl")
    @Expose
    private Object iframePageUrl;

    @SerializedName("ScreenTypeId")
    @Expose
    private Integer screenTypeId;

    @SerializedName("ScreenType")
    @Expose
    private Object screenType;

    /**
     * Stays null, not empty, when "TopNewsList" is missing.
     */
    @SerializedName("TopNewsList")
    @Expose
    private List<NewsArticle> topNewsList = null;

    public Object getAdId() {
        return adId;
    }

    public Object getAdSubtype() {
        return adSubtype;
    }

    public Object getAlertMsg() {
        return alertMsg;
    }

    public Object getCategoryId() {
        return categoryId;
    }

    public Object getIframePageUrl() {
        return iframePageUrl;
    }

    public Object getImpression() {
        return impression;
    }

    public Object getIsClickable() {
        return isClickable;
    }

    public Boolean getIsIFrame() {
        return isIFrame;
    }

    public Object getLink() {
        return link;
    }

    public Object getLockImage() {
        return lockImage;
    }

    public Object getLockImageName() {
        return lockImageName;
    }

    public Object getPageTypeId() {
        return pageTypeId;
    }

    public Object getPhoneNo() {
        return phoneNo;
    }

    public Object getPriority() {
        return priority;
    }

    public Object getScreenType() {
        return screenType;
    }

    public Integer getScreenTypeId() {
        return screenTypeId;
    }

    public List<NewsArticle> getTopNewsList() {
        return topNewsList;
    }

    public Object getVendorId() {
        return vendorId;
    }

    public void setAdId(Object adId) {
        this.adId = adId;
    }

    public void setAdSubtype(Object adSubtype) {
        this.adSubtype = adSubtype;
    }

    public void setAlertMsg(Object alertMsg) {
        this.alertMsg = alertMsg;
    }


    public void setCategoryId(Object categoryId) {
        this.categoryId = categoryId;
    }

    public void setIframePageUrl(Object iframePageUrl) {
        this.iframePageUrl = iframePageUrl;
    }

    public void setImpression(Object impression) {
        this.impression = impression;
    }

    public void setIsClickable(Object isClickable) {
        this.isClickable = isClickable;
    }

    public void setIsIFrame(Boolean isIFrame) {
        this.isIFrame = isIFrame;
    }

    public void setLink(Object link) {
        this.link = link;
    }

    public void setLockImage(Object lockImage) {
        this.lockImage = lockImage;
    }

    public void setLockImageName(Object lockImageName) {
        this.lockImageName = lockImageName;
    }

    public void setPageTypeId(Object pageTypeId) {
        this.pageTypeId = pageTypeId;
    }

    public void setPhoneNo(Object phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPriority(Object priority) {
        this.priority = priority;
    }

    public void setScreenType(Object screenType) {
        this.screenType = screenType;
    }

    public void setScreenTypeId(Integer screenTypeId) {
        this.screenTypeId = screenTypeId;
    }

    public void setTopNewsList(List<NewsArticle> topNewsList) {
        this.topNewsList = topNewsList;
    }

    public void setVendorId(Object vendorId) {
        this.vendorId = vendorId;
    }
}
