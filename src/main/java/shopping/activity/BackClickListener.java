/*
 * Forwards a click to the search activity's onBackPressed, so the view acts like the system back
 * key.
 */
package shopping.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ShopingSearchActivity activity;

    BackClickListener(ShopingSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
