package app.cyranix;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Hides the spinner on every outcome, including a failed load.
 */
class ProfileImageStateListener implements g.k.a.b.f.a_2 {
    private final ProfileScreen screen;

    ProfileImageStateListener(ProfileScreen screen) {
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
        screen.picProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        screen.picProgressBar.setVisibility(View.GONE);
    }
}
