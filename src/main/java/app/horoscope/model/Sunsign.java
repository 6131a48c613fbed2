/*
 * Gson model for one entry of the sun-sign list, holding a display name, an icon string and a
 * numeric id. SunsignListCallback stores each new entry in the local database, using the id as a
 * text key, the name for two columns and the icon.
 */
package app.horoscope.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sunsign {

    @SerializedName("Icon")
    @Expose
    private String icon;
    @SerializedName("Sunsign")
    @Expose
    private String sunsign;
    /**
     * Boxed, so a missing id becomes the text "null" when joined with "" in SunsignListCallback.
     */
    @SerializedName("SunsignId")
    @Expose
    private Integer sunsignId;

    public Sunsign() {
    }

    /**
     *
     * @return
     * The icon
     */
    public String getIcon() {
        return icon;
    }

    /**
     *
     * @return
     * The sunsign
     */
    public String getSunsign() {
        return sunsign;
    }

    /**
     *
     * @return
     * The sunsignId
     */
    public Integer getSunsignId() {
        return sunsignId;
    }

    /**
     *
     * @param icon
     * The Icon
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     *
     * @param sunsign
     * The Sunsign
     */
    public void setSunsign(String sunsign) {
        this.sunsign = sunsign;
    }

    /**
     *
     * @param sunsignId
     * The SunsignId
     */
    public void setSunsignId(Integer sunsignId) {
        this.sunsignId = sunsignId;
    }

}
