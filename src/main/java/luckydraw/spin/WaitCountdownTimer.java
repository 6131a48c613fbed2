/*
 * Countdown timer for the next life. Each tick refreshes the buttons and writes the remaining
 * time, formatted as minutes and seconds, into two labels. On finish it compares targetLife with
 * stage + 1 and raises the displayed count by one on either branch. A null target does nothing on
 * finish.
 */
package luckydraw.spin;

import android.os.CountDownTimer;

import com.application.onead.R;

import utils.AppUtils;

class WaitCountdownTimer extends CountDownTimer {

    final LuckyWheelPresenter controller;

    final String targetLife;

    WaitCountdownTimer(LuckyWheelPresenter controller, long millisInFuture, long countDownInterval, String targetLife) {
        super(millisInFuture, countDownInterval);
        this.controller = controller;
        this.targetLife = targetLife;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        controller.updateButtons();

        controller.binding.remainingLifeText.setText(controller.activity.getString(R.string.wait)+" "+ AppUtils.formatMinutesSeconds(millisUntilFinished));
        controller.binding.waitText.setText( " "+ AppUtils.formatMinutesSeconds(millisUntilFinished));

    }

    @Override
    public void onFinish() {
        if (null != targetLife) {
            try {

                // For example, a target of "5" with stage 4 matches and shows "MAX". Otherwise
                // spin data is reloaded first.
                if (Integer.parseInt(targetLife) == controller.stage + 1) {
                    controller.binding.remainingLifeText.setText("MAX");

                    controller.updateLifeFrames( controller.stage + 1);
                    // The count is parsed from the label, so a non-numeric label throws and is
                    // logged. For example, "3" becomes "4".
                    controller.binding.countWaitText.setText(String.valueOf(Integer.parseInt(controller.binding.countWaitText.getText().toString()) + 1));
                }
                else {
                    controller.loadSpinData(2,"",false);
                    controller.updateLifeFrames( controller.stage + 1);
                    controller.binding.countWaitText.setText(String.valueOf(Integer.parseInt(controller.binding.countWaitText.getText().toString()) + 1));
                }
                // This is skipped when parsing throws.
                controller.updateButtons();

            } catch (Exception e) {
                AppUtils.logDebug("***",e.getMessage());
            }
        }
    }
}
