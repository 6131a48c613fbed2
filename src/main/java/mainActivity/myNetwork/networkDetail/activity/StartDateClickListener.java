package mainActivity.myNetwork.networkDetail.activity;

import android.os.SystemClock;
import android.view.View;

/**
 * Opens the start date picker.
 */
class StartDateClickListener implements View.OnClickListener {
    final NetworkFilterActivity activity;

    StartDateClickListener(NetworkFilterActivity activity) {
        this.activity = activity;
    }


    /**
     * Shows the start date picker unless clicked again within a second.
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

        activity.showStartDatePicker();
    }
}
