/*
 * Shows a banner ad in a WebView, either as a full-screen activity or inline inside a host view
 * group. onCreate builds the full-screen layout from the ad config passed as the AD intent extra,
 * while loadBanner sets up the inline case on an existing instance. fullScreenMode, set by each
 * path, decides how tracking, clicks and closing behave. The static methods take the activity as
 * an argument and forward ready, click, close, dismiss and error events to the AdListener,
 * checking it for null first. The handler holds the delayed auto-close task and is cleared on
 * close and on destroy.
 */
package com.mivivia.ssp.ads.banner.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import ads.banner.view.AdWebView;
import ads.banner.view.BannerClickListener;
import ads.banner.view.BannerSimpleListener;
import ads.banner.view.BannerAdListener;
import ads.banner.view.ShowBannerTask;
import ads.banner.view.SystemUiListener;
import app.ads.util.AdUtils;
import app.mivivia.FetchTask;
import app.mivivia.Logger;
import app.mivivia.ViewUtils;
import app.ads.model.BannerAdConfig;

import app.ads.banner.BannerAdLoader;
import adclient.core.api.shared.config.AdTheme;
import app.ads.listener.AdListener;

public class BannerAdActivity extends Activity {
  /**
   * True after onCreate and false after loadBanner. It selects finish or hiding the container on
   * close, closing or clearing on click, and which tracking parameters are sent.
   */
  public boolean fullScreenMode;
  public AdWebView adView;
  public FrameLayout container;
  public ImageButton closeButton;
  public Handler handler;
  public BannerAdConfig adData;
  /**
   * Auto-close delay in milliseconds, five seconds by default. It is static, so it is shared by
   * all instances, and zero turns auto-close off.
   */
  public static long autoCloseDelay = 5 * 1000;
  /**
   * Taken from BannerAdLoader.adListener in onCreate or passed to loadBanner. It may be null, so
   * every notify method checks it first.
   */
  public AdListener listener;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      if (Logger.forceLogging) {
        WebView.setWebContentsDebuggingEnabled(true);
      }
    }
    fullScreenMode = true;
    // Read before the views are built. Any exception while loading it below is caught, reported as
    // a load error and closes the activity.
    adData = (BannerAdConfig) getIntent().getSerializableExtra("AD");

    container = new FrameLayout(this);
    setContentView(container);
    adView = new AdWebView(container);
    container.addView(adView);

    closeButton = new ImageButton(this);
    closeButton.setImageDrawable(
        getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel));
    closeButton.setLayoutParams(
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
    closeButton.setBackgroundColor(0x00000000);
    closeButton.setVisibility(View.GONE);
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.END | Gravity.TOP;
    container.addView(closeButton, lp);
    container.setBackgroundColor(getBackgroundColor());

    listener = BannerAdLoader.adListener;
    hideKeyboard(this, container);
    try {
      closeButton.setOnClickListener(getCloseClickListener());
      // Created before loadAd, since scheduleAutoClose posts to it without a null check.
      handler = new Handler();
      adView.loadAd(adData, new BannerAdListener(this));
    } catch (Exception e) {
      Logger.debug("MiviVia", "could not load ad: " + e);
      reportLoadError(this);
      closeAd();
    }

    // Hides the status and navigation bars in immersive mode. hideSystemUi repeats the same flags
    // so they can be applied again later.
    getWindow().getDecorView()
        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE);

    getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(this));
  }

  public static void hideSystemUi(BannerAdActivity activity) {
    activity.getWindow()
        .getDecorView()
        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE);
  }

  public void sendTrackingUrl() {
    try {
      String finalAdUrl = adData.adUrl;
      String trackingAdUrl;
      // Full-screen impressions always append kvalid=0&kcause=1, so an adUrl ending ?id=7 becomes
      // ?id=7&kvalid=0&kcause=1. Inline ones append whatever ViewUtils.checkViewValidity returns
      // for the container.
      if (fullScreenMode) {
        trackingAdUrl = finalAdUrl + "&kvalid=0&kcause=1";
      } else {
        ViewUtils viewUtilities = new ViewUtils();
        String validityParams = viewUtilities.checkViewValidity(container);
        trackingAdUrl = finalAdUrl + validityParams;
      }
      Logger.debug("MiviVia", "Hitting Url: " + trackingAdUrl);
      // Exceptions here, including one from a null adData, are ignored, and then no tracking
      // request is sent.
      FetchTask task = new FetchTask(null);
      task.execute(trackingAdUrl);
    } catch (Exception e) {
    }
  }

  public static void notifyAdClosed(BannerAdActivity activity) {
    if (activity.listener != null) {
      activity.listener.onAdClosed();
    }
  }

  /**
   * Sends the impression tracking request before telling the listener that the ad loaded.
   */
  public static void onAdReady(BannerAdActivity activity) {
    activity.sendTrackingUrl();
    AdListener listener = activity.listener;
    if (listener != null) {
      listener.onAdLoaded();
    }
  }

  public static void handleAdClick(BannerAdActivity activity) {
    // In full screen a click closes the activity. Inline, the container is emptied unless its
    // parent view is tagged mediation.
    if (activity.fullScreenMode) {
      activity.closeAd();
    } else {
      // A banner hosted in a "mediation" parent keeps its views
      try {
        Object tag = ((View) activity.container.getParent()).getTag();
        if (!tag.equals("mediation")) {
          activity.container.removeAllViews();
        }
      } catch (Exception e) {
        activity.container.removeAllViews();
      }
    }

    if (activity.listener != null) {
      activity.listener.onAdClicked();
    }
  }

  public static void reportLoadError(BannerAdActivity activity) {
    if (activity.listener != null) {
      activity.listener.onAdFailed("Ad Load Error");
    }
  }

  public static void notifyAdDismissed(BannerAdActivity activity) {
    AdListener listener2 = activity.listener;
    if (listener2 != null) {
      listener2.onAdDismissed();
    }
  }

  /**
   * Reuses this instance for inline display outside the activity lifecycle. The fields are
   * overwritten, a new container holding the WebView is built, and it is appended to the host
   * group at full width. Any exception is swallowed and is not reported from here.
   */
  public void loadBanner(final BannerAdConfig adData, ViewGroup containerViewGroup,
      AdListener listener) {
    try {
      this.adData = adData;
      this.fullScreenMode = false;
      this.listener = listener;
      Context context = containerViewGroup.getContext();
      container = new FrameLayout(context);
      container.setBackgroundColor(getBackgroundColor());
      adView = new AdWebView(container);
      container.addView(adView);
      adView.loadAd(adData, new BannerSimpleListener(this));
      container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.WRAP_CONTENT));
      containerViewGroup.addView(container);
    } catch (Exception e) {
    }
  }

  public void destroyWebView() {
    // Detaches the WebView from its parent before destroying it. It does nothing if no WebView was
    // ever built.
    View postParent = adView;
    if (postParent != null) {
      if (postParent.getParent() != null) {
        ((ViewGroup) postParent.getParent()).removeView(postParent);
      }
      adView.destroy();
    }
  }

  public static FrameLayout getContainer(BannerAdActivity activity) {
    return activity.container;
  }

  public static BannerAdConfig getAdData(BannerAdActivity activity) {
    return activity.adData;
  }

  public static void scheduleAutoCloseOf(BannerAdActivity activity) {
    activity.scheduleAutoClose();
  }

  public final void scheduleAutoClose() {
    // Needs the handler created in onCreate; a zero delay skips scheduling entirely.
    if (autoCloseDelay != 0) {
      handler.postDelayed(new ShowBannerTask(this), autoCloseDelay);
    }
  }

  public static void closeAdOf(BannerAdActivity activity) {
    activity.closeAd();
  }

  public final void closeAd() {
    try {
      if (handler != null) {
        // Clearing all callbacks cancels a pending auto-close, so it cannot fire after a manual
        // close.
        handler.removeCallbacksAndMessages(null);
      }
      if (fullScreenMode) {
        finish();
      } else {
        container.setVisibility(View.GONE);
        container.removeAllViews();
      }
    } catch (Exception ignore) {
    }
  }

  public static ImageButton getCloseButton(BannerAdActivity activity) {
    return activity.closeButton;
  }

  public void hideKeyboard(Context context, View view) {
    InputMethodManager inputMethodManager =
        (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  public int getBackgroundColor() {
    int backgroundColor;
    try {
      // Falls back to white when AdTheme.backgroundColor is null or is not a colour string that
      // Color.parseColor accepts, such as #RRGGBB.
      backgroundColor = Color.parseColor(AdTheme.backgroundColor);
    } catch (Exception e) {
      Logger.debug("MiviVia", "could not parse color " + AdTheme.backgroundColor);
      backgroundColor = Color.WHITE;
    }
    return backgroundColor;
  }

  public View.OnClickListener getCloseClickListener() {
    return new BannerClickListener(this);
  }

  @Override public void onDestroy() {
    // Cancels pending tasks first so that none of them runs against the destroyed WebView.
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    destroyWebView();
    super.onDestroy();
  }

  @Override public void onPause() {
    // Hands the WebView to AdUtils on pause and on resume, so it follows the activity lifecycle.
    AdUtils.pauseWebView(adView);
    super.onPause();
  }

  @Override public void onResume() {
    AdUtils.resumeWebView(adView);
    super.onResume();
  }
}
