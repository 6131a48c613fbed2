/*
 * onCreate sets up the header and a RecyclerView whose adapter reads the activity's own accounts
 * list. With a PASSWORD extra it loads the accounts at once; otherwise a password dialog handled
 * by BankAccountListDialogListener comes first. loadAccounts posts a force-reload request answered
 * by BankAccountListCallback. The password is kept so the list can be reloaded after the
 * add-account form returns.
 */
package rallaDex.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;

import add_more.Login.binding.BankAccountListBinding;
import app.base.BaseActivity;
import bankAccount.model.ForceReloadRequest;
import rallaDex.response.BankAccountListResponse.ResponseCollection;
import utils.IntentKeys;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * Lists the user's bank accounts once the password is known; a tapped account opens its details
 * in MyAccountList. With no account saved, BankAccountListCallback opens the form to add one.
 */
public class BankAccountListActivity extends BaseActivity {

    BankAccountListBinding binding;
    /**
     * Final and shared with the adapter, which reads it directly, so replies must fill this list
     * in place; rows change once the adapter is notified.
     */
    final List<ResponseCollection> accounts = new ArrayList<>();
    AccountListAdapter adapter;
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_account_list);
        binding.headerBinding.backArrowImg.setVisibility(View.VISIBLE);
        binding.headerBinding.backArrowImg.setOnClickListener(new BankAccountListBackListener(this));
        binding.headerBinding.headerText.setText(getString(R.string.my_bank_account));
        adapter = new AccountListAdapter(this);
        binding.accountList.setLayoutManager(new LinearLayoutManager(this));
        binding.accountList.setAdapter(adapter);
        password = getIntent().getStringExtra(IntentKeys.PASSWORD);
        // A missing extra counts as empty too, so the list loads only through the dialog.
        if (TextUtils.isEmpty(password)) {
            showConfirmDialog(false, 1, 51, "", true, new BankAccountListDialogListener(this));
        } else {
            loadAccounts(password);
        }
    }

    final void loadAccounts(String password) {
        binding.progressBar.setVisibility(View.VISIBLE);
        ForceReloadRequest request = new ForceReloadRequest();
        request.setUserId(Prefs.getUser(this).getResponse().getId());
        request.setPassword(password);
        // forceReload is 1 on every load, including the reload after an account is added.
        request.setForceReload(1);
        ApiClient.getClient(this).create(AuthApiHelper.class)
                .bankBankAccountListResponse(request, Prefs.getString(this, Prefs.AUTH_TOKEN), "application/json")
                .enqueue(new BankAccountListCallback(this));
    }

    /**
     * Request 100 is the add-account form opened when the list is empty; a saved account reloads
     * the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 is handled: a saved account reloads with the stored password, and any
        // other result, such as backing out of the form, closes this screen too.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            loadAccounts(password);
        } else if (requestCode == 100) {
            finish();
        }
    }

    /**
     * One row per account: bank name and masked number; the default account is marked.
     */
    static class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountHolder> {
        final BankAccountListActivity activity;
        final List<ResponseCollection> accounts;

        AccountListAdapter(BankAccountListActivity activity) {
            this.activity = activity;
            this.accounts = activity.accounts;
        }

        @Override
        public AccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself, while parent
            // still supplies the layout parameters.
            return new AccountHolder(LayoutInflater.from(activity).inflate(R.layout.item_bank_account, parent, false));
        }

        @Override
        public void onBindViewHolder(AccountHolder holder, int position) {
            ResponseCollection account = accounts.get(position);
            holder.bankName.setText(account.getBankName());
            holder.accountNumber.setText(account.getMaskAcNo());
            // GONE rather than INVISIBLE, so rows without the mark give up its space.
            holder.defaultMark.setVisibility(account.isDefault() ? View.VISIBLE : View.GONE);
            // Each bind makes a new click listener that captures this adapter and the row's
            // position at bind time.
            holder.itemView.setOnClickListener(new AccountCollectionClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }

        static class AccountHolder extends RecyclerView.ViewHolder {
            final TextView bankName;
            final TextView accountNumber;
            final TextView defaultMark;

            AccountHolder(View itemView) {
                super(itemView);
                bankName = itemView.findViewById(R.id.tv_bank_name);
                accountNumber = itemView.findViewById(R.id.tv_account_number);
                defaultMark = itemView.findViewById(R.id.tv_default);
            }
        }
    }
}
