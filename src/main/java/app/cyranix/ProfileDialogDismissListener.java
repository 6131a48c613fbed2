/*
 * Plays the click sound, asks the profile screen for storage permissions, then dismisses the
 * dialog passed in, so the permission request is made before the dialog closes.
 */
package app.cyranix;

import android.app.Dialog;
import android.view.View;

import cb.cyranix.utils.AppPreferences;

class ProfileDialogDismissListener implements View.OnClickListener{

    final ProfileScreen screen;
    final Dialog dialog;
    ProfileDialogDismissListener(ProfileScreen screen, Dialog dialog){this.screen=screen;this.dialog=dialog;}

    @Override
    public void onClick(View v) {

        screen.clickSoundPlayer.playButtonClick();
        screen.requestStoragePermissions();
        AppPreferences.dismissDialog(dialog);
    }
}
