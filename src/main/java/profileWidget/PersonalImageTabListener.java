/*
 * Click listener that forwards each click to openGallery on the personal image viewer, with no
 * checks of its own.
 */
package profileWidget;

import android.view.View;

class PersonalImageTabListener implements View.OnClickListener {
    final PersonalImageActivity activity;

    PersonalImageTabListener(PersonalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openGallery();
    }
}
