package mainActivity.dashboard;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import g.m.a.F;
import g.m.a.T;

 /**
  * Image-load callback for the step guide background; only a successful bitmap load changes the
  * view.
  */
 class StepGuideImageTarget implements T {
    final StepGuidePagerAdapter adapter;

    StepGuideImageTarget(final StepGuidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(Bitmap bitmap, F.d_2 from) {
        // Writes to whichever background view the adapter set last, so a late load can land on a
        // page other than the one that requested it.
        adapter.backgroundView.setImageBitmap(bitmap);
    }

    @Override
    public void a(Drawable errorDrawable) {

    }

    @Override
    public void b(Drawable placeHolderDrawable) {

    }
}
