/*
 * Holds one audience-sync record that Gson maps to and from JSON: an advertiser id, a list of
 * AdSyncField entries, an event date, hashed email and mobile values, an information group and an
 * access token. The @SerializedName keys keep the wire spelling, which mixes snake_case (adv_id,
 * x_access_token), PascalCase (HashedEmail, InformationGroup) and camelCase (eventDate), so JSON
 * names differ from the Java names.
 */
package utils.adsync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdSyncData {

    public String getAdvId() {
        return this.advId;
    }

    public void setAdvId(String s) {
        this.advId = s;
    }

    @Expose
    @SerializedName("adv_id")
    private String advId;

    public List<AdSyncField> getData() {
        return this.data;
    }

    public void setData(List<AdSyncField> list) {
        this.data = list;
    }

    /**
     * Starts as null, not an empty list, so a record built without setData is written with no data
     * key, because Gson skips null fields by default.
     */
    @Expose
    @SerializedName("data")
    private List<AdSyncField> data = null;

    public Integer getEventDate() {
        return this.eventDate;
    }

    public void setEventDate(Integer integer) {
        this.eventDate = integer;
    }

    /**
     * Boxed Integer, so a record read without eventDate keeps null here rather than 0.
     */
    @Expose
    @SerializedName("eventDate")
    private Integer eventDate;

    public String getHashedEmail() {
        return this.hashedEmail;
    }

    public void setHashedEmail(String s) {
        this.hashedEmail = s;
    }

    @Expose
    @SerializedName("HashedEmail")
    private String hashedEmail;

    public String getHashedMobile() {
        return this.hashedMobile;
    }

    public void setHashedMobile(String s) {
        this.hashedMobile = s;
    }

    @Expose
    @SerializedName("HashedMobile")
    private String hashedMobile;
    @Expose
    @SerializedName("x_access_token")
    private String xAccessToken;

    public String getInformationGroup() {
        return this.informationGroup;
    }

    public void setInformationGroup(String s) {
        this.informationGroup = s;
    }

    @Expose
    @SerializedName("InformationGroup")
    private String informationGroup;

    public String getXAccessToken() {
        return this.xAccessToken;
    }

    public void setXAccessToken(String s) {
        this.xAccessToken = s;
    }
}
