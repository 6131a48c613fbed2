/*
 * Click listener that finishes the gallery picker; unlike the done listener it sets no result code
 * itself.
 */
package profileWidget;

import android.view.View;

class GalleryBackListener implements View.OnClickListener {
    final SelectImageFromGalleryActivity activity;

    GalleryBackListener(SelectImageFromGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
