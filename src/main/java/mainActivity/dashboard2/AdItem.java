/*
 * Mutable data holder for one advertisement entry. It keeps an int type and ad id, a boolean
 * orientation flag, and strings for the id, name, text colour, background colour, image URL and
 * link, each read and written through plain getters and setters.
 */
package mainActivity.dashboard2;

/**
 * No constructor is declared, so until a setter runs the int fields read 0, orientation reads
 * false and every String field reads null.
 */
public class AdItem {
    public boolean isOrientation() {
        return orientation;
    }
    /**
     * The fields are package-private, so other classes in this package can also read or write them
     * directly without going through the setters.
     */
    int type;

    String id;
    String name;
    String textColor;
    String bgColor;
    String imageUrl;
    String link;
    int adId;
    boolean orientation;

    public int getAdId() {
        return adId;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getType() {
        return type;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrientation(boolean orientation) {
        this.orientation = orientation;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setType(int type) {
        this.type = type;
    }
}
