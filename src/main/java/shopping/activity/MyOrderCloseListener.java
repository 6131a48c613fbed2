/*
 * Closes the order list screen when its close control is tapped.
 */
package shopping.activity;

import android.view.View;

class MyOrderCloseListener implements View.OnClickListener {
    final MyOrderActivity activity;

    MyOrderCloseListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
