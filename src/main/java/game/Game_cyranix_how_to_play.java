/*
 * Static how-to-play help screen. It shows its layout, closes when the back arrow is tapped, and
 * loads banner spot 6001 into the ads container. The banner is destroyed when the screen stops.
 */
package game;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.application.onead.R;

import app.base.BaseActivity;

import utils.BannerAdLoader;

public class Game_cyranix_how_to_play extends BaseActivity {

    BannerAdLoader adBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cllbreak_how_to_play);


        ImageView imageBack = (ImageView) findViewById(R.id.back_arrow_img);
        imageBack.setOnClickListener((v)->{finish();});

        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.llAds);

        adBanner = new BannerAdLoader();
        adBanner.loadSpot(bannerContainer, 6001, this);

    }

    /**
     * adBanner is always assigned in onCreate, which runs before any onStop.
     */
    @Override
    protected void onStop() {
        super.onStop();
        adBanner.destroyAds();
    }
}
