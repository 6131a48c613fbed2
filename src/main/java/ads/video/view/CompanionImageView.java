package ads.video.view;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;

import com.melvoria.info.device.ScreenSize;

import java.io.File;

import app.vast.events.VastEventHandler;
import vast.model.Linear;

/** Displays image companion */
@SuppressLint("ViewConstructor")
final class CompanionImageView extends AppCompatImageView
        implements LinearAdView {

    /** VAST linear with single video source */
    private Linear linear;

    /** Tracks companion events and errors */
    private VastEventHandler tracker;

    /** Image width from image header data */
    private int imageWidth;

    /** Notified when the companion starts */
    private LinearAdView.AdEventListener listener;

    /** Image height from image header data */
    private int imageHeight;

    // --- Ad view build sequence --------------------------------------------------------

    /** Construct image companion view given its params:
     * @param params content and click callback listener
     * @param linear single media source image form */
    CompanionImageView(final AdViewParams params, final Linear linear) {
        super(params.context);
        this.linear = linear;
        // The tracker and listener from params must be non-null; they are dereferenced below and
        // in onStart.
        this.tracker = params.logger;
        this.listener = params.listener;

        // Prepare image source from linked file
        try {
            Uri uri = Uri.parse(linear.mediaFile.mediaPath);
            // The URI is parsed from the same string that is later decoded as a file path, so the
            // value must be valid as both.
            setImageURI(uri);
            setScaleType(ImageView.ScaleType.FIT_XY);
            // The creative view is tracked before the bounds decode, so it is reported even if
            // that decode then fails.
            tracker.trackCreativeView(linear);

            String path = linear.mediaFile.mediaPath;
            BitmapFactory.Options options =  new BitmapFactory.Options();
            // Reads only the header dimensions without allocating pixel memory.
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, no bitmap is returned; only options.outWidth and
            // options.outHeight are filled, and they are -1 if the file cannot be decoded.
            BitmapFactory.decodeFile(new File(path).getAbsolutePath(), options);
            // Set image width and height provided by the image header
            imageWidth  = options.outWidth;
            imageHeight = options.outHeight;
        } catch (final Exception e) {
            // Trigger error publisher
            String error = "Cannot load companion: " + e.getMessage();
            // Failures are reported rather than thrown, so the view is still created, with zero or
            // unknown dimensions.
            tracker.trackError(error);
        }
    }

    // --- AdView overrides --------------------------------------------------------------

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final Linear getLinear() {
        return linear;
    }

    @Override
    public final void onDestroy() {
        /* do nothing */
    }

    @Override
    protected final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Ignores the measure specs and sizes the view against the full screen.
        ScreenSize screen = ScreenSize.from(getContext());
        // Scale and set the image to fit screen and maintain aspect ratio
        if (imageWidth > imageHeight) {
            int screenWidth = screen.width;
            float scale = (float) screenWidth / imageWidth;
            int newHeight = (int) (imageHeight * scale);
            setMeasuredDimension(screenWidth, newHeight);
        } else {
            int screenHeight = screen.height;
            // If the height is 0 this divides by zero and gives a float infinity rather than
            // throwing.
            float scale = (float) screenHeight / imageHeight;
            int newWidth = (int) (imageWidth * scale);
            setMeasuredDimension(newWidth, screenHeight);
        }
    }

    @Override
    public final void onPause() {
        /* do nothing */
    }

    @Override
    public final void onResume() {
        /* do nothing */
    }

    @Override
    public final void onStart() {
        // Trigger callback listener
        listener.onCompanionStart();
    }

    @Override
    public final String toString() {
        return "CompanionView{" + linear + "}";
    }
}
