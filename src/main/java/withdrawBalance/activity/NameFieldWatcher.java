/*
 * Text watcher for FillAccountDetail that hides the error view on each edit. After an edit it
 * stores this field's text as accountText, reads nameField again (trimmed) into nameText, and then
 * checks the submit button state again.
 */
package withdrawBalance.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class NameFieldWatcher implements TextWatcher {
  final FillAccountDetail activity;

  NameFieldWatcher(FillAccountDetail activity) {
    this.activity = activity;
  }

  
  @Override
  public void afterTextChanged(Editable s) {
    activity.accountText = s.toString();
    activity.nameText = activity.nameField.getText().toString().trim();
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
