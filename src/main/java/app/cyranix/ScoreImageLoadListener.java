package app.cyranix;

import android.graphics.Bitmap;
import android.view.View;

import g.k.a.b.a.b_2;
import g.k.a.b.f.a_2;

class ScoreImageLoadListener implements a_2 {

    final int index;

    final ScoreScreenSolo screen;

    ScoreImageLoadListener(ScoreScreenSolo scoreScreenSolo, int i) {
        this.screen = scoreScreenSolo;
        this.index = i;
    }

    @Override
    public void b(String str, View view) {
        // Hides the loader at this index on cancel, failure or completion, and shows it only while
        // loading.
        this.screen.userPicLoaders[this.index].setVisibility(8);
    }

    @Override
    public void a(String str, View view) {
        // index must be a valid slot in userPicLoaders, or this throws.
        this.screen.userPicLoaders[this.index].setVisibility(0);
    }

    @Override
    public void a(String str, View view, b_2 reason) {
        this.screen.userPicLoaders[this.index].setVisibility(8);
    }

    @Override
    public void a(String str, View view, Bitmap bitmap) {
        this.screen.userPicLoaders[this.index].setVisibility(8);
    }
}
