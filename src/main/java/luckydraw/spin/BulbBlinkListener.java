/*
 * Animator listener that makes the text background blink. Each repeat flips the controller's
 * shared wheelReady flag and swaps textBackground between two frames chosen by member type. The
 * start, end and cancel callbacks only log. Other code that reads wheelReady sees it change on
 * every repeat, so its value depends on how many repeats have passed.
 */
package luckydraw.spin;

import android.animation.Animator;

import com.application.onead.R;

import utils.AppUtils;
import utils.IntentKeys;

class BulbBlinkListener implements Animator.AnimatorListener {

    final LuckyWheelPresenter controller;

    BulbBlinkListener(LuckyWheelPresenter controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        AppUtils.logDebug("RDRD", "onAnimationStart:--");

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AppUtils.logDebug("RDRD", "onAnimationEnd:--");
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        AppUtils.logDebug("RDRD", "onAnimationCancel:--");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        AppUtils.logDebug("RDRD", "onAnimationRepeat:--");
        // When the flag is true it is cleared and the first frame is shown; otherwise it is set
        // and the second frame is shown. For example, starting from false, repeat one shows frame
        // two and sets true, and repeat two shows frame one and sets false.
        if (controller.wheelReady) {
            controller.wheelReady = false;
            // Member tiers map to frames the same way as elsewhere: basic, silver or bronze, and
            // everything else.
            if (controller.memberType == IntentKeys.BASIC_MEMBER)
                controller.binding.textBackground.setImageResource(R.drawable.luckdrawbg_one);
            else if (controller.memberType == IntentKeys.SILVER_MEMBER || controller.memberType == IntentKeys.BRONZE_MEMBER)
                controller.binding.textBackground.setImageResource(R.drawable.bronze_1);
            else
                controller.binding.textBackground.setImageResource(R.drawable.dimond_1);
        } else {
            controller.wheelReady = true;
            if (controller.memberType == IntentKeys.BASIC_MEMBER)
                controller.binding.textBackground.setImageResource(R.drawable.luckdrawbg_two);
            else if (controller.memberType == IntentKeys.SILVER_MEMBER || controller.memberType == IntentKeys.BRONZE_MEMBER)
                controller.binding.textBackground.setImageResource(R.drawable.bronze_2);
            else
                controller.binding.textBackground.setImageResource(R.drawable.dimond_2);
        }
    }
}
