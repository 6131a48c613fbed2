/*
 * Checks network availability, shows the no-internet layout in place of the main scroll when
 * offline and the reverse when online. It then re-posts itself on the given handler every 4000 ms.
 */
package luckydraw.spin;

import android.os.Handler;
import android.view.View;

import utils.AppUtils;

class StatusToggleRunnable implements Runnable {

    final LuckyWheelPresenter controller;

    final Handler handler;

    StatusToggleRunnable(LuckyWheelPresenter controller, Handler handler) {
        this.controller = controller;
        this.handler = handler;
    }

    @Override
    public void run() {
        try{
            if (!controller.activity.isNetworkAvailable()){
                controller.binding.noInternetLayout.setVisibility(View.VISIBLE);
                controller.binding.mainScroll.setVisibility(View.GONE);
            }
            else {
                controller.binding.noInternetLayout.setVisibility(View.GONE);
                controller.binding.mainScroll.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){AppUtils.logDebug("***",e.getMessage());}
        // The re-post sits outside the try, so polling continues even after an exception, until
        // the handler's callbacks are removed.
        handler.postDelayed(this,4000);
    }
}
