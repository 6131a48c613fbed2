/*
 * Forwards a tap on an operator row to the adapter's listener with the code, name and short code
 * of the OperatorInfo at the stored position. It does nothing if the listener is null.
 */
package recharge.adapter;

import android.view.View;

class OperatorClickListener implements View.OnClickListener {

    final OperatorAdapter adapter;
    final int position;

    OperatorClickListener(OperatorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onOperatorSelected(adapter.operators.get(position).getOperatorCode(),
                    adapter.operators.get(position).getOperatorName(), adapter.operators.get(position).getShortCode());
        }
    }
}
