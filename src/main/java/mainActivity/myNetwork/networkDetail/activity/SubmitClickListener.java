/*
 * Checks connectivity and finds the position of the checked option among the group's children. It
 * returns that position with the current startDate and endDate as the result, then closes the
 * screen. setupViews later passes that position to getChildAt to restore the choice. Position 8 is
 * the custom option, whose dates must be validated first.
 */
package mainActivity.myNetwork.networkDetail.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.application.onead.R;

import utils.AppUtils;

/**
 * Returns the chosen filter to the calling screen.
 */
class SubmitClickListener implements View.OnClickListener {
    final NetworkFilterActivity activity;

    SubmitClickListener(NetworkFilterActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes with the chosen dates and option index.
     *
     * @param v View class.
     */
    @Override
    public void onClick(View v) {
        if (activity.isNetworkAvailable()) {
            // With nothing checked the id is -1, the lookup finds no view, and the user is asked
            // to pick an option.
            int selectedId = activity.filterGroup.getCheckedRadioButtonId();
            RadioButton radioButton = activity.filterGroup.findViewById(selectedId);
            int selectedIndex = activity.filterGroup.getCheckedRadioButtonId();

            View rb = activity.filterGroup.findViewById(selectedIndex);
            int position = activity.filterGroup.indexOfChild(rb);
            if (radioButton != null) {
                // index 8 is the custom date option
                if (position == 8) {
                    // If a date is missing, validateDates shows a message and the screen stays
                    // open.
                    if (activity.validateDates()) {
                        Intent intent = new Intent();
                        intent.putExtra("StartDate", activity.startDate);
                        intent.putExtra("EndDate", activity.endDate);
                        intent.putExtra("RBIndexId", position);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                } else {
                    // Preset options return the dates that DateRangeCheckedListener set, without
                    // checking them.
                    Intent intent = new Intent();
                    intent.putExtra("StartDate", activity.startDate);
                    intent.putExtra("EndDate", activity.endDate);
                    intent.putExtra("RBIndexId", position);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            } else {
                AppUtils.showLongToast(activity,"Select one option");
            }
        } else {
            // Without a connection nothing is returned and the screen stays open.
            Toast.makeText(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.check_internet),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
