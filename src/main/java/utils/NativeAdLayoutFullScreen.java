/*
 * Activity that builds its layout in code: a sponsored label, a call-to-action button and a close
 * button. The ad object's class decides which handler the call-to-action gets and which ad
 * listener is attached; each of these receives this activity. After setup it logs one shown event
 * through reportAdDisplayed, which reads eventType and cachedAd, so cachedAd must be non-null
 * before any report.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;
import com.inmobi.ads.InMobiNative;

import applicationclass.CachedNativeAd;
import applicationclass.OneAdApp;

/**
 * Full-screen native ad shown in place of an interstitial: takes the next loaded native from the
 * app and shows it with its call to action and a close button. With no native loaded it closes
 * at once with RESULT_CANCELED.
 */
public class NativeAdLayoutFullScreen extends Activity {

    Context context;
    int eventType;
    /**
     * Stays empty when the intent has no "spotName" extra; sent with every event.
     */
    private String spotName = "";
    private CachedNativeAd cachedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getIntent().hasExtra("spotName")) spotName = getIntent().getStringExtra("spotName");
        cachedAd = ((OneAdApp) getApplicationContext()).takeNativeAd();
        if (cachedAd == null) {
            setResult(RESULT_CANCELED);
            finish();
            // Returning here matters: reportAdDisplayed reads cachedAd and would throw on null.
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView label = new TextView(this);
        label.setText(R.string.sponsored);
        root.addView(label);
        Button action = new Button(this);
        action.setText(R.string.learn_more);
        root.addView(action);
        Button close = new Button(this);
        close.setText(R.string.close_ad);
        // Close is wired before the ad type is known, so it works for every kind of ad.
        close.setOnClickListener(new CloseScreenClickListener(this));
        root.addView(close);
        setContentView(root);

        // Both native classes get their own listener and a CloseClickListener on the action. An
        // InMobiNative gets a handler holding the ad. Any other object makes the action open the
        // intent's "url" extra, which may be null.
        Object ad = cachedAd.getNativeAds();
        if (ad instanceof com.facebook.ads.NativeAd) {
            ((com.facebook.ads.NativeAd) ad).setAdListener(new AdEventListener(this));
            action.setOnClickListener(new CloseClickListener(this));
        } else if (ad instanceof com.appnext.nativeads.NativeAd) {
            ((com.appnext.nativeads.NativeAd) ad).setAdListener(new FullScreenNativeAdListener(this));
            action.setOnClickListener(new CloseClickListener(this));
        } else if (ad instanceof InMobiNative) {
            action.setOnClickListener(new InMobiNativeClickListener(this, (InMobiNative) ad));
        } else {
            action.setOnClickListener(new UrlClickListener(this, getIntent().getStringExtra("url")));
        }
        // Set before reporting, since reportAdDisplayed sends the field's current value.
        eventType = 4;
        reportAdDisplayed();
    }

    /** Logs the current event type (4 shown, 3 clicked) for the ad's spot and network. */
    void reportAdDisplayed() {
        // Sends "native" as the format along with the cached ad's type and unit id, and an empty
        // last value.
        AppUtils.logAdEvent(this, new Bundle(), spotName, "native", cachedAd.getAdType(), eventType, cachedAd.getAdUnitId(), "");
    }
}
