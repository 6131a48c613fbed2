/*
 * Plays the click sound, closes the profile picture dialog and opens the system picker over
 * external images with request code 1, distinct from the camera listener's code 2. A failure to
 * start the picker is only printed.
 */
package app.cyranix;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import cb.cyranix.utils.AppPreferences;

class GalleryPickClickListener implements View.OnClickListener{

    final ProfileScreen screen;
    GalleryPickClickListener(ProfileScreen screen){this.screen=screen;}
    @Override
    public void onClick(View view) {

        screen.clickSoundPlayer.playButtonClick();
        AppPreferences.dismissDialog(screen.profilePicDialog);
        try {
            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            screen.startActivityForResult(i, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
