/*
 * Opens the phone dialer for the tapped call request.
 */
package app.listing.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DialClickListener implements View.OnClickListener {
    final CallRequestAdapter adapter;
    final int position;

    DialClickListener(CallRequestAdapter ad, int pos) {
        adapter = ad;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        try {
            // A stored number 9876543210 becomes tel:+919876543210. ACTION_DIAL only pre-fills the
            // dialer; it does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + "+91" + adapter.requests.get(position).getRequested_by_phone_number()));
            adapter.context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no activity being able to handle the intent, is only printed.
            e.printStackTrace();
        }
    }
}
