/*
 * Requests a VAST video ad, follows Wrapper responses and shows the InLine result in an activity
 * or a container. load starts an AdRequestTask with type code 2, and onSuccess hands the text to
 * handleResponse, which parses it with VastParser. A Wrapper response starts a FetchTask with its
 * title, and an InLine response goes to showAd. The four lists persist across responses, so items
 * from each wrapper stay attached to the final ad.
 */
package app.ads.vast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.model.AdAsset;
import app.ads.model.AdBeacon;
import app.ads.model.AdCreative;
import app.ads.model.AdResponse;
import app.ads.model.AdTracker;
import app.ads.request.AdRequestTask;
import app.ads.request.ReachTracker;
import app.ads.util.Size;
import app.ads.listener.AdListener;
import app.vast.parser.VastParser;
import app.mivivia.FetchTask;
import app.mivivia.IdCallback;
import app.mivivia.IdListener;

import com.mivivia.ssp.ads.vast.view.VideoAdActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoAdLoader implements IdListener, IdCallback {
    public  int width, height,duration, displayMode;
    /**
     * Each list grows with every parsed response on this loader and is not cleared by this class,
     * so a fresh chain needs a new loader.
     */
    public List<AdTracker> ads = new ArrayList<>();
    public List<AdBeacon> companions = new ArrayList<>();
    public List<AdAsset> extensions = new ArrayList<>();
    public List<AdCreative> trackers = new ArrayList<>();

    public static AdListener adListener;
    public  AdListener listener;
    public  String adUrl;
    public static Context appContext;
    public ViewGroup container;
    public ReachTracker adConfig;
    /**
     * Exceptions during setup are swallowed. The static adListener is set to this loader's
     * listener, replacing the one an earlier loader left.
     */
    public VideoAdLoader(Context context, String adUrl, int width,int height, AdListener adListener, ViewGroup container, int displayMode) {
        try {
            this.appContext = context;
            this.adUrl = adUrl;
            this.width  = width;
            this.height = height;
            this.listener = adListener;
            this.displayMode = displayMode;
            this.container = container;
            VideoAdLoader.adListener = this.listener;
        } catch (Exception ex) {}
    }
    /**
     * A null or empty list leaves adConfig untouched. Otherwise the first size becomes its
     * deviceInfo and it is disabled.
     */
    public void setAdSizes(ArrayList<Size> sizes) {
        if(sizes == null)
            return;
        if(sizes.size() == 0)
            return;
        // adConfig is created here when no caller has set it first.
        if(this.adConfig == null)
            this.adConfig = new ReachTracker(appContext);
        this.adConfig.deviceInfo =  sizes.get(0);
        this.adConfig.setEnabled(false);
    }
    /**
     * Builds a fresh ReachTracker for each request. An exception while starting the request is
     * swallowed, so no listener callback follows.
     */
    public void load() {
        try {
            ReachTracker reachTracker = new ReachTracker(appContext);
            AdRequestTask adRequestTask = new AdRequestTask(reachTracker,this,this.adUrl,2, width,height);
            adRequestTask.execute();
        } catch (Exception ex) {}
    }
    /**
     * Needs at least one link, or it reports Media Not Found. Mode 1 starts VideoAdActivity with
     * the ad under AD; other modes clear the container and attach the ad there with duration.
     */
    private void showAd(AdResponse ad) {
        try {
            if (ad.links.size() > 0) {
                if(displayMode == 1) {
                    Intent intent = new Intent(appContext, VideoAdActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AD", ad);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    appContext.startActivity(intent);
                } else {
                    if(container != null) {
                        container.removeAllViews();
                    }
                    VideoAdActivity ad2 = new VideoAdActivity();
                    ad2.attachAd(ad, container, duration,listener);
                }
            } else {
                if (listener != null) {
                    listener.onAdFailed("Media Not Found");
                }
            }
        } catch (Exception ex) {}

    }

    private void handleResponse(String response) {
        try {
            VastParser parser = new VastParser();
            AdResponse adModel = parser.parse(response);
            if( adModel != null )
            {
                 // Appends this response's items to the loader's list and points the model at that
                 // list. If a Wrapper brought 2 trackers and the InLine brings 1, the InLine model
                 // ends with all 3.
                 if( adModel.trackers != null )
                 {
                     ads.addAll(adModel.trackers);
                     adModel.trackers = ads;
                 }
                if( adModel.beacons != null )
                 {
                     companions.addAll(adModel.beacons);
                     adModel.beacons = companions;
                 }
                 if( adModel.assets != null )
                 {
                     extensions.addAll(adModel.assets);
                     adModel.assets = extensions;
                 }
                 if( adModel.creatives != null )
                 {
                     trackers.addAll(adModel.creatives);
                     adModel.creatives = trackers;
                 }
                // Any id other than InLine or Wrapper ends here with no listener callback.
                if(adModel.id.equalsIgnoreCase("InLine")) {
                    showAd(adModel);
                }
                else if(adModel.id.equalsIgnoreCase("Wrapper")) {
                    String gp_id = adModel.title;
                    FetchTask task = new FetchTask(this);
                    task.execute(gp_id);
                }
            } else {
                if(listener != null) {
                    listener.onAdFailed("No Response Found");
                }
            }
        } catch (Exception ex) {
            // Parser errors, and a null id, report No Response Found the same way as a null model.
            if(listener != null) {
                listener.onAdFailed("No Response Found");
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        handleResponse(response);
    }

    @Override
    public void onIdFetched(String advertisingID) {
        FetchTask task = new FetchTask(this);
        task.execute(advertisingID);
    }

    @Override
    public void onFailure(String message) {
        if(listener != null) {
            listener.onAdFailed(message);
        }
    }


}
