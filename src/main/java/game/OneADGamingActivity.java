/*
 * Hosts the all-tournaments fragment, built with the optional "id" extra, and shows the header
 * total that the fragment reports through onPointsUpdated. The back arrow finishes the screen, and
 * the score row is handled by ScoreClickListener. Banner spot 501 is loaded into the games ad
 * layout from onResume instead of onCreate.
 */
package game;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;

import game.fragment.OneADGamingAllTournamentFragment;

import utils.BannerAdLoader;

public class OneADGamingActivity extends BaseActivity implements OneADGamingAllTournamentFragment.PointsListener {

    private ImageView backArrow;
    TextView totalPointsView;
    private LinearLayout adsLayout;
    private LinearLayout scoreLayout;
    BannerAdLoader adBanner;

    private String tournamentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onead_gaming);
        totalPointsView = (TextView) findViewById(R.id.tvTotalPoints);
        adsLayout = (LinearLayout) findViewById(R.id.ll_games_ad);
        Intent intentExtra = getIntent();

        // Without an "id" extra, tournamentId stays null and the fragment is created with null.
        if (intentExtra != null && intentExtra.hasExtra("id")) {

            tournamentId = intentExtra.getStringExtra("id");
        }

        backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        backArrow.setOnClickListener((v)->{finish();});

        scoreLayout = (LinearLayout) findViewById(R.id.ll_score);

        scoreLayout.setOnClickListener(new ScoreClickListener(this));

        OneADGamingAllTournamentFragment gamingAllTournamentFragment = OneADGamingAllTournamentFragment.newInstance(tournamentId);
        // replace swaps out whatever fragment the container holds, so the container always holds
        // the single tournament list.
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmnetContainer, gamingAllTournamentFragment);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adBanner.destroyAds();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new loader is made on every resume after destroying the previous one, and the
        // latest loader is destroyed in onDestroy.
        if (adBanner != null) {
            adBanner.destroyAds();
        }
        adBanner = new BannerAdLoader();
        adBanner.loadSpot(adsLayout, 501, this);

    }

    /**
     * Null or empty input shows "0"; any other string is shown as given, so "120" shows 120.
     */
    @Override
    public void onPointsUpdated(String points) {
        if (!TextUtils.isEmpty(points)) {
            totalPointsView.setText(points);
        } else {
            totalPointsView.setText("0");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
