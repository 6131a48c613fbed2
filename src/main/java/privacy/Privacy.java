/*
 * Loads a backend page into a WebView, or shows a no-internet panel with a retry button when no
 * network is found at start. onCreate sets the layout, builds the address through
 * ApiClient.backend, attaches the back, menu and retry listeners, and then picks the WebView or
 * the panel. The fields webView, progressDialog, noInternetLayout and url are package-visible
 * because the helper classes use them. ProgressWebViewClient shows and dismisses the dialog around
 * each page load, and RetryClickListener loads url once a network appears.
 */
package privacy;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import utils.FontLoader;

public class Privacy extends Activity {
    WebView webView ;
    ProgressDialog progressDialog;
    private ImageView menuIcon,backArrow;
    RelativeLayout noInternetLayout;
    String url;
    private TextView headerText;
    private FontLoader fontManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(Privacy.this);
        // With setCancelable(false) the back key cannot close the dialog, so only onPageFinished
        // in ProgressWebViewClient dismisses it.
        progressDialog.setCancelable(false);
        // Android requires requestWindowFeature before setContentView and throws if content was
        // already added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        url = utils.api.ApiClient.backend("https://gateway.example//view/CMSPages/GetPrivacyAndPolicies");
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            applyStatusBarStyle();
        }

        fontManager = new FontLoader(this.getApplicationContext());
        noInternetLayout = (RelativeLayout) findViewById(R.id.nointernet);
        backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        backArrow.setVisibility(View.VISIBLE);
        backArrow.setOnClickListener(new BackClickListener(this));



        headerText = (TextView) findViewById(R.id.header_tv);
        headerText.setText(getResources().getString(R.string.Privacy));

        menuIcon = (ImageView) findViewById(R.id.iv_menu);
        menuIcon.setOnClickListener(new MenuClickListener(this));

        webView = (WebView)findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient( new ProgressWebViewClient(this));
        // The network is checked only here at start; when it is missing, later loads come only
        // from the retry button's listener.
        if(isNetworkAvailable()) {
            webView.loadUrl(url);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

            noInternetLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);

            Button button = (Button) findViewById(R.id.b_retry);
            button.setOnClickListener(new RetryClickListener(this));
        }
        // applyHeaderStyle reads fontManager, so it must run after the loader is created above.
        applyHeaderStyle();

    }


    /**
     * Any non-null active network counts as available; a null from getActiveNetworkInfo means
     * there is none.
     */
    final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    private void applyStatusBarStyle() {
        Window window = getWindow();
        // setStatusBarColor has effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent-status flag cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
    }
    private void applyHeaderStyle() {
        final TextView headerTitle = (TextView) findViewById(R.id.title_main);
        headerTitle.setTypeface(fontManager.getGothamMedium());
        headerTitle.setTextColor(getResources().getColor(R.color.white));
    }
}
