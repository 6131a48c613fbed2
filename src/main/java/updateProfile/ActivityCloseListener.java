/*
 * Result callback that finishes the owning activity whether the user confirms or cancels, so
 * either answer closes the screen.
 */
package updateProfile;

import utils.ResultCallback;

class ActivityCloseListener implements ResultCallback {
    final UpdateProfileNewActivity activity;
            ActivityCloseListener(UpdateProfileNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConfirm() {
            activity.finish();
        }

        @Override
        public void onCancel() {
            activity.finish();

        }
    }
