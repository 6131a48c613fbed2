/* Stand-in for crystalrangeseekbar (com.crystal.crystalrangeseekbar), not served by Maven Central: a bar with two
 * thumbs between a minimum and a maximum; a touch moves the nearer thumb and the listener is told the chosen range. */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private float minValue = 0, maxValue = 100, selectedMin = 0, selectedMax = 100;
    private OnRangeSeekbarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    /**
     * Custom XML attributes are not read here, unlike the library, so the range starts at 0 to 100
     * until the setters run.
     */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(48);
    }

    /**
     * The bound takes effect, moves its thumb and tells the listener at once here, where the
     * library waits for apply().
     */
    public CrystalRangeSeekbar setMinValue(float value) {
        minValue = value;
        selectedMin = value;
        notifyListener();
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float value) {
        maxValue = value;
        selectedMax = value;
        notifyListener();
        return this;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    private void notifyListener() {
        if (listener != null) listener.valueChanged(Math.round(selectedMin), Math.round(selectedMax));
    }

    private float xOf(float value) {
        float span = maxValue - minValue;
        return getPaddingLeft() + 24 + (span <= 0 ? 0 : (value - minValue) / span * (getWidth() - getPaddingLeft() - getPaddingRight() - 48));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(6);
        canvas.drawLine(xOf(minValue), y, xOf(maxValue), y, paint);
        paint.setColor(Color.rgb(33, 150, 243));
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, paint);
        canvas.drawCircle(xOf(selectedMin), y, 20, paint);
        canvas.drawCircle(xOf(selectedMax), y, 20, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = xOf(maxValue) - xOf(minValue);
        if (width <= 0) return false;
        float value = minValue + Math.max(0, Math.min(1, (event.getX() - xOf(minValue)) / width)) * (maxValue - minValue);
        if (Math.abs(value - selectedMin) <= Math.abs(value - selectedMax)) selectedMin = Math.min(value, selectedMax);
        else selectedMax = Math.max(value, selectedMin);
        notifyListener();
        invalidate();
        return true;
    }
}
