/*
 * Draws a centred horizontal row of equal round dots, one per PIN digit, and fills the first ones
 * to show how many digits are entered. setPinLength must run before updateDots, since updateDots
 * only restyles the child views that setPinLength created.
 */
package lockScreen.threeDLock.pinlock;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of one dot per PIN digit; the dots of the digits entered so far are filled.
 */
public class IndicatorDots extends LinearLayout {

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    void setPinLength(int pinLength) {
        removeAllViews();
        // Dot diameter is 14 dp in pixels; at density 2.0 that is 28 px, and the half-size side
        // margins add 14 px on each side, so each dot takes 56 px of the row.
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        updateDots(0);
    }

    void updateDots(int filled) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child gets its own new drawable on every call; with filled 2 and four dots,
            // dots 0 and 1 are solid and dots 2 and 3 show only the outline.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(2, Color.DKGRAY);
            shape.setColor(i < filled ? Color.DKGRAY : Color.TRANSPARENT);
            getChildAt(i).setBackground(shape);
        }
    }
}
