/*
 * Forwards a click on the apply card to FilterPresenter.getSelectedNodes, which saves the
 * selection and closes the filter screen.
 */
package app.offers.coupon.ui;

import android.view.View;

class ApplyFilterClickListener implements View.OnClickListener {
    final FilterPresenter presenter;

    ApplyFilterClickListener(FilterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.getSelectedNodes();
    }
}
