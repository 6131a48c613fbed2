/*
 * Activity that decodes the image file named in its intent, trims it to the requested aspect ratio
 * with Util.transform, and displays the result. Discard returns RESULT_CANCELED. Save starts a
 * Util background job that runs this activity's own run method. That method writes a JPEG at
 * quality 90 over the source file, then, through the handler, returns RESULT_OK with the same
 * path.
 */
package eu.janmuller.android.simplecropimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.application.onead.R;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crop screen: shows the picture at "image-path" cut to the largest centred aspectX:aspectY frame.
 * Save writes the cut picture over that file and returns its path as "image-path".
 */
public class CropImage extends MonitoredActivity implements View.OnClickListener, Runnable {

    public static final String IMAGE_PATH = "image-path";

    /**
     * Created during field initialization on the UI thread, so runnables posted to it from run
     * execute on the UI thread.
     */
    private final Handler handler = new Handler();
    private String imagePath;
    private Bitmap croppedImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cropimage);
        imagePath = getIntent().getStringExtra(IMAGE_PATH);
        Bitmap source = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
        // A missing extra or an undecodable file closes the screen at once without setting a
        // result.
        if (source == null) {
            finish();
            return;
        }
        int aspectX = getIntent().getIntExtra("aspectX", 0);
        int aspectY = getIntent().getIntExtra("aspectY", 0);
        int width = source.getWidth();
        int height = source.getHeight();
        // Example: 4000x3000 at 1:1 gives width min(4000, 3000) = 3000 and height 3000. Example:
        // 1000x2000 at 16:9 gives width min(1000, 3555) = 1000 and height 1000*9/16 = 562. If
        // either extra is 0 or negative, the full size is kept.
        if (aspectX > 0 && aspectY > 0) {
            width = Math.min(width, height * aspectX / aspectY);
            height = width * aspectY / aspectX;
        }
        croppedImage = Util.transform(new Matrix(), source, width, height, true);
        ((ImageView) findViewById(R.id.crop_image)).setImageBitmap(croppedImage);
        findViewById(R.id.crop_discard).setOnClickListener(this);
        findViewById(R.id.crop_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.crop_save) {
            // The progress dialog gets no title, and this activity itself is the runnable the job
            // executes.
            Util.startBackgroundJob(this, null, getString(R.string.profile_crop_saving), this, handler);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Runs off the UI thread behind the progress dialog.
     */
    @Override
    public void run() {
        FileOutputStream out = null;
        try {
            // Writes to the source path, so the original picture is overwritten by the cropped
            // one.
            out = new FileOutputStream(imagePath);
            croppedImage.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            Util.closeSilently(out);
        }
        // setResult and finish are posted to the handler so they run on the UI thread rather than
        // on the job's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK, new Intent().putExtra(IMAGE_PATH, imagePath));
                finish();
            }
        });
    }
}
