/*
 * Gets the advertising id by binding to the Google Play services advertising-id service and
 * calling it through a raw Binder transaction. fetchAdvertisingId binds with the application
 * context, blocks until AdIdConnection's onServiceConnected passes the IBinder through a one-slot
 * queue, then wraps it in AdIdService to read the id. After a successful bind, the connection is
 * unbound on every path. Binding callbacks arrive on the main thread, so calling this on the main
 * thread would block forever. A failed bind or any exception yields an empty string.
 */
package com.melvoria.info.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

final class AdvertisingIdFetcher {

    static String fetchAdvertisingId(Context context) {
        final Context ctx = context.getApplicationContext();
        final AdIdConnection connection = new AdIdConnection();
        final Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // bindService returns false when the service cannot be found or bound; then nothing is
        // unbound and the empty string is returned.
        if (ctx.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                if (connection.bound) {
                    throw new IllegalStateException();
                } else {
                    connection.bound = true;
                    // Waits with no timeout until onServiceConnected puts the binder; an interrupt
                    // goes to the catch below and the result is an empty string.
                    IBinder binder = connection.queue.take();
                    return (new AdIdService(binder)).getId();
                }
            } catch (Exception e) {
                // Every exception, including RemoteException from the transaction and
                // InterruptedException, is logged and swallowed.
                Log.e("[PromoKit]", "Caught exception when tried to get GAID", e);
            } finally {
                // Runs after getId has produced the return value, so the binder is used before it
                // is unbound.
                ctx.unbindService(connection);
            }
        }
        return "";
    }

    /**
     * Minimal client proxy for the remote service; it keeps the binder and makes one transaction
     * for each getId call.
     */
    static final class AdIdService implements IInterface {
        private IBinder binder;

        AdIdService(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        public final String getId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String id;
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                this.binder.transact(1, data, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply,
                // before the id string is read.
                reply.readException();
                id = reply.readString();
            } finally {
                // Both parcels go back to the pool even when the transaction throws.
                reply.recycle();
                data.recycle();
            }

            return id;
        }
    }

    static final class AdIdConnection implements ServiceConnection {
        /**
         * Capacity 1, because only one binder is needed; a second put would wait until the first
         * binder is taken.
         */
        final LinkedBlockingQueue<IBinder> queue;
        boolean bound;

        private AdIdConnection() {
            this.bound = false;
            this.queue = new LinkedBlockingQueue<>(1);
        }

        /**
         * Hands the binder to the thread waiting in fetchAdvertisingId; if the put is interrupted,
         * the binder is dropped.
         */
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                this.queue.put(service);
            } catch (InterruptedException e) {
                return;
            }
        }

        /**
         * Nothing to do on disconnect; a fetch that is still waiting keeps waiting.
         */
        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    }

}
