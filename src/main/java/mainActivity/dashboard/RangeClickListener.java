/*
 * Sends a tap on a disabled step row to adapter.handleItemClick with TYPE_DISABLED. It shares the
 * adapter's lastClickTime with the completed and expired row listeners, so one debounce covers
 * every row.
 */
package mainActivity.dashboard;

import android.os.SystemClock;
import android.view.View;

/**
 * Opens the disabled step row through the adapter; taps within one second of the last are ignored.
 */
class RangeClickListener implements View.OnClickListener {
    final StepIncomeAdapter adapter;
    final int position;

    RangeClickListener(StepIncomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // elapsedRealtime is monotonic: a tap at 5000 ms after one at 4400 ms differs by 600 and
        // is dropped.
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime >= 1000) {
            adapter.lastClickTime = SystemClock.elapsedRealtime();
            adapter.handleItemClick(position, StepIncomeAdapter.TYPE_DISABLED);
        }
    }
}
