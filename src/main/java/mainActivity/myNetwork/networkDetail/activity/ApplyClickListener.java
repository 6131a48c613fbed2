package mainActivity.myNetwork.networkDetail.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Resets the filter and returns empty dates.
 */
class ApplyClickListener implements View.OnClickListener {
    final NetworkFilterActivity activity;

    ApplyClickListener(NetworkFilterActivity activity) {
        this.activity = activity;
    }


    /**
     * Clears the selection and finishes with empty dates.
     *
     * @param v view class.
     */
    @Override
    public void onClick(View v) {
        // This is the reset action: it returns empty dates and no option index, so the caller
        // falls back to no filter.
        activity.clearRadioSelection();
        activity.disableApplyButton();
        Intent intent = new Intent();
        intent.putExtra("StartDate", activity.clearDates());
        // Each call clears both dates again and returns an empty string.
        intent.putExtra("EndDate", activity.clearDates());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
