/*
 * Opens the camera to take a profile photo with request code 2, after playing the click sound and
 * closing the picture dialog; the gallery listener uses code 1.
 */
package app.cyranix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import cb.cyranix.utils.AppPreferences;

class ProfileCameraClickListener implements View.OnClickListener{

    final ProfileScreen screen;
    ProfileCameraClickListener(ProfileScreen screen){this.screen=screen;}

    @Override
    public void onClick(View v) {

        screen.clickSoundPlayer.playButtonClick();
        AppPreferences.dismissDialog(screen.profilePicDialog);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            // The output file is set only while external storage is mounted; otherwise
            // EXTRA_OUTPUT is put as null.
            Uri mImageCaptureUri = null;
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                mImageCaptureUri = Uri.fromFile(screen.tempPhotoFile);
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
            intent.putExtra("return-data", true);
            screen.startActivityForResult(intent, 2);

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
