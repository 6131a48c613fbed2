/*
 * Persists the switch state to prefs under SWITCH_STATE on each toggle and logs the new state at
 * debug level.
 */
package mainActivity.dashboard;

import utils.AppUtils;
import utils.Prefs;
import utils.SwitchButton;

class SwitchCheckedListener implements SwitchButton.CheckedChangeListener {
    final DashboardAdapter parent;

    SwitchCheckedListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Both branches store the incoming isChecked value, so the pref always matches the latest
        // toggle. Only the order of the log and the write differs.
        if (isChecked) {
            AppUtils.logDebug("switch", "checked h");
            Prefs.putBoolean(parent.context, Prefs.SWITCH_STATE, true);
        } else {
            Prefs.putBoolean(parent.context, Prefs.SWITCH_STATE, false);
            AppUtils.logDebug("switch", "not checked h");
        }
    }
}
