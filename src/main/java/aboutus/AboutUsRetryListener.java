/*
 * When tapped, re-checks the network through BaseActivity's isNetworkAvailable. If a network is
 * available, it hides the offline panel, shows the web view and reloads the stored url.
 */
package aboutus;

import android.view.View;

class AboutUsRetryListener implements View.OnClickListener {
    final AboutUs aboutUs;

    AboutUsRetryListener(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public void onClick(View v) {
        // While still offline the tap does nothing, and the listener stays attached so the user
        // can tap again.
        if (aboutUs.isNetworkAvailable()) {
            aboutUs.noInternetLayout.setVisibility(View.GONE);
            aboutUs.webView.setVisibility(View.VISIBLE);
            aboutUs.webView.loadUrl(aboutUs.url);

        }

    }
}
