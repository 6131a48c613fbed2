package updateProfile;

import g.m.a.l_2;

/**
 * The callbacks are intentionally empty, so progress events are ignored.
 */
class ProgressListener implements l_2 {
    final UpdateProfileNewActivity activity;
        ProgressListener(UpdateProfileNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess() {
        }


        @Override
        public void a() {
        }
    }
