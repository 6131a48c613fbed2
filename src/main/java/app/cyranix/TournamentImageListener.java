/*
 * Dismisses profileHelper on the owner's screen once an image load either completes or fails.
 * Start and cancel do nothing, so a cancelled load leaves profileHelper as it is.
 */
package app.cyranix;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

class TournamentImageListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
    private final ProfileScreenHandler owner;

    TournamentImageListener(ProfileScreenHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A failure closes profileHelper just as a successful load does.
        owner.screen.profileHelper.dismiss();
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        owner.screen.profileHelper.dismiss();
    }
}
