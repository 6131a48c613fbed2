/*
 * The back arrow finishes the add screen without setting a result code itself.
 */
package panCard.ui;

import android.view.View;

import myPanDetails.activity.AddPanCard;

class CloseScreenListener implements View.OnClickListener {
    final AddPanPresenter presenter;

    CloseScreenListener(AddPanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        ((AddPanCard) presenter.view.getContext()).finish();
    }
}
