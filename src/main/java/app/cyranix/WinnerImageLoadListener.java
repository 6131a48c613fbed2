package app.cyranix;

import android.graphics.Bitmap;
import android.view.View;

import g.k.a.b.a.b_2;
import g.k.a.b.f.a_2;

class WinnerImageLoadListener implements a_2 {

    final int index;

    final WinnerScreenSolo screen;

    WinnerImageLoadListener(WinnerScreenSolo winnerScreenSolo, int i) {
        this.screen = winnerScreenSolo;
        this.index = i;
    }

    @Override
    public void b(String str, View view) {
        // Hides the winner loader at this index on cancel, failure or completion, and shows it
        // only while loading.
        this.screen.pictureLoaders[this.index].setVisibility(8);
    }

    @Override
    public void a(String str, View view) {
        // index must be inside pictureLoaders.
        this.screen.pictureLoaders[this.index].setVisibility(0);
    }

    @Override
    public void a(String str, View view, b_2 reason) {
        this.screen.pictureLoaders[this.index].setVisibility(8);
    }

    @Override
    public void a(String str, View view, Bitmap bitmap) {
        this.screen.pictureLoaders[this.index].setVisibility(8);
    }
}
