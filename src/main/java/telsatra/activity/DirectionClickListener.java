/*
 * Builds a geo URI from the contact's latitude and longitude and starts ACTION_VIEW on it.
 */
package telsatra.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The distance: opens a map app at the business's location.
 */
class DirectionClickListener implements View.OnClickListener {

    private final BusinessDetailActivity activity;

    DirectionClickListener(BusinessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            String position = activity.contact.getLocation().getLat() + "," + activity.contact.getLocation().getLon();
            // A latitude of 12.9 and a longitude of 77.6 give geo:12.9,77.6?q=12.9,77.6; any
            // exception, such as a missing map app, is only printed.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + position + "?q=" + position)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
