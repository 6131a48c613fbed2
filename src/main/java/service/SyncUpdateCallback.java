/*
 * Handles the reply to an upload made by MySyncService_lowversion. Every outcome clears
 * uploadInProgress. Only success also stamps LAST_SYNC_TIME with the current epoch milliseconds
 * and passes the uploaded items to updateInstalledAppsDb.
 */
package service;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class SyncUpdateCallback extends ApiCallback<ApiResponse> {
    final MySyncService_lowversion syncService;
    /**
     * Holds the items that were sent in the request, so the same items are written to the
     * installed-apps database after success. It is cast to ArrayList at that point, so callers
     * must pass an ArrayList.
     */
    final List pendingList;

    SyncUpdateCallback(MySyncService_lowversion syncService, List pendingList) {
        this.syncService = syncService;
        this.pendingList = pendingList;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        syncService.uploadInProgress = false;
        Prefs.saveString(syncService, Prefs.LAST_SYNC_TIME, "" + System.currentTimeMillis());
        syncService.updateInstalledAppsDb((ArrayList) pendingList);
        AppUtils.logDebug("****", "lastsynctimeUpdateInstallApp" + Prefs.getString(syncService.getApplicationContext(), Prefs.LAST_SYNC_TIME));
    }

    @Override
    protected void onError(ApiError apiError) {
        syncService.uploadInProgress = false;
        AppUtils.logDebug("****", "onError");
    }

    @Override
    protected void onFailure(String message) {
        syncService.uploadInProgress = false;
        AppUtils.logDebug("****", "onFailure");
    }

    @Override
    protected void onSessionExpired() {
        syncService.uploadInProgress = false;
        AppUtils.logDebug("****", "onSessionExpired");
    }
}
