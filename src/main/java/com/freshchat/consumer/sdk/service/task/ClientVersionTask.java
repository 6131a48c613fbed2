/*
 * Asks the server to check the client version, but only when the network is available and a user
 * is registered. On success it records the SDK version code in the app preferences; otherwise it
 * dispatches a follow-up message. The steps run in this order: execute calls isEligible, then
 * ApiClient, then sends the outcome to either AppPreferences or scheduleVersionRetry.
 */
package com.freshchat.consumer.sdk.service.task;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.api.ApiClient;
import com.freshchat.consumer.sdk.prefs.AppPreferences;
import com.freshchat.consumer.sdk.util.ErrorReporter;
import com.freshchat.consumer.sdk.util.Logger;
import com.freshchat.consumer.sdk.util.NetworkUtils;
import com.freshchat.consumer.sdk.util.TaskDispatcher;
import com.freshchat.consumer.sdk.service.message.MessageEnvelope;
import com.freshchat.consumer.sdk.service.model.ClientVersionRequest;
import com.freshchat.consumer.sdk.service.model.StatusResult;
import com.freshchat.consumer.sdk.service.model.TaskResult;

public class ClientVersionTask extends BaseTask<ClientVersionRequest, TaskResult> {

    private void scheduleVersionRetry() {
        // The envelope carries only the code 8 and no data, and nothing here waits for it to be
        // handled.
        MessageEnvelope messageEnvelope = new MessageEnvelope(8);

        TaskDispatcher.dispatch(getContext(), messageEnvelope);
    }

    protected boolean isEligible(ClientVersionRequest param) {

        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            return false;
        }

        if (!getAppPreferences().isUserRegistered()) {
            return false;
        }

        return true;
    }

    @Override
    public TaskResult execute(ClientVersionRequest clientVersionRequest) {

        // With no network or no registered user, this returns false without calling the server or
        // dispatching anything.
        boolean isEligible = isEligible(clientVersionRequest);
        if (!isEligible) {
            return new StatusResult(false);
        }

        AppPreferences appPreferences = getAppPreferences();
        boolean status = false;
        try {
            status = new ApiClient(getContext()).checkClientVersion();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }

        if (status) {
            appPreferences.setClientVersionCode(Freshchat.getSDKVersionCode());
        } else {
            scheduleVersionRetry();
        }

        Logger.info("FRESHCHAT", "Client version update returned with status " + status);

        // The result is true whenever the check was attempted, whatever its outcome; false comes
        // only from the ineligible case.
        return new StatusResult(true);
    }
}
