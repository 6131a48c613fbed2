/*
 * Handles the lucky-data API reply for the wheel screen. On success it stores the response in the
 * controller, updates the busy, pending and free-play flags, and releases the wheel. It then shows
 * "MAX" for five lives, or starts a countdown to the next life and shows either a play or a wait
 * prompt. Error and failure reset the flags so the user can spin again; error also restarts the
 * screen and failure shows a toast. Session expiry goes to the token screen.
 */
package luckydraw.spin;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.application.onead.R;

import luckyDraw.activity.GamePowerSpin;
import luckyDraw.response.GetLuckyDataResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class LuckyDataCallback extends ApiCallback<GetLuckyDataResponse> {

    final LuckyWheelPresenter controller;

    /**
     * When true, canPlayFree is cleared on success and set on error or failure.
     */
    final boolean refresh;

    LuckyDataCallback(LuckyWheelPresenter controller, boolean refresh) {
        this.controller = controller;
        this.refresh = refresh;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        // The unchecked cast relies on the API layer delivering a GetLuckyDataResponse.
        controller.luckyData=(GetLuckyDataResponse) response;
        controller.busy=false;
        // With resultPending true, a queued RefreshRunnable stops re-posting itself.
        controller.resultPending=true;
        if (refresh) controller.canPlayFree=false;


        controller.binding.luckyWheel.releaseResult();

        if (controller.luckyData.getRemainingLife()!=null){


            // Five remaining lives is treated as full, so no countdown is started.
            if (5==controller.luckyData.getRemainingLife()){
                controller.binding.remainingLifeText.setText("MAX");

                controller.updateLifeFrames( controller.luckyData.getRemainingLife());
                controller.binding.countWaitText.setText(""+(controller.luckyData.getRemainingLife() > 0 ? controller.luckyData.getRemainingLife() : 0));
                controller.updateButtons();
            }
            else{

                // A missing next-life delay defaults to 1200 seconds.
                if (controller.luckyData.getNextLifeinsec()==null)
                    controller.luckyData.setNextLifeinsec(1200);

                // The delay is passed as a string, with "5" as the target life count.
                controller.startCountdown(controller.luckyData.getNextLifeinsec()+"","5");


                if (TextUtils.isEmpty(controller.luckyData.getRemainingLife()+"")){
                    return ;
                }

                int countWait=0;
                try{
                      countWait=(controller.luckyData.getRemainingLife());
                }catch (Exception ignored){}
                // Zero or negative lives show "0" and "Wait". For example, 3 lives shows the play
                // label and "3".
                if (countWait<=0) {
                    controller.updateLifeFrames( countWait);
                    controller.binding.countWaitText.setText("0");
                    controller.binding.tapToSpinText.setText("Wait");
                }
                else {
                    controller.binding.tapToSpinText.setText(controller.activity.getString(R.string.play));
                    controller.updateLifeFrames( controller.luckyData.getRemainingLife());
                    controller.binding.countWaitText.setText(controller.luckyData.getRemainingLife()+"");
                }




            }
        }


    }

    @Override
    protected void onError(ApiError error) {
        // Both error paths set busy, resultPending and spinReady to true, so the wheel can be spun
        // again.
        controller.busy=true;
        controller.resultPending=true;
        controller.spinReady=true;
        if (refresh) controller.canPlayFree=true;

        controller.binding.luckyWheel.releaseResult();

        // Relaunches the same screen class without a transition animation and finishes this
        // instance.
        controller.activity.startActivity(new Intent(controller.activity, GamePowerSpin.class));
        controller.activity.overridePendingTransition(0,0);
        controller.activity.finish();
    }

    @Override
    protected void onFailure(String error) {
        controller.busy=true;
        controller.resultPending=true;
        controller.spinReady=true;
        if (refresh) controller.canPlayFree=true;

        controller.binding.luckyWheel.releaseResult();

        // Empty or null messages produce no toast.
        if (!TextUtils.isEmpty(error))
            Toast.makeText(controller.activity, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onSessionExpired() {
        // No controller flags change on session expiry.
        AppUtils.startAccessTokenActivity(controller.activity);
    }
}
