/*
 * Opens MyOrderActivity on click by handing its class to the fragment's openActivity helper.
 */
package mainActivity.settings;

import android.view.View;

import shopping.activity.MyOrderActivity;

class MyOrderClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    MyOrderClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openActivity(MyOrderActivity.class);
    }
}
