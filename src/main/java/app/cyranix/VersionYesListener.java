package app.cyranix;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cb.cyranix.utils.AppPreferences;

/** Yes on the new-version dialog: closes it and opens the app's store page to update. */
class VersionYesListener implements View.OnClickListener {
    final LoginActivity activity;

    VersionYesListener(LoginActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        AppPreferences.dismissDialog(activity.versionDialog);
        // startActivity throws ActivityNotFoundException when no installed app handles the market
        // scheme, and the dialog is already dismissed by then.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
