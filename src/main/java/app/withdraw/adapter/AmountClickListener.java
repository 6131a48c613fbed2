/*
 * Click listener that onBindViewHolder puts on each amount row's text; it keeps a reference to the
 * adapter that created it.
 */
package app.withdraw.adapter;

import android.view.View;

class AmountClickListener implements View.OnClickListener {
    final AmountAdapter adapter;

    AmountClickListener(AmountAdapter amountAdapter) {
        this.adapter = amountAdapter;
    }

    @Override
    public void onClick(View v) {
    }
}
