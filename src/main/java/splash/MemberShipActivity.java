/*
 * Membership tier screen that ticks the user's current tier. onCreate binds the views, reads the
 * tier from the "MemberType" extra, wires the back and refer-now clicks, queues a member-type
 * request whose reply goes to MemberShipLevelCallback, and then calls updateTierTicks. The
 * referral code label and the request's user id both come from the login response cached in Prefs.
 */
package splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import mainActivity.request.ReloadRequest;

import utils.api.ApiClient;
import utils.api.AuthApiHelper;
import utils.Prefs;

public class MemberShipActivity extends app.base.BaseActivity {
    TextView rmLevelText, bronzeLevelText, silverLevelText, goldLevelText, diamondLevelText;
    RelativeLayout mainLayout;
    /**
     * 1 regular, 2 bronze, 3 silver, 4 gold, 5 diamond, going by the tick each value shows; 0 when
     * the extra is missing.
     */
    private int memberType;

    /**
     * Online only: reveals rl_main and queues the request, while offline nothing is sent. Requires
     * a cached login response whose inner response is non-null.
     */
    private void getMemberType() {

        if (isNetworkAvailable()) {

            mainLayout.setVisibility(View.VISIBLE);

            ReloadRequest reloadRequest = new ReloadRequest();
            reloadRequest.setForceReload(false);
            // The id becomes text by concatenation with "", so 42 becomes "42".
            reloadRequest.setUserId(Prefs.getLoginResponse(this).getResponse().getId() + "");
            // enqueue returns at once; Retrofit later hands the reply to MemberShipLevelCallback
            // on the main thread.
            ApiClient.getRetrofit(this).create(AuthApiHelper.class).GetMemberTypes(reloadRequest, "application/json").enqueue(new MemberShipLevelCallback(this));

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_layout);

        TextView textView = findViewById(R.id.header_tv);

        rmLevelText = findViewById(R.id.tvLevelRM);
        bronzeLevelText = findViewById(R.id.tvLevelB);
        silverLevelText = findViewById(R.id.tvLevelS);
        goldLevelText = findViewById(R.id.tvLevelG);
        diamondLevelText = findViewById(R.id.tvLevelD);
        textView.setText(getString(R.string.membership));

        LinearLayout tvReferNow = findViewById(R.id.ll_refer_now);

        mainLayout = findViewById(R.id.rl_main);

        Intent intent = getIntent();
        if (intent != null)
            memberType = intent.getIntExtra("MemberType", 0);
        findViewById(R.id.back_arrow_img).setOnClickListener(new MemberShipBackListener(this));

        // Must follow the mainLayout lookup, since getMemberType changes its visibility.
        getMemberType();

        tvReferNow.setOnClickListener(new MemberShipInviteListener(this));
        // Runs before any reply can arrive, so the ticks come from the intent extra alone.
        updateTierTicks();

    }

    /**
     * For 1 to 5 exactly one tick is shown and the other four hidden; any other value leaves all
     * five at their layout default. Example: 3 shows silverGreenTick only.
     */
    private void updateTierTicks() {

        ImageView ivRegGreenTick1 = findViewById(R.id.regularGreenTick);
        ImageView ivBronzeGreenTick = findViewById(R.id.bronzeGreenTick);
        ImageView ivSilverGreenTick = findViewById(R.id.silverGreenTick);
        ImageView ivGoldGreenTick = findViewById(R.id.goldMemberShipGreenTick);
        ImageView ivDiamondGreenTick = findViewById(R.id.diamondGreenTick);

        TextView tvReferCode = findViewById(R.id.tvReferCode);

        // The code label is hidden when the login response has no body or its code is null or
        // empty, since TextUtils.isEmpty treats null as empty.
        if (Prefs.getLoginResponse(this).getResponse() != null && !TextUtils.isEmpty(Prefs.getLoginResponse(this).getResponse().getRefferCode())) {
            tvReferCode.setText(Prefs.getLoginResponse(this).getResponse().getRefferCode());
        } else {
            tvReferCode.setVisibility(View.GONE);
        }

        if (memberType == 1) {

            ivRegGreenTick1.setVisibility(View.VISIBLE);
            ivBronzeGreenTick.setVisibility(View.GONE);
            ivSilverGreenTick.setVisibility(View.GONE);
            ivGoldGreenTick.setVisibility(View.GONE);
            ivDiamondGreenTick.setVisibility(View.GONE);

        } else if (memberType == 2) {

            ivRegGreenTick1.setVisibility(View.GONE);
            ivBronzeGreenTick.setVisibility(View.VISIBLE);
            ivSilverGreenTick.setVisibility(View.GONE);
            ivGoldGreenTick.setVisibility(View.GONE);
            ivDiamondGreenTick.setVisibility(View.GONE);

        } else if (memberType == 3) {

            ivRegGreenTick1.setVisibility(View.GONE);
            ivBronzeGreenTick.setVisibility(View.GONE);
            ivSilverGreenTick.setVisibility(View.VISIBLE);
            ivGoldGreenTick.setVisibility(View.GONE);
            ivDiamondGreenTick.setVisibility(View.GONE);

        } else if (memberType == 4) {

            ivRegGreenTick1.setVisibility(View.GONE);
            ivBronzeGreenTick.setVisibility(View.GONE);
            ivSilverGreenTick.setVisibility(View.GONE);
            ivGoldGreenTick.setVisibility(View.VISIBLE);
            ivDiamondGreenTick.setVisibility(View.GONE);

        } else if (memberType == 5) {

            ivRegGreenTick1.setVisibility(View.GONE);
            ivBronzeGreenTick.setVisibility(View.GONE);
            ivSilverGreenTick.setVisibility(View.GONE);
            ivGoldGreenTick.setVisibility(View.GONE);
            ivDiamondGreenTick.setVisibility(View.VISIBLE);

        }
    }
}
