/*
 * Plays the click sound, closes the profile picture dialog, shows the progress helper and asks
 * EventReporter for game access; nothing here dismisses the helper again.
 */
package app.cyranix;

import android.view.View;

import cyranix.sdk.EventReporter;
import cb.cyranix.utils.AppPreferences;

class ProfileActionClickListener implements View.OnClickListener{

    final ProfileScreen screen;
    ProfileActionClickListener(ProfileScreen screen){this.screen=screen;}
    @Override
    public void onClick(View v) {

        screen.clickSoundPlayer.playButtonClick();
        AppPreferences.dismissDialog(screen.profilePicDialog);
        screen.profileHelper.show();
        EventReporter.requestGameAccess();
    }
}
