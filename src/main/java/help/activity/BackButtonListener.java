/*
 * Forwards a click to HelpActivity.onBackPressed, so the clicked view acts like the system back
 * key.
 */
package help.activity;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final HelpActivity activity;

    BackButtonListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
