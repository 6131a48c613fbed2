/*
 * Shows the web task page for the offer saved in preferences inside a WebView. onCreate parses the
 * stored offer JSON to get the page URL. It then loads that URL with the user id and a language
 * flag appended or, when offline or without a URL, shows a retry screen whose listener loads the
 * same page later. HeloWebViewClient toggles the loading layout around each page, and the back
 * arrow and the back key share onBackPressed. The view fields and url are package-visible because
 * those helper classes read them.
 */
package mainActivity.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.gson.Gson;
import mainActivity.offer.OfferItem;
import utils.AppUtils;
import utils.FontLoader;
import utils.Prefs;

public class HeloActivity extends BaseActivity {
    WebView webView;
    RelativeLayout noInternetLayout;
    LinearLayout loadingLayout;
    /**
     * Stays null when no offer is stored or the offer has no URL, which sends both onCreate and
     * the retry button down the no-page path.
     */
    String url;
    private TextView headerText;
    private ImageView backArrow;
    private FontLoader typefaceHelper;

    /**
     * Needs typefaceHelper and headerText assigned first, which is why onCreate calls it only
     * after setting both.
     */
    private void setupHeader() {
        TextView title = (TextView) findViewById(R.id.title_main);
        title.setTypeface(typefaceHelper.getGothamMedium());
        title.setTextColor(getResources().getColor(R.color.white));
        headerText.setText(getResources().getString(R.string.tasks));
    }

    @Override
    public void onBackPressed() {
        // Back first steps back through the page's history; only without history does the
        // screen close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        webView = (WebView) findViewById(R.id.webView);
        typefaceHelper = new FontLoader(getApplicationContext());
        noInternetLayout = (RelativeLayout) findViewById(R.id.nointernet);
        loadingLayout = (LinearLayout) findViewById(R.id.ll_loading);
        headerText = findViewById(R.id.header_tv);
        backArrow = findViewById(R.id.back_arrow_img);
        backArrow.setVisibility(View.VISIBLE);
        // The offer is kept as JSON, and an empty value skips Gson entirely.
        String offerJson = Prefs.getString(this, Prefs.HELO_OFFER);
        if (!TextUtils.isEmpty(offerJson)) {
            OfferItem offer=new Gson().fromJson(offerJson,OfferItem.class);
            if(offer!=null&&!TextUtils.isEmpty(offer.getUrl())){
                url=offer.getUrl();
            }
        }

        webView.getSettings().setJavaScriptEnabled(true);
        // Shown before any load starts; HeloWebViewClient.onPageFinished hides it again.
        loadingLayout.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new HeloWebViewClient(this));
        setupHeader();
        if (isNetworkAvailable() && !TextUtils.isEmpty(url)) {

            // Language setting "0" sends lid=1 and any other value sends lid=0, so for language
            // "0" the page URL gets ?Id= followed by the encoded user id and then &lid=1.
            if (Prefs.getString(this, Prefs.LANGUAGE).equals("0")) {
                webView.loadUrl(url+ "?Id=" + AppUtils.getUserIdEncoded(this) + "&lid=" + 1);
            } else {
                webView.loadUrl(url+ "?Id=" + AppUtils.getUserIdEncoded(this) + "&lid=" + 0);
            }
            AppUtils.logDebug("@HelloUrl", url+"?Id=" + AppUtils.getUserIdEncoded(this) + "&lid=" + 0);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            noInternetLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            Button b_retry = (Button) findViewById(R.id.b_retry);
            b_retry.setOnClickListener(new RetryClickListener(this));
        }
        backArrow.setOnClickListener(new HeloBackClickListener(this));
    }
}
