/*
 * Loads a news page in a web view, under a header with the story title and a back arrow that
 * closes the screen.
 */
package news.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;

/**
 * Shows the page of the extra "share_news_link" in a web view, titled with the extra "NewsTitle".
 */
public class NewsDetailsWebView extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details_web_view);
        ((TextView) findViewById(R.id.header_tv)).setText(getIntent().getStringExtra("NewsTitle"));
        ((ImageView) findViewById(R.id.back_arrow_img)).setOnClickListener(new WebViewBackListener(this));
        WebView webView = (WebView) findViewById(R.id.web_view_news);
        // Without a WebViewClient, loading a URL can hand the page to an outside browser; with
        // this plain one, pages open inside the view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("share_news_link"));
    }
}
