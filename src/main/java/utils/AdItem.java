/*
 * Immutable pair of a native ad key and the list view type it is drawn with.
 */
package utils;

/**
 * A native ad unit to show in a list, with the list type it is shown as.
 */
public class AdItem {
    private final String adKey;
    private final int type;

    public AdItem(String adKey, int type) {
        this.adKey = adKey;
        this.type = type;
    }

    public String getAdKey() {
        return adKey;
    }

    public int getType() {
        return type;
    }
}
