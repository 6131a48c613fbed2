/*
 * Hosts one banner. Each new view is a fresh LinearLayout, which the fragment's own BannerAdLoader
 * fills for the spot number taken from the arguments. Destroying the view releases whatever ads
 * that loader holds.
 */
package utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import luckyDraw.activity.GamePowerSpin;

/**
 * A banner for the ad spot in its "key" argument, loaded by a BannerAdLoader.
 */
public class BannerAdFragment extends Fragment {

    /**
     * One loader per fragment, reused when the view is recreated; loadSpot resets its state each
     * time.
     */
    private final BannerAdLoader loader = new BannerAdLoader();
    GamePowerSpin gamePowerSpin;

    public void setGamePowerSpin(GamePowerSpin gamePowerSpin) {
        this.gamePowerSpin = gamePowerSpin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout bannerContainer = new LinearLayout(getContext());
        // With no arguments, or no "key" in them, the spot is 0. The loader then looks for config
        // under "0" and falls back to the default list.
        int spot = getArguments() == null ? 0 : getArguments().getInt("key");
        loader.loadSpot(bannerContainer, spot, getContext());
        return bannerContainer;
    }

    @Override
    public void onDestroyView() {
        // Ads are released before super tears down the view they were added to.
        loader.destroyAds();
        super.onDestroyView();
    }
}
