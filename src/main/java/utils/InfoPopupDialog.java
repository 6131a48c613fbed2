/*
 * Builds an AlertDialog from values kept in the fragment's arguments and routes its buttons
 * through DialogAnswerListener to an InfoPopupCallback. newInstance stores the text, type and
 * options. onCreateDialog passes them to build, which InfoPopUpDialog reuses with its own
 * listener, so both classes read the same keys. Cancelling depends on the type: a message dialog
 * reports onNegative, a choice dialog reports nothing.
 */
package utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import com.application.onead.R;

/**
 * The app's option dialog. Type 39 offers two choices (option 1 answers onNegative, option 2
 * onPositive); any other type shows the text with the option lines under it and an OK button
 * that answers onPositive.
 */
public class InfoPopupDialog extends DialogFragment {

    /**
     * Package-private so InfoPopUpDialog applies the same choice rule.
     */
    static final int TYPE_CHOICE = 39;

    /** Answers of the app's popups: the two buttons, and an entered text with its dialog. */
    public interface InfoPopupCallback {
        void onPositive();

        void onNegative();

        /**
         * Not called by this class; InfoLinkClickListener calls it with a popup's link.
         */
        void onAction(String text, Dialog dialog);
    }

    /**
     * Held in a field, not in the arguments; when it is null, the buttons only dismiss.
     */
    InfoPopupCallback callback;

    public static InfoPopupDialog newInstance(String text, int type, InfoPopupCallback callback, boolean isCancel,
                                              String option1, String option2, int optionsType) {
        InfoPopupDialog dialog = new InfoPopupDialog();
        dialog.callback = callback;
        dialog.setArguments(arguments(text, type, isCancel, option1, option2, optionsType));
        // isCancel takes effect here; build never reads it back from the arguments.
        dialog.setCancelable(isCancel);
        return dialog;
    }

    static Bundle arguments(String text, int type, boolean isCancel, String option1, String option2, int optionsType) {
        Bundle args = new Bundle();
        args.putString("text", text);
        args.putInt("type", type);
        args.putBoolean("isCancel", isCancel);
        args.putString("option1", option1);
        args.putString("option2", option2);
        args.putInt("optionsType", optionsType);
        return args;
    }

    /** Builds the dialog from the arguments; positive and negative are the two answers. */
    static Dialog build(DialogFragment fragment, DialogAnswerListener positive, DialogAnswerListener negative) {
        Bundle args = fragment.getArguments();
        // Texts go through AppUtils.emptyIfNull before the emptiness checks below.
        String text = AppUtils.emptyIfNull(args.getString("text"));
        String option1 = AppUtils.emptyIfNull(args.getString("option1"));
        String option2 = AppUtils.emptyIfNull(args.getString("option2"));
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity()).setMessage(text);
        if (args.getInt("type") == TYPE_CHOICE) {
            // Option 2 labels the positive button and option 1 the negative one: with options "No"
            // and "Yes", No answers onNegative and Yes answers onPositive.
            builder.setPositiveButton(option2, positive).setNegativeButton(option1, negative);
        } else {
            // Text "Saved" with option1 "Item A" and an empty option2 gives "Saved\nItem A"; empty
            // options add no blank line.
            StringBuilder message = new StringBuilder(text);
            if (!TextUtils.isEmpty(option1)) message.append('\n').append(option1);
            if (!TextUtils.isEmpty(option2)) message.append('\n').append(option2);
            // This setMessage replaces the plain text, and negative is not used, so OK is the only
            // button.
            builder.setMessage(message.toString()).setPositiveButton(R.string.dialog_ok, positive);
        }
        return builder.create();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return build(this, new DialogAnswerListener(callback, null, true), new DialogAnswerListener(callback, null, false));
    }

    /** A cancelled message dialog (back or a tap outside) answers onNegative, like a declined confirmation. */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null && getArguments().getInt("type") != TYPE_CHOICE) callback.onNegative();
    }
}
