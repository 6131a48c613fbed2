/*
 * Click listener for the upload screen's back arrow that finishes the screen, setting no result
 * code of its own.
 */
package profileWidget;

import android.view.View;

class UploadBackListener implements View.OnClickListener {
    final UploadPersonalImageActivity activity;

    UploadBackListener(UploadPersonalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
