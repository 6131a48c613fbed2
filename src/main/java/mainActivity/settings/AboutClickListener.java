/*
 * Opens the AboutUs activity through the settings fragment's openActivity when the bound view is
 * clicked.
 */
package mainActivity.settings;

import aboutus.AboutUs;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
   final SettingsFragment fragment;

    AboutClickListener(SettingsFragment fragment) {
      this.fragment = fragment ;
    }

    @Override
    public void onClick(View view) {
        fragment.openActivity(AboutUs.class) ;
    }
}
