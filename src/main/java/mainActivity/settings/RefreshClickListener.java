/*
 * On click, calls the fragment's registerHostCallback, so each refresh tap runs that call again.
 */
package mainActivity.settings;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final SettingsFragment fragment ;
    RefreshClickListener(SettingsFragment v) {
        fragment = v ;
    }

    @Override
    public void onClick(View view) {
        fragment.registerHostCallback() ;
    }
}
