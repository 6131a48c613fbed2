/*
 * On click, asks the settings fragment to open its calling screen, giving SETTINGS as both the
 * event name and the calling source.
 */
package mainActivity.settings;

import android.view.View;

import utils.CallingSource;
import utils.EventNames;

class ActionClickListener implements View.OnClickListener {

    final SettingsFragment fragment ;
    ActionClickListener(SettingsFragment v) {
        fragment = v ;
    }

    @Override
    public void onClick(View view) {
        fragment.openCallingScreen(EventNames.SETTINGS, CallingSource.SETTINGS);
    }
}
