/*
 * Click listener whose onClick does nothing, so taps on its view have no effect.
 */
package luckydraw.spin;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final LuckyWheelPresenter presenter;

    NoOpClickListener(LuckyWheelPresenter p) { this.presenter = p; }

    @Override
    public void onClick(View v) {

    }
}
