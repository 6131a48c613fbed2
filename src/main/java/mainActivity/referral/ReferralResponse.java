/*
 * Gson model of the dashboard answer. Its data sits in a nested Response, which is null when the
 * "Response" key is missing. Boxed fields such as balance, earned, showNotification, showUpLine
 * and showDownLine stay null when absent, so callers must check them before unboxing. Primitive
 * fields such as status, memberType, myTaskEnabled and referralEnabled fall back to 0 or false.
 * Only balance, earned, showUpLine and showDownLine have setters, so only those can be changed on
 * a parsed copy.
 */
package mainActivity.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

/**
 * Dashboard data of the signed-in user (balance, referral code and levels, member type, flags),
 * as the server sends it and as it is cached in Prefs.
 */
public class ReferralResponse extends ApiResponse {
    @SerializedName("Response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    /**
     * Static nested class, so Gson builds it without an outer ReferralResponse instance.
     */
    public static class Response {
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("Balance")
        @Expose
        private Double balance;
        @SerializedName("Earned")
        @Expose
        private Double earned;
        /**
         * Read from "RefCode"; refferCode below is a separate field read from the key
         * "RefferCode".
         */
        @SerializedName("RefCode")
        @Expose
        private String refCode;
        @SerializedName("Status")
        @Expose
        private int status;
        @SerializedName("MemberType")
        @Expose
        private int memberType;
        /**
         * A string, unlike the Double balance and earned, so any arithmetic needs parsing first.
         */
        @SerializedName("Amount")
        @Expose
        private String amount;
        /**
         * Boxed Boolean: null when the key is absent, and unboxing it then throws.
         */
        @SerializedName("ShowNotification")
        @Expose
        private Boolean showNotification;
        @SerializedName("NotificationMsg")
        @Expose
        private String notificationMsg;
        @SerializedName("IsMyTaskEnabled")
        @Expose
        private boolean myTaskEnabled;
        /**
         * Null when the key is absent. getLevelData returns this same list, so changes a caller
         * makes show up in this object.
         */
        @SerializedName("LevelData")
        @Expose
        private List<ReferralLevel> levelData;

        @SerializedName("ParentUserName")
        @Expose
        private String parentUserName;
        @SerializedName("ParentUserPhone")
        @Expose
        private String parentUserPhone;
        @SerializedName("ShowUpLine")
        @Expose
        private Boolean showUpLine;
        @SerializedName("ShowDownLine")
        @Expose
        private Boolean showDownLine;
        @SerializedName("IsReferralEnabled")
        @Expose
        private boolean referralEnabled;
        @SerializedName("FirstName")
        @Expose
        private String firstName;
        @SerializedName("RefferCode")
        @Expose
        private String refferCode;

        public Integer getId() {
            return id;
        }

        public String getParentUserName() {
            return parentUserName;
        }

        public String getParentUserPhone() {
            return parentUserPhone;
        }

        public Boolean getShowUpLine() {
            return showUpLine;
        }

        public void setShowUpLine(Boolean showUpLine) {
            this.showUpLine = showUpLine;
        }

        public Boolean getShowDownLine() {
            return showDownLine;
        }

        public void setShowDownLine(Boolean showDownLine) {
            this.showDownLine = showDownLine;
        }

        public boolean isReferralEnabled() {
            return referralEnabled;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getRefferCode() {
            return refferCode;
        }

        public Double getBalance() {
            return balance;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }

        public Double getEarned() {
            return earned;
        }

        public void setEarned(Double earned) {
            this.earned = earned;
        }

        public String getRefCode() {
            return refCode;
        }

        public int getStatus() {
            return status;
        }

        public int getMemberType() {
            return memberType;
        }

        public String getAmount() {
            return amount;
        }

        public Boolean getShowNotification() {
            return showNotification;
        }

        public String getNotificationMsg() {
            return notificationMsg;
        }

        public boolean isMyTaskEnabled() {
            return myTaskEnabled;
        }

        public List<ReferralLevel> getLevelData() {
            return levelData;
        }
    }
}
