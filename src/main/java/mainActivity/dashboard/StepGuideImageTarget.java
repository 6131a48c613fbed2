/*
 * A Picasso Target that puts a loaded bitmap into the StepGuidePagerAdapter's backgroundView, the
 * background of the page instantiated most recently. A failed load and the prepare step both leave
 * that view as it is.
 */
package mainActivity.dashboard;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

 class StepGuideImageTarget implements Target {
    final StepGuidePagerAdapter adapter;

    StepGuideImageTarget(final StepGuidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        adapter.backgroundView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {

    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
