/*
 * Click listener that finishes the name-entry activity it holds, returning to the previous screen.
 */
package profileWidget;

import android.view.View;

class EnterNameBackListener implements View.OnClickListener {
    final EnterYourNameActivity activity;

    EnterNameBackListener(EnterYourNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
