/*
 * Starts the voucher creation screen with the first cashback item of the dashboard adapter, passed
 * under "data" as a Serializable extra.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import dorteVel.CreateVoucherActivity;

class CreateVoucherSlot0Listener implements View.OnClickListener{
    final DashboardAdapter host;

    CreateVoucherSlot0Listener(DashboardAdapter host){
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.context, CreateVoucherActivity.class);
        // Needs at least one element in cashbackItems, and the cast throws if that element is not
        // Serializable.
        intent.putExtra("data", (Serializable) host.cashbackItems.get(0));
        host.context.startActivity(intent);
    }
}
