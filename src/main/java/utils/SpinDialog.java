/*
 * DialogFragment showing a fixed message with one OK button. newInstance stores the footer in the
 * arguments under "key", keeps the callback and the GamePowerSpin in fields, and OK is handled by
 * a DialogAnswerListener built on that callback.
 */
package utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.application.onead.R;

import luckyDraw.activity.GamePowerSpin;

/**
 * The wheel's start popup: tells the player how to spin; OK answers onPositive. The footer is the
 * banner spot shown with it.
 */
public class SpinDialog extends DialogFragment {

    InfoPopupDialog.InfoPopupCallback callback;
    GamePowerSpin gamePowerSpin;

    public static SpinDialog newInstance(int footer, InfoPopupDialog.InfoPopupCallback callback, GamePowerSpin powerSpin) {
        SpinDialog dialog = new SpinDialog();
        Bundle args = new Bundle();
        args.putInt("key", footer);
        dialog.setArguments(args);
        dialog.callback = callback;
        dialog.gamePowerSpin = powerSpin;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The callback is read when the dialog is built, so it must be set through newInstance
        // before showing; a fragment the system re-creates starts with null fields.
        return new AlertDialog.Builder(getActivity()).setMessage(R.string.spin_dialog_msg)
                .setPositiveButton(R.string.dialog_ok, new DialogAnswerListener(callback, null, true)).create();
    }
}
