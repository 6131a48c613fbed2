/*
 * A full-screen, non-cancelable loading dialog with an animated preloader image and an optional
 * message. Its sizes are scaled from a 1280-pixel-wide design. show() builds a frame animation
 * from ImageLoader bitmaps, shows the dialog through AppPreferences, and applies whatever text
 * setMessage stored beforehand. dismiss() posts the close to the UI thread, stops the animation,
 * and, when the dialog is already gone, recycles the frame bitmaps and clears the image
 * background.
 */
package cb.cyranix.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.Callback;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.application.onead.R;

public class LoadingDialog {

	ScreenScaler display = ScreenScaler.getInstance();
	ImageView preloaderView;
	AnimationDrawable animation;
	Dialog dialog;
	private Activity activity;
	private String message = "";
	private TextView messageView;

	private ImageLoader frameLoader = new ImageLoader();

	/**
	 * Any previous dialog passed in is dismissed first, and its failures are ignored, so only one
	 * loader stays on screen.
	 */
	public LoadingDialog(Activity context, LoadingDialog lastDialog) {
		if (lastDialog != null) {
			try {
				lastDialog.dismiss();
			} catch (Exception e) {
			} catch (Error e) {
			}

		}
		activity = context;

		dialog = new Dialog(context, R.style.Theme_Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.loader);
		preloaderView = (ImageView) dialog.findViewById(R.id.preloader);
		messageView = (TextView) dialog.findViewById(com.razorpay.R.id.message);
		dialog.setCancelable(false);
		// With a screenWidth of 1920, the preloader becomes 270*1920/1280 = 405 wide and
		// 284*405/270 = 426 high. The text box becomes 750 by 150.
		int widthLayout = 270 * display.screenWidth / 1280;
		int heightLayout = 284 * widthLayout / 270;
		LayoutParams params = (LayoutParams) preloaderView.getLayoutParams();
		params.height = heightLayout;
		params.width = widthLayout;

		int textWidth = 500 * display.screenWidth / 1280;
		int textHeight = (100 * textWidth) / 500;
		params = (LayoutParams) messageView.getLayoutParams();
		params.height = textHeight;
		params.width = textWidth;
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, display.getScaledSize(40));
		messageView.setTypeface(FontProvider.getPoetSenOne());

	}

	public void setMessage(String msg) {
		message = msg;
	}

	public void dismiss() {

		if (dialog != null && dialog.isShowing()) {

			try {
				// The dialog's context wraps the activity, so the base context is checked to avoid
				// dismissing on a finishing or destroyed activity. isDestroyed needs API 17, so
				// older versions check only isFinishing.
				ContextWrapper cw = (ContextWrapper) dialog.getContext();

				Context con = cw.getBaseContext();

				if (con instanceof Activity) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
						if (!((Activity) con).isFinishing()
								&& !((Activity) con).isDestroyed()) {
							try {
								activity.runOnUiThread(new Runnable() {
									public void run() {
										try {
											dialog.dismiss();
										} catch (Exception e) {

										}
									}
								});
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					} else {
						if (!((Activity) con).isFinishing()) {
							try {
								activity.runOnUiThread(new Runnable() {
									public void run() {
										try {
											dialog.dismiss();
										} catch (Exception e) {

										}
									}
								});
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					}

				} else {
					try {
						activity.runOnUiThread(new Runnable() {
							public void run() {
								try {
									dialog.dismiss();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// runOnUiThread runs the action at once when already on the UI thread, so the
				// dialog is then closed by this check. From another thread it may still be
				// showing, and in that case the frames are kept.
				if (animation != null) {
					animation.stop();
					if (!isShowing()) {
						// free the frame bitmaps once the dialog is gone
						try {
							int loaders = animation.getNumberOfFrames();
							Drawable d = null;
							BitmapDrawable bd = null;
							Callback cb = null;
							for (int i = 0; i < loaders; i++) {

								d = animation.getFrame(i);

								if (d instanceof BitmapDrawable) {

									bd = (BitmapDrawable) d;

									bd.getBitmap().recycle();

								}

								// Passing the null callback detaches each frame from the
								// animation.
								d.setCallback(cb);

							}

							animation.setCallback(cb);
						} catch (Exception e) {
							e.printStackTrace();
						}

						preloaderView.setBackgroundDrawable(null);
						preloaderView.setBackgroundResource(0);
					} else {
						activity.runOnUiThread(new Runnable() {
							public void run() {

							}
						});
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	public void show() {
		try {
			try {

				// A new animation is built on each call, with every frame held for 45 ms. The
				// first frame is appended again at the end of the loop. If memory runs out, the
				// dialog is still shown without the animation.
				animation = new AnimationDrawable();
				Bitmap[] loaders = frameLoader.getLoaderFrames(activity
						.getApplicationContext());
				for (int i = 0; i < loaders.length; i++) {
					animation.addFrame(new BitmapDrawable(loaders[i]), 45);
				}
				animation.addFrame(new BitmapDrawable(loaders[0]), 45);
				animation.setOneShot(false);
				preloaderView.setBackgroundDrawable(animation);
			} catch (OutOfMemoryError e) {

			}

			if (dialog != null && !dialog.isShowing()) {
				AppPreferences.showDialog(dialog);
				try {
					if (animation == null) {
						animation = (AnimationDrawable) preloaderView
								.getDrawable();
					}
					animation.start();

				} catch (OutOfMemoryError e) {

				}
			}
			// The message is read at show time, so setMessage must come first. A null or empty
			// message hides the text view.
			if (message != null && message.length() > 0) {

				messageView.setText(message);
				messageView.setVisibility(View.VISIBLE);
			} else {
				messageView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}
}
