/*
 * Button handler for an info popup's link: opens the url with ACTION_VIEW, then reports it to the
 * popup's callback.
 */
package utils;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the link of an information popup and tells its callback which link it was.
 */
final class InfoLinkClickListener implements DialogInterface.OnClickListener {
    final InfoPopupFragment fragment;
    final String url;

    InfoLinkClickListener(InfoPopupFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Fails when no app can open the url; the error is only logged and the callback still
            // runs.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            AppUtils.logDebug("InfoPopup", e.getMessage());
        }
        // The callback receives the url as text and the popup's current dialog.
        if (fragment.callback != null) fragment.callback.onAction(url, fragment.getDialog());
    }
}
