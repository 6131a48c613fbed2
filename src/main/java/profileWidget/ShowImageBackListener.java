/*
 * Click listener that finishes the show screen and returns to whichever activity started it,
 * without setting a result.
 */
package profileWidget;

import android.view.View;

class ShowImageBackListener implements View.OnClickListener {
    final ShowPersonalImageActivity activity;

    ShowImageBackListener(ShowPersonalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
