/*
 * Started service that takes one URL per start request and queues it with the system
 * DownloadManager, then stops itself right away. The download goes on under the system manager,
 * which leaves a notification once it completes.
 */
package ads.banner.impl;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

/**
 * Downloads the file an ad links to (extra "adview_url") through the system download manager.
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is treated like a missing URL.
        String url = intent == null ? null : intent.getStringExtra("adview_url");
        // Only http and https are queued; any other scheme, such as "file:", is ignored without a
        // message.
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            manager.enqueue(request);
        }
        // stopSelf(startId) stops the service only if no later start request has arrived.
        stopSelf(startId);
        // The service is not recreated after being killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
