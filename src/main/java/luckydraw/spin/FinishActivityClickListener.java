/*
 * Ends the supplied activity by calling finish on it when the attached view is clicked; the
 * presenter passed in is stored alongside the activity.
 */
package luckydraw.spin;

import android.view.View;

import luckyDraw.activity.GamePowerSpin;

/**
 * Closes the hosting activity on click.
 */
class FinishActivityClickListener implements android.view.View.OnClickListener {

    private final LuckyWheelPresenter controller;
    private final GamePowerSpin activity;

    FinishActivityClickListener(LuckyWheelPresenter controller, GamePowerSpin activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
