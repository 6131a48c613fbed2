/*
 * Turns a tap on a plan row into a whole-rupee amount and passes it to the PlanAdapter's listener,
 * doing nothing when no listener is set.
 */
package recharge.adapter;

import android.text.TextUtils;
import android.view.View;

class AmountClickListener implements View.OnClickListener {

    final PlanAdapter adapter;
    final int position;

    AmountClickListener(PlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            String amount = adapter.plans.get(position).getAmount().replace(",", "");
            // Commas are stripped first, so "1,499" becomes 1499. A value with any other
            // non-digit, such as "10.5", is sent as 0.
            int recAmount = Integer.parseInt(TextUtils.isDigitsOnly(amount) ? amount : "0");
            adapter.listener.onAmountSelected(recAmount);
        }
    }
}
