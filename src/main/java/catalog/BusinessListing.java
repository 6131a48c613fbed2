/*
 * Plain data holder for one business listing, filled from and written back to JSON by Gson. Each
 * @SerializedName gives the exact JSON key that Gson matches to a field, and @Expose marks the
 * field for a Gson set to skip fields without it. Nested values such as ad summaries, callback
 * requests, a location and a rejection reason are held in four inner classes defined at the
 * bottom. All numeric and flag fields are boxed, so a key missing from the JSON leaves null rather
 * than 0 or false. The class is Serializable, so a listing can also be stored or passed as a whole
 * Java object.
 */
package catalog;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessListing implements Serializable {
    /**
     * Boxed Boolean, so callers that unbox it must handle null when the key was absent, or they
     * get a NullPointerException.
     */
    @SerializedName("ad_create_eligible")
    @Expose
    private Boolean adCreateEligible;
    @SerializedName("ad_status")
    @Expose
    private Boolean adStatus;
    /**
     * Starts as null rather than an empty list, so an absent key and an empty JSON array give
     * different results to callers.
     */
    @SerializedName("ad_summary")
    @Expose
    private List<AdSummary> adSummary = null;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("call_count")
    @Expose
    private Integer callCount;
    /**
     * Each element is a CallRequest built from one object in the JSON array.
     */
    @SerializedName("callbacks_requested")
    @Expose
    private List<CallRequest> callbacksRequested = null;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("contact_person_name")
    @Expose
    private String contactPersonName;
    /**
     * Some keys are camelCase and others snake_case, and each must match the JSON text exactly, so
     * a key cannot be renamed to fit the others.
     */
    @SerializedName("dealText")
    @Expose
    private String dealText;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("detailview_count")
    @Expose
    private Integer detailviewCount;
    @SerializedName("direction_count")
    @Expose
    private Integer directionCount;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("gst_number")
    @Expose
    private String gstNumber;
    @SerializedName("headline")
    @Expose
    private String headline;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    /**
     * Parsed from a nested JSON object into the inner GeoLocation class, not from flat lat and lon
     * keys.
     */
    @SerializedName("location")
    @Expose
    private GeoLocation location;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    /**
     * Held as text, so any leading zeros in the code are kept as sent.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("posted_by")
    @Expose
    private Integer postedBy;
    /**
     * Nested object holding the same reason in two languages; see RejectionReason.
     */
    @SerializedName("rejection_reason")
    @Expose
    private RejectionReason rejectionReason;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("subCategoryId")
    @Expose
    private Integer subCategoryId;
    @SerializedName("views")
    @Expose
    private Integer views;
    @SerializedName("website")
    @Expose
    private String website;
    /**
     * The key is spelled "wesite_clicks" and must stay that way to match the JSON; the accessors
     * below use the same spelling.
     */
    @SerializedName("wesite_clicks")
    @Expose
    private Integer websiteClicks;

    public Boolean getAdCreateEligible() {
        return this.adCreateEligible;
    }

    public Boolean getAdStatus() {
        return this.adStatus;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this listing.
     */
    public List<AdSummary> getAdSummary() {
        return this.adSummary;
    }

    public String getAddress() {
        return this.address;
    }

    public Integer getCallCount() {
        return this.callCount;
    }

    public List<CallRequest> getCallbacksRequested() {
        return this.callbacksRequested;
    }

    public String getCity() {
        return this.city;
    }

    public String getContactPersonName() {
        return this.contactPersonName;
    }

    public String getDealText() {
        return this.dealText;
    }

    public String getDescription() {
        return this.description;
    }

    public Integer getDetailviewCount() {
        return this.detailviewCount;
    }

    public Integer getDirectionCount() {
        return this.directionCount;
    }

    public String getEmailId() {
        return this.emailId;
    }

    public String getGstNumber() {
        return this.gstNumber;
    }

    public String getHeadline() {
        return this.headline;
    }

    public Integer getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public GeoLocation getLocation() {
        return this.location;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getPincode() {
        return this.pincode;
    }

    public Integer getPostedBy() {
        return this.postedBy;
    }

    public RejectionReason getRejectionReason() {
        return this.rejectionReason;
    }

    public String getState() {
        return this.state;
    }

    public String getStatus() {
        return this.status;
    }

    public Integer getSubCategoryId() {
        return this.subCategoryId;
    }

    public Integer getViews() {
        return this.views;
    }

    public String getWebsite() {
        return this.website;
    }

    /**
     * The accessor is named after the JSON key while the field is websiteClicks; Gson uses the
     * field, so this name does not affect parsing.
     */
    public Integer getWesiteClicks() {
        return this.websiteClicks;
    }

    public void setAdCreateEligible(Boolean adCreateEligible) {
        this.adCreateEligible = adCreateEligible;
    }

    public void setAdStatus(Boolean adStatus) {
        this.adStatus = adStatus;
    }

    /**
     * Stores the reference as given, with no copy and no null check.
     */
    public void setAdSummary(List<AdSummary> adSummary) {
        this.adSummary = adSummary;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCallCount(Integer callCount) {
        this.callCount = callCount;
    }

    public void setCallbacksRequested(List<CallRequest> callbacksRequested) {
        this.callbacksRequested = callbacksRequested;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setDealText(String dealText) {
        this.dealText = dealText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailviewCount(Integer detailviewCount) {
        this.detailviewCount = detailviewCount;
    }

    public void setDirectionCount(Integer directionCount) {
        this.directionCount = directionCount;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocation(GeoLocation location) {
        this.location = location;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPostedBy(Integer postedBy) {
        this.postedBy = postedBy;
    }

    public void setRejectionReason(RejectionReason rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setWesiteClicks(Integer websiteClicks) {
        this.websiteClicks = websiteClicks;
    }

    /**
     * Inner (non-static) class, so Java code that builds one directly needs an enclosing listing,
     * as in listing.new AdSummary().
     */
    public class AdSummary implements Serializable {
        /**
         * Both dates are kept as raw strings; no date parsing is done here.
         */
        @SerializedName("activated_on")
        @Expose
        private String activatedOn;
        @SerializedName("adId")
        @Expose
        private Integer adId;
        /**
         * Integer, so it is null when the JSON omits it.
         */
        @SerializedName("approx_views")
        @Expose
        private Integer approxViews;
        @SerializedName("expiring_on")
        @Expose
        private String expiringOn;
        @SerializedName("status")
        @Expose
        private String status;

        public String getActivatedOn() {
            return this.activatedOn;
        }

        public Integer getAdId() {
            return this.adId;
        }

        public Integer getApproxViews() {
            return this.approxViews;
        }

        public String getExpiringOn() {
            return this.expiringOn;
        }

        public String getStatus() {
            return this.status;
        }

        public void setActivatedOn(String activatedOn) {
            this.activatedOn = activatedOn;
        }

        public void setAdId(Integer adId) {
            this.adId = adId;
        }

        public void setApproxViews(Integer approxViews) {
            this.approxViews = approxViews;
        }

        public void setExpiringOn(String expiringOn) {
            this.expiringOn = expiringOn;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One callback entry from the callbacks_requested array, with the requester's name and phone
     * number as strings.
     */
    public class CallRequest implements Serializable {
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("requested_by_name")
        @Expose
        private String requestedByName;
        @SerializedName("requested_by_phone_number")
        @Expose
        private String requestedByPhoneNumber;

        public String getDate() {
            return this.date;
        }

        /**
         * These accessor names copy the JSON keys, not the field names; Gson does not call them.
         */
        public String getRequested_by_name() {
            return this.requestedByName;
        }

        public String getRequested_by_phone_number() {
            return this.requestedByPhoneNumber;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setRequested_by_name(String requestedByName) {
            this.requestedByName = requestedByName;
        }

        public void setRequested_by_phone_number(String requestedByPhoneNumber) {
            this.requestedByPhoneNumber = requestedByPhoneNumber;
        }
    }

    /**
     * Coordinates are boxed Doubles, so either may be null if the JSON object lacks that key.
     */
    public class GeoLocation implements Serializable {
        @SerializedName("lat")
        @Expose
        private Double lat;
        @SerializedName("lon")
        @Expose
        private Double lon;

        public Double getLat() {
            return this.lat;
        }

        public Double getLon() {
            return this.lon;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLon(Double lon) {
            this.lon = lon;
        }
    }

    /**
     * Holds the two language versions of the reason, each read from its own key.
     */
    public class RejectionReason implements Serializable {
        @SerializedName("english")
        @Expose
        private String english;
        @SerializedName("hindi")
        @Expose
        private String hindi;

        public String getEnglish() {
            return this.english;
        }

        public String getHindi() {
            return this.hindi;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public void setHindi(String hindi) {
            this.hindi = hindi;
        }
    }
}
