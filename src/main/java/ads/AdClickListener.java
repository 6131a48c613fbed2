/*
 * Opens an ad's click-through link: on a click, a non-empty url becomes an ACTION_VIEW intent that
 * is started from the ad view's context, and a missing handler leaves the click without effect.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class AdClickListener implements View.OnClickListener {


    final AdView adView;
    final String url;

    AdClickListener(AdView adView, String url) {
        this.adView = adView;
        this.url = url;
    }

    @Override
    public void onClick(View v) {

        // A null or empty url starts nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                adView.getContext().startActivity(i);
            } catch (ActivityNotFoundException e) {
                // No viewer can handle this url; ignore the click.
            }
        }
    }
}
