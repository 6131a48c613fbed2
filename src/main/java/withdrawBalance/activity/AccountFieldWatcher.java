/*
 * Text watcher for a FillAccountDetail field. Each edit hides the error view. The finished text is
 * then stored in the activity's nameText, and the submit button state is checked again.
 */
package withdrawBalance.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class AccountFieldWatcher implements TextWatcher {
  final FillAccountDetail activity;

  AccountFieldWatcher(FillAccountDetail activity) {
    this.activity = activity;
  }

  
  @Override
  public void afterTextChanged(Editable s) {
    activity.nameText = s.toString();
    activity.updateSubmitButton();
  }

  
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.errorView.setVisibility(View.GONE);
  }
}
