/*
 * Fetches a manufacturer-specific screenshot from the server and offers two buttons, one to go on
 * to setting a new password and one to leave. onCreate picks deviceLockCode from
 * Build.MANUFACTURER, requests the image through getData when a network is present, and then wires
 * both buttons. DisableSystemLockScreenshotCallback receives the result along with the progress
 * dialog. Any result for request code 111 closes the activity.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.application.onead.R;

import app.base.BaseActivity;
import coupons.request.SubCategoryRequest;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class DisableSystemLockActivity extends BaseActivity {
    /**
     * The default "1" is also used for manufacturers not matched in onCreate and when MANUFACTURER
     * is null.
     */
    String deviceLockCode = "1";
    ImageView logoImage;

    private void getData() {
        // The dialog is shown before the request is queued and is handed to the callback. After
        // this method returns, the callback holds the only reference to it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.show();

        AuthApiHelper authApiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        SubCategoryRequest subCategoryRequest = new SubCategoryRequest();
        subCategoryRequest.setId(deviceLockCode);

        // The request carries the stored auth token and the JSON content type. enqueue runs it
        // asynchronously, so getData returns before any result arrives.
        authApiHelper.GetDeviceLockScreen(subCategoryRequest, Prefs.getString(this, Prefs.AUTH_TOKEN), "application/json")
                .enqueue(new DisableSystemLockScreenshotCallback(this, dialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 111 finishes this activity whatever the result code is. Other request codes
        // are ignored.
        if (requestCode == 111) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disable_lock);
        Button lockButton = (Button) findViewById(R.id.tv_set_onead_lock);
        Button backButton = (Button) findViewById(R.id.btn_cancel);
        logoImage = (ImageView) findViewById(R.id.imageView);

        String manufacturer = android.os.Build.MANUFACTURER;

        // The device lock code selects the manufacturer-specific screenshot on the server
        if (manufacturer != null) {
            if (manufacturer.equalsIgnoreCase("samsung")) {
                deviceLockCode = "1";
            } else if (manufacturer.equalsIgnoreCase("oppo")) {
                deviceLockCode = "4";
            } else if (manufacturer.equalsIgnoreCase("Lenovo")) {
                deviceLockCode = "5";
            } else if (manufacturer.equalsIgnoreCase("Motorola")) {
                deviceLockCode = "7";
            } else {
                deviceLockCode = "1";
            }

        }

        // With no network, no request is made and only a toast appears. The buttons below are
        // still wired either way.
        if (isNetworkAvailable()) {
            getData();
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }

        lockButton.setOnClickListener(new SetNewPasswordClickListener(this));
        backButton.setOnClickListener(new FinishActivityClickListener(this));
    }
}
