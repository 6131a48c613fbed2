/*
 * Adapts the platform's checked-change callback to SwitchButton's own listener: the CompoundButton
 * the platform passes is dropped, and the stored SwitchButton is handed on with the new state.
 */
package utils;

import android.widget.CompoundButton;

/**
 * Passes a SwitchButton's change on to its CheckedChangeListener.
 */
final class SwitchChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    final SwitchButton button;
    final SwitchButton.CheckedChangeListener listener;

    SwitchChangeForwarder(SwitchButton button, SwitchButton.CheckedChangeListener listener) {
        this.button = button;
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        listener.onCheckedChanged(button, isChecked);
    }
}
