/*
 * Submit-button handler for the change-bank-account form: input validation runs first, then a
 * network check, and the bank details are sent only when both pass.
 */
package rallaDex.activity;

import android.view.View;
import android.widget.Toast;

import com.application.onead.R;

class ChangeBankAccountSubmitListener implements View.OnClickListener {
    final ChangeBankAccountActivity activity;

    ChangeBankAccountSubmitListener(ChangeBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When validation fails, this handler changes nothing, so the error text view keeps
        // whatever visibility it had.
        if (activity.validateInputs()) {
            activity.binding.tvError.setVisibility(View.GONE);
            if (activity.isNetworkAvailable()) {
                activity.submitBankDetails();
            } else {
                // Offline case: the user sees a short toast and nothing is submitted.
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
