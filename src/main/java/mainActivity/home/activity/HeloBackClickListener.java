/*
 * Sends the header back arrow to HeloActivity.onBackPressed, so a tap steps back through the
 * page's history before closing the screen.
 */
package mainActivity.home.activity;

import android.view.View;

class HeloBackClickListener implements View.OnClickListener {
    final HeloActivity activity;

    HeloBackClickListener(HeloActivity heloActivity) {
        this.activity = heloActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
