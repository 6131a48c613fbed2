/*
 * Chrome client for VpaidWebView that supplies a screen-sized ALPHA_8 poster bitmap and a
 * ProgressBar while video loads, and turns JavaScript console errors into ad error reports.
 */
package ad.vpaid.webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;
import com.melvoria.info.device.ScreenSize;

@SuppressWarnings("WeakerAccess")
final class VpaidChromeClient extends WebChromeClient {

    final VpaidWebView owner;

    VpaidChromeClient(VpaidWebView owner) {
        this.owner = owner;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        final ScreenSize screen = ScreenSize.from(owner.getContext());
        return Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ALPHA_8);
    }

    @Override
    public final View getVideoLoadingProgressView() {
        return new ProgressBar(owner.getContext());
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage msg) {
        if (msg.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            msg.message();

            // Each console error is reported with its message text as the error code, then
            // onCompanionStart is called, just as when the countdown finishes.
            owner.jsListener.trackError(msg.message());
            owner.listener.onCompanionStart();
        }

        new StringBuilder("jsMessage: ").append(msg.message());
        // All messages, errors included, still go on to the default handling.
        return super.onConsoleMessage(msg);
    }
}
