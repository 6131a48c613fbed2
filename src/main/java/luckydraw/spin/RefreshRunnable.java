/*
 * While the controller is busy, turns the wheel one more round and re-posts itself on the main
 * handler every 4000 ms until a result is pending. An exception from the turn is logged, and
 * rescheduling still happens.
 */
package luckydraw.spin;

import utils.AppUtils;

class RefreshRunnable implements Runnable {

    final LuckyWheelPresenter controller;

    RefreshRunnable(LuckyWheelPresenter controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.busy){
            try{
                controller.binding.luckyWheel.turnOneMoreRound();
            }catch (Exception e){AppUtils.logDebug("***",e.getMessage());}
            if (! controller.resultPending)
                controller.mainHandler.postDelayed(this,4000);
        }
    }
}
