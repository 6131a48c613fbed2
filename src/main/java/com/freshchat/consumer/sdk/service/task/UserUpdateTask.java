/*
 * Sends a user profile update to the server. It applies the requested user to the preferences and
 * the local UserStore, reads the stored user back, adds the ad id and alias, and posts it. When
 * the meta carries an app version code, it also schedules a forced push registration. If the user
 * is unregistered, the network is down, or any step throws, the request is turned into JSON and
 * dispatched as a message for later. Local stores are written before the post, so local data
 * changes even when posting fails.
 */
package com.freshchat.consumer.sdk.service.task;

import android.content.Context;

import com.freshchat.consumer.sdk.beans.User;
import com.freshchat.consumer.sdk.beans.reqres.UserRequest;
import com.freshchat.consumer.sdk.api.ApiClient;
import com.freshchat.consumer.sdk.prefs.AppPreferences;
import com.freshchat.consumer.sdk.store.UserStore;
import com.freshchat.consumer.sdk.util.AdvertisingIdHelper;
import com.freshchat.consumer.sdk.util.ErrorReporter;
import com.freshchat.consumer.sdk.util.JsonMapper;
import com.freshchat.consumer.sdk.util.Logger;
import com.freshchat.consumer.sdk.util.NetworkUtils;
import com.freshchat.consumer.sdk.util.StringUtils;
import com.freshchat.consumer.sdk.util.TaskDispatcher;
import com.freshchat.consumer.sdk.util.UserUtils;
import com.freshchat.consumer.sdk.service.scheduler.TaskScheduler;
import com.freshchat.consumer.sdk.service.model.PushRegistrationRequest;
import com.freshchat.consumer.sdk.service.model.StatusResult;
import com.freshchat.consumer.sdk.service.model.TaskResult;
import com.freshchat.consumer.sdk.service.model.UserUpdateRequest;
import com.freshchat.consumer.sdk.service.message.MessageEnvelope;

import java.util.HashMap;
import java.util.Map;

public class UserUpdateTask extends BaseTask<UserUpdateRequest, TaskResult> {

    public static final String TAG = "com.freshchat.consumer.sdk.service.c.z";

    private static void queueUserUpdate(Context context, UserUpdateRequest request) {

        JsonMapper mapper = new JsonMapper();
        // The whole request is turned into JSON and carried under the single key "update", so the
        // receiver must parse it back from that one map entry.
        String updateJson = mapper.toJson(request);

        HashMap<String, String> data = new HashMap<>();
        data.put("update", updateJson);

        MessageEnvelope update = new MessageEnvelope(5).withData(data);
        TaskDispatcher.dispatch(context, update);
    }

    private void storeUserFields(User user) {
        UserStore userStore = new UserStore(getContext());
        // The core fields are saved with the flag false, while the meta entries below use true.
        userStore.save("user_first_name", user.getFirstName(), false);
        userStore.save("user_last_name", user.getLastName(), false);
        userStore.save("user_email", user.getEmail(), false);
        userStore.save("user_phone", user.getPhone(), false);
        userStore.save("user_phoneCountry", user.getPhoneCountry(), false);
        userStore.save("user_identifier", user.getIdentifier(), false);
        userStore.save("user_locale", user.getLocale(), false);

        Map<String, String> userMeta = user.getMeta();
        // getMeta must not be null; a null map throws here, and execute catches that and queues
        // the request.
        for (Map.Entry<String, String> entry : userMeta.entrySet()) {
            userStore.save(entry.getKey(), entry.getValue(), true);
        }
    }

    protected boolean isEligible(UserUpdateRequest param) {

        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            return false;
        }

        return true;
    }

    @Override
    public TaskResult execute(UserUpdateRequest userUpdateRequest) {

        try {
            Logger.info(TAG, "Updating user" + userUpdateRequest.getUser());
            AppPreferences preferences = AppPreferences.getInstance(getContext());

            // Both failures take the same path: no post is made, the request is queued, and the
            // result is false.
            if (!preferences.isUserRegistered() || !isEligible(userUpdateRequest)) {
                // Not registered or no network. Queue user update for later
                queueUserUpdate(getContext(), userUpdateRequest);
                return new StatusResult(false);
            }

            User user = userUpdateRequest.getUser();
            // Writing the preferences and the store before reading back means the posted user is
            // the merged stored state, not only the fields in this request.
            UserUtils.applyUser(preferences, user);
            storeUserFields(user);

            // Read back the stored user
            UserStore userStore = new UserStore(getContext());
            User aggregatedUser = userStore.getUser();

            if (aggregatedUser == null) {
                Logger.info(TAG, "User is already up to date " + aggregatedUser);
                return new StatusResult(false);
            }

            // If no ad id is available, the posted user keeps whatever ad id the store returned.
            if (AdvertisingIdHelper.isAdIdAvailable(getContext())) {
                String adId = AdvertisingIdHelper.getAdId(getContext());
                preferences.setAdId(adId);
                aggregatedUser.setAdId(adId);
            }

            Logger.info(TAG, "Update user task has received user " + aggregatedUser);

            // Send the stored user with the current alias
            aggregatedUser.setAlias(preferences.getAlias());
            UserRequest userRequest = new UserRequest();
            userRequest.setUser(aggregatedUser);

            ApiClient client = new ApiClient(getContext());
            // The post's return value is not checked; only an exception counts as failure and
            // sends the request to the queue.
            client.postUser(userRequest);

            // Re-subscribe for push
            Map<String, String> userMeta = aggregatedUser.getMeta();
            // Push re-registration happens only when the meta has "app_version_code" and a
            // non-empty push token is stored; force is set so the registration is sent again.
            if (userMeta.containsKey("app_version_code")) {
                preferences.setAppVersionCode(userMeta.get("app_version_code"));

                if (StringUtils.isNotEmpty(preferences.getPushToken())) {
                    PushRegistrationRequest pushRequest = new PushRegistrationRequest();
                    pushRequest.setPushToken(preferences.getPushToken());
                    pushRequest.setForce(true);

                    TaskScheduler.schedule(getContext(), pushRequest);
                }
            }

            Logger.info(TAG, "Done updating user " + aggregatedUser);
            return new StatusResult(true);
        } catch (Exception e) {
            ErrorReporter.report(e);
            Logger.error(TAG, "Update user failed for meta values "
                + userUpdateRequest.getUser().getMeta());
            // Any exception, including one thrown after postUser has already succeeded, queues the
            // whole request again.
            queueUserUpdate(getContext(), userUpdateRequest);
        }

        return new StatusResult(false);
    }
}
