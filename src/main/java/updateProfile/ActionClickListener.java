/*
 * Click handler that forwards every tap on its view to the activity's openDatePicker, whichever
 * view was tapped.
 */
package updateProfile;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final UpdateProfileNewActivity activity;
        ActionClickListener(UpdateProfileNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.openDatePicker();
        }
    }
