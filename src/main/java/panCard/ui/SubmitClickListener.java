/*
 * Validates the form in a fixed order and shows only the first problem in the error label. The
 * order is: empty PAN, bad PAN format, no front image, no back image, unchecked terms box.
 * submitPanDetails runs only when every check passes.
 */
package panCard.ui;

import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

class SubmitClickListener implements View.OnClickListener {
    final AddPanPresenter presenter;

    SubmitClickListener(AddPanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (presenter.binding.edPancard.getText().toString().isEmpty()) {
            presenter.binding.tvError.setVisibility(View.VISIBLE);
            presenter.binding.tvError.setText(presenter.view.getContext().getResources().getString(R.string.enter_pan_cardno));
        } else if (!presenter.isValidPan(presenter.binding.edPancard.getText().toString())) {
            presenter.binding.tvError.setVisibility(View.VISIBLE);
            presenter.binding.tvError.setText(presenter.view.getContext().getResources().getString(R.string.pan_card_sturcture));
        } else if (TextUtils.isEmpty(presenter.frontImagePath)) {
            presenter.binding.tvError.setVisibility(View.VISIBLE);
            presenter.binding.tvError.setText(R.string.attach_pan_card);
        } else if (TextUtils.isEmpty(presenter.backImagePath)) {
            presenter.binding.tvError.setVisibility(View.VISIBLE);
            presenter.binding.tvError.setText(R.string.attach_address_prof);
        } else if (!presenter.binding.cbCheck.isChecked()) {
            presenter.binding.tvError.setVisibility(View.VISIBLE);
            presenter.binding.tvError.setText(R.string.terms_and_conditions);
        } else {
            presenter.submitPanDetails();
        }
    }
}
