/*
 * Base for full-screen ad activities. onCreate configures a full-screen window that shows over the
 * lock screen, builds the content view from createContentView and prepares a close button. It then
 * calls initAd with an ActivityViewHandler, through which the subclass reports load results. The
 * closed flag records a dismissal by the close button or the back key. The flag survives state
 * restore, and onDestroy writes it into the intent as the ad_closed extra for
 * ClosedActivityWatcher.
 */
package com.melvoria.adcontainer;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BaseAdActivity extends Activity {

    public interface AdViewCallback {
        void onError();

        void onLoaded(AdComponent adComponent);
    }

    /**
     * Combines HIDE_NAVIGATION with the layout and immersive flags that the running API level
     * offers; FullscreenListener reapplies the same value.
     */
    static int getFullscreenFlags() {
        int fullscreenFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (Build.VERSION.SDK_INT >= 16) {
            fullscreenFlags |= getLayoutFlags();
        }

        return fullscreenFlags;
    }

    @TargetApi(16)
    private static int getLayoutFlags() {
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        // IMMERSIVE_STICKY exists only from API 19, so older versions get the non-sticky set.
        if (Build.VERSION.SDK_INT >= 19) {
            layoutFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        return layoutFlags;
    }

    /**
     * Assigned in onCreate before initAd; ActivityViewHandler adds the loaded ad view here.
     */
    public ViewGroup contentView;
    private CloseButton closeButton;
    private boolean closed = false;

    /**
     * Adds the close button on top of the ad content if not added yet and brings it to front
     */
    public final void addCloseButton() {
        // The button goes on the window's root view, not contentView, so it is layered over the
        // whole content area.
        ViewGroup topLevelView = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The button is attached only once; repeated calls just bring it to the front again.
        if (closeButton.getParent() == null) {
            closeButton.setOnClickListener(new CloseClickListener(this));
            // 50dp is converted to pixels, e.g. 150 px at a density of 3.
            int buttonSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            topLevelView.addView(closeButton, new FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.END | Gravity.TOP));
        }

        topLevelView.bringChildToFront(closeButton);
    }

    protected abstract ViewGroup createContentView();

    /**
     * Invoked in onCreate() after the content view is created (see createContentView())
     */
    protected abstract void initAd(AdViewCallback viewCallback);

    /**
     * Close-button path: the flag is set before closeAd finishes the activity, so ad_closed is
     * true when onDestroy runs.
     */
    final void markClosed() {
        closed = true;
        closeAd();
    }

    protected void closeAd() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default handling finishes the activity, but onDestroy runs later, so the extra still
        // records true.
        this.closed = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, so it precedes building the
        // content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TOUCHABLE_WHEN_WAKING);
        if (Build.VERSION.SDK_INT > 16) {
            if (Build.VERSION.SDK_INT > 16) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(getFullscreenFlags());
                decorView.setOnSystemUiVisibilityChangeListener(new FullscreenListener(this, decorView));
            }
        }

        this.contentView = this.createContentView();
        this.contentView.setBackgroundColor(Color.BLACK);
        this.setContentView(this.contentView);
        CloseButton closeButton = new CloseButton(this);
        // These params are replaced when addCloseButton attaches the button with a 50dp square
        // size.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END | Gravity.TOP;
        closeButton.setLayoutParams(lp);
        this.closeButton = closeButton;
        this.initAd(new ActivityViewHandler(this));
    }

    @Override
    protected void onDestroy() {
        // Stored on the intent because ClosedActivityWatcher reads the extra from the destroyed
        // activity's intent.
        getIntent().putExtra("ad_closed", closed);
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring the flag lets a recreated activity still report a close that happened before
        // recreation.
        closed = savedInstanceState.getBoolean("ad_closed");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("ad_closed", closed);
    }
}
