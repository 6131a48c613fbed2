package mainActivity.myNetwork.networkDetail.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Opens the filter screen with the current filter.
 */
class FilterOpenListener implements View.OnClickListener {
    final NetworkActivity activity;

    FilterOpenListener(NetworkActivity activity) {
        this.activity = activity;
    }


    /**
     * Starts the filter screen for a result.
     *
     * @param v View class.
     */
    @Override
    public void onClick(View v) {
        FragmentActivity context = activity;
        // The current option index and dates are passed in so the filter screen can show the
        // existing choice; result code 1001 identifies the reply.
        context.startActivityForResult(new Intent(context, NetworkFilterActivity.class)
                .putExtra("RBIndexId", activity.radioIndex)
                .putExtra("StartDate", activity.startDate)
                .putExtra("EndDate", activity.endDate), 1001);
    }
}
