/*
 * Opens CartActivity when the attached view is clicked, starting it from the Context held by the
 * DashboardAdapter passed in.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import shopping.activity.CartActivity;

class CartClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    CartClickListener(final DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.context.startActivity(new Intent(host.context, CartActivity.class));
    }
}
