/*
 * Keeps the extras from the first attempt, so the retry sends the same session request.
 */
package game;

import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Retry button of the session error dialog: asks for a game session again.
 */
class RetryClickListener implements DialogInterface.OnClickListener {
    final GameActivityDetails details;
    final Bundle extras;

    RetryClickListener(GameActivityDetails details, Bundle extras) {
        this.details = details;
        this.extras = extras;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it is gone before a new failure can open another.
        dialog.dismiss();
        details.startSession(extras);
    }
}
