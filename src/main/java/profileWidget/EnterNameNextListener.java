/*
 * Click listener that forwards each click to saveProfile on the name-entry activity it holds,
 * adding no checks of its own.
 */
package profileWidget;

import android.view.View;

class EnterNameNextListener implements View.OnClickListener {
    final EnterYourNameActivity activity;

    EnterNameNextListener(EnterYourNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveProfile();
    }
}
