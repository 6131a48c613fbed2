package mainActivity.myNetwork.networkDetail.activity;

import android.os.SystemClock;
import android.view.View;

/**
 * Opens the end date picker.
 */
class EndDateClickListener implements View.OnClickListener {
    final NetworkFilterActivity activity;

    EndDateClickListener(NetworkFilterActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the end date picker unless clicked again within a second.
     *
     * @param v View class.
     */
    @Override
    public void onClick(View v) {
        //preventing double, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - activity.lastPickerClickTime < 1000){
            return;
        }
        activity.lastPickerClickTime = SystemClock.elapsedRealtime();

        activity.showEndDatePicker();
    }
}
