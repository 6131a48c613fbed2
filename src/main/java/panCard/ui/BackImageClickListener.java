/*
 * Marks the back slot as the target of the next pick. It opens the source dialog only when every
 * permission is already granted.
 */
package panCard.ui;

import android.view.View;

class BackImageClickListener implements View.OnClickListener {
    final AddPanPresenter presenter;

    BackImageClickListener(AddPanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.hasFront = false;
        presenter.hasBack = true;
        if (presenter.checkPermissions()) {
            presenter.showImageSourceDialog();
        }
    }
}
