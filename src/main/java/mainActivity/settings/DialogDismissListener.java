/*
 * Closes the dialog passed to its constructor whenever a view that has this listener is clicked,
 * and does nothing else.
 */
package mainActivity.settings;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final SettingsFragment fragment;
    final Dialog dialog;

    DialogDismissListener(SettingsFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
