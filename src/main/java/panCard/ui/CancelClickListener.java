/*
 * Cancel closes the add screen with RESULT_CANCELED, so the caller can tell nothing was saved.
 */
package panCard.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import myPanDetails.activity.AddPanCard;

class CancelClickListener implements View.OnClickListener {
    final AddPanPresenter presenter;

    CancelClickListener(AddPanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when the host has no context; otherwise the context is cast to AddPanCard.
        if (presenter.view.getContext() != null) {
            Intent returnIntent = new Intent();
            ((AddPanCard) presenter.view.getContext()).setResult(Activity.RESULT_CANCELED, returnIntent);
            ((AddPanCard) presenter.view.getContext()).finish();
        }
    }
}
