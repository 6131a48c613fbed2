// Stand-in for com.google.android.gms.common.api.GoogleApiClient (Google Play services): there are
// no Play services here, so connecting fails with SERVICE_MISSING, reported to the failure
// listener given to enableAutoManage.
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    private final List<Api> apis;
    private final OnConnectionFailedListener failedListener;

    private GoogleApiClient(Builder builder) {
        apis = builder.apis;
        failedListener = builder.failedListener;
    }

    public void connect() {
        if (failedListener != null) {
            failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final List<Api> apis = new ArrayList<>();
        private OnConnectionFailedListener failedListener;
        private boolean autoManage;

        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        /** The client connects at once (standing in for the activity's start) and reports failures to listener. */
        public Builder enableAutoManage(FragmentActivity activity, int clientId, OnConnectionFailedListener listener) {
            failedListener = listener;
            autoManage = true;
            return this;
        }

        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient(this);
            if (autoManage) {
                client.connect();
            }
            return client;
        }
    }
}
