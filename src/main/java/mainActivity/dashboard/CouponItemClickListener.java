/*
 * Forwards a click to the owning IncomeTaskAdapter's taskListener, passing the StepTask captured
 * when this listener was built.
 */
package mainActivity.dashboard;

import android.view.View;

import mainActivity.step.TaskResponse;

class CouponItemClickListener implements View.OnClickListener {
    final IncomeTaskAdapter adapter;
    final TaskResponse.StepTask item;

    CouponItemClickListener(final IncomeTaskAdapter adapter, final TaskResponse.StepTask item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // taskListener is called without a null check, so it must be set before any click arrives.
        adapter.taskListener.onTaskClick(item);
    }
}
