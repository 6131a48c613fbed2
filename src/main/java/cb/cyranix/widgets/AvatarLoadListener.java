/*
 * Handles the callbacks for one Universal Image Loader request started by UserView.loadAvatar. A
 * failed load puts the default user drawable in the avatar and leaves userPic unchanged. A
 * completed load stores the bitmap as the view's userPic.
 */
package cb.cyranix.widgets;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.application.onead.R;

import com.nostra13.universalimageloader.core.assist.FailReason;

class AvatarLoadListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {

    final UserView userView;
    final ImageView avatar;

    AvatarLoadListener(final UserView userView, final ImageView avatar) {
        this.userView = userView;
        this.avatar = avatar;
    }

    @Override
    public void onLoadingStarted(String s, View view) {

    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        avatar.setImageResource(R.drawable.user_default);
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        userView.userPic = bitmap;
    }

    /**
     * Start and cancel need no handling, so after a cancel userPic keeps its previous value.
     */
    @Override
    public void onLoadingCancelled(String s, View view) {

    }
}
