/*
 * Handles a tap on a transaction row by opening a payout or withdrawal info dialog through the
 * adapter. Taps are throttled with the adapter's shared lastClickTime, an analytics event is
 * logged, and then the item at the captured position picks the dialog.
 */
package mainActivity.myBalance.adapter;

import android.os.SystemClock;
import android.view.View;

import utils.CallingSource;
import utils.EventNames;

class ItemClickListener implements View.OnClickListener{
    final BalanceAdapter adapter;
    final int position;
    ItemClickListener(BalanceAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000L) {
            return;
        }
        adapter.lastClickTime = SystemClock.elapsedRealtime();
        adapter.openScreen(EventNames.ITEM_CLICK, CallingSource.MY_BALANCE);

        // Rows with showDetails open the payout dialog with title, tamount and wamount; other rows
        // open the withdrawal dialog with title and creation date.
        if (adapter.items.size() > 0) {
            if (adapter.items.get(position).isShowDetails())
                adapter.requestPayout(adapter.items.get(position).getTitle(), adapter.items.get(position).getTamount(), adapter.items
                        .get(position).getWamount(), adapter.items.get(position).isPaTMTrans());
            else
                adapter.requestWithdrawal(adapter.items.get(position).getTitle(), adapter.items.get(position).getCreateDate());
        }
    }
}
