/*
 * Click listener that asks the viewer to confirm deleting the imagePosition it holds at click
 * time, not at construction.
 */
package profileWidget;

import android.view.View;

class PersonalImageDeleteListener implements View.OnClickListener {
    final PersonalImageActivity activity;

    PersonalImageDeleteListener(PersonalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDelete(activity.imagePosition);
    }
}
