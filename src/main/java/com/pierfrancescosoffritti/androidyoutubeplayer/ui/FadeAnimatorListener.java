/*
 * Animator listener that ties the controls container's visibility to a fade's target alpha. The
 * container is made VISIBLE when a fade to 1 starts and set to GONE, which removes it from layout,
 * when a fade to 0 ends. Any other target value leaves visibility unchanged, and cancel or repeat
 * events do nothing.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.ui;

import android.animation.Animator;
import android.view.View;

class FadeAnimatorListener implements Animator.AnimatorListener {
    final DefaultPlayerUIController controller;
    final float targetAlpha;

    FadeAnimatorListener(DefaultPlayerUIController controller, float targetAlpha) {
        this.controller = controller;
        this.targetAlpha = targetAlpha;
    }

    @Override public void onAnimationEnd(Animator animation) {
        if (targetAlpha == 0f) controller.controlsContainer.setVisibility(View.GONE);
    }

    @Override public void onAnimationStart(Animator animation) {
        if (targetAlpha == 1f) controller.controlsContainer.setVisibility(View.VISIBLE);
    }

    @Override public void onAnimationCancel(Animator animation) {}
    @Override public void onAnimationRepeat(Animator animation) {}
}
