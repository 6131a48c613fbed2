/*
 * Opens MyVoucherActivity through the settings fragment's openActivity when the bound view is
 * clicked.
 */
package mainActivity.settings;

import android.view.View;

import dorteVel.MyVoucherActivity;

class MyVoucherClickListener implements View.OnClickListener { final SettingsFragment fragment ;
    MyVoucherClickListener(SettingsFragment v) {
        fragment = v ;
    }
    @Override
    public void onClick(View view) {
        fragment.openActivity(MyVoucherActivity.class) ;
    }
}
