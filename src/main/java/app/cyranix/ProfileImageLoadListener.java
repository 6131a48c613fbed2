package app.cyranix;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Drives the profile picture spinner.
 */
class ProfileImageLoadListener implements g.k.a.b.f.a_2 {
    private final ProfileScreen screen;

    ProfileImageLoadListener(ProfileScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(String imageUri, View view) {
        screen.picProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(String imageUri, View view) {
        screen.picProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view, g.k.a.b.a.b_2 failReason) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        screen.picProgressBar.setVisibility(View.GONE);
    }
}
