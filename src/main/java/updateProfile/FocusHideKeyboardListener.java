/*
 * Focus listener that hides the soft keyboard each time its view gains focus; losing focus does
 * nothing.
 */
package updateProfile;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class FocusHideKeyboardListener implements View.OnFocusChangeListener {
    final UpdateProfileNewActivity activity;

            FocusHideKeyboardListener(UpdateProfileNewActivity activity) {

                this.activity = activity;
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The token is taken from dobView rather than from v, so dobView must be
                    // attached to a window for the call to have any effect.
                    imm.hideSoftInputFromWindow(activity.dobView.getWindowToken(), 0);
                }

            }
        }
