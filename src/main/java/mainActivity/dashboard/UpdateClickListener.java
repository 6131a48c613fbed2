/*
 * Sends the user to this app's store listing. It tries the store app's scheme first and falls back
 * to a web address built from the same package name.
 */
package mainActivity.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app store page of this app from the update card.
 */
class UpdateClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    UpdateClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // When no installed app handles the market scheme, startActivity throws
        // ActivityNotFoundException, which switches to the web intent.
        try {
            host.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // The package name is read from the host context again, so both intents point to the
            // same listing.
            host.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + host.context.getPackageName())));
        }
    }
}
