/*
 * Holds the state of the withdrawal-method screen and keeps its views in step with it.
 * loadIntentData must be called first: it copies the amount, password and flags from the launching
 * Intent, shows or hides the paytm option, formats the amount and notes, and installs every
 * listener. Those listeners write paytmSelected and bankSelected back into this object and call
 * updateContinueButton. ContinueClickListener then reads the same fields to start the next
 * activity.
 */
package app.withdraw.amount;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;

import java.util.Locale;

import add_more.Login.binding.WithdrawBalanceBinding;

public class WithdrawController {

    Activity activity;
    /**
     * Set by PaytmCheckedListener and refreshed from the radio in ContinueClickListener; together
     * with bankSelected it decides whether the continue button is enabled.
     */
    boolean paytmSelected;
    boolean bankSelected;
    private String totalBalance = "";
    /**
     * Both start as empty strings but are overwritten with whatever the Intent holds, which is
     * null when an extra is absent.
     */
    public String balance = "";
    public String password = "";
    boolean canPaytm;
    boolean bankSetup;
    boolean panRequired;
    int panStatus;
    WithdrawBalanceBinding binding;
    View headerView;


    public WithdrawController(Activity activity, WithdrawBalanceBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * The button is disabled only when both flags are false; if either flag is true, it is enabled
     * with the newlogin_buttonbackground drawable.
     */
    public void updateContinueButton() {
        if (!bankSelected && !paytmSelected) {
            binding.continueButton.setBackground(activity.getResources().getDrawable(R.drawable.disable_button_selector));
            binding.continueButton.setTextColor(Color.parseColor("#B9B9B9"));
            binding.continueButton.setEnabled(false);
        } else {
            binding.continueButton.setBackground(activity.getResources().getDrawable(R.drawable.newlogin_buttonbackground));
            binding.continueButton.setTextColor(Color.parseColor("#ffffff"));
            binding.continueButton.setEnabled(true);
        }
    }

    public void loadIntentData() {
        totalBalance = activity.getIntent().getStringExtra("total_balance");
        balance = activity.getIntent().getStringExtra("balance");
        password = activity.getIntent().getStringExtra("password");
        // Missing boolean extras default to false, and a missing PAN status defaults to 0.
        canPaytm = activity.getIntent().getBooleanExtra("can_paytm", false);
        bankSetup = activity.getIntent().getBooleanExtra("bank_setup", false);
        panRequired = activity.getIntent().getBooleanExtra("pan_required", false);
        panStatus = activity.getIntent().getIntExtra("check_pan_status", 0);

        headerView = binding.headerLayout;
        TextView headerTextView = (TextView) headerView.findViewById(R.id.header_tv);
        // With canPaytm false, the paytm row and its note are hidden, leaving only the bank
        // option.
        if (canPaytm) {
            headerTextView.setText(activity.getResources().getString(R.string.choose_payment_option));
            binding.paytmLayout.setVisibility(View.VISIBLE);
            binding.paytmNoteText.setVisibility(View.VISIBLE);
        } else {
            headerTextView.setText(activity.getResources().getString(R.string.withraw_balance));
            binding.paytmLayout.setVisibility(View.GONE);
            binding.paytmNoteText.setVisibility(View.GONE);
        }

        binding.withdrawAmountLabel.setVisibility(View.VISIBLE);
        binding.withdrawAmountLabel.setText(activity.getResources().getString(R.string.withdraw_amounttt));
        // parseDouble needs a numeric balance extra, and Locale.US gives two decimals with a dot,
        // so "99.5" becomes "99.50".
        binding.balanceText.setText(activity.getResources().getString(R.string.currency) + " " + String.format(Locale.US, "%.2f", Double.parseDouble(balance)));
        String immediate = " " + activity.getResources().getString(R.string.immidiate_transfer);
        // Html.fromHtml renders the note label in bold, in a fixed colour, ahead of the transfer
        // text.
        String noteStr = "<font color='#78000000'><b>" + activity.getResources().getString(R.string.note) + "</b></font>";
        binding.paytmNoteText.setText(Html.fromHtml(noteStr + immediate));
        String transfer_time = " " + activity.getResources().getString(R.string.transfer_time);
        String note = "<font color='#78000000'><b>" + activity.getResources().getString(R.string.note) + "</b></font>";
        binding.bankNoteText.setText(Html.fromHtml(note + transfer_time));

        // BalanceToggleListener handles the bank radio, and PaytmCheckedListener handles the paytm
        // radio.
        binding.bankRadio.setOnCheckedChangeListener(new BalanceToggleListener(this));
        binding.paytmRadio.setOnCheckedChangeListener(new PaytmCheckedListener(this));
        binding.continueButton.setOnClickListener(new ContinueClickListener(this));
        binding.backButton.setOnClickListener(new CloseClickListener(this));
        // Each row listener checks the radio of the row it is set on, so tapping a row goes
        // through the radio listeners rather than setting the flags directly.
        binding.paytmLayout.setOnClickListener(new SelectBankClickListener(this));
        binding.bankLayout.setOnClickListener(new SelectPaytmClickListener(this));
    }
}
