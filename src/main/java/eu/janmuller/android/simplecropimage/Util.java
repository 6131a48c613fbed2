/*
 * Runs a task on a new thread behind a modal progress dialog. The dialog follows the activity's
 * life cycle through a MonitoredActivity listener. transform scales and centre-crops a bitmap, or
 * centres it unscaled, to an exact target size. rotateImage turns a bitmap by any angle.
 */
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Surface;

import java.io.Closeable;

/**
 * Helpers for the crop screen: a background task behind a progress dialog, quiet closing, display
 * rotation, and rotating or fitting bitmaps.
 */
public class Util {
	
	/**
	 * The dialog is indeterminate and not cancelable, so it stays until the task's completion
	 * runnable is posted back through the handler.
	 */
	public static void startBackgroundJob(final MonitoredActivity activity, String title, String content,
            final Runnable runnable, Handler handler) {

        final ProgressDialog progressDialog = ProgressDialog.show(activity, title, content, true, false);

        // The job registers itself with the activity in its constructor, before the thread starts,
        // so a stop or destroy during the task already reaches it.
        Thread thread = new Thread(new BackgroundJob(activity, runnable, progressDialog, handler));
        thread.start();
    }
	
	/**
	 * A null argument does nothing, and any Throwable from close() is swallowed, so this can sit
	 * in a finally block.
	 */
	public static void closeSilently(final Closeable closeable) {

		if (closeable == null) {
			return;
		}

		try {
			closeable.close();
		} catch (final Throwable e) {
			// ignored
		}
	}
	
	public static int getOrientationInDegree(final Activity activity) {
		
        final int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // An unknown rotation constant falls back to 0 degrees.
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        
        return 0;
    }
	
	public static Bitmap rotateImage(final Bitmap source, final float angle) {

		final Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		// Filtering is on, and the result takes the rotated bounding box, so 90 degrees on a
		// 400x300 source gives 300x400.
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}
	
	// Scales and centre-crops the source to the target size; a too small source is centred unscaled unless scaling up is allowed.
	public static Bitmap transform(Matrix m, final Bitmap source, final int max, final int min, boolean rotate) {
		// These hold how far the source exceeds the target on each side; a negative value means
		// that side is smaller than the target.
		int width = source.getWidth() - max;
		int height = source.getHeight() - min;
		// rotate forces the scaling path even for a source that is too small, and that source is
		// then scaled up to fill the target.
		if (rotate || (width >= 0 && height >= 0)) {
			// Starts as the source aspect ratio for the branch test and is then reused for the
			// scale factor.
			float scale = source.getWidth() / (float) source.getHeight();
			float max_f = max;
			float min_f = min;
			// A source wider than the target is fitted by height, otherwise by width, and the
			// overflowing side is centre-cropped. Source 800x400 into 200x200: 2 > 1, scale 0.5
			// gives 400x200, and the crop starts at x = 100.
			if (scale > max_f / min_f) {
				scale = min_f / source.getHeight();
				// Scales from 0.9 to 1.0 skip resampling, and the max x min crop is then cut from
				// the unscaled source.
				if (scale < 0.9F || scale > 1.0F) {
					// setScale changes the caller's matrix in place, so the caller does not get it
					// back untouched.
					m.setScale(scale, scale);
				} else {
					// Source 210x200 into 200x200: 1.05 > 1 and the scale is 200/200 = 1.0, so
					// nothing is resampled and the crop starts at x = 5.
					m = null;
				}
			} else {
				// Source 300x600 into 200x200: 0.5 is not above 1, so the scale is 200/300 ≈ 0.67,
				// which gives 200x400, and the crop starts at y = 100.
				scale = max_f / source.getWidth();
				if (scale < 0.9F || scale > 1.0F) {
					m.setScale(scale, scale);
				} else {
					m = null;
				}
			}

			Bitmap b2;
			if (m != null) {
				b2 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
			} else {
				b2 = source;
			}

			// The excess is halved below, so the crop is centred and an odd leftover pixel falls
			// to the right or bottom.
			int dx1 = Math.max(0, b2.getWidth() - max);
			int dy1 = Math.max(0, b2.getHeight() - min);
			Bitmap b1 = Bitmap.createBitmap(b2, dx1 / 2, dy1 / 2, max, min);
			// Only the intermediate copy is recycled. The source stays with the caller.
			if (b2 != source) {
				b2.recycle();
			}

			return b1;
		} else {
			// A new ARGB_8888 bitmap starts fully transparent, so the margins around a small
			// source stay transparent.
			Bitmap b1 = Bitmap.createBitmap(max, min, Bitmap.Config.ARGB_8888);
			Canvas crapAndScaleCanvas = new Canvas(b1);

			// Source 100x300 into 200x200: the source rect is (0,50,100,250) and it is drawn
			// unscaled at (50,0,150,200).
			width = Math.max(0, width / 2);
			height = Math.max(0, height / 2);
			Rect srcRect = new Rect(width, height, width +  Math.min(max, source.getWidth()), height +  Math.min(min, source.getHeight()));

			// Centres the cut part by leaving half of the unused target space on each side.
			width = (max - srcRect.width()) / 2;
			height = (min - srcRect.height()) / 2;
			Rect destRect = new Rect(width, height, max - width, min - height);

			crapAndScaleCanvas.drawBitmap(source, srcRect, destRect, null);
			return b1;
		}
	}
	
	// Runs a task off the UI thread while a progress dialog is shown.
	static class BackgroundJob extends MonitoredActivity.LifeCycleAdapter implements Runnable {

	    final MonitoredActivity activity;
	    final ProgressDialog dialog;
	    private final Runnable job;
	    /**
	     * A single instance is kept so removeCallbacks, which matches by identity, can cancel the
	     * very runnable that run() posted.
	     */
	    private final Runnable cleanupRunner = new BackgroundJobCleanup(this);
	    private final Handler handler;

	    public BackgroundJob(final MonitoredActivity activity, final Runnable task, final ProgressDialog dialog,
	                          final Handler handler) {
	        this.activity = activity;
	        this.dialog = dialog;
	        this.job = task;
	        // Registering here ties the dialog to the activity, so it is shown and hidden with
	        // onStart and onStop while the job runs.
	        activity.addLifeCycleListener(this);
	        this.handler = handler;
	    }

	    @Override
	    public void run() {

	        // finally posts the completion runnable even if the task throws.
	        try {
	            // This runs on the worker thread, while the completion runnable runs on the
	            // handler's thread.
	            job.run();
	        } finally {
	            handler.post(cleanupRunner);
	        }
	    }

	    @Override
	    public void onActivityStarted(final MonitoredActivity activity) {
	        dialog.show();
	    }

	    @Override
	    public void onActivityStopped(final MonitoredActivity activity) {
	        // hide keeps the dialog, so onActivityStarted can show it again; dismiss would end it.
	        dialog.hide();
	    }

	    /**
	     * Runs the completion runnable at once and removes any queued post of it, so it is not run
	     * a second time through the handler.
	     */
	    @Override
	    public void onActivityDestroyed(final MonitoredActivity activity) {
	        cleanupRunner.run();
	        handler.removeCallbacks(cleanupRunner);
	    }
	}
}
