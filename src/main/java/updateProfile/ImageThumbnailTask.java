/*
 * Runnable that shows a chosen image's thumbnail in the profile image view and records that
 * thumbnail path as imagePath. It then starts the upload and prints any exception that
 * uploadProfilePic throws.
 */
package updateProfile;

import android.graphics.BitmapFactory;

import com.kbeanie.imagechooser.api.ChosenImage;

class ImageThumbnailTask implements Runnable {
    final UpdateProfileNewActivity activity;
    final ChosenImage image;

        ImageThumbnailTask(UpdateProfileNewActivity activity, ChosenImage image) {
            this.activity = activity;
            this.image = image;
        }

        @Override
        public void run() {
            activity.loadImage(activity.profileImage, image.getFileThumbnail());
            // Set before the upload call, so imagePath already holds the thumbnail path when
            // uploadProfilePic runs.
            activity.imagePath = image.getFileThumbnail();
            BitmapFactory.Options options = new BitmapFactory.Options();
            try {
                activity.uploadProfilePic();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
