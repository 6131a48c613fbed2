/*
 * Opens the TermandCondiion activity through the settings fragment's openActivity when the bound
 * view is clicked.
 */
package mainActivity.settings;

import android.view.View;

import termAndCondition.TermandCondiion;

class TermsClickListener implements View.OnClickListener {
   final SettingsFragment fragment ;
  TermsClickListener(SettingsFragment v) {
      fragment = v ;
   }

    @Override
    public void onClick(View view) {
        fragment.openActivity(TermandCondiion.class) ;
    }
}
