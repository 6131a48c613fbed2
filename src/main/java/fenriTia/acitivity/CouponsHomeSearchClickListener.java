/*
 * Search-icon handler for CuponsDealsHomeActivity: each tap starts a new SearchViewActivity from
 * that activity.
 */
package fenriTia.acitivity;

import android.content.Intent;
import android.view.View;

class CouponsHomeSearchClickListener implements View.OnClickListener {

    final CuponsDealsHomeActivity activity;

    CouponsHomeSearchClickListener(CuponsDealsHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SearchViewActivity.class);
        activity.startActivity(intent);
    }
}
