/*
 * Click listener that always starts UploadPersonalImageActivity without a result, unlike the image
 * listener, which checks the image list first.
 */
package profileWidget;

import android.content.Intent;
import android.view.View;

class OpenUploadListener implements View.OnClickListener {
    final ShowPersonalImageActivity activity;

    OpenUploadListener(ShowPersonalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, UploadPersonalImageActivity.class);
        activity.startActivity(intent);
    }
}
