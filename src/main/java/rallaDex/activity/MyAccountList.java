/*
 * Shows one bank account's details through BankAccountPresenter, which is bound to the layout and
 * given this activity as both context and message host. onCreate reads the password and the
 * account passed in the intent. Each onResume then either fetches the details with that password
 * or opens the keyboard and asks the presenter for a password dialog. Results returning with
 * request code 100 can supply a new password and trigger a fresh fetch.
 */
package rallaDex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.application.onead.R;

import add_more.Login.binding.BankDetailsBinding;

import bankAccount.screen.BankAccountPresenter;

import app.base.BaseActivity;

import rallaDex.response.BankAccountListResponse.ResponseCollection;

import utils.BannerAdLoader;
import utils.IntentKeys;
import utils.MessageHost;

public class MyAccountList extends BaseActivity implements MessageHost
{
    public BannerAdLoader bannerAd;

    private BankAccountPresenter presenter;

    private ResponseCollection accountCollection;

    public String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BankDetailsBinding bankDetailsBinding = DataBindingUtil.setContentView(this, R.layout.my_account_activity);
        presenter = new BankAccountPresenter(this, bankDetailsBinding, this);
        bankDetailsBinding.setAc(presenter);

        bannerAd = new BannerAdLoader();
        bannerAd.loadSpot(findViewById(R.id.ll_banner), 8, getApplicationContext());

        // Must run before onResume, which decides between fetching and prompting for a password
        // based on this value.
        getPassword();
        accountCollection = getIntent().getParcelableExtra("data");
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // The ads are released only if onCreate got far enough to create the loader.
        if (bannerAd != null)
            bannerAd.destroyAds();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        Intent moveToMain=new Intent();
        setResult(RESULT_CANCELED);
        finish();

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // This runs on every return to the screen, so the details reload each time the activity
        // resumes with a known password.
        if(!TextUtils.isEmpty(password))
        {
            presenter.fetchBankDetails(password);
        }
        else
        {
            showKeyboard(this);
            presenter.showPasswordDialog();
        }
    }

    private void getPassword()
    {
        Intent dataIntent = getIntent();
        if(dataIntent!=null)
            password=dataIntent.getStringExtra(IntentKeys.PASSWORD);
    }

    /**
     * Opens the soft keyboard for the password prompt.
     */
    public void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED toggles the keyboard, so a call made while the keyboard is already visible
        // hides it instead.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public Context getContext()
    {
        return this;
    }

    @Override
    public void showMessage(String message)
    {
        // Posting the runnable makes the message appear on the UI thread whichever thread calls
        // this.
        runOnUiThread(new ShowErrorRunnable(this, message));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // For code 100, RESULT_OK always brings a new password to fetch with; RESULT_CANCELED
        // closes the screen only when no name came back and otherwise also refetches with the
        // returned password.
        if(requestCode ==100 && resultCode == RESULT_OK)
        {
            password = data.getStringExtra(IntentKeys.PASSWORD);
            presenter.fetchBankDetails(password);
        }
        else if(requestCode ==100 && resultCode == RESULT_CANCELED)
        {
            String name = data.getStringExtra("name");
            // TextUtils.isEmpty treats a missing extra (null) and an empty name alike, and both
            // close the screen.
            if(TextUtils.isEmpty(name))
                finish();
            else
            {
                password = data.getStringExtra(IntentKeys.PASSWORD);
                presenter.fetchBankDetails(password);
            }
        }
    }
}
