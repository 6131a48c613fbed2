/*
 * Opens the gallery on click if the fragment already has storage permission; otherwise it asks for
 * write-external-storage permission.
 */
package mainActivity.settings;

import android.Manifest;
import android.view.View;

class StoragePermissionListener implements View.OnClickListener {
    final SettingsFragment fragment;

    StoragePermissionListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.hasStoragePermission()) {
            fragment.openGallery();
        } else {
            // Fragment.requestPermissions delivers the answer to the fragment's
            // onRequestPermissionsResult with request code 111.
            fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},111);
        }
    }
}
