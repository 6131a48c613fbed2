/*
 * Click listener that closes the MyNetworkActivity it was given by calling its finish().
 */
package mainActivity.myNetwork;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final MyNetworkActivity activity;

    FinishClickListener(MyNetworkActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.finish();
    }
}
