/*
 * Full-screen ad view that scales its content to fill the screen width and finishes its activity
 * when the ad opens a URL. When attached, it registers a PreDrawSizeListener, which reads the
 * content width through readContentWidth and calls applyScale once a width is known.
 */
package com.melvoria.adcontainer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.melvoria.info.device.ScreenSize;

import java.lang.reflect.Method;

@SuppressLint("ViewConstructor")
final class ScalingContainerView extends BannerWebView implements AdComponent {

  private Activity activity;

  public ScalingContainerView(Activity activity) {
    super(activity, (byte) 0);
    this.activity = activity;
  }

  /**
   * Scales the view so that content of the given width (in dp) fills the screen width.
   */
  static void applyScale(ScalingContainerView view, int contentWidth) {
    float contentWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, contentWidth,
                                                     view.getResources().getDisplayMetrics());
    // For example, content 320 dp wide at a density of 2 is 640 px, and with a ScreenSize width of
    // 1080 the scale is 1080 / 640 = 1.6875. The same scale is used on both axes to keep the
    // aspect ratio.
    float scale = ScreenSize.from(view.getContext()).width / contentWidthPx;
    view.setPivotX(0.5F);
    view.setScaleX(scale);
    view.setScaleY(scale);
  }

  @Override
  public final View getView() {
    return this;
  }

  /**
   * Finish the activity once a URL was opened.
   */
  @Override
  protected final boolean handleUrl(String url) {
    boolean result = super.handleUrl(url);

    // Only a URL actually opened externally closes the activity; non-http URLs keep it open.
    if (result) {
      this.activity.finish();
    }

    return result;
  }

  @Override
  final WebSettingsConfigurator createSettings() {
    return new OverviewDisabledSettings();
  }

  /**
   * Reads the content width of this WebView via reflection.
   *
   * @return The content width, 0 if it is not positive, or -1 if it cannot be read
   */
  public final int readContentWidth() {
    try {
      // getContentWidth is looked up by name at run time; any failure, including a missing method
      // or an unparsable result, yields -1.
      Method getContentWidth = this.getClass()
                                   .getMethod("getContentWidth");
      int contentWidth = Integer.parseInt(getContentWidth.invoke(this)
                                                         .toString());

      // Zero and negative widths both become 0, which PreDrawSizeListener treats as not ready yet.
      return contentWidth > 0 ? contentWidth : 0;
    }
    catch (Exception cannotResolveSize) {
      return -1;
    }
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    final ViewTreeObserver observer = this.getViewTreeObserver();
    // A listener is registered on each attach, so the width is measured again whenever the view is
    // reattached.
    observer.addOnPreDrawListener(new PreDrawSizeListener(this, observer));
  }

  @Override
  protected final void onDetachedFromWindow() {
    // Releases the activity so this view no longer holds it after leaving the window; super then
    // detaches the clients.
    activity = null;
    super.onDetachedFromWindow();
  }
}
