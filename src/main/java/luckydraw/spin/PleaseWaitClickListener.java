/*
 * Click handler that shows a short please-wait toast and changes no state.
 */
package luckydraw.spin;

import android.view.View;
import android.widget.Toast;

import com.application.onead.R;

import luckyDraw.activity.GamePowerSpin;

class PleaseWaitClickListener implements View.OnClickListener {
    final LuckyWheelPresenter owner;
    final GamePowerSpin spin;

    PleaseWaitClickListener(LuckyWheelPresenter owner_, GamePowerSpin spin_) {
        owner = owner_;
        spin = spin_;
    }

    @Override
    public void onClick(View v) {
        // The text comes from the spin activity's string resources, and the activity is also the
        // toast's context.
        Toast.makeText(spin, spin.getResources().getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
    }
}
