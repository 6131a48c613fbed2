/*
 * Marks the front slot as the target of the next pick. If any permission is missing, the
 * permission result resumes the flow instead of opening the dialog here.
 */
package panCard.ui;

import android.view.View;

class FrontImageClickListener implements View.OnClickListener {
    final AddPanPresenter presenter;

    FrontImageClickListener(AddPanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.hasFront = true;
        presenter.hasBack = false;
        if (presenter.checkPermissions()) {
            presenter.showImageSourceDialog();
        }
    }
}
