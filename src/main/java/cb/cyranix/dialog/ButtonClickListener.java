/*
 * Click handler for the alert's confirm button.
 */
package cb.cyranix.dialog;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final AlertBoxDialog dialog;
    final AlertBoxDialog.Builder builder;

    ButtonClickListener(AlertBoxDialog dialog, AlertBoxDialog.Builder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    /**
     * Plays the click sound, runs the callback if one is set, then dismisses. The callback
     * therefore runs while the dialog is still showing.
     */
    @Override
    public void onClick(View v) {
        dialog.helper.playButtonClick();
        // Reads the callback from the builder at click time, so a null callback only skips the
        // call.
        if (builder.callback != null) {
            builder.callback.onConfirm();
        }
        dialog.dismiss();
    }
}
