/*
 * Banner container that converts its dp size to pixels once, in the constructor, and picks an
 * AdFormat from the raw dp values. loadAd checks the format, the network and the visibility. Only
 * when all of them pass does it build a RefreshableContainer through createLoader, give it the
 * collected targeting and start loading, with the listener wrapped in ContainerAttachCallback.
 * Each successful load replaces the loader field, and the measure overrides feed the stored pixel
 * sizes into the FrameLayout measuring calls.
 */
package com.melvoria.adcontainer;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.net.util.NetworkUtils;
import com.melvoria.adcontainer.common.AdFormat;
import com.melvoria.adcontainer.listener.AdLoadListener;
import com.melvoria.info.targeting.TargetingData;
import com.melvoria.info.targeting.TargetingDataCollection;

/**
 * Banner view sized in dp; each loadAd creates a new BannerLoader.
 */
public class MelvoriaBannerView extends FrameLayout implements AdLoader<AdLoadListener> {
    /**
     * Package-private, null until the first successful loadAd, and replaced on each one after
     * that.
     */
    AdLoader<AdLoadListener> loader;

    private String adContainerId = "";
    // | user settings (targeting, size, etc)
    private TargetingDataCollection targetingOptions = new TargetingDataCollection();
    private int width;
    private int height;
    /**
     * Used in minutes by the constructor and in seconds by setExpirationTime.
     */
    private int expirationTime = 20;
    private AdFormat bannerSize;

    public MelvoriaBannerView(Context context, int width, int height, int expirationMin, String adContainerId) {
        super(context, null);
        // Unit 1 is COMPLEX_UNIT_DIP, so 320 dp at density 2.0 gives 640 px.
        this.width = (int) TypedValue.applyDimension(1, width, getResources().getDisplayMetrics());
        this.height = (int) TypedValue.applyDimension(1, height, getResources().getDisplayMetrics());
        // Stored as given with no minimum, unlike setExpirationTime, which raises values below 20
        // to 20.
        this.expirationTime = expirationMin;
        this.adContainerId = adContainerId;
        // The raw dp values, not the pixel values, are used to pick the ad size; null means the
        // size is not supported.
        this.bannerSize = AdFormat.findBySize(width, height);
    }

    /**
     * Creates the loader with this view as its container and the current id and expiration time. A
     * later setExpirationTime reaches only loaders made after it.
     */
    public AdLoader<AdLoadListener> createLoader(Context context, AdFormat size) {
        return new RefreshableContainer(context, this, size, this.adContainerId, this.expirationTime);
    }

    @Override
    public MelvoriaBannerView setTargeting(TargetingData targetingOptions) {
        // Targeting accumulates: each call adds to the same collection, and the whole collection
        // is passed to every later loader.
        this.targetingOptions.addAll(targetingOptions);
        return this;
    }

    @Override
    public void loadAd(AdLoadListener callback) {
        // Bit 1 means no network and bit 2 means not visible, so "error code: 3" means both.
        int errorFlags = 0;
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            errorFlags |= 1;
        }

        // Only VISIBLE passes, so INVISIBLE and GONE both set the second flag. Parent visibility
        // is not checked.
        if (getVisibility() != VISIBLE) {
            errorFlags |= 1 << 1;
        }

        // An unsupported size is reported before any network or visibility error.
        if (bannerSize != null) {
            if (errorFlags == 0) {
                // The object returned by setTargeting is the one stored and loaded.
                this.loader = createLoader(getContext(), bannerSize).setTargeting(targetingOptions);
                this.loader.loadAd(new ContainerAttachCallback(this, callback));
                return;
            } 
            // Failures are reported on the calling thread, before loadAd returns.
            callback.onFailure(new RuntimeException("error code: " + String.valueOf(errorFlags)));
            return;
        }

        callback.onFailure(new IllegalArgumentException("Unsuitable banner size. Check banner_width and banner_height attributes of BannerContainer"));
    }

    @Override
    protected final void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // The stored pixel sizes are passed as measure specs as they are, which makes them
        // EXACTLY/UNSPECIFIED specs of the stored size with mode bits 0.
        super.measureChild(child, this.width, this.height);
    }

    @Override
    protected final void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // The child's layout params are overwritten with the stored pixel size on every measure
        // pass, so any size the child asked for is discarded.
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        lp.width = this.width;
        lp.height = this.height;

        // The banner size is passed in the "used" slots, so space left for the child is reduced by
        // the banner's own size.
        super.measureChildWithMargins(child, parentWidthMeasureSpec, this.width, parentHeightMeasureSpec, this.height);
    }

    @Override
    protected final void measureChildren(int widthMeasureSpec, int heightMeasureSpec) {
        super.measureChildren(this.width, this.height);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only in the layout editor preview are this view's params forced to the stored size. At
        // runtime the parent's specs are used as given.
        if (isInEditMode()) {
            this.getLayoutParams().width = this.width;
            this.getLayoutParams().height = this.height;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * createLoader reads the field when called, so only loaders made after this call see the new
     * value.
     */
    public void setExpirationTime(int seconds) {
        // The minimum is 20, so 5 gives 20.
        this.expirationTime = Math.max(seconds, 20);
    }

    /**
     * The measure overrides read this field on the next pass. The AdFormat chosen in the
     * constructor is not recalculated.
     */
    public void setWidth(int width) {
        // Takes pixels, unlike the constructor, which converts from dp.
        this.width = width;
    }
}
