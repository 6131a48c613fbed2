/*
 * Handles a tap on one circle row by sending that row's circle code and name to the adapter's
 * listener, skipping the call when the listener is null.
 */
package recharge.adapter;

import android.view.View;

class CircleClickListener implements View.OnClickListener {

    final CircleAdapter adapter;
    final int position;

    CircleClickListener(CircleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onCircleSelected(adapter.circles.get(position).getCircleCode(),
                    adapter.circles.get(position).getCircleName());
        }
    }
}
