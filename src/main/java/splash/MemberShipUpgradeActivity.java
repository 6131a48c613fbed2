/*
 * Upgrade screen themed by the "MemberType" extra. onCreate sets the background, crown and text
 * for silver, diamond or gold, and queues a member-type request for silver and diamond, whose
 * reply goes to MemberShipUpgradeCallback. It then wires the close and add-member clicks and reads
 * cached referral level data from Prefs to set activeUser. shareReferral builds a plain-text share
 * intent from the cached login response.
 */
package splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.google.gson.GsonBuilder;

import java.util.List;

import mainActivity.referral.ReferralLevel;
import mainActivity.referral.ReferralResponse;
import mainActivity.request.ReloadRequest;

import utils.IntentKeys;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;
import utils.Prefs;

public class MemberShipUpgradeActivity extends app.base.BaseActivity {
    int memberType;
    private RelativeLayout rootLayout;
    ImageView closeButton, crownImage;
    private TextView addMemberButton;
    private TextView upgradeText;
    /**
     * Set from the first cached referral level only when that level is dynamic; stays 0 otherwise.
     */
    int activeUser = 0;
    RelativeLayout mainLayout;
    TextView requiredMemberText;

    /**
     * Online only: reveals rl_main and sends the logged-in user's id as a string with forceReload
     * false. Needs a cached login response with a non-null inner response.
     */
    private void getMemberType() {

        if (isNetworkAvailable()) {
            mainLayout.setVisibility(View.VISIBLE);
            ReloadRequest reloadRequest = new ReloadRequest();
            reloadRequest.setForceReload(false);
            reloadRequest.setUserId(Prefs.getLoginResponse(this).getResponse().getId() + "");
            ApiClient.getRetrofit(this).create(AuthApiHelper.class).GetMemberTypes(reloadRequest, "application/json").enqueue(new MemberShipUpgradeCallback(this));

        }
    }

    /**
     * The shared text is the store link with the referral code appended, then a space, then
     * refer_msg with "_USERNAME" and "_REFERRALCODE" replaced. Example: code X1 makes the link end
     * in "referrer=X1". Any exception is printed and swallowed, so a failure shows nothing.
     */
    final void shareReferral() {
        try {

            String playStorelink = "https://play.google.com/store/apps/details?id=com.application.onead&referrer=";
            String refcode = Prefs.getLoginResponse(this).getResponse().getRefferCode();
            String referal_link = playStorelink + refcode;
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "OneAD");
            // Without a login response body, no text is added and no chooser opens.
            if ((Prefs.getLoginResponse(this).getResponse() != null)) {
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        referal_link
                                + " "
                                + getResources().getString(R.string.refer_msg)
                                .replace(
                                        "_USERNAME",
                                        Prefs.getLoginResponse(this)
                                                .getResponse().getFirstName())
                                .replace(
                                        "_REFERRALCODE",
                                        Prefs.getLoginResponse(this)
                                                .getResponse().getRefferCode()));
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);

        rootLayout = findViewById(R.id.relativeLayoutMain);
        closeButton = findViewById(R.id.ivClose);
        addMemberButton = findViewById(R.id.btnAddMember);
        crownImage = findViewById(R.id.ivCrown);
        upgradeText = findViewById(R.id.tvUpgradeText);
        mainLayout = findViewById(R.id.rl_main);
        requiredMemberText = findViewById(R.id.tvReqMem);

        Intent intent = getIntent();
        if (intent != null)
            memberType = intent.getIntExtra("MemberType", 0);

        // Silver and diamond query the server, while gold only sets the required-member text and
        // sends nothing, so rl_main keeps its layout visibility. A value matching none of the
        // three keeps the layout's default look and sends no request.
        if (memberType == IntentKeys.SILVER) {

            rootLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.silver_drawable));
            crownImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.silver_img));

            upgradeText.setText(R.string.silver_mem);
            getMemberType();

        } else if (memberType == IntentKeys.DIAMOND) {

            rootLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.diamond_drawable));
            crownImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.diamond_img));
            upgradeText.setText(R.string.diamond_mem);
            getMemberType();

        } else if (memberType == IntentKeys.GOLD) {

            rootLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_drawable));
            crownImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_img));
            upgradeText.setText(R.string.gold_mem);
            requiredMemberText.setText(R.string.upgrade_to_gold);

        }

        closeButton.setOnClickListener(new MemberShipUpgradeBackListener(this));

        addMemberButton.setOnClickListener(new MemberShipUpgradeClickListener(this));

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        // Throws or yields null if REFERRAL_DATA was never cached, so the next line checks the
        // result before use.
        ReferralResponse referralResponse = gsonBuilder.create().fromJson(Prefs.getPref(MemberShipUpgradeActivity.this, Prefs.REFERRAL_DATA), ReferralResponse.class);

        // Each check guards get(0): no parsed object, a null list or an empty list all skip the
        // block and leave activeUser at 0. getResponse() is taken as non-null once the outer
        // object parses.
        if (referralResponse != null && referralResponse.getResponse().getLevelData() != null && referralResponse.getResponse().getLevelData().size() > 0) {
            List<ReferralLevel> referralLevels = referralResponse.getResponse().getLevelData();
            // Only the first level counts. Example: a dynamic first level with 5 active users sets
            // activeUser to 5, and a non-dynamic one leaves it at 0.
            boolean isDynamic = referralLevels.get(0).getIsDynamic();
            if (isDynamic)
                activeUser = referralLevels.get(0).getActiveUser();

        }
    }
}
