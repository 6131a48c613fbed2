// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk.service.task;

import android.content.Context;

import com.freshchat.consumer.sdk.prefs.AppPreferences;
import com.freshchat.consumer.sdk.service.model.TaskRequest;
import com.freshchat.consumer.sdk.service.model.TaskResult;

/** A background job of the SDK, run by the task scheduler with the app's context. */
public abstract class BaseTask<Q extends TaskRequest, R extends TaskResult> {

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    protected AppPreferences getAppPreferences() {
        return AppPreferences.getInstance(context);
    }

    public abstract R execute(Q request);
}
