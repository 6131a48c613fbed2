/*
 * Click handler for the close button; it marks the ad activity closed and finishes it through
 * markClosed.
 */
package com.melvoria.adcontainer;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

    final BaseAdActivity activity;

    CloseClickListener(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.markClosed();
    }
}
