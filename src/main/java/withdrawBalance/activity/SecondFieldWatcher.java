package withdrawBalance.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the branch field. Typing clears the error, and each change re-checks submit.
 */
class SecondFieldWatcher implements TextWatcher {
  final FillAccountDetail activity;

  SecondFieldWatcher(FillAccountDetail paramFillAccountDetail) {
    activity = paramFillAccountDetail;
  }

  
  @Override
  public void afterTextChanged(Editable paramEditable) {
    activity.branchText = paramEditable.toString();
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
