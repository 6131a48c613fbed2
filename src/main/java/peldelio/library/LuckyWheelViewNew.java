/*
 * Draws equal pie segments, each coloured from its item, and turns the whole canvas by one angle.
 * It animates that angle so a chosen segment ends under the top. spinTo, turnOneMoreRound and
 * releaseResult share target and released: spinTo holds the result back, each extra round lands on
 * the same segment again, and the segment is reported only after release. The report comes from
 * the animator's end listener, or at once if the wheel is already still.
 */
package peldelio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import peldelio.library.model.WheelItem;
import utils.IntentKeys;

/**
 * Prize wheel: one coloured segment per item, segment 1 under the pointer at the top. A spin turns
 * the wheel to a given segment; until the result is released with releaseResult() the wheel keeps
 * turning (one round per turnOneMoreRound() call) and only then reports the segment it stopped on.
 */
public class LuckyWheelViewNew extends View {

    public interface RotationEndListener {
        void onRotationEnd(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<WheelItem> items = new ArrayList<>();
    private int textColor = Color.WHITE;
    private float rotation;
    /**
     * The 1-based segment waiting to be reported, or 0 once finish has reported it; turn and
     * releaseResult both treat 0 as no pending spin.
     */
    private int target;
    /**
     * Starts true, so a still wheel with no spin counts as released; spinTo sets it false to hold
     * the result back.
     */
    private boolean released = true;
    private ValueAnimator animator;
    private RotationEndListener listener;

    public LuckyWheelViewNew(Context context) {
        super(context);
    }

    public LuckyWheelViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLuckyRoundItemSelectedListener(RotationEndListener listener) {
        this.listener = listener;
    }

    /** Sets the segments; the default tier writes white prices, the other tiers black. */
    public void setData(List<WheelItem> items, int memberType) {
        this.items = new ArrayList<>(items);
        textColor = memberType == IntentKeys.MEMBER_DEFAULT ? Color.WHITE : Color.BLACK;
        invalidate();
    }

    /** Spins to segment index (1-based); power 0..100 adds rounds and time. */
    public void spinTo(int index, int power) {
        target = index;
        released = false;
        // Rounds use integer division: power 0 gives 2 rounds in 3000 ms, 50 gives 4 in 4000 ms,
        // and 100 gives 6 in 5000 ms.
        turn(2 + power / 25, 3000 + power * 20L, new DecelerateInterpolator());
    }

    /** While the result is held back, turns the wheel one more round once it has stopped. */
    public void turnOneMoreRound() {
        // The wheel already rests at the target's angle, so turn adds exactly one revolution and
        // lands on the same segment.
        if (!released && (animator == null || !animator.isRunning())) {
            turn(1, 1500, new LinearInterpolator());
        }
    }

    /** Releases the result: the wheel reports its segment when it stops (at once if still). */
    public void releaseResult() {
        released = true;
        if (target > 0 && (animator == null || !animator.isRunning())) {
            finish();
        }
    }

    private void turn(int rounds, long duration, android.animation.TimeInterpolator interpolator) {
        if (items.isEmpty() || target < 1) {
            return;
        }
        float sweep = 360f / items.size();
        // This is the angle that brings the target's centre to the top. With 8 items sweep is 45,
        // so target 3 gives (360 - 90) % 360 = 270 and target 1 gives 0.
        float stop = (360f - (target - 1) * sweep) % 360f;
        float from = rotation % 360f;
        float to = stop + 360f * rounds;
        // When stop plus the rounds lies at or behind the current angle, one more revolution is
        // added so the animation runs forward.
        if (to <= from) {
            to += 360f;
        }
        if (animator != null) {
            // Cancelling a running animator fires its end listener, but spinTo clears released
            // before calling turn, so that end reports nothing.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (released) {
                    finish();
                }
            }
        });
        animator.start();
    }

    private void finish() {
        int index = target;
        // target is cleared before the listener runs, so a listener that calls releaseResult or
        // turnOneMoreRound finds no pending spin.
        target = 0;
        if (listener != null) {
            listener.onRotationEnd(index);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / items.size();
        // Text scales with the radius: a radius of 300 gives 50 px text centred 195 px from the
        // middle.
        paint.setTextSize(radius / 6f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            float middle = -90f + i * sweep;
            paint.setColor(items.get(i).getColor_code());
            canvas.drawArc(oval, middle - sweep / 2f, sweep, true, paint);
            double rad = Math.toRadians(middle);
            float tx = cx + (float) (Math.cos(rad) * radius * 0.65f);
            float ty = cy + (float) (Math.sin(rad) * radius * 0.65f);
            canvas.save();
            // Turning by middle + 90 lays the price across its segment with its top toward the
            // rim, e.g. upright for the top segment at -90.
            canvas.rotate(middle + 90f, tx, ty);
            paint.setColor(textColor);
            canvas.drawText(String.valueOf(items.get(i).getPrice()), tx, ty + paint.getTextSize() / 3f, paint);
            canvas.restore();
        }
        canvas.restore();
    }
}
