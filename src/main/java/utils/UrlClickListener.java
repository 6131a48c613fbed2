/*
 * Click handler for an ad link. With a non-empty url it sets eventType 3, reports through the
 * layout and opens the url with an ACTION_VIEW intent from the layout's context; an empty or null
 * url does nothing.
 */
package utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class UrlClickListener implements View.OnClickListener {
    final NativeAdLayoutFullScreen adLayout;
    final String url;
    UrlClickListener(NativeAdLayoutFullScreen adLayout, String url) {
        this.adLayout = adLayout;
        this.url = url;
    }
    @Override
    public void onClick(View view) {
        if(!TextUtils.isEmpty(url)) {
            adLayout.eventType = 3;
            adLayout.reportAdDisplayed();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // startActivity throws when no app can handle the url; the exception is swallowed, so
            // the click is still reported but nothing opens.
            try {
                adLayout.context.startActivity(i);
            } catch (Exception e) {}
        }
    }
}
