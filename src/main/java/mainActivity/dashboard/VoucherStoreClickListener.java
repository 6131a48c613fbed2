/*
 * Opens the voucher store list with the dashboard adapter's whole cashbackItems list as the "data"
 * extra. The list is cast to Serializable, so the cast fails at runtime if the list type is not
 * serializable.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import dorteVel.VoucherStoreListActivity;

class VoucherStoreClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    VoucherStoreClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(host.context, VoucherStoreListActivity.class);
        intent.putExtra("data", (Serializable) host.cashbackItems);
        host.context.startActivity(intent);
    }
}
