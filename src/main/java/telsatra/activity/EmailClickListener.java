/*
 * Starts ACTION_SENDTO with a mailto URI built from the contact's email id, so only mail apps
 * handle it.
 */
package telsatra.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The email address: opens a mail app addressed to the business.
 */
class EmailClickListener implements View.OnClickListener {

    private final BusinessDetailActivity activity;

    EmailClickListener(BusinessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.contact.getEmailId())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
