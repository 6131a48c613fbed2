/*
 * Calls playButtonClick on the profile screen's clickSoundPlayer, then dismisses the screen's
 * alertDialog. The profile screen stays open.
 */
package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;

class ProfileCloseListener implements View.OnClickListener {
    private final ProfileScreen screen;

    ProfileCloseListener(ProfileScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.clickSoundPlayer.playButtonClick();
        AppPreferences.dismissDialog(screen.alertDialog);
    }
}
