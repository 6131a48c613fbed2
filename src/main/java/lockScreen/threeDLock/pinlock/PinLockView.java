/*
 * Builds a four-row, three-column number pad in code and keeps the entered PIN as a string that
 * grows with digit keys and shrinks with the delete key. Every accepted press updates the attached
 * IndicatorDots first, then notifies the listener. attachIndicatorDots should come before
 * setPinLength, because setPinLength only sizes dots that are already attached. resetPinLockView
 * clears the entry without any callback.
 */
package lockScreen.threeDLock.pinlock;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Number pad for entering a PIN: digits 1 to 9, then 0 and a delete key. Digits are added until the
 * PIN length is reached, which completes the PIN. The attached IndicatorDots show how many digits
 * are entered.
 */
public class PinLockView extends LinearLayout implements View.OnClickListener {

    /**
     * Holds only the ten digit keys; the blank cell is left out, so setTextColor skips it.
     */
    private final List<TextView> digitKeys = new ArrayList<>();
    private final TextView deleteKey;
    private String pin = "";
    /**
     * Default of 4 until setPinLength; a digit press is refused once pin reaches this length.
     */
    private int pinLength = 4;
    private IndicatorDots indicatorDots;
    private PinLockListener listener;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int keyHeight = (int) (64 * getResources().getDisplayMetrics().density);
        // Twelve cells fill four rows of three; the empty string is a blank cell with no tag or
        // click listener, and "<" marks the delete key.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<"};
        LinearLayout row = null;
        TextView delete = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts at indexes 0, 3, 6 and 9; index 0 always opens one, so row is never
            // null when a key is added.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight));
            }
            // Zero width with weight 1 splits each row into three equal columns.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            if (keys[i].equals("<")) {
                delete = new TextView(context);
                delete.setText("DEL");
                delete.setGravity(Gravity.CENTER);
                delete.setOnClickListener(this);
                row.addView(delete, params);
            } else {
                TextView key = new TextView(context);
                key.setText(keys[i]);
                key.setGravity(Gravity.CENTER);
                key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                if (!keys[i].isEmpty()) {
                    // The tag carries the digit that onClick appends to the pin.
                    key.setTag(keys[i]);
                    key.setOnClickListener(this);
                    digitKeys.add(key);
                }
                row.addView(key, params);
            }
        }
        // deleteKey is final, so it is assigned once after the loop; "<" is always in keys, so it
        // is never null here.
        deleteKey = delete;
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        if (indicatorDots != null) {
            indicatorDots.setPinLength(pinLength);
        }
        resetPinLockView();
    }

    public void setTextColor(int color) {
        for (TextView key : digitKeys) {
            key.setTextColor(color);
        }
        deleteKey.setTextColor(color);
    }

    public void setBackButtonBackgroundDrawable(Drawable drawable) {
        deleteKey.setBackground(drawable);
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the entered digits without telling the listener.
     */
    public void resetPinLockView() {
        pin = "";
        if (indicatorDots != null) {
            indicatorDots.updateDots(0);
        }
    }

    @Override
    public void onClick(View v) {
        // The delete key is recognised by identity; every other clicked view is a digit key
        // carrying a digit tag.
        if (v == deleteKey) {
            // Delete on an empty entry reports onCleared and returns, so no dot update or
            // onPinChange follows.
            if (pin.isEmpty()) {
                if (listener != null) {
                    listener.onCleared();
                }
                return;
            }
            pin = pin.substring(0, pin.length() - 1);
        } else {
            // Digits past the PIN length are ignored until the view is reset.
            if (pin.length() >= pinLength) {
                return;
            }
            // Appends the tag as text; with pin "12" and key 7 the pin becomes "127".
            pin = pin + v.getTag();
        }
        if (indicatorDots != null) {
            indicatorDots.updateDots(pin.length());
        }
        if (listener == null) {
            return;
        }
        listener.onPinChange(pin.length(), pin);
        // Deleting the last digit, as "5" to "", fires onEmpty; the digit that brings the length
        // to pinLength, such as the fourth of four, fires onComplete with the whole PIN.
        if (pin.isEmpty()) {
            listener.onEmpty();
        } else if (pin.length() == pinLength) {
            listener.onComplete(pin);
        }
    }
}
