/*
 * Fetches one native ad from the Adgebra serving endpoint and hands it to GameActivityDetails. The
 * constructor builds the request URL once, from the entry's count and the details' adCount and
 * ipAddress. onPreExecute marks the request start and logs a request event with code 1, and
 * doInBackground runs a blocking GET off the main thread. onPostExecute then either stores the
 * response body in the entry and shows the game, or calls tryNextAd to fall through to another ad
 * source.
 */
package game;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import utils.AdEntry;
import utils.AppUtils;

class AdgebraAdTask extends AsyncTask<Void, Void, String> {
    final GameActivityDetails details;
    final AdEntry adRequest;

    String url;

    AdgebraAdTask(GameActivityDetails details, AdEntry adRequest) {
        this.details = details;
        this.adRequest = adRequest;
        // The URL is fixed here, so ipAddress and adCount must already hold their values when the
        // task is built; later changes to them are not seen by this task.
        url = utils.api.ApiClient.backend("http://adgebra.co.in/AdServing/PushNativeAds?pid=YOUR_PUBLISHER_ID&dcid=9&nads=") + adRequest.getCount() +
                "&deviceId=" + details.adCount + "&ip=" + details.ipAddress +
                "&url=hindi.adsite.example&pnToken=YOUR_PN_TOKEN";
    }

    @Override
    protected String doInBackground(Void... voids) {
        AppUtils.logDebug("manageBanner", "URl:-" + url);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(this.url).get().build();
        try {
            Response response = client.newCall(request).execute();
            // A non-2xx status also yields null, which onPostExecute handles the same way as a
            // failed connection.
            return response.isSuccessful() ? response.body().string() : null;
        } catch (IOException e) {
            e.printStackTrace();

            details.sendAdErrorEvent("native", "Adgebra", 2, e.getMessage() != null ? e.getMessage() : "", "");
        }
        // Returned after an IOException, so onPostExecute tries the next ad source.
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        details.markAdRequestStart();

        details.sendAdEvent("native", "Adgebra", 1, "");
    }

    @Override
    protected void onPostExecute(String result) {
        try {

            // Runs on the main thread; any exception thrown below lands in the catch, which also
            // moves on to the next ad.
            if (result == null) {
                details.tryNextAd();
            } else if (result.contains("Campaign Not Found")) {
                details.tryNextAd();
                details.sendAdErrorEvent("native", "Adgebra", 2, result, "");
            } else {

                details.sendAdLoadedEvent("native", "Adgebra", 5, details.getDiffernece(), "");

                adRequest.setAd(result);
                details.pushAdToStack(adRequest);
                details.ads.get(adRequest.getPosition()).setLoaded(true);
                details.loadGameUrl();
                details.loadingLayout.setVisibility(View.GONE);

                AppUtils.logDebug(details.logTag, "adgebra ad loaded");

                // Skips the reload when the web view already shows gameUrl, so a page that is
                // already loading is not restarted.
                if (details.gameWebView.getUrl() == null ||
                        !details.gameWebView.getUrl().equals(details.gameUrl))
                    details.gameWebView.loadUrl(details.gameUrl);
            }
        } catch (Exception e) {

            details.tryNextAd();
        }

    }
}
