/*
 * Screen for entering a new delivery address or editing an existing one. onCreate binds the form,
 * fills it from an "address" extra when one is present, and then requests the country list.
 * populateCountySpinner fills the country picker, picks a country and requests its states;
 * populateStateSpinner fills the state picker. countryId, stateId and addressId carry the chosen
 * ids between these steps. submitAddress saves a new address when addressId is -1 and otherwise
 * updates the existing one.
 */
package shopping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.List;

import app.base.BaseActivity;
import shopping.request.SaveAddressRequest;
import shopping.model.CountryRequest;
import shopping.model.ModelPlaceholder;
import shopping.address.DeliveryAddress;
import shopping.feature.NamedItem;
import shopping.response.items.NamedOption;
import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class AddAddressActivity extends BaseActivity {

    private EditText firstNameEdit;
    private EditText lastNameEdit;
    private EditText houseNumberEdit;
    private EditText areaEdit;
    private EditText landmarkEdit;
    private EditText cityEdit;
    private EditText pinCodeEdit;
    private MaterialBetterSpinner countySpinner;
    private MaterialBetterSpinner stateSpinner;
    private ImageView backArrow;
    private TextView headerText, continueButton;
    /**
     * These are the ids of the chosen country and state, and -1 means none is chosen yet. They are
     * set from an edited address or by populateCountySpinner, and they are sent in the save
     * request.
     */
    Integer countryId = -1, stateId = -1;
    /**
     * Id of the address being edited; -1 means a new address, and this value decides between
     * saveAddress and updateAddress.
     */
    private int addressId = -1;

    /**
     * Progress overlay; each request method makes it visible before the call is enqueued.
     */
    RelativeLayout progressLayout;

    @Override
    public void onBackPressed() {
        // The activity sets RESULT_CANCELED before finishing, so the calling screen sees a back
        // press as a cancel.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        progressLayout = (RelativeLayout) findViewById(R.id.rl_main);
        firstNameEdit = (EditText) findViewById(R.id.etFirstName);
        lastNameEdit = (EditText) findViewById(R.id.etLastName);
        houseNumberEdit = (EditText) findViewById(R.id.etHouseNumber);
        areaEdit = (EditText) findViewById(R.id.etArea);
        landmarkEdit = (EditText) findViewById(R.id.etlandmark);
        cityEdit = (EditText) findViewById(R.id.etCity);
        pinCodeEdit = (EditText) findViewById(R.id.etPinCode);
        countySpinner = (MaterialBetterSpinner) findViewById(R.id.spnCountry);
        stateSpinner = (MaterialBetterSpinner) findViewById(R.id.spnState);
        backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        headerText = (TextView) findViewById(R.id.header_tv);
        headerText.setText(R.string.add_address);
        continueButton = (TextView) findViewById(R.id.tvContinue);

        backArrow.setOnClickListener(new AddAddressCancelListener(this));
        continueButton.setOnClickListener(new AddAddressSubmitListener(this));
        // An "address" parcel puts the screen into edit mode, because fillForm sets addressId and
        // the preselected country and state ids.
        if (getIntent() != null && getIntent().getExtras().getParcelable("address") != null) {
            DeliveryAddress address = getIntent().getExtras().getParcelable("address");
            fillForm(address);
        }
        // Both spinners start with an empty adapter, which is replaced when the country and state
        // lists are populated.
        String[] states = {};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, states);
        countySpinner.setAdapter(adapter);
        stateSpinner.setAdapter(adapter);
        // This call comes after fillForm, so the preselected countryId and stateId are already set
        // when the country list is processed.
        getCountryList();
    }

    /**
     * Shows the country names and selects the entry whose id equals countryId; if none matches, it
     * shows the first name. A null or empty list leaves the spinner unchanged. It then loads the
     * states. Example: with ids [3, 7], countryId 7 and a preselected state, the second name is
     * shown and the states for 7 are requested.
     */
    final void populateCountySpinner(List<NamedItem> countries) {
        if (countries == null || countries.isEmpty())
            return;
        String[] countryList = new String[countries.size()];
        int selection = -1;
        for (int i=0; i<countries.size(); i++) {
            countryList[i] = countries.get(i).getName();
            if (countryId == countries.get(i).getId())
                selection = i;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, countryList);
        countySpinner.setAdapter(adapter);
        // The listener is built with the same list whose names fill the adapter, so index i refers
        // to the same country in both.
        countySpinner.setOnItemClickListener(new StateItemClickListener(this, countries));

        // Any exception from this point on, including one from loadStates, is swallowed, and the
        // spinner text and ids stay as far as they got.
        try {
            if (selection != -1) {
                countySpinner.setText(countries.get(selection).getName());
                countySpinner.setListSelection(selection);
            } else {
                countySpinner.setText(countries.get(0).getName());
            }
            // With a preselected state the current countryId is kept. Otherwise countryId is reset
            // to the first country's id before its states load, even if another country matched
            // above.
            if (stateId != -1) {
                loadStates(countryId);
            } else {
                countryId = countries.get(0).getId();
                loadStates(countryId);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Shows the state names and, if one matches stateId, puts its name in the spinner text. With
     * no match the text stays as it was. A null or empty list leaves the spinner untouched.
     */
    final void populateStateSpinner(List<NamedOption> states) {
        if (states == null || states.isEmpty())
            return;
        String[] cityList = new String[states.size()];
        int selection = -1;
        for (int i=0; i<states.size(); i++) {
            cityList[i] = states.get(i).getName();
            if (stateId == states.get(i).getId())
                selection = i;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, cityList);
        stateSpinner.setAdapter(adapter);
        stateSpinner.setOnItemClickListener(new CityItemClickListener(this, states));
        if (selection != -1)
            stateSpinner.setText(states.get(selection).getName());
    }

    /**
     * Copies an existing address into the form and records its ids; countryId and stateId are used
     * later to preselect the spinners.
     */
    private void fillForm(DeliveryAddress address) {
        addressId = address.getId();
        firstNameEdit.setText(address.getFirstName());
        lastNameEdit.setText(address.getLastName());
        houseNumberEdit.setText(address.getAddress());
        landmarkEdit.setText(address.getLandmark());
        areaEdit.setText(address.getLandmark());
        cityEdit.setText(address.getCity());
        pinCodeEdit.setText(address.getPinCode());
        areaEdit.setText(address.getArea());
        countryId = address.getCountryId();
        stateId = address.getStateId();
    }

    /**
     * Shows the progress overlay and requests the country list with an empty placeholder body;
     * StateListCallback receives the reply.
     */
    private void getCountryList() {
        progressLayout.setVisibility(View.VISIBLE);
        ApiClient.getClient(this).create(AuthApiHelper.class).getCountry(new ModelPlaceholder(), "application/json")
                .enqueue(new StateListCallback(this));
    }

    /**
     * Checks the fields in screen order and stops at the first problem, showing a toast for it.
     * The country or state text may be blank only while its id is still -1. Example: a pin code of
     * "56001" fails the length check and "560001" passes.
     */
    final boolean validateForm() {
        if (TextUtils.isEmpty(firstNameEdit.getText().toString().trim())) {
            AppUtils.showLongToast(this, getString(R.string.enter_first_name));
            return false;
        }
        if (TextUtils.isEmpty(lastNameEdit.getText().toString().trim())) {
            AppUtils.showLongToast(this, getString(R.string.enter_last_name));
            return false;
        }
        if (TextUtils.isEmpty(houseNumberEdit.getText().toString().trim())) {
            AppUtils.showLongToast(this, getString(R.string.enter_house_number));
            return false;
        }
        if (TextUtils.isEmpty(areaEdit.getText().toString().trim())) {
            AppUtils.showLongToast(this, getString(R.string.enter_area));
            return false;
        }
        if (TextUtils.isEmpty(landmarkEdit.getText().toString().trim())) {
            AppUtils.showLongToast(this, getString(R.string.enter_nearby_landmark));
            return false;
        }
        if (TextUtils.isEmpty(cityEdit.getText().toString().trim())) {
            AppUtils.showLongToast(this, getString(R.string.enter_city));
            return false;
        }
        if (TextUtils.isEmpty(countySpinner.getText().toString().trim()) && countryId != -1) {
            AppUtils.showLongToast(this, getString(R.string.select_county));
            return false;
        }
        if (TextUtils.isEmpty(stateSpinner.getText().toString().trim()) && stateId != -1) {
            AppUtils.showLongToast(this, getString(R.string.select_state));
            return false;
        }
        if (TextUtils.isEmpty(pinCodeEdit.getText().toString().trim())) {
            AppUtils.showLongToast(this, getString(R.string.enter_pin_cdoe));
            return false;
        }
        // The trimmed pin code must have at least 6 characters; longer values and non-digits are
        // not rejected here.
        if (pinCodeEdit.getText().toString().trim().length() < 6) {
            AppUtils.showLongToast(this, getString(R.string.enter_pin_cdoe));
            return false;
        }
        return true;
    }

    /**
     * Requests the states of the given country and shows the progress overlay; CityListCallback
     * receives the reply.
     */
    void loadStates(Integer id) {
        progressLayout.setVisibility(View.VISIBLE);
        AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        CountryRequest requestModel = new CountryRequest();
        requestModel.setCountryId(id);
        apiHelper.getState(requestModel, "application/json").enqueue(new CityListCallback(this));
    }

    /**
     * Builds the request from the trimmed form fields and the selected ids. The user id and phone
     * number come from the stored login response, so a login must have been saved first. A request
     * with addressId -1 goes to saveAddress and any other goes to updateAddress, and
     * AddAddressSubmitCallback handles both replies.
     */
    final void submitAddress() {
        progressLayout.setVisibility(View.VISIBLE);
        AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        SaveAddressRequest request = new SaveAddressRequest();

        request.setFirstName(firstNameEdit.getText().toString().trim());
        request.setLastName(lastNameEdit.getText().toString().trim());
        request.setAddress(houseNumberEdit.getText().toString().trim());
        request.setLandmark(landmarkEdit.getText().toString().trim());
        request.setCity(cityEdit.getText().toString().trim());
        request.setFirstName(firstNameEdit.getText().toString().trim());
        request.setCountry(countryId);
        request.setState(stateId);
        request.setArea(areaEdit.getText().toString().trim());
        // The id is set only when editing, so a new address is sent without one.
        if (addressId != -1)
            request.setId(addressId);
        request.setUserId(Prefs.getLoginResponse(this).getResponse().getId());
        request.setPhoneNo(Prefs.getLoginResponse(this).getResponse().getPhoneNumber());
        request.setPinCode(pinCodeEdit.getText().toString().trim());
        (addressId == -1 ? apiHelper.saveAddress(request, "application/json") :
                apiHelper.updateAddress(request, "application/json")).enqueue(new AddAddressSubmitCallback(this));
    }
}
