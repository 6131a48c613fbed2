/*
 * Gson model for one game entry. Each field is filled from the JSON key named in its
 * SerializedName, and the getters and setters give the rest of the app plain access to those
 * values.
 */
package game;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameInfo {

    /**
     * Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation; all seven
     * fields carry it, so none are skipped either way.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("logo_link")
    @Expose
    private String logoLink;
    @SerializedName("game_link")
    @Expose
    private String gameLink;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("isSeleted")
    @Expose
    private boolean isSeleted;
    /**
     * Read from landscape_mode; stays false when the key is absent.
     */
    @SerializedName("landscape_mode")
    @Expose
    private boolean landscapeMode;


    public boolean isLandscapeMode() {
        return landscapeMode;
    }

    public String getDesc() {
        return desc;
    }

    public String getGameLink() {
        return gameLink;
    }

    public String getId() {
        return id;
    }

    public String getLogoLink() {
        return logoLink;
    }

    public String getName() {
        return name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGameLink(String gameLink) {
        this.gameLink = gameLink;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The setter's name keeps the snake_case JSON key, but it writes the camel-case field.
     */
    public void setLandscape_mode(boolean landscape_mode) {
        this.landscapeMode = landscape_mode;
    }

    public void setLogoLink(String logoLink) {
        this.logoLink = logoLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeleted(boolean seleted) {
        isSeleted = seleted;
    }
}
