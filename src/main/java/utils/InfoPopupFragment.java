/*
 * Builds its AlertDialog from the arguments stored by newInstance: string ids for title and
 * message, plain text for the button, link and credit. The positive button answers onPositive
 * through DialogAnswerListener. A link adds a neutral button handled by InfoLinkClickListener,
 * which reads this fragment's callback and dialog.
 */
package utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

/**
 * An information popup: header and message (string ids), a credit line, and a button that
 * answers onPositive; with a link the neutral button opens it and answers onAction.
 */
public class InfoPopupFragment extends DialogFragment {

    /**
     * Package-private so InfoLinkClickListener can reach it; may be null.
     */
    InfoPopupDialog.InfoPopupCallback callback;

    public static InfoPopupFragment newInstance(int header, int msg, String optionYes, String optionUrl, String credit,
                                                InfoPopupDialog.InfoPopupCallback callback) {
        InfoPopupFragment fragment = new InfoPopupFragment();
        Bundle args = new Bundle();
        args.putInt("header", header);
        args.putInt("msg", msg);
        args.putString("optionYes", optionYes);
        args.putString("optionUrl", optionUrl);
        args.putString("credit", credit);
        fragment.setArguments(args);
        fragment.callback = callback;
        return fragment;
    }

    private String text(int id) {
        try {
            // Id 0 gives empty text. An id that cannot be resolved, or a fragment that is not
            // attached, also gives empty text instead of throwing.
            return id == 0 ? "" : getString(id);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String message = text(args.getInt("msg"));
        String credit = AppUtils.emptyIfNull(args.getString("credit"));
        // The credit goes on its own line under the message, and only when it is not empty.
        if (!TextUtils.isEmpty(credit)) message = message + "\n" + credit;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(text(args.getInt("header")))
                .setMessage(message)
                .setPositiveButton(AppUtils.emptyIfNull(args.getString("optionYes")), new DialogAnswerListener(callback, null, true));
        String url = args.getString("optionUrl");
        if (!TextUtils.isEmpty(url)) {
            // The url itself is the button label.
            builder.setNeutralButton(url, new InfoLinkClickListener(this, url));
        }
        return builder.create();
    }
}
