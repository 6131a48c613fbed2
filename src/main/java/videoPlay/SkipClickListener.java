/*
 * Handles the skip button by opening the Waiting screen and forwarding the signup flag from the
 * incoming intent, which is false when absent. It then finishes the video activity, so back does
 * not return to it.
 */
package videoPlay;

import android.content.Intent;
import android.view.View;

import app.net.keys.ParamKeys;
import waiting.activity.Waiting;

class SkipClickListener implements View.OnClickListener {
    final VideoViewActivity activity;

    SkipClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Waiting.class);
        if (activity.getIntent() != null) {
            intent.putExtra(ParamKeys.signupKey, activity.getIntent().getBooleanExtra(ParamKeys.signupKey, false));
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
