/*
 * Runs the power-spin game and its interstitial ads. onCreate binds the layout to a
 * LuckyWheelPresenter and parses the "game_ad" config into adsList; loadNextAd tries entries in
 * list order and parks a ready ad on loadedAds, where getInterstatialAds pops it. The ad listeners
 * built here get this activity, so adIndex, the stack and the logging methods are shared with
 * them. Lifecycle calls resume, pause and stop the presenter's animations and countdown.
 */
package luckyDraw.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.Toast;

import add_more.Login.binding.SpinWheelBinding;
import applicationclass.OneAdApp;
import com.application.onead.R;
import com.appnext.ads.interstitial.Interstitial;
import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.inmobi.ads.InMobiInterstitial;

import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import luckydraw.spin.LuckyWheelPresenter;
import utils.AdEntry;
import utils.AppUtils;
import utils.Prefs;

/**
 * The power-spin screen: hosts the lucky wheel (LuckyWheelPresenter) and keeps a stack of loaded
 * interstitials, filled one at a time from the "game_ad" list, that the presenter shows after each
 * spin.
 */
public class GamePowerSpin extends app.base.BaseActivity {

    /**
     * Holds at most one ready ad from loadNextAd, which returns early while it is non-empty; a pop
     * in getInterstatialAds makes room for the next load.
     */
    public Stack<AdEntry> loadedAds = new Stack<>();
    /**
     * Filled once from config; each entry's position equals its index, which getInterstatialAds
     * uses to clear its loaded flag.
     */
    public ArrayList<AdEntry> adsList = new ArrayList<>();
    /**
     * -1 until an ad of type 20 or 21 is marked ready here; after that it holds that ad's type.
     */
    public int lastSuccessLoad = -1;
    /**
     * Index in adsList of the next ad to try; it moves forward only in reloadNextAd and goes back
     * to 0 after the last entry.
     */
    private int adIndex = 0;
    /**
     * Start time of the latest load request, read by getDiffernece.
     */
    private long requestStartMillis;
    private LuckyWheelPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil sets the content view and returns the generated binding that the
        // presenter and layout share.
        SpinWheelBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_game_power_spin);
        presenter = new LuckyWheelPresenter(this, binding);
        binding.setSetBinder(presenter);
        // Ends with loadNextAd, so the first ad request starts here.
        loadAdsFromConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with suspendAnimation in onPause, so the wheel does not animate while the screen
        // is hidden.
        presenter.resumeSpin();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.suspendAnimation();
    }

    @Override
    protected void onDestroy() {
        // The animator and countdown are stopped before super.onDestroy so they do not keep acting
        // on a finished screen.
        presenter.stopProgressAnimator();
        presenter.cancelCountdown();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished redemption changes the points: reload the wheel data.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.loadSpinData(0, Prefs.getString(this, Prefs.MOBILE), false);
        }
    }

    public void handleApiError() {
        // A short generic toast; no retry is made.
        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
    }

    public AdEntry getInterstatialAds() {
        try {
            // Stack.pop throws on an empty stack; the catch turns that, and a bad position, into
            // null, so callers must treat null as no ad ready.
            AdEntry adEntry = loadedAds.pop();
            // The entry is marked not loaded as soon as it is taken, before it is shown.
            adsList.get(adEntry.getPosition()).setLoaded(false);
            return adEntry;
        } catch (Exception e) {
            return null;
        }
    }

    /** Loads the ad at the current position of the list, unless one is already waiting. */
    public void loadNextAd() {
        // Returns early while an ad is waiting, or when the config gave no ads.
        if (!loadedAds.isEmpty() || adsList.isEmpty()) {
            return;
        }
        // adIndex stays in range because reloadNextAd resets it to 0 once it passes the end.
        AdEntry ad = adsList.get(adIndex);
        // getDiffernece measures from this moment.
        requestStartMillis = System.currentTimeMillis();
        switch (ad.getAdType()) {
            // Type 2 uses the Appnext Interstitial: its loaded, opened and clicked callbacks get
            // this activity, and the request is logged before loadAd.
            case 2:
                Interstitial interstitial = new Interstitial(this, ad.getAdId());
                interstitial.setOnAdLoadedCallback(new AppnextLoadedListener(this, ad, interstitial));
                interstitial.setOnAdOpenedCallback(new AppnextOpenedListener(this));
                interstitial.setOnAdClickedCallback(new AppnextClickListener(this, ad));
                logSimpleEvent("interstitial", "F", 1, ad.getAdId());
                interstitial.loadAd();
                break;
            // The ad id must be numeric, because it is parsed with Long.parseLong.
            case 4:
                logSimpleEvent("interstitial", "E", 1, ad.getAdId());
                new InMobiInterstitial(this, Long.parseLong(ad.getAdId()), new InMobiInterstitialListener(this, ad)).a();
                break;
            // Types 20 and 21 need no load step here; the entry is parked at once, and
            // showAdOfType later decides how type 20 is shown.
            case 20:
            case 21:
                loadedAds.push(ad);
                ad.setLoaded(true);
                lastSuccessLoad = ad.getAdType();
                break;
            // Unknown types move straight to the next entry through recursion. Example: types [7,
            // 7, 2] with 7 unknown go from index 0 to 1 to 2 and load the Appnext ad; if every
            // type is unknown, the index runs off the end, resets to 0 and nothing loads.
            default:
                reloadNextAd();
                break;
        }
    }

    /** Moves on to the next ad of the list after a failed load; after the last one it starts over. */
    public void reloadNextAd() {
        // Example with three entries: from adIndex 2 it becomes 3, equal to the size, so it resets
        // to 0 and nothing loads until loadNextAd is called again.
        adIndex++;
        if (adIndex < adsList.size()) {
            loadNextAd();
        } else {
            adIndex = 0;
        }
    }

    public void showAdOfType(int adType) {
        // Only type 20 is shown here, and only when Chartboost has an interstitial ready for the
        // default location; every other case logs event type 9 with no name or id.
        if (adType == 20 && Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT)) {
            logSimpleEvent("interstitial", "CB", 4, "");
            Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
        } else {
            logSimpleEvent("interstitial", "", 9, "");
        }
    }

    public long getDiffernece() {
        // Whole seconds, rounded down, so 2900 ms gives 2; before any load request the start is 0,
        // so the result is the seconds since the epoch.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - requestStartMillis);
    }

    public void logSimpleEvent(String adSpotId, String adName, int eventType, String adId) {
        // Logs under the LUCKY label with a fresh Bundle, the ad id in the label place and an
        // empty last argument.
        AppUtils.logAdEvent(this, new Bundle(), "LUCKY", adSpotId, adName, eventType, adId, "");
    }

    public void logEventNoTime(String adSpotId, String adName, int eventType, Object eventLabel, String adId) {
        // Unlike logSimpleEvent, the label takes the place of the ad id and the ad id moves last;
        // String.valueOf turns a null label into "null".
        AppUtils.logAdEvent(this, new Bundle(), "LUCKY", adSpotId, adName, eventType, String.valueOf(eventLabel), adId);
    }

    private void loadAdsFromConfig() {
        try {
            // Expects the config entry game_ad to hold a JSON object with an array "do"; each
            // element gives its network name in "t" and its id in "ui".
            JSONArray jsonArray = new JSONObject(((OneAdApp) getApplicationContext()).getConfig().getString("game_ad")).getJSONArray("do");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject adDetails = jsonArray.getJSONObject(i);
                AdEntry entry = new AdEntry();
                entry.setPosition(i);
                // The network name is lowercased before the application maps it to an ad type
                // number.
                entry.setAdType(((OneAdApp) getApplicationContext()).getInterstitialAdType(adDetails.getString("t").toLowerCase()));
                entry.setAdId(adDetails.getString("ui"));
                adsList.add(entry);
            }
        } catch (Exception e) {
            // Any parse error stops the loop and keeps the entries read so far; the message is
            // only logged.
            AppUtils.logDebug("***", e.getMessage());
        }
        // Runs even after a parse error; with an empty list loadNextAd returns at once.
        loadNextAd();
    }
}
