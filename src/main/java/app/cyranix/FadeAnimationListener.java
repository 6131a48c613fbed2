/*
 * Fades a TournamentCardFlyRunnable's view: the view is shown when the animation starts and hidden
 * when it ends. At the end, fromView.bindUser is called with the runnable's params and onFinish
 * callback.
 */
package app.cyranix;

import android.view.View;
import android.view.animation.Animation;

class FadeAnimationListener implements Animation.AnimationListener {
    final TournamentCardFlyRunnable holder;

    FadeAnimationListener(TournamentCardFlyRunnable tsfRunnable) {
        this.holder = tsfRunnable;
    }

    public void onAnimationStart(Animation animation) {
        this.holder.view.setVisibility(View.VISIBLE);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.holder.view.setVisibility(View.INVISIBLE);
        this.holder.fromView.bindUser(this.holder.params, this.holder.onFinish);
    }
}
