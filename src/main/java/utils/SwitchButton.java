/*
 * FrameLayout wrapping a SwitchCompat that it creates itself. Checked state, the touch listener
 * and the change listener all go to that inner switch, and changes are passed on through
 * SwitchChangeForwarder so that listeners receive this wrapper, not the inner switch.
 */
package utils;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * On/off switch that reports changes to a CheckedChangeListener with itself as the view.
 */
public class SwitchButton extends FrameLayout {

    public interface CheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final SwitchCompat toggle;

    public SwitchButton(Context context) {
        // Both constructors end in the two-argument one, where the inner switch is created.
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        toggle = new SwitchCompat(context);
        addView(toggle);
    }

    public void setChecked(boolean checked) {
        toggle.setChecked(checked);
    }

    public boolean isChecked() {
        return toggle.isChecked();
    }

    /** Touches land on the inner switch, so its touch listener sees them first (a consumed tap does not flip it). */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        toggle.setOnTouchListener(listener);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        // Passing null removes the listener from the inner switch.
        toggle.setOnCheckedChangeListener(listener == null ? null : new SwitchChangeForwarder(this, listener));
    }
}
