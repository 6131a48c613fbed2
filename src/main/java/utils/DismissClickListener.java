/*
 * Close-image handler for SpinResultDialog that dismisses its dialog, which also runs the
 * fragment's onDismiss and so its positive callback.
 */
package utils;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final SpinResultDialog fragment;

    DismissClickListener(SpinResultDialog spinResultDialog) {
        this.fragment = spinResultDialog;
    }

    @Override
    public void onClick(View v) {
        fragment.getDialog().dismiss();
    }
}
