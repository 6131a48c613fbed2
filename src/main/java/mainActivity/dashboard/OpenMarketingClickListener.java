/*
 * On click, starts the marketing activity from the adapter's context. No extras are added and the
 * clicked view is not checked.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import telsatra.activity.OneAdMarketingActivity;

class OpenMarketingClickListener implements View.OnClickListener {
    final DashboardAdapter parent;

    OpenMarketingClickListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.context, OneAdMarketingActivity.class);
        parent.context.startActivity(intent);
    }
}
