/*
 * Click listener that finishes the personal image viewer without setting a result code of its own.
 */
package profileWidget;

import android.view.View;

class PersonalImageBackListener implements View.OnClickListener {
    final PersonalImageActivity activity;

    PersonalImageBackListener(PersonalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
