/*
 * Lists every image in the device's external media store in a four-column grid. When one is
 * tapped, it writes that image into the app's image folder under the name from the "name" extra
 * and returns RESULT_OK. onCreate reads that name and the "OpenGalleryFlag" extra and builds the
 * views. With storage permission it queries the images at once; otherwise it asks first. A grant
 * runs the query, and a refusal opens the app's settings page and closes this screen. Taps arrive
 * through GalleryAdapter.SelectionListener at onImageUrlClick, and a save happens only when a name
 * was given.
 */
package profileWidget;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;
import profileWidget.gallery.GalleryAdapter;
import profileWidget.model.GalleryImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

public class SelectImageFromGalleryActivity extends BaseActivity implements GalleryAdapter.SelectionListener {
    GalleryAdapter adapter;
    List<File> imageFiles;
    int openGalleryFlag;
    private List<GalleryImage> galleryImages;
    private RelativeLayout doneLayout, maxSelectionAlert;
    private RecyclerView gridView;
    private TextView headerText;
    private ImageView backArrow;
    private String selectedName;

    private void getAllImages() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
        // Rows come back newest first by the date-taken column, and each row carries only the file
        // path and the id.
        Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "datetaken DESC");
        if (cursor != null) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                int datecolumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // Each row's file path from the DATA column becomes one GalleryImage, in the
                // cursor's order.
                galleryImages.add(new GalleryImage(cursor.getString(datecolumn)));
            }
        }
        // setData runs even for a null cursor, which gives an empty grid.
        setData(galleryImages);
    }

    private void replaceImage(String contentUri) {
        final File file = ImageFileHelper.getSaveDirectory(this);
        // The picked image is saved over the file of the same name in the images folder (delete()
        // removes the folder only when empty); if the folder is missing, the tap does nothing.
        if (file.exists()) {
            file.delete();
            final Bitmap bitmap = AppUtils.decodeRotatedBitmap(this, contentUri);
            ImageFileHelper.saveBitmap(bitmap, selectedName, file);
            // PersonalImageActivity receives this RESULT_OK for request code 42 and finishes as
            // well, so both screens close after a save.
            setResult(RESULT_OK);
            this.finish();
        }
    }

    private void initViews() {
        gridView = (RecyclerView) findViewById(R.id.gridViewGallery);
        headerText = (TextView) findViewById(R.id.header_tv);
        backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        doneLayout = (RelativeLayout) findViewById(R.id.rl_done);
        maxSelectionAlert = (RelativeLayout) findViewById(R.id.rlAlertMaxImageSelection);
        doneLayout.setVisibility(View.VISIBLE);
        backArrow.setVisibility(View.VISIBLE);
        headerText.setText(R.string.select_image);
        backArrow.setOnClickListener(new GalleryBackListener(SelectImageFromGalleryActivity.this));
        doneLayout.setOnClickListener(new GalleryDoneListener(this));
    }

    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
        // Finishing here means that coming back from settings does not return to this screen; it
        // has to be opened again.
        this.finish();
    }

    /**
     * The grid always uses four columns, e.g. nine images fill two full rows and one more holding
     * a single image.
     */
    private void setData(List<GalleryImage> imageUrls) {
        gridView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter and the spacing decoration are created only on the first call, so the
        // spacing is not added twice. Later calls only refresh the existing adapter, which is the
        // one given galleryImages.
        if (adapter == null) {
            // The adapter gets the target name and the max-selection alert layout, and it reports
            // taps back through this activity as SelectionListener.
            adapter = new GalleryAdapter(SelectImageFromGalleryActivity.this, imageUrls, SelectImageFromGalleryActivity.this, selectedName, maxSelectionAlert);
            int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing_gallery);
            gridView.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
            gridView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onImageUrlClick(String url) {
        // With no name in the extras there is no target file, so taps are ignored.
        if (!TextUtils.isEmpty(selectedName)) {
            replaceImage(url);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 42 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image_gallery);
        if (getIntent() != null) {
            selectedName = getIntent().getStringExtra("name");
            openGalleryFlag = getIntent().getIntExtra("OpenGalleryFlag", 0);
        }
        galleryImages = new ArrayList<GalleryImage>();
        initViews();
        if (hasStoragePermission()) {
            getAllImages();
        } else {
            // The reply arrives in onRequestPermissionsResult, which does not check the 111 code.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as after a cancelled request, leaves the screen as it is.
        if (grantResults.length == 0) {
            return;
        }
        // Only one permission was requested, so only the first entry of grantResults is read.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getAllImages();
        } else {
            openAppSettings();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        imageFiles = AppUtils.getImageFromFolder();
    }

    public boolean hasStoragePermission() {
        boolean hasPermission = true;
        // Before API 23 permissions are granted at install, so the check returns true without
        // asking.
        if (Build.VERSION.SDK_INT >= 23) {
            hasPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return hasPermission;
    }
}
