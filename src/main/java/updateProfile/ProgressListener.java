/*
 * Picasso callback tied to the activity whose onSuccess and onError both do nothing, so the
 * outcome of an image load triggers no action here.
 */
package updateProfile;

import com.squareup.picasso.Callback;

class ProgressListener implements Callback {
    final UpdateProfileNewActivity activity;
        ProgressListener(UpdateProfileNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess() {
        }


        @Override
        public void onError() {
        }
    }
