/*
 * Drives the About Us loading panel from WebView page events. The panel becomes visible when a
 * page starts and hidden when it finishes, including pages reached through links or a retry.
 */
package aboutus;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

class AboutUsWebClient extends WebViewClient {
    final AboutUs aboutUs;

    AboutUsWebClient(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        aboutUs.loadingLayout.setVisibility(LinearLayout.GONE);
        super.onPageFinished(view, url);
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Shows the panel before delegating to the default handling.
        aboutUs.loadingLayout.setVisibility(LinearLayout.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }
}
