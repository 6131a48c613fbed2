/*
 * Activity that shows ad cards from a JSON array string passed in the "adsData" intent extra,
 * along with a "spotName" extra. onCreate wires the close icon, reads the extras, builds one card
 * per array element through setAdgebraView, and logs an ad event whether or not anything was
 * shown. Each card shows the element's image, icon, title, URL-decoded message and optional
 * branding image, and gets a TrackerClickListener holding that element's tracker URL. A parse or
 * decode failure finishes the activity with RESULT_CANCELED, while the back key finishes it with
 * RESULT_OK.
 */
package utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdgebraAdActivity extends BaseActivity {

    private RelativeLayout mainLayout;
    private String adsPayload = "";
    String spotName = "";
    /**
     * Set to the activity in onCreate; setAdgebraView uses it for the inflater and for Picasso.
     */
    Context context;
    private LinearLayout loaderLayout;
    private int displayCount = 1;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adgebra_layout);
        context = this;
        ImageView imgClose = (ImageView) findViewById(R.id.img_close);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        imgClose.setOnClickListener(new CloseAdListener(this));

        loaderLayout = findViewById(R.id.ll_loader);

        String payload = "";


        // Both extras are read only when adsData is present; otherwise spotName stays "", and if
        // adsData exists without spotName, getStringExtra leaves spotName null.
        if (getIntent() != null && getIntent().hasExtra("adsData")) {
            payload = getIntent().getStringExtra("adsData");
            spotName = getIntent().getStringExtra("spotName");
        }


        // An empty or missing payload inflates nothing, but the event below is still logged.
        if (!TextUtils.isEmpty(payload)) {
            setAdgebraView(payload);
        }

        Bundle bundle = new Bundle();
        // Logged on every creation with an empty Bundle and event code 4, passing spotName as read
        // above.
        AppUtils.logAdEvent(this, bundle, spotName, "native", "Adgebra", 4, "", "");

    }

    /**
     * Expects a JSON array in which each object has all six keys, because getString throws on a
     * missing key and the catch then ends the activity. Elements become cards appended to
     * loaderLayout in array order, so a three-element array gives three stacked cards.
     */
    private void setAdgebraView(String adgebraResp) {

        try {
            String message = "", trackerUrl = "", title = "", imgUrl = "", iconUrl = "", brandingImgeUrl = "";
            JSONArray jsonArray = new JSONArray(adgebraResp);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                imgUrl = jsonObject.getString("notificationImage");
                iconUrl = jsonObject.getString("icon");
                title = jsonObject.getString("notificationTitle");
                message = jsonObject.getString("notificationMessage");
                // The message arrives URL-encoded, so "Hello%20world" or "Hello+world" becomes
                // "Hello world"; a malformed escape throws and ends the activity through the
                // catch.
                message = URLDecoder.decode(message, "utf-8");
                trackerUrl = jsonObject.getString("trackerUrl");
                brandingImgeUrl = jsonObject.getString("brandingImageUrl");

                LayoutInflater inflater = LayoutInflater.from(context);
                // loaderLayout is passed only for layout params, with attach set to false, so the
                // addView below attaches the card exactly once.
                View llAdgebra = inflater.inflate(R.layout.content_wizard, loaderLayout, false);


                ImageView ivAdgebra = llAdgebra.findViewById(R.id.imageViewAdgebra);
                ImageView ivIcon = llAdgebra.findViewById(R.id.ivIconAdgebra);
                TextView tvTitle = llAdgebra.findViewById(R.id.tvTitle);
                TextView tvMsg = llAdgebra.findViewById(R.id.tvMsg);
                LinearLayout clickLayout = llAdgebra.findViewById(R.id.llAdgebra);
                ImageView ivBrandingImage = llAdgebra.findViewById(R.id.ivBrandingImage);
                TextView tvAd_by = llAdgebra.findViewById(R.id.tv_ad_by);

                if (!TextUtils.isEmpty(imgUrl)) {
                    Picasso.with(context).load(imgUrl).into(ivAdgebra);
                }

                if (!TextUtils.isEmpty(iconUrl)) {
                    Picasso.with(context).load(iconUrl).into(ivIcon);
                }

                if (!TextUtils.isEmpty(message)) {
                    tvMsg.setText(message);
                }

                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
                ivIcon.setVisibility(View.VISIBLE);
                // A JSON null comes back from getString as the text "null", so both that and an
                // empty string hide the branding image.
                if (TextUtils.isEmpty(brandingImgeUrl) || brandingImgeUrl.equalsIgnoreCase("null")) {
                    ivBrandingImage.setVisibility(View.GONE);
                } else {
                    Picasso.with(context).load(brandingImgeUrl).into(ivBrandingImage);
                    ivBrandingImage.setVisibility(View.VISIBLE);
                }
                tvAd_by.setVisibility(View.VISIBLE);
                loaderLayout.addView(llAdgebra);
                loaderLayout.setVisibility(View.VISIBLE);
                // Each card gets its own listener, which holds this element's trackerUrl.
                clickLayout.setOnClickListener(new TrackerClickListener(this, trackerUrl));

            }


        } catch (Exception e) {
            // Any failure, such as bad JSON, a missing key or a bad encoding, reports
            // RESULT_CANCELED and closes the activity, even when earlier cards were already added.
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
        }

    }


    @Override
    public void onBackPressed() {
        // Reports RESULT_OK, which sets a user dismissal apart from the RESULT_CANCELED sent on a
        // parse failure.
        setResult(RESULT_OK);
        finish();
    }
}
