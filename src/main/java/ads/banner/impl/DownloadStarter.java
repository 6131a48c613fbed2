/*
 * Handles the answer to a download prompt. Dismissing may finish the referenced activity.
 * Confirming finishes it and starts DownloadService with the ad URL.
 */
package ads.banner.impl;

import android.content.Intent;
import ads.sdk.listener.AdActionListener;

class DownloadStarter implements AdActionListener{

    final AdSdkStatic.ActivityRef activityRef;
    final String adUrl;

    DownloadStarter(AdSdkStatic.ActivityRef activityRef, String adUrl) {
        this.activityRef = activityRef;
        this.adUrl = adUrl;
    }

    @Override
    public void onDismiss() {
        // Dismiss finishes the activity only when the reference asks for it.
        if (activityRef.finishOnDismiss) {
            activityRef.activity.finish();
        }
    }

    @Override
    public void onConfirm() {
        try {
            activityRef.activity.finish();
            // Reuse the activity's intent to start the download service with the ad URL
            Intent serviceIntent = activityRef.activity.getIntent();
            serviceIntent = serviceIntent.setClass(activityRef.activity, DownloadService.class);
            // The ad URL travels under this extra key, alongside any extras already on the reused
            // intent.
            serviceIntent.putExtra("adview_url", adUrl);
            activityRef.activity.startService(serviceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error() {
    }
}
