/*
 * Collects the details of a business listing for a new listing, or for an existing one passed as
 * "listingDetail". onCreate binds the form, attaches one shared TextWatcher to all seven
 * EditTexts, fills the state spinner from the asset State_city.json, and in edit mode pre-fills
 * the fields, category, coordinates and matching state. Category choice (11), place picker (101),
 * location-settings resolution (102) and the next step (109) all come back through
 * onActivityResult. A successful 109 result finishes this screen with RESULT_OK, which lets the
 * screens that started it pass the result on. validateForm checks the fields in a fixed order and
 * shows only the first failure in errorText.
 */
package telsatra.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.application.onead.R;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import catalog.BusinessListing;
import app.base.BaseActivity;
import utils.IntentKeys;
import utils.Prefs;

public class CreateBusinessActivity extends BaseActivity {
    /**
     * Index 0 is the "Select State" placeholder, so spinner position i matches statesJson entry i
     * - 1; for example, position 1 is the first state in the file.
     */
    private List<String> states;
    /**
     * The parsed array is kept after onCreate and is package-private, unlike the raw JSON string.
     */
    JSONArray statesJson;
    private Spinner stateSpinner;
    Spinner citySpinner;
    /**
     * Holds only "Select City" after onCreate. The city adapter wraps this same list object, so
     * later changes appear in the spinner once the adapter is notified.
     */
    List<String> cities;
    EditText businessName;
    EditText businessDetails;
    EditText contactPerson;
    EditText website;
    EditText email;
    EditText pincode;
    EditText streetAddress;
    String subCategoryId;
    private ImageView subCategoryImage;
    /**
     * Both start null, and validateForm rejects the form until each is non-empty.
     */
    String city, state;
    TextView changeLocation;
    /**
     * These stay 0.0 until the place picker or an existing listing sets them; validateForm does
     * not check them.
     */
    double latitude;
    double longitude;
    private TextView changeCategory;
    TextView errorText;
    BusinessListing listing;
    private String categoryImage;
    String placeAddress = "";
    String placeName = "";
    /**
     * Set to true only on the edit path in onCreate, after the listing has been applied to the
     * form.
     */
    boolean hasListing = false;

    /**
     * A static nested class, so it can be created and unparceled without an activity instance. The
     * read order in the Parcel constructor must exactly mirror writeToParcel. Both orders put
     * state before categoryName, even though the constructors take category before state.
     */
    public static class BusinessParcel implements Parcelable {
        String headline;
        String dealText;
        String website;
        String email;
        String pincode;
        String contactPerson;
        String address;
        String imageUrl;
        String subCategoryName;
        String city;
        String categoryName;
        String state;
        double latitude;
        double longitude;
        int id;

        /**
         * Android looks up this public static field named CREATOR to rebuild instances from a
         * Parcel.
         */
        public static final Parcelable.Creator<BusinessParcel> CREATOR = new Parcelable.Creator<BusinessParcel>() {
            public BusinessParcel createFromParcel(Parcel in) {
                return new BusinessParcel(in);
            }

            public BusinessParcel[] newArray(int size) {
                return new BusinessParcel[size];
            }
        };


        @Override
        public int describeContents() {
            // The parcel holds no special objects, so no content flags are set.
            return 0;
        }

        /**
         * This constructor does not set id, so id stays 0 and is written as 0.
         */
        public BusinessParcel(String headline, String dealText, String website, String email, String pincode, String contactPerson, String address,
                              String imageUrl, String subcategory,
                              String city, String category, String state, double latitude, double longitude) {

            this.headline = headline;
            this.dealText = dealText;
            this.website = website;
            this.email = email;
            this.pincode = pincode;
            this.contactPerson = contactPerson;
            this.address = address;
            this.imageUrl = imageUrl;
            this.subCategoryName = subcategory;
            this.city = city;
            this.categoryName = category;
            this.state = state;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public BusinessParcel(int id, String headline, String dealText, String website, String email, String pincode, String contactPerson, String address,
                              String imageUrl, String subcategory,
                              String city, String category, String state, double latitude, double longitude) {

            this.id = id;
            this.headline = headline;
            this.dealText = dealText;
            this.website = website;
            this.email = email;
            this.pincode = pincode;
            this.contactPerson = contactPerson;
            this.address = address;
            this.imageUrl = imageUrl;
            this.subCategoryName = subcategory;
            this.city = city;
            this.categoryName = category;
            this.state = state;
            this.latitude = latitude;
            this.longitude = longitude;
        }


        /**
         * Each read takes the next value in write order, so swapping any two reads, or adding a
         * field on one side only, silently shifts every later value.
         */
        public BusinessParcel(Parcel in) {
            headline = in.readString();
            dealText = in.readString();
            website = in.readString();
            email = in.readString();
            pincode = in.readString();
            contactPerson = in.readString();
            address = in.readString();
            imageUrl = in.readString();
            subCategoryName = in.readString();
            city = in.readString();
            state = in.readString();
            categoryName = in.readString();
            latitude = in.readDouble();
            longitude = in.readDouble();
            id = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(headline);
            out.writeString(dealText);
            out.writeString(website);
            out.writeString(email);
            out.writeString(pincode);
            out.writeString(contactPerson);
            out.writeString(address);
            out.writeString(imageUrl);
            out.writeString(subCategoryName);
            out.writeString(city);
            out.writeString(state);
            out.writeString(categoryName);
            out.writeDouble(latitude);
            out.writeDouble(longitude);
            // id is written last, after the two doubles, which is why the reading constructor also
            // reads it last.
            out.writeInt(id);

        }


    }

    /**
     * A single watcher instance is shared by every EditText in the form.
     */
    private TextWatcher textWatcher = new HideErrorTextWatcher(this);

    /**
     * Results come back under request code 101. If Play services is missing or needs repair, the
     * exception is only printed and no picker appears.
     */
    final void openPlacePicker() {
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            startActivityForResult(builder.build(this), 101);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    private void setupCitySpinner() {
        // Both spinner adapters wrap the activity's list objects directly instead of copies.
        ArrayAdapter<String> dataAdapterSub = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cities);
        dataAdapterSub.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(dataAdapterSub);
        citySpinner.setOnItemSelectedListener(new CitySpinnerListener(this));
    }

    private void setupStateSpinner() {
        ArrayAdapter<String> dataAdapterState = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, states);
        dataAdapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(dataAdapterState);
        stateSpinner.setOnItemSelectedListener(new StateSpinnerListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch requires RESULT_OK, so cancelled results for any code are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // On success the category screen must return data with an "id" extra; the
            // subCategoryId it sets is what validateForm checks.
            subCategoryId = data.getStringExtra("id");
            categoryImage = data.getStringExtra("selectedCategoryImage");
            changeCategory.setText(R.string.change_cate);
            // The image loads only when a non-empty URL came back, with spaces encoded as %20.
            if (!TextUtils.isEmpty(categoryImage))
                com.squareup.picasso.Picasso.with(this).load(categoryImage.replace(" ", "%20")).into(subCategoryImage);
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            // The picked place replaces the street address and both coordinates together.
            Place place = PlacePicker.getPlace(CreateBusinessActivity.this, data);
            streetAddress.setText(place.getAddress());
            latitude = place.getLatLng().latitude;
            longitude = place.getLatLng().longitude;
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // A successful 102 result opens the place picker.
            openPlacePicker();
        } else if (requestCode == 109 && resultCode == RESULT_OK) {
            // The chain runs as follows: the next-step screen returns OK for code 109, this screen
            // returns OK, BusinessListingDetailActivity sees OK for code 11 and returns OK, and
            // BusinessListingActivity reloads on code 100.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_business);
        TextView title = (TextView) findViewById(R.id.header_tv);
        ImageView addPlacePicker = (ImageView) findViewById(R.id.selectCategoryImage);
        stateSpinner = (Spinner) findViewById(R.id.stateSpineer);
        citySpinner = (Spinner) findViewById(R.id.citySpineer);
        states = new ArrayList<>();
        cities = new ArrayList<>();
        title.setText(getString(R.string.create_business));
        ImageView backImage = (ImageView) findViewById(R.id.back_arrow_img);
        businessName = (EditText) findViewById(R.id.edEnterBusiness);
        businessDetails = (EditText) findViewById(R.id.edEnterBusinessDetails);
        website = (EditText) findViewById(R.id.edWebsite);
        email = (EditText) findViewById(R.id.edEmail);
        pincode = (EditText) findViewById(R.id.edPincode);
        streetAddress = (EditText) findViewById(R.id.edStreetAddress);
        TextView phone = (TextView) findViewById(R.id.tvPhone);
        contactPerson = (EditText) findViewById(R.id.edContactPerson);
        subCategoryImage = (ImageView) findViewById(R.id.ivSubCategory);
        changeLocation = (TextView) findViewById(R.id.tvChangeLocation);
        changeCategory = (TextView) findViewById(R.id.tvChangeCategory);
        errorText = (TextView) findViewById(R.id.tvError);

        businessName.addTextChangedListener(textWatcher);
        contactPerson.addTextChangedListener(textWatcher);
        businessDetails.addTextChangedListener(textWatcher);
        website.addTextChangedListener(textWatcher);
        email.addTextChangedListener(textWatcher);
        pincode.addTextChangedListener(textWatcher);
        streetAddress.addTextChangedListener(textWatcher);
        // The phone number is only shown from the stored profile, and only when that profile has a
        // response; the form does not take it as input.
        if (Prefs.getInstance(this).getResponse() != null) {
            phone.setText(Prefs.getInstance(this).getResponse().getPhoneNumber());
        }

        changeLocation.setOnClickListener(new CreateBusinessPickerClickListener(this));
        backImage.setOnClickListener(new CreateBusinessCloseClickListener(this));
        addPlacePicker.setOnClickListener(new OpenCategoryClickListener(this));
        findViewById(R.id.nextLayout).setOnClickListener(new BusinessNextStepClickListener(this));
        try {

            // If the asset cannot be read, this is null. Constructing the array then throws, the
            // placeholders are never added, and both spinners start empty.
            String stateCityJson = loadStatesJson();
            statesJson = new JSONArray(stateCityJson);
            states.add("Select State");
            cities.add("Select City");
            // If a later entry fails to parse, the placeholder and the states read so far stay in
            // the list.
            for (int i = 0; i < statesJson.length(); i++) {
                JSONObject stateJson = statesJson.getJSONObject(i);
                String stateName = stateJson.getString("state");
                states.add(stateName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The spinners are bound even if parsing failed, so they still get adapters and listeners.
        setupStateSpinner();
        setupCitySpinner();
        Intent intent = getIntent();
        // The edit path expects the extra to be a non-null BusinessListing with a non-null
        // location.
        if (intent != null && intent.hasExtra("listingDetail")) {
            listing = (BusinessListing) intent.getSerializableExtra("listingDetail");
            businessName.setText(listing.getHeadline());
            businessDetails.setText(listing.getDealText());
            website.setText(listing.getWebsite());
            email.setText(listing.getEmailId());
            pincode.setText(listing.getPincode());
            contactPerson.setText(listing.getContactPersonName());
            streetAddress.setText(listing.getAddress());
            com.squareup.picasso.Picasso.with(this).load(listing.getImageUrl() == null ? null : listing.getImageUrl().replace(" ", "%20")).into(subCategoryImage);
            subCategoryId = String.valueOf(listing.getSubCategoryId());
            // Once a category id is present, the label switches to "change category" and
            // validateForm's category check passes.
            if (!TextUtils.isEmpty(subCategoryId)) changeCategory.setText(R.string.change_cate);
            latitude = listing.getLocation().getLat();
            longitude = listing.getLocation().getLon();
            // Only the state is restored here, not the city. If the name appears more than once,
            // the loop keeps going and the last match sets the selection.
            if (!TextUtils.isEmpty(listing.getState()) && states.contains(listing.getState())) {
                for (int i = 0; i < states.size(); i++) {
                    if (states.get(i).equals(listing.getState())) {
                        stateSpinner.setSelection(i);
                    }
                }
            }
            hasListing = true;
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after a picker closes, so an earlier
        // validation error is cleared.
        errorText.setVisibility(View.GONE);
        changeLocation.setTextColor(getResources().getColor(R.color.verify_progress_color));

    }

    /**
     * The checks run in order (name, details, category, contact person, state, city, pincode,
     * email) and stop at the first failure. Pincode fails when empty or shorter than 6 characters
     * after trimming, so " 12345 " (5 digits) fails. Email is optional, and only non-empty text is
     * checked. Website and street address are not checked.
     */
    public boolean validateForm() {
        if (TextUtils.isEmpty(businessName.getText().toString())) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.enter_buss_name);
        } else if (TextUtils.isEmpty(businessDetails.getText().toString())) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.enter_buss_desc);
        } else if (TextUtils.isEmpty(subCategoryId)) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.select_cat_new);
        } else if (TextUtils.isEmpty(contactPerson.getText().toString())) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.contact_per_name);
        }
        else if (TextUtils.isEmpty(state)) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.select_state_new);
        } else if (TextUtils.isEmpty(city)) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.select_city_new);
        } else if (TextUtils.isEmpty(pincode.getText().toString()) || pincode.getText().toString().trim().length() < 6) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.enter_pincode);
        }

        else if (!email.getText().toString().isEmpty() && !IntentKeys.isValidEmail(email.getText().toString())) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.enter_valid_email);
        } else {
            return true;

        }
        return false;

    }

    /**
     * Reads the asset in one read sized by available() and decodes it as UTF-8. It returns null on
     * IOException, and onCreate's catch then handles the parse failure.
     */
    public String loadStatesJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("State_city.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Builds and connects a new GoogleApiClient on each call, then asks whether the device
     * settings allow high-accuracy location. The answer goes to LocationSettingsCallback, which
     * holds this activity.
     */
    final void requestLocationSettings(Context context) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
        googleApiClient.connect();
        com.google.android.gms.location.LocationRequest locationRequest = com.google.android.gms.location.LocationRequest.create();
        locationRequest.setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Intervals are in milliseconds: an update every 10 s, and at most one every 5 s.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow(true) asks for the settings dialog to be shown whenever the settings need
        // changing.
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new LocationSettingsCallback(this));

    }


}
