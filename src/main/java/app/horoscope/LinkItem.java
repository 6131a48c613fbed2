/*
 * Plain holder of three strings. SunsignListCallback matches its id against the decimal text of a
 * sign id, such as "5", to decide whether that sign is already stored.
 */
package app.horoscope;

public class LinkItem {
    String id;
    String url;
    String value;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
