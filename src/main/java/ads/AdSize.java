/*
 * Immutable width and height pair; AdView stores it through setSize and checks it for null in
 * loadAd.
 */
package ads;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
