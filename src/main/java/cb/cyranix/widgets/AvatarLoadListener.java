package cb.cyranix.widgets;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.application.onead.R;

import g.k.a.b.a.b_2;

/**
 * Avatar image callback: shows the default picture on failure and keeps the bitmap on success.
 */
class AvatarLoadListener implements g.k.a.b.f.a_2 {

    final UserView userView;
    final ImageView avatar;

    AvatarLoadListener(final UserView userView, final ImageView avatar) {
        this.userView = userView;
        this.avatar = avatar;
    }

    /**
     * The loading-started callback does nothing.
     */
    @Override
    public void a(String s, View view) {

    }

    @Override
    public void a(String s, View view, b_2 failReason) {
        // On failure the view shows the default drawable, but userPic keeps its earlier value.
        avatar.setImageResource(R.drawable.user_default);
    }

    @Override
    public void a(String s, View view, Bitmap bitmap) {
        // Kept so the loaded avatar can be read later through getUserPic.
        userView.userPic = bitmap;
    }

    @Override
    public void b(String s, View view) {

    }
}
