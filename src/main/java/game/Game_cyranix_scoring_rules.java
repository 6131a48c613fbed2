/*
 * Static scoring-rules help screen. It shows its layout, finishes when the back arrow is tapped,
 * and loads banner spot 6002 into the ads container. It releases that banner in onStop.
 */
package game;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.application.onead.R;

import app.base.BaseActivity;

import utils.BannerAdLoader;

public class Game_cyranix_scoring_rules extends BaseActivity {

    BannerAdLoader adBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyranix_scoring_rules);

        ImageView imageBack = (ImageView) findViewById(R.id.back_arrow_img);
        imageBack.setOnClickListener((V)->{finish();});

        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.llAds);

        adBanner = new BannerAdLoader();
        adBanner.loadSpot(bannerContainer, 6002, this);


    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check keeps onStop from failing if the banner was never created.
        if(adBanner != null){
            adBanner.destroyAds();
        }
    }
}
