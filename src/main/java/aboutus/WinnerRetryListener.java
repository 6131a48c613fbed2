/*
 * When tapped with a network available, hides the offline panel, shows the web view and reloads
 * the stored url. Otherwise the tap does nothing and the listener stays in place for another try.
 */
package aboutus;

import android.view.View;

class WinnerRetryListener implements View.OnClickListener {
    final Winner winner;

    WinnerRetryListener(Winner winner) {
        this.winner = winner;
    }

    @Override
    public void onClick(View v) {
        if (winner.isNetworkAvailable()) {
            winner.noInternetLayout.setVisibility(View.GONE);
            winner.webView.setVisibility(View.VISIBLE);
            winner.webView.loadUrl(winner.url);

        }

    }
}
