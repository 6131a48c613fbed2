/*
 * Sends raw binder transactions to a remote service under the Google Play services advertising id
 * interface token. Transaction 1 returns the id string. Transaction 2 sends a 1 or 0 flag and
 * reads back an int as a boolean. Any failure yields null or false.
 */
package app.mivivia;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AdvertisingIdProxy implements IInterface {

    public IBinder remote;

    public AdvertisingIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override public IBinder asBinder() {
        return remote;
    }

    public String getAdvertisingId() {
        Parcel data = null, reply = null;
        try {
            data = Parcel.obtain();
            reply = Parcel.obtain();

            String id;
            data.writeInterfaceToken(
                    "com.google.android.gms.ads.identifier.internal" +
                            ".IAdvertisingIdService");
            remote.transact(1, data, reply, 0);
            // Rethrows an exception reported by the remote side, and the catch turns it into a
            // null result.
            reply.readException();
            id = reply.readString();

            return id;
        } catch (Exception ignored) {
        } finally {
            try {
                // Recycling runs on success and on failure alike, and errors while recycling are
                // swallowed.
                reply.recycle();
                data.recycle();
            } catch (Exception ignored) {}
        }
        return null;
    }

    public boolean setAdTrackingDisabled(boolean adTrackingDisabled) {
        Parcel data = null, reply = null;
        try {
            data = Parcel.obtain();
            reply = Parcel.obtain();

            data.writeInterfaceToken(
                    "com.google.android.gms.ads.identifier.internal" +
                            ".IAdvertisingIdService");
            data.writeInt(adTrackingDisabled ? 1 : 0);
            remote.transact(2, data, reply, 0);
            reply.readException();
            // Any non-zero reply int counts as true.
            return (reply.readInt() != 0);
        } catch (Exception ignored) {
        } finally {
            try {
                reply.recycle();
                data.recycle();
            } catch (Exception ignored) {}
        }
        return false;
    }
}
