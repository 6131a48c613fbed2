/*
 * Click handler that ends the congratulation screen through finishWithResult, leaving the choice
 * of result to that method.
 */
package game;

import android.view.View;

class GameWinnerContinueListener implements View.OnClickListener {
    final GameWinnerCongratulationActivity activity;

    GameWinnerContinueListener(GameWinnerCongratulationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishWithResult();
    }
}
