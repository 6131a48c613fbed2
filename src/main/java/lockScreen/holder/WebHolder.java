/*
 * Holds the WebView of one RecyclerView row, found once at construction, so an adapter can load
 * content into it.
 */
package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.application.onead.R;

public class WebHolder extends RecyclerView.ViewHolder {

    public WebView webView;

    public WebHolder(View itemView) {
        super(itemView);

        webView=itemView.findViewById(R.id.webview_new);

    }
}
