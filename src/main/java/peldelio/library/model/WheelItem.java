/*
 * Mutable holder for one wheel segment, with an id, a price kept as text and an int colour code.
 * SpinEndListener reads the price when reporting a win.
 */
package peldelio.library.model;

public class WheelItem {
    /**
     * Package-private fields, so classes in this package can bypass the setters.
     */
    int color_code;
    String id;
    String price;

    public int getColor_code() {
        return this.color_code;
    }

    public String getId() {
        return this.id;
    }

    public String getPrice() {
        return this.price;
    }

    public void setColor_code(int colorCode) {
        this.color_code = colorCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
