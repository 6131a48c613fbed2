/*
 * onCreate reads the extras, binds the views, pre-fills the holder name from the "name" extra and
 * fills the state dropdown from readStateCities. The same map goes to BankItemClickListener. One
 * AddBankTextWatcher watches the name and UPI fields, and updateSubmitButton sets the button's
 * first state. Submit runs saveBeneficiary, which builds one SaveBeneficiaryRequest from the
 * trimmed fields and sends it to one of two endpoints, both answered by SaveBankInfoCallback.
 */
package rallaDex.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.application.onead.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import app.base.BaseActivity;
import bank.request.SaveBeneficiaryRequest;
import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * Form to save the beneficiary a withdrawal goes to: holder name, UPI id, e-mail, address, state
 * and city. The "upi" extra picks the UPI or the bank endpoint; "pass" is the user's password.
 */
public class AddBeneficaryBankAccount extends BaseActivity implements View.OnClickListener {

    /**
     * errorText, loadingScreen and cityField are package-visible, unlike the other views, so the
     * helper classes of this package that receive this activity can reach them.
     */
    TextView errorText;
    View loadingScreen;
    AutoCompleteTextView cityField;
    private AutoCompleteTextView stateField;
    private EditText nameField, upiField, emailField, addressField;
    private TextView submitButton;
    private String password;
    private boolean upi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_beneficiary);
        password = getIntent().getStringExtra("pass");
        // A missing "upi" extra defaults to false, which selects the bank endpoint.
        upi = getIntent().getBooleanExtra("upi", false);
        ((TextView) findViewById(R.id.header_tv)).setText(getString(R.string.bank_account_details));
        findViewById(R.id.back_arrow_img).setVisibility(View.VISIBLE);
        findViewById(R.id.back_arrow_img).setOnClickListener(this);
        errorText = findViewById(R.id.tv_error);
        loadingScreen = findViewById(R.id.rl_loading);
        nameField = findViewById(R.id.ed_name);
        upiField = findViewById(R.id.ed_upi_id);
        emailField = findViewById(R.id.ed_email);
        addressField = findViewById(R.id.ed_address);
        stateField = findViewById(R.id.ed_state);
        cityField = findViewById(R.id.ed_city);
        submitButton = findViewById(R.id.tv_submitAccount);
        nameField.setText(AppUtils.emptyIfNull(getIntent().getStringExtra("name")));
        HashMap<String, ArrayList<String>> stateCities = readStateCities();
        // State names follow HashMap key order, so the list is not alphabetical; if the asset
        // could not be read, the list is empty.
        stateField.setAdapter(new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, new ArrayList<String>(stateCities.keySet())));
        stateField.setOnItemClickListener(new BankItemClickListener(this, stateCities));
        AddBankTextWatcher watcher = new AddBankTextWatcher(this);
        nameField.addTextChangedListener(watcher);
        upiField.addTextChangedListener(watcher);
        submitButton.setOnClickListener(this);
        // Needed here because the watcher was attached after the name was pre-filled, so it never
        // saw that change.
        updateSubmitButton();
    }

    /**
     * States and their cities from the app's State_city.json asset ("state", "districts").
     */
    private HashMap<String, ArrayList<String>> readStateCities() {
        HashMap<String, ArrayList<String>> stateCities = new HashMap<>();
        try {
            InputStream is = getAssets().open("State_city.json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            // The asset must be a JSON array of objects such as {"state": "S", "districts": ["C1",
            // "C2"]}, which becomes S -> [C1, C2]. A state listed twice keeps its last cities.
            JSONArray states = new JSONArray(new String(buffer, "UTF-8"));
            for (int i = 0; i < states.length(); i++) {
                JSONObject state = states.getJSONObject(i);
                JSONArray districts = state.getJSONArray("districts");
                ArrayList<String> cities = new ArrayList<>();
                for (int j = 0; j < districts.length(); j++) {
                    cities.add(districts.getString(j));
                }
                stateCities.put(state.getString("state"), cities);
            }
        } catch (Exception e) {
            AppUtils.logDebug("beneficiary", e.getMessage());
        }
        return stateCities;
    }

    /**
     * The button is enabled only when the holder name and the UPI id are filled.
     */
    final void updateSubmitButton() {
        // Trimming makes whitespace-only input count as empty; e-mail, address, state and city are
        // not required to enable the button.
        if (TextUtils.isEmpty(nameField.getText().toString().trim()) || TextUtils.isEmpty(upiField.getText().toString().trim())) {
            submitButton.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
            submitButton.setTextColor(Color.parseColor("#B9B9B9"));
            submitButton.setEnabled(false);
        } else {
            submitButton.setBackground(getResources().getDrawable(R.drawable.newlogin_buttonbackground));
            submitButton.setTextColor(Color.parseColor("#ffffff"));
            submitButton.setEnabled(true);
        }
    }

    private void saveBeneficiary() {
        // Offline, nothing is sent and the loading screen stays hidden.
        if (!isNetworkAvailable()) {
            AppUtils.showLongToast(this, getString(R.string.check_internet));
            return;
        }
        loadingScreen.setVisibility(View.VISIBLE);
        SaveBeneficiaryRequest request = new SaveBeneficiaryRequest();
        request.setUserId(Prefs.getUser(this).getResponse().getId());
        request.setName(nameField.getText().toString().trim());
        request.setuPI(upiField.getText().toString().trim());
        request.setEmail(emailField.getText().toString().trim());
        request.setAddress(addressField.getText().toString().trim());
        // State and city are sent as typed, with no check against the asset's list.
        request.setState(stateField.getText().toString().trim());
        request.setCity(cityField.getText().toString().trim());
        request.setPassword(password);
        AuthApiHelper api = ApiClient.getClient(this).create(AuthApiHelper.class);
        if (upi) {
            // Both endpoints take the same request, content type and saved language, and each
            // answers through a new SaveBankInfoCallback.
            api.saveBeneficaryUPI(request, "application/json", Prefs.getString(this, Prefs.KEY_LANGUAGE)).enqueue(new SaveBankInfoCallback(this));
        } else {
            api.saveBeneficaryBank(request, "application/json", Prefs.getString(this, Prefs.KEY_LANGUAGE)).enqueue(new SaveBankInfoCallback(this));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_arrow_img) {
            // Back reports RESULT_CANCELED to the caller; this class sets no result for a saved
            // beneficiary.
            setResult(RESULT_CANCELED);
            finish();
        } else if (view.getId() == R.id.tv_submitAccount) {
            saveBeneficiary();
        }
    }
}
