/*
 * Flies a card image between two player views on the tournament screen. It adds the image to the
 * main layout and measures both views' offsets from the image's own position. It then plays a 1300
 * ms set that scales the image, fades it out and moves it. FadeAnimationListener receives this
 * runnable and reads its package-visible fields when the set ends. Nothing happens if the screen
 * is already finishing.
 */
package app.cyranix;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import cb.cyranix.widgets.UserView;

import org.json.JSONObject;

class TournamentCardFlyRunnable implements Runnable {
    private final NewTournament tournament;
    final ImageView view;
    final UserView fromView;
    private final UserView toView;
    final JSONObject params;
    private final float scale;
    final UserView.WinState onFinish;

    TournamentCardFlyRunnable(NewTournament tournament, ImageView fromCardView, UserView fromView, UserView toView, float scale, JSONObject params, UserView.WinState onFinish) {
        this.tournament = tournament;
        this.view = fromCardView;
        this.fromView = fromView;
        this.toView = toView;
        this.scale = scale;
        this.params = params;
        this.onFinish = onFinish;
    }

    @Override
    public void run() {

        if (!tournament.isFinishing()) {

            tournament.mainLayout.addView(view);

            // Each offset is the target's absolute position minus the image's. For example, an
            // image at (100,400) with toView at (300,50) and fromView at (100,900) starts at
            // (200,-350) and ends at (0,500).
            float topX = tournament.getAbsoluteLeft(fromView) - tournament.getAbsoluteLeft(view);
            float topY = tournament.getAbsoluteTop(fromView) - tournament.getAbsoluteTop(view);
            float bottomX = tournament.getAbsoluteLeft(toView) - tournament.getAbsoluteLeft(view);
            float bottomY = tournament.getAbsoluteTop(toView) - tournament.getAbsoluteTop(view);
            // These are integer divisions. A zero width or height on toView, as before layout,
            // throws ArithmeticException here.
            @SuppressWarnings("unused")
            int widthRatio = fromView.getWidth() / toView.getWidth();
            @SuppressWarnings("unused")
            int heightRatio = fromView.getHeight() / toView.getHeight();

            // Passing true makes the three child animations share the set's interpolator.
            AnimationSet set = new AnimationSet(true);

            // Scales from full size to the given scale around the image's centre, so the card
            // shrinks or grows in place while it moves.
            ScaleAnimation scaleAnim = new ScaleAnimation(1f, scale, 1f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim.setDuration(1300);
            set.addAnimation(scaleAnim);

            AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
            alpha.setDuration(1300);
            set.addAnimation(alpha);

            // The move starts over toView and ends over fromView.
            TranslateAnimation anim = new TranslateAnimation(bottomX, topX, bottomY, topY);
            anim.setDuration(1300);
            anim.setFillAfter(false);
            set.addAnimation(anim);

            set.setAnimationListener(new FadeAnimationListener(this));

            view.startAnimation(set);
        }
    }
}
