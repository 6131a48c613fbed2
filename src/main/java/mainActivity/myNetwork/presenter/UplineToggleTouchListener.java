/*
 * Turns a tap on the upline switch into a confirmation step. The switch flips at once and a dialog
 * asks the user to confirm. UplineOnCallback or UplineOffCallback then settles the final state.
 * While that dialog is pending, toggleEnabled stays false, so taps on either switch are ignored.
 */
package mainActivity.myNetwork.presenter;

import android.view.MotionEvent;
import android.view.View;

import com.application.onead.R;

import utils.CallingSource;
import utils.EventNames;

class UplineToggleTouchListener implements View.OnTouchListener {
    final NetworkLinePresenter gesturalEngine;

    UplineToggleTouchListener(NetworkLinePresenter presenter) {
        this.gesturalEngine = presenter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // With TapGestureListener, the detector reports true only for the lifting event of a
        // single tap, so every other touch event returns false and passes on to the switch.
        if (this.gesturalEngine.gestureDetector.onTouchEvent(event)) {
            if (this.gesturalEngine.toggleEnabled) {
                this.gesturalEngine.openLinkedScreen(EventNames.MY_NETWORK, CallingSource.UPLINE_TOGGLE);
                this.gesturalEngine.toggleEnabled = false;
                // The current checked state picks the direction: a checked switch asks to turn
                // off, an unchecked one asks to turn on.
                if (this.gesturalEngine.views.switchUpLine.isChecked()) {
                    this.gesturalEngine.views.switchUpLine.setChecked(false);
                    NetworkLinePresenter presenter = this.gesturalEngine;
                    presenter.confirmUplineOff(presenter.activity.getResources().getString(R.string._are_you_sure_upline_network_off));
                } else {
                    this.gesturalEngine.views.switchUpLine.setChecked(true);
                    NetworkLinePresenter presenter2 = this.gesturalEngine;
                    presenter2.confirmUplineOn(presenter2.activity.getResources().getString(R.string._are_you_sure_upline_network_on));
                }
            }
            // Consuming the tap keeps it from the switch's own touch handling, so a tap changes
            // the switch only through this code, even when toggleEnabled is false.
            return true;
        }
        return false;
    }
}
