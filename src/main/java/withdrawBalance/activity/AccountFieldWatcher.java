package withdrawBalance.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the name field. Typing hides the error, and each change re-checks the submit button.
 */
class AccountFieldWatcher implements TextWatcher {
  final FillAccountDetail activity;

  AccountFieldWatcher(FillAccountDetail paramFillAccountDetail) {
    activity = paramFillAccountDetail;
  }

  
  @Override
  public void afterTextChanged(Editable paramEditable) {
    // Stored untrimmed, unlike in NameFieldWatcher.
    activity.nameText = paramEditable.toString();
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
