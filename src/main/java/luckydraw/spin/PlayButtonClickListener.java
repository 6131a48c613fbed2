/*
 * Decides what a tap on the wheel's spin button does, reading all its state from the presenter.
 * Member types B and D go to the upgrade screen. Otherwise the tap counts only while both of the
 * presenter's flags are set. An empty identifier, for any type but A, opens the charge panel and
 * fills its text with the charge and, when the points fall short, a notice. Any other case starts
 * the presenter's spin animation.
 */
package luckydraw.spin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import add_more.Login.binding.SpinWheelBinding;

import luckyDraw.activity.GamePowerSpin;

import splash.MemberShipUpgradeActivity;

import utils.IntentKeys;

/**
 * Handles the spin button: sends some members to the upgrade screen, otherwise shows the charge
 * notice or starts the spin.
 */
class PlayButtonClickListener implements View.OnClickListener {
    /**
     * Presenter that supplies memberType, isSpinning, spinReady, luckyData, sessionToken and
     * progressAnimator, all read at tap time and never changed here.
     */
    final LuckyWheelPresenter owner;
    final GamePowerSpin spin;
    final SpinWheelBinding memberPanel;

    PlayButtonClickListener(LuckyWheelPresenter owner_, GamePowerSpin spin_, SpinWheelBinding memberPanel_) {
        owner = owner_;
        spin = spin_;
        memberPanel = memberPanel_;
    }

    @Override
    public void onClick(View v) {
        // Types B and D always go to the upgrade screen, and nothing on the wheel changes.
        if (owner.memberType == IntentKeys.B || owner.memberType == IntentKeys.D) {
            // The member type travels to the upgrade screen as the "MemberType" extra.
            spin.startActivity(new Intent(spin, MemberShipUpgradeActivity.class).putExtra("MemberType", owner.memberType));
            return;
        }

        // Acts only when both flags are set. Any other state ignores the tap.
        if (owner.isSpinning && owner.spinReady) {
            // An empty identifier for any type except A shows the charge panel instead of
            // spinning.
            if (TextUtils.isEmpty(owner.luckyData.getIdentifier()) && owner.memberType != IntentKeys.A) {
                // The panel becomes visible before its text is set; both branches below only fill
                // in its title and cancel option.
                memberPanel.upgradeMembershipLayout.setVisibility(View.VISIBLE);

                // A sessionToken of "1", compared ignoring case, selects the English messages; any
                // other value selects the Hindi ones.
                if (!TextUtils.isEmpty("language") && owner.sessionToken.equalsIgnoreCase("1")) {
                    // When the charge exceeds the points, the cancel option is hidden and the text
                    // says points are insufficient.
                    if (owner.luckyData.getRewardPoints() == null || owner.luckyData.getTransactionCharges() > owner.luckyData.getRewardPoints()) {
                        memberPanel.upgradeTitleText.setText(owner.luckyData.getTransactionCharges() + " points will be charged to play this spin. You have insufficient points");
                        memberPanel.cancelText.setVisibility(View.GONE);
                    } else {
                        memberPanel.upgradeTitleText.setText(owner.luckyData.getTransactionCharges() + " points will be charged to spin this wheel");
                    }
                } else {
                    // The Hindi branch applies the same rule as the English one, null included,
                    // and only the message language differs.
                    if (owner.luckyData.getRewardPoints() == null || owner.luckyData.getTransactionCharges() > owner.luckyData.getRewardPoints()) {
                        memberPanel.cancelText.setVisibility(View.GONE);
                        memberPanel.upgradeTitleText.setText("इस स्पिन को खेलने के लिये " + owner.luckyData.getTransactionCharges() + " पॉइंट्स का शुल्क लिया जायेगा, पॉइंट्स अपर्याप्त हैं");
                    } else {
                        memberPanel.upgradeTitleText.setText("इस स्पिन को खेलने के लिये " + owner.luckyData.getTransactionCharges() + " पॉइंट्स का शुल्क लिया जायेगा");
                    }
                }
            } else {
                // With an identifier present, or for type A, the spin animation starts at once.
                owner.progressAnimator.start();
            }
        }
    }
}
