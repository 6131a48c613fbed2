/*
 * Click listener that forwards each click to sharePicture on the personal image viewer, checking
 * nothing before the call.
 */
package profileWidget;

import android.view.View;

class PersonalImagePermissionListener implements View.OnClickListener {
    final PersonalImageActivity activity;

    PersonalImagePermissionListener(PersonalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sharePicture();
    }
}
