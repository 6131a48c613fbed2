/*
 * Click handler for the profile screen: plays the button click sound, then dismisses
 * profilePicDialog through AppPreferences.dismissDialog.
 */
package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;

class ProfileClickListener implements View.OnClickListener {

    final ProfileScreen screen;

    ProfileClickListener(ProfileScreen profileScreen) {
        this.screen = profileScreen;
    }

    @Override
    public void onClick(View view) {
        this.screen.clickSoundPlayer.playButtonClick();
        AppPreferences.dismissDialog(this.screen.profilePicDialog);
    }
}
