/*
 * Detaches the chrome and view clients from a VpaidWebView; onDestroy posts it, so it runs later
 * on the view's thread.
 */
package ad.vpaid.webview;

@SuppressWarnings("WeakerAccess")
final class ClientResetTask implements Runnable {

    final VpaidWebView owner;

    ClientResetTask(VpaidWebView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.setWebChromeClient(null);
        owner.setWebViewClient(null);
    }
}
