/*
 * Finishes the gallery picker when its done control is clicked, and picks the next step by the
 * activity's openGalleryFlag. With flag 10 and a non-empty selection it opens the upload screen on
 * request 42; in every other case it returns RESULT_OK to its caller.
 */
package profileWidget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class GalleryDoneListener implements View.OnClickListener {
    final SelectImageFromGalleryActivity activity;

    GalleryDoneListener(SelectImageFromGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The picked images are copied into the images folder before any screen lists it.
        if (activity.adapter != null) {
            activity.adapter.saveSelectedImages();
        }
        if (activity.openGalleryFlag == 10) {
            if (!activity.adapter.getSelectedImage().isEmpty()) {
                activity.startActivityForResult(new Intent(activity, UploadPersonalImageActivity.class), 42);
                activity.finish();
            } else {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        // The selection is cleared only after saving and routing have both read it.
        if (activity.adapter != null) {
            activity.adapter.clearSelection();
        }
    }
}
