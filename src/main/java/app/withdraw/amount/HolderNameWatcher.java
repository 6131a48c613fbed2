/*
 * Works like AccountNumberWatcher with the roles swapped. Each edit is stored in balanceSelected,
 * and the proceed button is enabled only when both balanceSelected and transferNote are non-empty.
 * Both watchers read both fields, so the button always reflects the pair no matter which field
 * changed last.
 */
package app.withdraw.amount;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.application.onead.R;

class HolderNameWatcher implements TextWatcher {

    final WithdrawAmountPresenter presenter;

    HolderNameWatcher(WithdrawAmountPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Clearing this field disables the button even if the other field still has text.
     */
    public void afterTextChanged(Editable charSequence) {
        this.presenter.balanceSelected = charSequence.toString();
        if (!TextUtils.isEmpty(this.presenter.balanceSelected) && !TextUtils.isEmpty(this.presenter.transferNote)) {
            this.presenter.binding.proceedButton.setBackground(this.presenter.activity.getResources().getDrawable(R.drawable.newlogin_buttonbackground));
            this.presenter.binding.proceedButton.setTextColor(Color.parseColor("#ffffff"));
            this.presenter.binding.proceedButton.setEnabled(true);
        } else {
            this.presenter.binding.proceedButton.setBackground(this.presenter.activity.getResources().getDrawable(R.drawable.disable_button_selector));
            this.presenter.binding.proceedButton.setTextColor(Color.parseColor("#B9B9B9"));
            this.presenter.binding.proceedButton.setEnabled(false);
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    /**
     * Any keystroke hides the error text, including a message that PaytmAvailCallback may have
     * shown there.
     */
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.presenter.binding.errorText.setVisibility(View.INVISIBLE);
    }
}
