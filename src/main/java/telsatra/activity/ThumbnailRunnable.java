/*
 * Applies a chosen image to the second create-business step after being posted to the UI thread.
 */
package telsatra.activity;

import com.kbeanie.imagechooser.api.ChosenImage;

/**
 * On the UI thread: keeps the chosen image's thumbnail as the image to upload and shows it.
 */
class ThumbnailRunnable implements Runnable {

    private final CreateBusinessNextStepActivity activity;
    private final ChosenImage image;

    ThumbnailRunnable(CreateBusinessNextStepActivity activity, ChosenImage image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void run() {
        // imagePath takes the thumbnail file rather than the full image, and that same path is
        // then drawn into uploadImage.
        activity.imagePath = image.getFileThumbnail();
        CreateBusinessNextStepActivity.showThumbnail(activity, activity.uploadImage, activity.imagePath);
    }
}
