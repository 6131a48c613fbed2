/*
 * Gson model for a balance response: a BalanceResponse is an ApiResponse that also carries a list
 * of ResponseCollection entries under the JSON key "ResponseCollection". Each entry maps one JSON
 * object field by field through @SerializedName, so the Java names and casing do not matter for
 * parsing, only the quoted keys. The fields also carry @Expose, which matters only when Gson is
 * built to exclude fields that lack it. Callers read the list, then each entry's getters; the
 * setters let entries be filled by hand.
 */
package mainActivity.myBalance.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

public class BalanceResponse extends ApiResponse {


    @SerializedName("ResponseCollection")
    @Expose
    private List<ResponseCollection> responseCollection = null;

    public List<ResponseCollection> getResponseCollection() {
        return responseCollection;
    }

    public void setResponseCollection(List<ResponseCollection> responseCollection) {
        this.responseCollection = responseCollection;
    }


    /**
     * Non-static inner class, so creating an entry with new needs an enclosing BalanceResponse
     * instance.
     */
    public class ResponseCollection {
        @SerializedName("Id")
        @Expose
        private Integer id;

        @SerializedName("ActionType")
        @Expose
        private String actionType;

        @SerializedName("Points")
        @Expose
        private String points;

        @SerializedName("Operation")
        @Expose
        private String operation;

        /**
         * The key here is lowercase "result", unlike the capitalised keys around it; the key must
         * match the JSON exactly or the field stays null.
         */
        @SerializedName("result")
        @Expose
        private String result;

        @SerializedName("CreateDate")
        @Expose
        private String createDate;

        @SerializedName("CreateDateOrder")
        @Expose
        private String createDateOrder;

        @SerializedName("ActionIcon")
        @Expose
        private String actionIcon;

        /**
         * Declared as Object, so Gson picks the Java type from the JSON value: a number becomes a
         * Double, text a String, and an object a map. Callers must check the type before casting.
         */
        @SerializedName("TotalPoints")
        @Expose
        private Object totalPoints;

        @SerializedName("details")
        @Expose
        private String details;

        /**
         * The key "Tamount" matches the field name; the getter and setter are getTamount and
         * setTamount.
         */
        @SerializedName("Tamount")
        @Expose
        private String Tamount;

        @SerializedName("Image")
        @Expose
        private String image;

        /**
         * A primitive boolean, so a missing key leaves it false rather than null.
         */
        @SerializedName("IsPaTMTrans")
        @Expose
        private boolean IsPaTMTrans;

        @SerializedName("IsShowDetails")
        @Expose
        private boolean IsShowDetails;


        @SerializedName("Title")
        @Expose
        private String title;

        @SerializedName("Wamount")
        @Expose
        private String Wamount;


        public String getActionIcon() {
            return actionIcon;
        }

        public String getActionType() {
            return actionType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateDateOrder() {
            return createDateOrder;
        }

        public String getDetails() {
            return details;
        }

        public Integer getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        /**
         * Named getIsPaTMTrans rather than isPaTMTrans, matching the setter below.
         */
        public boolean getIsPaTMTrans() {
            return IsPaTMTrans;
        }

        public String getOperation() {
            return operation;
        }

        public String getPoints() {
            return points;
        }

        public String getResult() {
            return result;
        }

        public String getTamount() {
            return Tamount;
        }

        public String getTitle() {
            return title;
        }

        public Object getTotalPoints() {
            return totalPoints;
        }

        public String getWamount() {
            return Wamount;
        }

        /**
         * The getter drops the "Is" prefix, while the setter below is setShowDetails.
         */
        public boolean isShowDetails() {
            return IsShowDetails;
        }

        public void setActionIcon(String actionIcon) {
            this.actionIcon = actionIcon;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateDateOrder(String createDateOrder) {
            this.createDateOrder = createDateOrder;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIsPaTMTrans(boolean IsPaTMTrans) {
            this.IsPaTMTrans = IsPaTMTrans;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setShowDetails(boolean showDetails) {
            IsShowDetails = showDetails;
        }

        public void setTamount(String tamount) {
            Tamount = tamount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Accepts any object, so a value set here may differ in type from what Gson produces when
         * parsing.
         */
        public void setTotalPoints(Object totalPoints) {
            this.totalPoints = totalPoints;
        }

        public void setWamount(String wamount) {
            Wamount = wamount;
        }


    }

}
