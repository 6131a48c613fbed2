/*
 * Forwards back-arrow taps to HelpVideoToolbar.onBackClick, which finishes the help video screen.
 */
package support.helpVideos.model;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final HelpVideoToolbar presenter;

    BackClickListener(HelpVideoToolbar presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.onBackClick(v);
    }
}
