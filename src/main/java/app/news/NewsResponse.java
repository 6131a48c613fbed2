package app.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

/**
 * Gson response carrying one NewsFeed under "Response" and a list of NewsItem under
 * "ResponseCollection"; both are null when their key is absent.
 */
public class NewsResponse extends ApiResponse {
    @SerializedName("Response")
    @Expose
    private NewsFeed response;
    @SerializedName("ResponseCollection")
    @Expose
    private List<NewsItem> responseCollection = null;

    public NewsFeed getResponse() {
        return response;
    }

    public List<NewsItem> getResponseCollection() {
        return responseCollection;
    }

    public void setResponse(NewsFeed response) {
        this.response = response;
    }

    public void setResponseCollection(List<NewsItem> responseCollection) {
        this.responseCollection = responseCollection;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an outer NewsResponse; Gson
     * fills it when it parses the list.
     */
    public class NewsItem {

        /**
         * Numeric and flag fields are boxed and may be null; unboxing a missing value throws
         * NullPointerException.
         */
        @SerializedName("AdId")
        @Expose
        private Integer adId;
        @SerializedName("AdSubtype")
        @Expose
        private Integer adSubtype;
        @SerializedName("PhoneNo")
        @Expose
        private String phoneNo;
        @SerializedName("Priority")
        @Expose
        private Integer priority;
        @SerializedName("CategoryId")
        @Expose
        private Integer categoryId;
        @SerializedName("VendorId")
        @Expose
        private Integer vendorId;
        @SerializedName("Impression")
        @Expose
        private Integer impression;
        @SerializedName("lockImage")
        @Expose
        private String lockImage;
        @SerializedName("LockImageName")
        @Expose
        private String lockImageName;
        @SerializedName("IsClickable")
        @Expose
        private Boolean isClickable;
        @SerializedName("AlertMsg")
        @Expose
        private String alertMsg;
        @SerializedName("Link")
        @Expose
        private String link;
        @SerializedName("PageTypeId")
        @Expose
        private Integer pageTypeId;
        @SerializedName("IsIFrame")
        @Expose
        private Boolean isIFrame;
        @SerializedName("IframePageUrl")
        @Expose
        private String iframePageUrl;
        @SerializedName("ScreenTypeId")
        @Expose
        private Integer screenTypeId;
        @SerializedName("ScreenType")
        @Expose
        private String screenType;
        @SerializedName("ButtonColor")
        @Expose
        private String buttonColor;
        @SerializedName("AdsTitle")
        @Expose
        private String adsTitle;
        public Integer getAdId() {
            return adId;
        }

        public Integer getAdSubtype() {
            return adSubtype;
        }

        public String getAdsTitle() {
            return adsTitle;
        }

        /**
         * The String getters here return "" instead of null, so callers can use them directly; for
         * example, a missing "Link" key yields "".
         */
        public String getAlertMsg() {
            if (alertMsg == null) {
                return "";
            } else {
                return alertMsg;
            }
        }

        /**
         * Unlike the other String getters, getButtonColor and getAdsTitle may return null.
         */
        public String getButtonColor() {
            return buttonColor;
        }

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getIframePageUrl() {
            if (iframePageUrl == null) {
                return "";
            } else {
                return iframePageUrl;
            }
        }

        public Integer getImpression() {
            return impression;
        }

        /**
         * Boolean may be null when "IsClickable" is absent, so it needs a null check before use in
         * a condition.
         */
        public Boolean getIsClickable() {
            return isClickable;
        }

        public Boolean getIsIFrame() {
            return isIFrame;
        }

        public String getLink() {
            if (link == null) {
                return "";
            } else {
                return link;
            }
        }

        public String getLockImage() {
            if (lockImage == null) {
                return "";
            } else {
                return lockImage;
            }
        }

        public String getLockImageName() {
            if (lockImageName == null) {
                return "";
            } else {
                return lockImageName;
            }
        }

        public Integer getPageTypeId() {
            return pageTypeId;
        }

        public String getPhoneNo() {
            if (phoneNo == null) {
                return "";
            } else {
                return phoneNo;
            }
        }

        public Integer getPriority() {
            return priority;
        }

        public String getScreenType() {
            if (screenType == null) {
                return "";
            } else {
                return screenType;
            }
        }

        public Integer getScreenTypeId() {
            return screenTypeId;
        }

        public Integer getVendorId() {
            return vendorId;
        }

        public void setAdId(Integer adId) {
            this.adId = adId;
        }

        public void setAdSubtype(Integer adSubtype) {
            this.adSubtype = adSubtype;
        }

        public void setAdsTitle(String adsTitle) {
            this.adsTitle = adsTitle;
        }

        public void setAlertMsg(String alertMsg) {
            this.alertMsg = alertMsg;
        }

        public void setButtonColor(String buttonColor) {
            this.buttonColor = buttonColor;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setIframePageUrl(String iframePageUrl) {
            this.iframePageUrl = iframePageUrl;
        }

        public void setImpression(Integer impression) {
            this.impression = impression;
        }

        public void setIsClickable(Boolean isClickable) {
            this.isClickable = isClickable;
        }

        public void setIsIFrame(Boolean isIFrame) {
            this.isIFrame = isIFrame;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLockImage(String lockImage) {
            this.lockImage = lockImage;
        }

        public void setLockImageName(String lockImageName) {
            this.lockImageName = lockImageName;
        }

        public void setPageTypeId(Integer pageTypeId) {
            this.pageTypeId = pageTypeId;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public void setPriority(Integer priority) {
            this.priority = priority;
        }

        public void setScreenType(String screenType) {
            this.screenType = screenType;
        }

        public void setScreenTypeId(Integer screenTypeId) {
            this.screenTypeId = screenTypeId;
        }

        public void setVendorId(Integer vendorId) {
            this.vendorId = vendorId;
        }

    }

}
