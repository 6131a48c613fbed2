/*
 * Lists the images of the app's image folder in a four-column grid and lets the user choose one of
 * seven timing steps on a seek bar. onResume loads the folder, first asking for storage write
 * permission where needed; a refusal opens the app's settings page. Adapter callbacks open the
 * gallery picker or PersonalImageActivity on request 42, and a RESULT_OK from either screen
 * reloads the grid; a long press leads to a confirmed delete. The timing is read from
 * Prefs.timingKey at start and written by TimingSeekBarListener.
 */
package profileWidget;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.application.onead.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import profileWidget.gallery.UploadAdapter;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;

public class UploadPersonalImageActivity extends app.base.BaseActivity implements UploadAdapter.UploadCallback {
    private TextView headerText;
    private ImageView backArrow;
    RecyclerView recyclerView;
    UploadAdapter adapter;
    private SeekBar timingSeekBar;
    private TextView text30s, text1m, text5m, text10m, text15m, text20m, text30m;
    private View line30s, line1m, line5m, line10m, line15m, line20m, line30m;
    /**
     * Folder image paths handed to the adapter once; later loads clear and refill this same list
     * and then notify the adapter, rather than assigning a new list.
     */
    List<String> imagePaths;
    private LinearLayout imageSelectLayout;
    /**
     * Banner loader started in onCreate and destroyed in onDestroy.
     */
    public BannerAdLoader adManager;
    /**
     * Set by any return on request 42; onResume checks it to skip its own load after coming back
     * from a screen opened on that request.
     */
    boolean returnedFromGallery = false;

    /**
     * The adapter, its spacing decoration and the recycler binding are made only on the first
     * call; later calls just notify, so the decoration is never added twice.
     */
    private void refreshGridAdapter() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        if (adapter == null) {
            adapter = new UploadAdapter(this, imagePaths, this);
            final int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing);
            recyclerView.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Rebuilds imagePaths from AppUtils.getImageFromFolder and refreshes the grid, treating a null
     * result as an empty folder. It runs from onResume, a permission grant, a RESULT_OK on request
     * 42 and UploadDeleteListener.
     */
    final void getImageFromFolder() {
        // The timing section is made visible on every load, whether or not any image was found.
        imageSelectLayout.setVisibility(View.VISIBLE);
        List<File> uploadImages = AppUtils.getImageFromFolder();
        if (uploadImages != null) {
            imagePaths.clear();
            for (int i = 0; i < uploadImages.size(); i++) {
                // Each entry is guarded on its own, so a file that throws is skipped and the rest
                // are still listed.
                try {
                    imagePaths.add("" + uploadImages.get(i).getAbsoluteFile());
                } catch (Exception ignored) {

                }
            }
        } else {
            imagePaths.clear();
        }
        refreshGridAdapter();
    }

    /**
     * position is captured for the yes handler when the dialog is built, so it names the cell that
     * was long-pressed.
     */
    private void showDeleteDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.delete_image);
        builder.setMessage(R.string.are_sure_delete_image);
        // Not cancelable: back or an outside touch will not close it, so only the two buttons end
        // the dialog.
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.notext, new UploadDismissListener(this));
        builder.setPositiveButton(R.string.yestext, new UploadDeleteListener(this, position));
        builder.show();
    }

    /**
     * Paints the line and label of each step from 30 s through 10 min in the accent colour; each
     * highlightUpTo method fills from the first step up to its own and only adds colour, so
     * callers reset first.
     */
    final void highlightUpTo10Min() {
        line30s.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text30s.setTextColor(getResources().getColor(R.color.colorAccent));
        line1m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text1m.setTextColor(getResources().getColor(R.color.colorAccent));
        line5m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text5m.setTextColor(getResources().getColor(R.color.colorAccent));
        line10m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text10m.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Same fill as highlightUpTo10Min plus the 15 min step.
     */
    final void highlightUpTo15Min() {
        line30s.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text30s.setTextColor(getResources().getColor(R.color.colorAccent));
        line1m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text1m.setTextColor(getResources().getColor(R.color.colorAccent));
        line5m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text5m.setTextColor(getResources().getColor(R.color.colorAccent));
        line10m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text10m.setTextColor(getResources().getColor(R.color.colorAccent));
        line15m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text15m.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Fills only the 30 s and 1 min steps.
     */
    final void highlightUpTo1Min() {
        line30s.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text30s.setTextColor(getResources().getColor(R.color.colorAccent));
        line1m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text1m.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Fills the steps from 30 s through 20 min.
     */
    final void highlightUpTo20Min() {
        line30s.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text30s.setTextColor(getResources().getColor(R.color.colorAccent));
        line1m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text1m.setTextColor(getResources().getColor(R.color.colorAccent));
        line5m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text5m.setTextColor(getResources().getColor(R.color.colorAccent));
        line10m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text10m.setTextColor(getResources().getColor(R.color.colorAccent));
        line15m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text15m.setTextColor(getResources().getColor(R.color.colorAccent));
        line20m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text20m.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Fills all seven steps, the state for the longest interval.
     */
    final void highlightUpTo30Min() {
        line30s.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text30s.setTextColor(getResources().getColor(R.color.colorAccent));
        line1m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text1m.setTextColor(getResources().getColor(R.color.colorAccent));
        line5m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text5m.setTextColor(getResources().getColor(R.color.colorAccent));
        line10m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text10m.setTextColor(getResources().getColor(R.color.colorAccent));
        line15m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text15m.setTextColor(getResources().getColor(R.color.colorAccent));
        line20m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text20m.setTextColor(getResources().getColor(R.color.colorAccent));
        line30m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text30m.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Greys the six steps from 1 min to 30 min, with one grey for lines and another for labels.
     * The 30 s step is not reset, so it keeps whatever colour it already had.
     */
    final void resetTimingColors() {
        line1m.setBackgroundColor(getResources().getColor(R.color.non_selected_gray));
        text1m.setTextColor(getResources().getColor(R.color.selected_gray));
        line5m.setBackgroundColor(getResources().getColor(R.color.non_selected_gray));
        text5m.setTextColor(getResources().getColor(R.color.selected_gray));
        line10m.setBackgroundColor(getResources().getColor(R.color.non_selected_gray));
        text10m.setTextColor(getResources().getColor(R.color.selected_gray));
        line15m.setBackgroundColor(getResources().getColor(R.color.non_selected_gray));
        text15m.setTextColor(getResources().getColor(R.color.selected_gray));
        line20m.setBackgroundColor(getResources().getColor(R.color.non_selected_gray));
        text20m.setTextColor(getResources().getColor(R.color.selected_gray));
        line30m.setBackgroundColor(getResources().getColor(R.color.non_selected_gray));
        text30m.setTextColor(getResources().getColor(R.color.selected_gray));
    }

    /**
     * Fills the steps from 30 s through 5 min.
     */
    final void highlightUpTo5Min() {
        line30s.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text30s.setTextColor(getResources().getColor(R.color.colorAccent));
        line1m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text1m.setTextColor(getResources().getColor(R.color.colorAccent));
        line5m.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        text5m.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Finds every view before restoreTimingSelection runs, since restoring sets the seek bar and
     * recolours the timing lines and labels found here.
     */
    private void initViews() {
        recyclerView = findViewById(R.id.gridViewUploadPersonalImage);
        headerText = findViewById(R.id.header_tv);
        backArrow = findViewById(R.id.back_arrow_img);
        backArrow.setVisibility(View.VISIBLE);
        headerText.setText(R.string.lockscreen_album_selected_photos);
        backArrow.setOnClickListener(new UploadBackListener(this));
        imageSelectLayout = findViewById(R.id.llSelectPhotosTiming);
        timingSeekBar = findViewById(R.id.seekBarTiming);
        text30s = findViewById(R.id.tv_30s);
        text1m = findViewById(R.id.tv_1m);
        text5m = findViewById(R.id.tv_5m);
        text10m = findViewById(R.id.tv_10m);
        text15m = findViewById(R.id.tv_15m);
        text20m = findViewById(R.id.tv_20m);
        text30m = findViewById(R.id.tv_30m);
        line30s = findViewById(R.id.v_30s);
        line1m = findViewById(R.id.v_1m);
        line5m = findViewById(R.id.v_5m);
        line10m = findViewById(R.id.v_10m);
        line15m = findViewById(R.id.v_15m);
        line20m = findViewById(R.id.v_20m);
        line30m = findViewById(R.id.v_30m);
        restoreTimingSelection();
    }

    /**
     * Opens this app's page in system settings, addressed by a package URI built from the package
     * name, and finishes this screen.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
        finish();
    }

    /**
     * Puts the thumb on the step of the saved interval. Example: "300000" parses to 300000, sets
     * progress 120 and fills up to 5 min. An empty value, or one that matches no case, leaves the
     * thumb at 0.
     */
    private void restoreTimingSelection() {
        String time = Prefs.getValue(this, Prefs.timingKey);
        if (!TextUtils.isEmpty(time)) {
            AppUtils.logDebug("getTime", time);
            // Integer.parseInt throws NumberFormatException if the stored text is not a whole
            // number.
            int milis = Integer.parseInt(time);
            resetTimingColors();
            switch (milis) {
                case 30000:
                    timingSeekBar.setProgress(0);
                    break;
                case 60000:
                    timingSeekBar.setProgress(60);
                    highlightUpTo1Min();
                    break;
                case 300000:
                    timingSeekBar.setProgress(120);
                    highlightUpTo5Min();
                    break;
                case 600000:
                    timingSeekBar.setProgress(180);
                    highlightUpTo10Min();
                    break;
                case 900000:
                    timingSeekBar.setProgress(240);
                    highlightUpTo15Min();
                    break;
                case 1200000:
                    timingSeekBar.setProgress(300);
                    highlightUpTo20Min();
                    break;
                case 1800000:
                    timingSeekBar.setProgress(360);
                    highlightUpTo30Min();
                    break;
                default:
                    timingSeekBar.setProgress(0);
                    break;
            }
        } else {
            timingSeekBar.setProgress(0);
        }
        // Attached after restoring; setProgress called from code never reaches
        // onStopTrackingTouch, so restoring saves nothing.
        timingSeekBar.setOnSeekBarChangeListener(new TimingSeekBarListener(this));
    }

    /**
     * Called by the adapter; the picker is opened on request 42 so that a RESULT_OK from it
     * reloads the grid.
     */
    @Override
    public void onAddClick() {
        startActivityForResult(new Intent(this, SelectImageFromGalleryActivity.class), 42);
    }

    /**
     * Runs before onResume on return. Any result on request 42, even a canceled one, sets
     * returnedFromGallery so onResume skips its load; only RESULT_OK reloads here. Both the picker
     * and the image viewer use request 42.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 42) {
            returnedFromGallery = true;
        }
        if (requestCode == 42 && resultCode == RESULT_OK) {
            getImageFromFolder();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_personal_image);
        initViews();
        imagePaths = new ArrayList<>();
        adManager = new BannerAdLoader();
        adManager.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 303, getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adManager != null) {
            adManager.destroyAds();
        }
    }

    /**
     * Answers the storage request made in onResume. Only the first grant result is checked; a
     * denial or an empty result array opens the app's settings page and closes this screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getImageFromFolder();
        } else {
            openAppSettings();
        }
    }

    /**
     * On a normal resume the folder is loaded, or storage permission is requested first; after a
     * return on request 42 the load is skipped because onActivityResult has already handled it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!returnedFromGallery) {
            if (hasStoragePermission()) {
                getImageFromFolder();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            }
        } else {
            returnedFromGallery = true;
        }
    }

    /**
     * Runtime permission checks exist from API 23 (M); on earlier versions the permission is
     * granted at install, so true is returned.
     */
    public boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (hasPermission) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Opens the viewer at the tapped cell through the ImagePosition extra; request 42 lets a
     * RESULT_OK from that screen, such as after a deletion, reload this grid.
     */
    @Override
    public void onItemClick(int position) {
        startActivityForResult(new Intent(this, PersonalImageActivity.class).putExtra("ImagePosition", position), 42);
    }

    @Override
    public void onItemLongClick(int position) {
        showDeleteDialog(position);
    }

    /**
     * Multiplies in int and widens the result to long; 5 gives 300000, one of the exact values
     * restoreTimingSelection matches.
     */
    final long minutesToMillis(int minutes) {
        return minutes * 60 * 1000;
    }

    /**
     * 30 gives 30000, the value stored for the 30 s step.
     */
    final long secondsToMillis(int seconds) {
        return seconds * 1000;
    }
}
