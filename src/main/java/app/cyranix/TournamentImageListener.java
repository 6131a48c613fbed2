package app.cyranix;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Dismisses the profile helper once a load has either succeeded or failed.
 */
class TournamentImageListener implements g.k.a.b.f.a_2 {
    private final ProfileScreenHandler owner;

    TournamentImageListener(ProfileScreenHandler owner) {
        this.owner = owner;
    }

    @Override
    public void a(String imageUri, View view) {

    }

    @Override
    public void b(String imageUri, View view) {

    }

    @Override
    public void a(String imageUri, View view, g.k.a.b.a.b_2 failReason) {
        // Failure and success both dismiss the helper, so it never stays open after a finished
        // load.
        owner.screen.profileHelper.dismiss();
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        owner.screen.profileHelper.dismiss();
    }
}
