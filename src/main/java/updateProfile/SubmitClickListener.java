/*
 * Click handler that starts image picking only when the activity's checkPermissions returns true;
 * otherwise the tap does nothing further here.
 */
package updateProfile;

import android.view.View;

class SubmitClickListener implements  View.OnClickListener{
    final UpdateProfileNewActivity activity;

        SubmitClickListener(UpdateProfileNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (activity.checkPermissions()) {
                activity.pickImage();
            }

        }
    }
