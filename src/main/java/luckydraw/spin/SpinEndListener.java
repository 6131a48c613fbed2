/*
 * Reacts to the wheel stopping. It checks the presenter's busy and awaitingResult flags and the
 * response it cached in luckyData, then ends the progress animation. Only a status of "1" turns
 * the stop index into a win or loss. The presenter's state is read and written directly, so those
 * fields must be set before the wheel stops.
 */
package luckydraw.spin;

import android.text.TextUtils;

import luckyDraw.activity.GamePowerSpin;

import peldelio.library.LuckyWheelViewNew;

import utils.IntentKeys;

import utils.Prefs;

import utils.api.ApiResponse;

/**
 * Handles wheel completion events and forwards outcomes to the controller.
 */
class SpinEndListener implements LuckyWheelViewNew.RotationEndListener {

    private final LuckyWheelPresenter controller;
    private final GamePowerSpin activity;

    SpinEndListener(LuckyWheelPresenter controller, GamePowerSpin activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onRotationEnd(int index) {
        // Cleared first, so any early return or failed response leaves the presenter disabled.
        // Only the success branch sets it back to true.
        controller.enabled = false;
        if (controller.busy || !controller.awaitingResult) {
            return;
        }

        ApiResponse response = controller.luckyData;
        // The status is compared case-insensitively with "1". A null response or empty status
        // falls to the else branch.
        if (response != null && !TextUtils.isEmpty(response.getStatus()) && response.getStatus().equalsIgnoreCase("1")) {
            controller.enabled = true;
            Prefs.setBoolean(activity, Prefs.PLAYING, true);
            controller.progressAnimator.end();
            // Free and paid members always win the prize of the segment the wheel landed on.
            if (controller.memberType == IntentKeys.MEMBER_FREE || controller.memberType == IntentKeys.MEMBER_PAID) {
                if (controller.items != null && !controller.items.isEmpty()) {
                    // index is 1-based. Stopping at 3 reads items.get(2), and an index of 0 would
                    // throw IndexOutOfBoundsException.
                    String amount = controller.items.get(index - 1).getPrice();
                    controller.onGameWon(amount);
                }
            } else if (index == 1) {
                controller.onGameLost();
            } else if (controller.items != null && !controller.items.isEmpty()) {
                String amount = controller.items.get(index - 1).getPrice();
                controller.onGameWon(amount);
            }
        } else {
            controller.progressAnimator.end();
        }
    }
}
