/*
 * Passes the binder from onServiceConnected to one waiting caller through a one-slot queue.
 * getBinder blocks until a binder arrives and may be called only once; a second call throws
 * IllegalStateException.
 */
package app.mivivia;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingServiceConnection
        implements ServiceConnection {

    public final LinkedBlockingQueue<IBinder> binderQueue =
            new LinkedBlockingQueue<>(1);
    public boolean bound = false;

    public BlockingServiceConnection(ServiceGate gate) {}

    @Override public void onServiceConnected(
            ComponentName name, IBinder service) {
        try {
            // put blocks while the slot is still full.
            binderQueue.put(service);
        } catch (InterruptedException ignored) {

        }
    }

    @Override public void onServiceDisconnected(ComponentName name) {

    }

    public IBinder getBinder() throws InterruptedException {
        if (bound) throw new IllegalStateException();
        bound = true;
        return binderQueue.take();
    }
}
