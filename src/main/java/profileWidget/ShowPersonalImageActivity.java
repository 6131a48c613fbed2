/*
 * Shows the first image from the app's image folder as the personal picture, or a profile
 * placeholder when the folder gives nothing. Taps on the name row, the upload text and the image
 * area go to listeners that hold this activity. The image is loaded in onResume rather than
 * onCreate. Coming back from any screen opened here therefore shows whichever file is now first in
 * the folder.
 */
package profileWidget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;

import java.io.File;
import java.util.List;

import utils.AppUtils;

public class ShowPersonalImageActivity extends BaseActivity {
    LinearLayout container;
    List<File> imageFiles;
    private ImageView profileImage;
    private TextView userNameText;

    private void initViews() {
        final ImageView backArrowImage = (ImageView) findViewById(R.id.back_arrow_img);
        final TextView headerTitle = (TextView) findViewById(R.id.header_tv);
        final ImageView editImage = (ImageView) findViewById(R.id.ivEditName);
        final TextView openCamera = (TextView) findViewById(R.id.tv_tap_to_upload);
        final RelativeLayout nameLayout = (RelativeLayout) findViewById(R.id.rlEditName);
        container = (LinearLayout) findViewById(R.id.llPersonalImage);
        profileImage = (ImageView) findViewById(R.id.ivProfileSelect);
        userNameText = (TextView) findViewById(R.id.tvUserName);
        headerTitle.setText(R.string.upload_personal);
        backArrowImage.setVisibility(View.VISIBLE);
        backArrowImage.setOnClickListener(new ShowImageBackListener(ShowPersonalImageActivity.this));
        nameLayout.setOnClickListener(new OpenNameEntryListener(ShowPersonalImageActivity.this));
        openCamera.setOnClickListener(new OpenUploadListener(ShowPersonalImageActivity.this));
        container.setOnClickListener(new OpenImageListener(ShowPersonalImageActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_personal_image);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is read again on every resume, so the image follows files that were added,
        // replaced or deleted.
        imageFiles = AppUtils.getImageFromFolder();
        if (imageFiles != null && !imageFiles.isEmpty()) {
            try {
                // Decoding happens on the main thread; a decode exception is swallowed, leaving
                // the previous image in place.
                Bitmap bitmap = BitmapFactory.decodeFile(imageFiles.get(0).getAbsolutePath() + "");
                // decodeFile returns null for a file it cannot decode, and setImageBitmap(null)
                // then leaves the view blank instead of showing the placeholder.
                this.profileImage.setImageBitmap(bitmap);
            } catch (Exception e) {
            }
        } else {
            // The placeholder is used when no image list or an empty one is returned.
            this.profileImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.profile));
        }
    }
}
