/*
 * Click handler that closes the congratulation screen with RESULT_OK and an empty result intent,
 * so the caller sees a success but receives no extras.
 */
package game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class GameWinnerResultListener implements View.OnClickListener {
    final GameWinnerCongratulationActivity activity;

    GameWinnerResultListener(GameWinnerCongratulationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
