/*
 * Dismisses the dialog it was built with when the bound view is clicked.
 */
package mainActivity.settings;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final Dialog dialog ;
      final SettingsFragment fragment  ;

    DismissClickListener(SettingsFragment v ,Dialog d) {
        fragment = v ;
        dialog = d ;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
