/*
 * Click listener that opens the spin dialog by calling the presenter's requestSpin.
 */
package luckydraw.spin;

import android.view.View;

class WheelClickListener implements View.OnClickListener {
    final LuckyWheelPresenter presenter;

    WheelClickListener(LuckyWheelPresenter p) { this.presenter = p; }

    @Override
    public void onClick(View v) {
        presenter.requestSpin();
    }
}
