/*
 * Click handler that closes the spin screen, handing result code 111 back to the activity that
 * started it.
 */
package luckydraw.spin;

import android.view.View;

import luckyDraw.activity.GamePowerSpin;

class CloseSpinClickListener implements View.OnClickListener {
    final LuckyWheelPresenter owner;
    final GamePowerSpin spin;

    CloseSpinClickListener(LuckyWheelPresenter owner_, GamePowerSpin spin_) {
        owner = owner_;
        spin = spin_;
    }

    @Override
    public void onClick(View v) {
        // The result is set before finish() so that the caller receives it.
        spin.setResult(111);
        spin.finish();
    }
}
