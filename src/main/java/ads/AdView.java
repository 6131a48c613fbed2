/*
 * Shows one native ad inside a frame layout inflated from a fixed layout resource. A caller sets a
 * listener and then calls loadAd, which attaches a click listener and starts a background task
 * that fetches a JSON array over HTTP with OkHttp. Back on the main thread, the first object of
 * that array is parsed and its title and message are written into the layout. The icon, branding
 * and attribution views are shown or hidden, and a tap on the ad container opens the tracker url.
 * Every outcome goes through the listener, and destroy clears it so that late results are dropped.
 */
package ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class AdView extends FrameLayout {
    private String adUnit;
    private AdSize adSize;
    /**
     * Stays null until setAdListener is called; while it is null, loadAd returns early and a
     * fetched result is dropped.
     */
    AdListener adListener;
    private Context context;
    /**
     * Inflated layout whose child views setAdgebraView looks up by id.
     */
    View rootView;

    public AdView(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    private void inflateLayout() {
        // The layout is inflated without a parent, so it is attached to this view only by the
        // addView call that follows.
        rootView = FrameLayout.inflate(getContext(),R.layout.content_wizard, null);
        addView(rootView);
    }

    /**
     * Expects a JSON array whose first object holds all six keys. A missing key, an empty array or
     * unparseable text throws and is reported as NO_INVENTORY; for example, the empty string
     * returned after a network error already fails in the JSONArray constructor.
     */
    private void setAdgebraView(String s) {

        String notify_image = "";
        String notification_icon = "";
        String notification_title = "";
        String notification_msg = "";
        String trackerurl = "";
        String brandingImage = "";

        try {
            JSONArray jsonarray = new JSONArray(s);
            JSONObject jsonobject = jsonarray.getJSONObject(0);

            notify_image = jsonobject.getString("notificationImage") + "";
            notification_icon = jsonobject.getString("icon") + "";
            notification_title = jsonobject.getString("notificationTitle") + "";
            // The message is URL-decoded, so "Big%20sale" or "Big+sale" is shown as "Big sale".
            notification_msg = URLDecoder.decode(jsonobject.getString("notificationMessage"), "utf-8");

            trackerurl = jsonobject.getString("trackerUrl") + "";
            brandingImage = jsonobject.getString("brandingImageUrl");

            ImageView imageViewAdgebra = rootView.findViewById(R.id.imageViewAdgebra);
            ImageView ivIconAdgebra = rootView.findViewById(R.id.ivIconAdgebra);
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            TextView tvMsg = rootView.findViewById(R.id.tvMsg);
            LinearLayout llAdgebra = rootView.findViewById(R.id.llAdgebra);
            ImageView ivBrandingImage = rootView.findViewById(R.id.ivBrandingImage);
            TextView tv_ad_by = rootView.findViewById(R.id.tv_ad_by);

            if (!TextUtils.isEmpty(notify_image)) {

                // A fixed image is shown rather than the one from the response
                String imgurl = "https://wallpaperbrowse.com/media/images/soap-bubble-1958650_960_720.jpg";
                Picasso.with(context).load(imgurl).into(imageViewAdgebra);

            }

            if (!TextUtils.isEmpty(notification_icon)) {
                ivIconAdgebra.setVisibility(VISIBLE);
            }

            //setting messages
            if (!TextUtils.isEmpty(notification_msg)) {
                tvMsg.setText(notification_msg);
            }

            //setting title
            if (!TextUtils.isEmpty(notification_title)) {
                tvTitle.setText(notification_title);
            }

            //setting branding image
            ivIconAdgebra.setVisibility(VISIBLE);
            // The literal text "null", in any letter case, counts as no branding image.
            if (!TextUtils.isEmpty(brandingImage) && !brandingImage.equalsIgnoreCase("null")) {

                ivBrandingImage.setVisibility(VISIBLE);

            } else {
                ivBrandingImage.setVisibility(GONE);
            }

            tv_ad_by.setVisibility(VISIBLE);

            //setting tracker url
            llAdgebra.setOnClickListener(new AdClickListener(this, trackerurl));
            // onAdLoaded is reported only after every view has been filled and the click target
            // has been set.
            adListener.onAdLoaded();


        } catch (Exception e) {
            e.printStackTrace();
            // The listener was checked before parsing began.
            adListener.onAdFailed(AdErrorCode.NO_INVENTORY);
        }
    }

    /**
     * Sets the ad listener to be notified of certain ad events.
     */
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // set ad-unit
    public void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    // set ad-size
    public void setSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The targeting options are not read. Without a listener, nothing is requested.
     */
    public void loadAd(TargetingOptions targetingOptions) {

        if (adListener == null) return;

        if (adSize == null) {
            adListener.onAdFailed(AdErrorCode.BAD_REQUEST);
        }

        Random r = new Random();
        int adNetworkNumber = r.nextInt(100);

        if (adListener != null) {
            // Makes the whole AdView clickable through BottomSheetCallback; this is separate from
            // the AdClickListener placed on the ad container after parsing.
            setOnClickListener(new BottomSheetCallback(this));
            // doInBackground runs off the main thread and onPostExecute runs on it, so
            // setAdgebraView updates views on the main thread.
            new FetchAdTask().execute();
        }
    }


    /**
     * Releases the ad listener.
     */

    public void destroy() {

        // Only the listener is cleared; a fetch in flight still completes but reports nothing.
        adListener = null;
    }

    /**
     * Declared as an inner class so that onPostExecute can reach adListener and setAdgebraView of
     * the enclosing AdView.
     */
    @SuppressLint("StaticFieldLeak")
    class FetchAdTask extends AsyncTask<Void, Void, String> {


        @Override
        protected String doInBackground(Void... voids) {
            // A new client is built for each fetch, and execute blocks this background thread
            // until the whole body has been read as a string.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();
            String response = "";
            try {
                response = client.newCall(request).execute().body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // After an IOException this is still the empty string, which then fails JSON parsing
            // and is reported as NO_INVENTORY.
            return response;
        }

        /**
         * An instance field, so it is already set when execute later calls doInBackground.
         */
        String url = "https://adgebra.co.in/AdServing/PushNativeAds?pid=YOUR_PUBLISHER_ID&dcid=9&nads=1" +
                "&deviceId=1&ip=203.0.113.10&url=news.sample-app.example&pnToken=YOUR_PN_TOKEN";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            // The result is dropped if destroy ran while the request was in flight.
            if (adListener == null) return;
            if (s != null) {
                // onAdLoaded is reported by setAdgebraView only after the response is parsed.
                setAdgebraView(s);
            } else {
                adListener.onAdFailed(AdErrorCode.NO_INVENTORY);
            }

        }
    }


}
