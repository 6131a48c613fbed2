/*
 * Hosts a remote page in the shared main layout, with a header titled from the winner string
 * resource. onCreate wires the views and installs WinnerWebClient, then either loads url or shows
 * the offline panel. WinnerRetryListener, WinnerBackListener and WinnerWebClient act on this
 * activity through its package-private fields.
 */
package aboutus;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;
import utils.FontLoader;

/**
 * Same flow as AboutUs on the shared main layout, but it loads the winners page over https.
 */
public class Winner extends BaseActivity {

    WebView webView;
    LinearLayout loadingLayout;
    RelativeLayout noInternetLayout;
    ImageView menuImg;
    String url;
    private TextView headerTv;
    ImageView backArrowImg;

    FontLoader fontHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must precede setContentView, or Android throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);

        // Kept in a field so WinnerRetryListener reloads the same address that onCreate tried.
        url = utils.api.ApiClient.backend("https://www.sample-rewards.example/winners/");
        // Created before setupHeader, which reads its typeface.
        fontHelper =new FontLoader(getApplicationContext());
        menuImg=  findViewById(R.id.iv_menu);
        webView = findViewById(R.id.webView);
        noInternetLayout = findViewById(R.id.nointernet);
        loadingLayout = findViewById(R.id.ll_loading);
        headerTv = findViewById(R.id.header_tv);
        backArrowImg = findViewById(R.id.back_arrow_img);

        backArrowImg.setVisibility(View.VISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);
        // Installed before loadUrl so the loading panel follows the very first page load.
        webView.setWebViewClient(new WinnerWebClient(this));
        setupHeader();
        // check for network connection
        if (isNetworkAvailable()) {
            webView.loadUrl(url);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            noInternetLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

        } else {
            // network not available
            noInternetLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            Button retry = findViewById(R.id.b_retry);
            // Only reached when offline at creation, so the retry button has a listener only in
            // that case.
            retry.setOnClickListener(new WinnerRetryListener(this));
        }
        backArrowImg.setOnClickListener(new WinnerBackListener(this));


    }

    /**
     * Applies the loader's medium typeface and white color to title_main and puts the winner
     * string into header_tv. It relies on fontHelper and headerTv already being set.
     */
    private void setupHeader() {
        TextView titleTv = findViewById(R.id.title_main);
        titleTv.setTypeface(fontHelper.getGothamMedium());
        titleTv.setTextColor(getResources().getColor(R.color.white));
        headerTv.setText(getResources().getString(R.string.winner_reffer));

    }

}
