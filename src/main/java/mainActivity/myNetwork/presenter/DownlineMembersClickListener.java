/*
 * Handles taps on the downline members label. Each accepted tap logs a calling-source event and
 * opens an option dialog with the downline members text. Taps that come within one second of the
 * last accepted tap are dropped.
 */
package mainActivity.myNetwork.presenter;

import android.os.SystemClock;
import android.view.View;

import com.application.onead.R;

import mainActivity.myNetwork.MyNetworkActivity;

import utils.CallingSource;
import utils.EventNames;

class DownlineMembersClickListener implements View.OnClickListener {
    final NetworkLinePresenter presenter;
    final MyNetworkActivity activity;

    DownlineMembersClickListener(NetworkLinePresenter presenter, MyNetworkActivity myNetworkActivity) {
        this.presenter = presenter;
        this.activity = myNetworkActivity;
    }

    @Override
    public void onClick(View v) {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - this.presenter.lastClickTime >= 1000) {
            // The timestamp is stored on the presenter and shared with the upline members
            // listener, so an accepted tap on either label blocks both labels for one second.
            this.presenter.lastClickTime = SystemClock.elapsedRealtime();
            this.presenter.openLinkedScreen(EventNames.MY_NETWORK, CallingSource.DOWNLINE_MEMBERS);
            this.presenter.showMessage(this.activity.getString(R.string.downline_members));
        }
    }
}
