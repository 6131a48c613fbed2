package withdrawBalance.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the account field. It also reads the name field again, so both values are current before
 * the check.
 */
class NameFieldWatcher implements TextWatcher {
  final FillAccountDetail activity;

  NameFieldWatcher(FillAccountDetail paramFillAccountDetail) {
    activity = paramFillAccountDetail;
  }

  
  @Override
  public void afterTextChanged(Editable paramEditable) {
    activity.accountText = paramEditable.toString();
    // The name is trimmed here.
    activity.nameText = activity.nameField.getText().toString().trim();
    activity.updateSubmitButton();
  }

  
  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
  }

  
  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    activity.errorView.setVisibility(View.GONE);
  }
}
