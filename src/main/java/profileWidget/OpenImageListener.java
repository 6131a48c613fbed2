/*
 * Opens PersonalImageActivity when the show screen's imageFiles is non-null, even if it is empty,
 * and UploadPersonalImageActivity when it is null; neither waits for a result.
 */
package profileWidget;

import android.content.Intent;
import android.view.View;

class OpenImageListener implements View.OnClickListener {
    final ShowPersonalImageActivity activity;

    OpenImageListener(ShowPersonalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.imageFiles != null) {
            Intent intent = new Intent(activity, PersonalImageActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, UploadPersonalImageActivity.class);
            activity.startActivity(intent);
        }
    }
}
