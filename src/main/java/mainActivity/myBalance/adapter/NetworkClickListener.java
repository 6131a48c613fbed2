/*
 * Tap handler for the header's network section that starts MyNetworkActivity from the adapter's
 * context, with no extras.
 */
package mainActivity.myBalance.adapter;

import android.content.Intent;
import android.view.View;

import mainActivity.myNetwork.MyNetworkActivity;

class NetworkClickListener implements View.OnClickListener{
    final BalanceAdapter adapter;
    NetworkClickListener(BalanceAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, MyNetworkActivity.class);
        adapter.context.startActivity(intent);
    }
}
