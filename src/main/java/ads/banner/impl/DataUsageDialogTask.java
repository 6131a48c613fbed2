/*
 * Runnable that shows a two-button alert dialog on the given context. The positive button leads to
 * the listener's onConfirm and the negative one to onDismiss, through the two click listener
 * classes.
 */
package ads.banner.impl;

import android.app.AlertDialog;
import android.content.Context;
import ads.sdk.listener.AdActionListener;

final class DataUsageDialogTask implements Runnable{

    final Context context;
    final AdActionListener listener;

    DataUsageDialogTask(Context context, AdActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("流量提醒");
            builder.setMessage("当前处在非WIFI环境下，继续下载将会消耗流量");
            builder.setPositiveButton("继续", new ContinueClickListener(this));
            builder.setNegativeButton("取消", new CancelClickListener(this));
            // Back presses and outside taps do not close the dialog, so it ends only through one
            // of its two buttons.
            builder.setCancelable(false);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.error();
            }
        }
    }
}
