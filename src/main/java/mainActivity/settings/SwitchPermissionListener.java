/*
 * Saves the lock-screen switch to the KEY_LOCK_SCREEN preference. Turning it on is stored only
 * when the fragment already holds the phone-state permission; turning it off is always stored.
 */
package mainActivity.settings;

import android.Manifest;

import utils.AppUtils;
import utils.Prefs;
import utils.SwitchButton;

class SwitchPermissionListener implements SwitchButton.CheckedChangeListener {
   final SettingsFragment fragment ;
    SwitchPermissionListener(SettingsFragment settingsFragment) {
        fragment = settingsFragment ;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if(isChecked) {
            if(fragment.hasPhoneStatePermission()) {
                AppUtils.logDebug("switch", "checked s") ;
                Prefs.putBoolean(fragment.getActivity(),Prefs.KEY_LOCK_SCREEN,true) ;
            } else {
                // Without the permission nothing is saved here. The outcome of the request reaches
                // the fragment's permission result callback with request code 222.
                fragment.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 222);
            }
        } else  {
            Prefs.putBoolean(fragment.getActivity(),Prefs.KEY_LOCK_SCREEN,false) ;
            AppUtils.logDebug("switch", "not checked s") ;
        }
    }
}
