/*
 * Shows one image from the app's image folder and offers to share, replace or delete it. onCreate
 * reads the list from AppUtils.getImageFromFolder and the index from the "ImagePosition" extra
 * (default 0). imageFiles and imagePosition are the shared state that sharePicture and openGallery
 * read. openGallery starts SelectImageFromGalleryActivity with request code 42 and the current
 * file's name. A RESULT_OK from that screen is passed on to this screen's caller, and this screen
 * closes. confirmDelete asks in a dialog, and its yes button hands the index to
 * DeleteImageConfirmListener.
 */
package profileWidget;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import utils.AppUtils;

public class PersonalImageActivity extends BaseActivity {
    ImageView profileImage;
    List<File> imageFiles;
    int imagePosition;

    /**
     * The parameter shadows the field, so the yes button acts on the index passed in here, not
     * necessarily the one on screen.
     */
    final void confirmDelete(final int imagePosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.delete_image);
        builder.setMessage(R.string.are_sure_delete_image);
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.notext, new DismissDialogListener(PersonalImageActivity.this));
        builder.setPositiveButton(R.string.yestext, new DeleteImageConfirmListener(PersonalImageActivity.this, imagePosition));
        builder.show();
    }

    private void initViews() {
        final ImageView backArrowImage = (ImageView) findViewById(R.id.back_arrow_img);
        profileImage = (ImageView) findViewById(R.id.ivProfile);
        final TextView headerTitle = (TextView) findViewById(R.id.header_tv);
        final ImageView shareBtn = (ImageView) findViewById(R.id.ivHeaderShare);
        final ImageView editImage = (ImageView) findViewById(R.id.ivHeaderEdit);
        final ImageView deleteImage = (ImageView) findViewById(R.id.ivDeletePic);
        headerTitle.setText(R.string.personal_image);
        backArrowImage.setVisibility(View.VISIBLE);
        backArrowImage.setOnClickListener(new PersonalImageBackListener(PersonalImageActivity.this));
        shareBtn.setOnClickListener(new PersonalImagePermissionListener(PersonalImageActivity.this));
        editImage.setOnClickListener(new PersonalImageTabListener(PersonalImageActivity.this));
        deleteImage.setOnClickListener(new PersonalImageDeleteListener(PersonalImageActivity.this));
    }

    final void openGallery() {
        final Intent intent = new Intent(this, SelectImageFromGalleryActivity.class);
        // imageFiles must be non-null and imagePosition in range, or this throws before anything
        // starts.
        final File file = imageFiles.get(imagePosition);
        final String name = file.getName();
        intent.putExtra("name", name);
        // onActivityResult below checks for the same code 42.
        startActivityForResult(intent, 42);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other outcome, such as the user backing out of the gallery, leaves this screen open
        // on the same image.
        if (requestCode == 42 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_image);
        // Views and listeners are set up before the list is read, so they are attached even when
        // no list comes back.
        initViews();
        imageFiles = AppUtils.getImageFromFolder();
        // With a null list nothing is loaded and the image view stays empty.
        if (imageFiles != null) {
            if (getIntent() != null) {
                imagePosition = getIntent().getIntExtra("ImagePosition", 0);
            }
            // An index past the end of the list makes get throw, and the catch closes the screen
            // instead.
            try {
                // Both memory policies bypass Picasso's memory cache on read and write, so a file
                // rewritten under the same name is decoded again.
                Picasso.with(this).load(imageFiles.get(imagePosition)).fit().centerInside().memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(profileImage);
            } catch (Exception e) {
                finish();
            }
        }
    }

    public void sharePicture() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException unless a FileProvider with that authority covers the file's
        // folder.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(imageFiles.get(imagePosition).getAbsolutePath()));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share via"));
    }
}
