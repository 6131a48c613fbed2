/*
 * Click handler that sends any tap on its view through the activity's own onBackPressed handling.
 */
package updateProfile;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final UpdateProfileNewActivity activity;

        BackClickListener(UpdateProfileNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.onBackPressed();
        }
    }
