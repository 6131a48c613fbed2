/*
 * Supplies the device advertising ID and limit-ad-tracking flag by binding to the advertising
 * identifier service in the com.google.android.gms package and exchanging raw Binder parcels with
 * it. Construction first loads the last ID saved in preferences, then starts a background
 * AdvertisingIdFetcher that calls fetchAdvertisingInfo and writes the fresh values into this
 * object's fields and preferences. fetchAdvertisingInfo must run off the main thread because it
 * blocks until the service connection delivers a binder. getAdvertisingId falls back to the
 * preference cache, through the ContextHolder context, whenever the in-memory ID is empty.
 */
package com.cyratra.android.context.advertising;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.cyratra.android.utils.Logger;
import com.cyratra.android.utils.PreferenceUtils;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

public class AdvertisingIdProvider {

    static final String TAG = "d";

    /**
     * Starts as the cached preference value read in init and is overwritten by
     * AdvertisingIdFetcher from its worker thread.
     */
    String advertisingId; //google-ad-id
    /**
     * Stays false until a fetch succeeds, because init restores only the ID from preferences, not
     * this flag.
     */
    boolean limitAdTracking;

    public interface AdvertisingIdCallback {
        void onSuccess(String advertisingId);
        void onFailure();
    }

    /**
     * Each new provider starts one background fetch thread through init.
     */
    public AdvertisingIdProvider(Context context) {
        init(context);
    }

    //这个在另外一个子线程里面调用
    static AdvertisingIdInfo fetchAdvertisingInfo(final Context context) throws Exception {
        //避免在主线程中调用此方法
        if (Looper.myLooper() == Looper.getMainLooper())
            throw new IllegalStateException("Cannot be called from the main thread");

        //check if google play services is available
        try {
            // getPackageInfo throws NameNotFoundException when the com.android.vending package is
            // absent; it is logged and rethrown, so the fetcher reports failure.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (Exception e) {
            Logger.debug(TAG, "Failed to get AdvertisingIdInfo", e);
            throw e;
        }

        AdvertisingServiceConnection advertisingServiceConnection = new AdvertisingServiceConnection();

        // The action together with setPackage restricts the bind to the service inside
        // com.google.android.gms.
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");

        // A false return means no connection was made, so the code throws here, before the try
        // block, and unbindService is not called.
        if(!context.bindService(intent, advertisingServiceConnection, Context.BIND_AUTO_CREATE)) {
            Logger.error(TAG, "bindService fail");
            throw new IOException("Google Play connection failed");
        }

        try {
            // getBinder blocks on the connection's queue until onServiceConnected hands over the
            // binder.
            AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(advertisingServiceConnection.getBinder());
            return new AdvertisingIdInfo(proxy.getId(), proxy.isLimitAdTrackingEnabled(true));
        } catch (Exception e) {
            Logger.debug(TAG, "Failed ot get AdvertisingIdInfo", e);
            throw e;
        } finally {
            // Runs whether the two calls succeed or throw, so a successful bindService is always
            // matched by an unbind.
            context.unbindService(advertisingServiceConnection);
        }
    }

    /**
     * With a null context this returns an empty string instead of reading preferences; the new
     * Exception passed to the log records the calling stack.
     */
    private String getCachedAdvertisingId(Context context) {
        String cachedAdvertisingId;
        if (context == null) {
            Logger.debug(TAG, "getCachedAdvertisingId, context is null ", new Exception());
            cachedAdvertisingId = "";
        } else {
            cachedAdvertisingId = PreferenceUtils.getAdvertisingId(context);
        }
        return cachedAdvertisingId;
    }

    private void init(final Context context) {
        Log.d(TAG, "init called");
        // The cached ID is usable at once, before the background fetch started below completes.
        advertisingId = getCachedAdvertisingId(context); //update from cache
        updateAdvertisingId(context);
    }

    public boolean isLimitAdTracking() {
        return limitAdTracking;
    }

    public String getAdvertisingId() {
        // When the in-memory ID is null or empty, the value is read again from preferences using
        // the ContextHolder context, which yields an empty string if that context was never set.
        if (TextUtils.isEmpty(advertisingId)) {
            Logger.debug(TAG, "getAdvertisingId: " + getCachedAdvertisingId(com.cyratra.android.context.ContextHolder.getInstance().getApplicationContext()));
            return getCachedAdvertisingId(com.cyratra.android.context.ContextHolder.getInstance().getApplicationContext());
        } else {
            Logger.debug(TAG, "getAdvertisingId: " + advertisingId);
            return advertisingId;
        }
    }

    /**
     * fetches the current advertising id on a background thread, without a callback
     * @param context the Context to use
     */
    public void updateAdvertisingId(final Context context) {
        // A null callback is allowed because the posted success and failure runnables check for it
        // before calling.
        updateAdvertisingIdAsync(context, null);
    }

    /**
     *
     * @param context Application/Activity Context
     * @param callback the callback to perform actions after advertisingId returns
     */
    public void updateAdvertisingIdAsync(final Context context, AdvertisingIdCallback callback) {

        Logger.debug(TAG, "updateAdvertisingIdAsync :: called");

        // A new thread starts on each call, so repeated calls can run several fetches at once,
        // each overwriting this provider's fields when it finishes.
        Thread thread = new Thread(new AdvertisingIdFetcher(this, context, callback));
        thread.start();
    }

    /*****************************************************************************************************
     ******************************************  INNER CLASSES ******************************************
     ****************************************************************************************************/

    public static final class AdvertisingIdInfo {
        /**
         * Value pair returned by fetchAdvertisingInfo; id holds whatever string the service
         * replied with.
         */
        private final String id;
        private final boolean limitAdTracking;

        AdvertisingIdInfo(final String id, final boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        boolean isLimitAdTracking() {
            return limitAdTracking;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Passes the binder from onServiceConnected to the fetch thread waiting in getBinder through a
     * one-slot queue.
     */
    private static final class AdvertisingServiceConnection implements ServiceConnection {

        /**
         * Makes getBinder single-use: a second call throws IllegalStateException instead of
         * waiting.
         */
        boolean bound = false;

        /**
         * Capacity 1: put in onServiceConnected waits while an earlier binder is still queued and
         * not yet taken.
         */
        private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

        IBinder getBinder() throws InterruptedException {
            if(bound)
                throw new IllegalStateException();

            bound = true;
            return binderQueue.take();
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                binderQueue.put(binder);
            }catch (InterruptedException e) {
                Logger.debug(TAG, "AdvertisingConnection | OnServiceConnected ", e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {}
    }

    /**
     * Client for the remote service: each method writes the interface token and any arguments into
     * a request Parcel, calls transact on the binder with a fixed code (1 for getId, 2 for
     * isLimitAdTrackingEnabled), and reads the reply.
     */
    private static final class AdvertisingIdServiceProxy implements IInterface {

        private IBinder remote;

        AdvertisingIdServiceProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        boolean isLimitAdTrackingEnabled(final boolean paramBoolean) throws RemoteException {

            final Parcel data = Parcel.obtain();
            final Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                data.writeInt(paramBoolean ? 1 : 0);
                remote.transact(2, data, reply, 0);
                // readException rethrows any exception the service wrote into the reply, so a
                // remote failure surfaces here before the result is read.
                reply.readException();
                // Any nonzero int counts as true, for example 1 gives true and 0 gives false.
                return reply.readInt() != 0;
            } finally {
                // Both parcels go back to the pool even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        }

        public String getId() throws RemoteException {

            final Parcel data = Parcel.obtain();
            final Parcel reply = Parcel.obtain();
            String id;

            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                remote.transact(1, data, reply, 0);
                reply.readException();
                id = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }

            return id;
        }
    }
}
