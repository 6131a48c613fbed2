/*
 * Handles taps on the spin button. Bronze and diamond member types are sent to the membership
 * upgrade screen. Other types act only when the controller is both spinning and spin-ready, and
 * the tap then drives progressAnimator. The first tap starts it, a tap while running pauses it and
 * spins at the current animated value, and a tap while paused resumes it. If the animator is idle,
 * the member is not basic and the data has no identifier, the upgrade layout is shown with a
 * point-charge message instead.
 */
package luckydraw.spin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import add_more.Login.binding.SpinWheelBinding;

import luckyDraw.activity.GamePowerSpin;

import splash.MemberShipUpgradeActivity;

import utils.IntentKeys;

class SpinButtonClickListener implements View.OnClickListener {

    final LuckyWheelPresenter controller;

    final GamePowerSpin activity;

    final SpinWheelBinding views;

    SpinButtonClickListener(LuckyWheelPresenter controller, GamePowerSpin activity, SpinWheelBinding views) {
        this.controller = controller;
        this.activity = activity;
        this.views = views;
    }

    @Override
    public void onClick(View v) {
        // Silver and basic members fall through to the spin logic.
        if (controller.memberType == IntentKeys.BRONZE_MEMBER || controller.memberType == IntentKeys.DIAMOND_MEMBER) {
            activity.startActivity(new Intent(activity, MemberShipUpgradeActivity.class).putExtra("MemberType", controller.memberType));

        } else {


            // A tap is ignored unless both flags are true.
            if (controller.isSpinning && controller.spinReady) {


                if (controller.progressAnimator.isRunning()) {
                    if (controller.progressAnimator.isPaused()) {
                        // resume call
                        controller.progressAnimator.resume();
                    } else {
                        // pause call
                        controller.progressAnimator.pause();
                        // The animator must produce Integer values, or this cast throws.
                        controller.spin((Integer) controller.progressAnimator.getAnimatedValue());
                    }
                } else {
                    // Basic members can start without an identifier; others need a non-empty
                    // identifier from the loaded data.
                    if (!TextUtils.isEmpty(controller.luckyData.getIdentifier()) || controller.memberType == IntentKeys.BASIC_MEMBER) {

                        controller.progressAnimator.start();

                    } else {
                        views.upgradeMembershipLayout.setVisibility(View.VISIBLE);


                        // The English message is used when sessionToken equals "1", ignoring case;
                        // otherwise the Hindi one is used.
                        if (!TextUtils.isEmpty("language") && controller.sessionToken.equalsIgnoreCase("1")) {

                            // Null reward points count as insufficient, and the null check runs
                            // first to avoid unboxing it. For example, a charge of 50 against 30
                            // points is insufficient and hides the cancel option.
                            if (controller.luckyData.getRewardPoints() == null || controller.luckyData.getTransactionCharges() > controller.luckyData.getRewardPoints()) {

                                views.upgradeTitleText.setText(controller.luckyData.getTransactionCharges()+" points will be charged to play this spin. You have insufficient points");
                                views.cancelText.setVisibility(View.GONE);
                            } else {
                                views.upgradeTitleText.setText(controller.luckyData.getTransactionCharges()+ " points will be charged to spin this wheel");
                            }
                        } else {
                            // Same sufficiency test as the English branch; only the message
                            // language differs.
                            if (controller.luckyData.getRewardPoints() == null || controller.luckyData.getTransactionCharges() > controller.luckyData.getRewardPoints()) {
                                views.cancelText.setVisibility(View.GONE);
                                views.upgradeTitleText.setText("इस स्पिन को खेलने के लिये " + (controller.luckyData.getTransactionCharges()) + " पॉइंट्स का शुल्क लिया जायेगा, पॉइंट्स अपर्याप्त हैं");

                            }
                            else
                                views.upgradeTitleText.setText("इस स्पिन को खेलने के लिये " + controller.luckyData.getTransactionCharges() + " पॉइंट्स का शुल्क लिया जायेगा");
                        }
                    }
                }
            }
        }
    }
}
