/*
 * Pairs an image URL with a selection flag that starts false. GalleryAdapter and its click
 * listener read and flip this flag to track picks.
 */
package profileWidget.model;

public class GalleryImage {
    private boolean selected = false;
    private String imageUrl;
    public GalleryImage(String imageUrl){
        this.imageUrl = imageUrl;
    }
    public boolean isSelected() {
        return selected;
    }

    public String getImageUrl() {
        return imageUrl;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
