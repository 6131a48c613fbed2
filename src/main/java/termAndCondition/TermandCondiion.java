package termAndCondition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import utils.FontLoader;

/**
 * @brief This class is used to show the terms and condition content in webview screen
 * @details this class shows the term and condition content in web view
 */

public class TermandCondiion extends Activity {
    /**
     * webview to load our url content
     */
    WebView webView;
    /**
     * Font loader object
     */
    FontLoader util;
    /**
     * image view for menu icon
     */
    ImageView menuIcon;
    /**
     * string for url of cms page for term and condition
     */
    String url;
    /**
     * Layout shown when no internet connection is available
     */
    RelativeLayout noInternetLayout;
    /**
     * ImageView object for back arrow
     */
    ImageView backArrow;
    /**
     * Textview object
     */
    private TextView headerText;
    /**
     * Linear layout object for loading layout on web view
     */
    LinearLayout loadingLayout;

    /**
     * Draws the status bar background in the app's status bar color
     */
    private void applyStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
    }

    /**
     * Applies the font and color of the main title
     */
    private void styleTitle() {
        TextView textView = findViewById(R.id.title_main);
        textView.setTypeface(util.getGothamMedium());
        textView.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * @param savedInstanceState When the activity is recreated after it was previously shut down, this Bundle contains the data it most
     *                           recently supplied in onSaveInstanceState.
     *                           <b><i>Note: Otherwise it is null</i></b>
     * @brief This method used to inflate the url content to web view
     * @details this method is used to inflate the webview for terms and conditon  by its url
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView, or the framework throws.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Default page; an "url" extra in the launching intent replaces it.
        url = utils.api.ApiClient.backend("https://gateway.app.example/view/CMSPages/GetTermsAndConditions");
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("url")) {
                // A present extra with a null value leaves url null.
                url = intent.getStringExtra("url");
            }
        }
        setContentView(R.layout.main_new);
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            applyStatusBarColor();
        }
        util = new FontLoader(getApplicationContext());
        menuIcon = findViewById(R.id.iv_menu);
        menuIcon.setOnClickListener(new MenuClickListener(this));
        noInternetLayout = findViewById(R.id.nointernet);
        loadingLayout = findViewById(R.id.ll_loading);
        webView = findViewById(R.id.webView);
        headerText = findViewById(R.id.header_tv);
        backArrow = findViewById(R.id.back_arrow_img);
        headerText.setText(getResources().getString(R.string.terms_new));
        backArrow.setVisibility(View.VISIBLE);
        backArrow.setOnClickListener(new BackArrowClickListener(this));
        // JavaScript is enabled for the loaded page, whether it is the default one or the url
        // passed in.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new LoadingWebViewClient(this));
        // Connectivity is checked only once here; the retry button repeats the check later.
        if (isNetworkAvailable()) {
            webView.loadUrl(url);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            noInternetLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            ((Button) findViewById(R.id.b_retry)).setOnClickListener(new RetryClickListener(this));
        }
        styleTitle();
    }

    /**
     * @return whether or not there is an active network connection
     * <p> <b>true</b> if an active network exists, otherwise <b>false</b></p>.
     * @brief This method is used to check the active network connection for able to use the internet related widgets
     * @details This method is used to check the current network connectivity
     */
    final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Needs the ACCESS_NETWORK_STATE permission; without it the call throws.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
}
