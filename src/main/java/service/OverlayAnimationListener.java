/*
 * Ties the overlay animation to syncing. The start of the animation and each repeat both call
 * startSync on the service, so a repeating animation requests one sync per cycle. Cancel and end
 * do nothing.
 */
package service;

import android.animation.Animator;

import utils.AppUtils;

class OverlayAnimationListener implements Animator.AnimatorListener {
    final OverlayService overlayService;

    OverlayAnimationListener(OverlayService overlayService) {
        this.overlayService = overlayService;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        AppUtils.logDebug("overlayservice****", "repeter called onAnimationRepeat");
        overlayService.startSync(overlayService);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AppUtils.logDebug("overlayservice*****", "repeter called onAnimationStart");
        overlayService.startSync(overlayService);
    }
}
