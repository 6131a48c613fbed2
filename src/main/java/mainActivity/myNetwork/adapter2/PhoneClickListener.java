/*
 * Passes a member's mobile number to the adapter's listener for dialling when the row's phone
 * button is tapped.
 */
package mainActivity.myNetwork.adapter2;

import android.text.TextUtils;
import android.view.View;

import mainActivity.myNetwork.d.item.NetworkItem;

class PhoneClickListener implements View.OnClickListener {

    final NetworkAdapter adapter;
    final NetworkItem item;

    PhoneClickListener(NetworkAdapter adapter, NetworkItem networkItem) {
        this.adapter = adapter;
        this.item = networkItem;
    }

    @Override
    public void onClick(View view) {
        // a number masked with "XX" was not shared and cannot be dialled
        if (!TextUtils.isEmpty(this.item.getMobile()) && !this.item.getMobile().contains("XX")) {
            // Empty or null numbers are also skipped, because TextUtils.isEmpty is checked before
            // contains.
            this.adapter.listener.dialNumber(this.item.getMobile());
        }
    }
}
