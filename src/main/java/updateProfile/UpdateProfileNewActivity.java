/*
 * Lets the logged-in user edit name, email, birth date and gender, and change the profile picture.
 * Fields are filled from the user stored in Prefs, and a shared text watcher keeps the submit
 * button state in step with them. validateForm checks the input in a fixed order and then shows a
 * password dialog. onConfirm sends the profile through sendProfile, and onCancel does the same
 * once loadAds has set adState. For the picture, checkPermissions asks for permissions one at a
 * time, ImageChooserManager runs with request code 291 (chooseImage) or 294 (captureImage), and
 * uploadProfilePic sends the file as base64.
 */
package updateProfile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import applicationclass.OneAdApp;

import bankAccount.model.PasswordRequest;

import app.base.BaseActivity;

import com.application.onead.R;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import updateProfile.Response.ProfileUpdateResponse;
import updateProfile.request.ProfileInfoRequest;
import updateProfile.request.ProfilePicRequest;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.CircleTransform;
import utils.IntentKeys;
import utils.LoadingDialog;
import utils.Prefs;
import utils.ResultCallback;
import utils.api.MessageTypeApiCallback;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class UpdateProfileNewActivity extends BaseActivity implements ImageChooserListener, ResultCallback {
    /**
     * Self reference set in onCreate; saveProfile falls back to this when it is still null.
     */
    UpdateProfileNewActivity activity;
    public BannerAdLoader bannerAd;
    /**
     * One watcher instance shared by dobView, emailField and nameField; it is attached only after
     * populateFields has run.
     */
    private TextWatcher textWatcher = new updateProfile.TextChangeWatcher(this);
    RelativeLayout loadingScreen;

    //Fields
    private TextView nameView, mobileView;
    private EditText emailField;
    private EditText nameField;
    TextView dobView;
    private RadioButton maleRadio, femaleRadio;

    //Button
    private TextView submitButton;

    //Values for API
    private String firstName, dob, gender;
    /**
     * The birth parts are strings written by DatePickerClickListener, such as "09" for a day, and
     * validateForm parses them. loginPassword is passed to sendProfile as the password.
     */
    String birthYear, birthDay, birthMonth, loginPassword;

    //Other Values
    private int chooserRequestCode;
    private ImageChooserManager imageChooser;
    /**
     * Set from the result of the chooser's choose() and kept in saved state, so initImageChooser
     * can rebuild the chooser around it after recreation.
     */
    String imagePath;
    ImageView profileImage;
    LoadingDialog loadingDialog;

    /**
     * Stays 0 until loadAds sets it to 105; onCancel saves the profile only while it is non-zero.
     */
    int adState = 0;
    TextView errorView;

    /**
     * Sent as the password of the profile picture upload.
     */
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile_new);
        adState = 0;
        this.activity = this;
        initViews();
        // Restores what onSaveInstanceState stored, which onActivityResult relies on if the
        // activity was recreated while the chooser was open.
        if (savedInstanceState != null) {
            chooserRequestCode = savedInstanceState.getInt("chooserRequestCode", 0);
            imagePath = savedInstanceState.getString("imagePath");
        }

        // Installs a VM policy built with no checks enabled, replacing whatever VM policy was set
        // before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore it after recreation.
        outState.putInt("chooserRequestCode", chooserRequestCode);
        outState.putString("imagePath", imagePath);
    }

    /**
     * Findviewbyid.
     */
    private void initViews() {

        // Any exception is swallowed, so every step after the failing one is skipped;
        // loadingScreen is looked up last and would then stay null.
        try {
            errorView = (TextView) findViewById(R.id.tv_error);
            TextView title = (TextView) findViewById(R.id.header_tv);
            ImageView back_arrow = (ImageView) findViewById(R.id.back_arrow_img);

            FrameLayout flEdit = (FrameLayout) findViewById(R.id.fl_edit);

            profileImage = (ImageView) findViewById(R.id.iv_profile_pic);

            nameView = (TextView) findViewById(R.id.tv_name);
            mobileView = (TextView) findViewById(R.id.tv_mobile);
            dobView = (TextView) findViewById(R.id.edDOB);
            submitButton = (TextView) findViewById(R.id.tv_submit);
            emailField = (EditText) findViewById(R.id.edLoginEmail);
            nameField = (EditText) findViewById(R.id.edName);
            maleRadio = (RadioButton) findViewById(R.id.rd_male);
            femaleRadio = (RadioButton) findViewById(R.id.rd_female);

            title.setText(getResources().getString(R.string.my_profile));

            // Fields are filled before the text watcher is attached, so this filling does not
            // trigger it; updateSubmitButton below sets the first button state instead.
            populateFields();

            back_arrow.setVisibility(View.VISIBLE);

            back_arrow.setOnClickListener(new updateProfile.BackClickListener(this));
            dobView.setOnClickListener(new updateProfile.ActionClickListener(this));
            submitButton.setOnClickListener(new updateProfile.DateFieldClickListener(this));
            dobView.setOnFocusChangeListener(new updateProfile.FocusHideKeyboardListener(this));
            flEdit.setOnClickListener(new updateProfile.SubmitClickListener(this));

            loadProfileImage();
            updateSubmitButton();
            //Watch changes in data edit text
            dobView.addTextChangedListener(textWatcher);
            emailField.addTextChangedListener(textWatcher);
            nameField.addTextChangedListener(textWatcher);

            loadingScreen = (RelativeLayout) findViewById(R.id.loadingScreen);

        } catch (Exception e) {
        }

    }

    @Override
    public void onConfirm() {
        // Uses the name, date and gender code stored by the last validateForm that passed; the
        // empty string goes to saveProfile's userName.
        saveProfile("", firstName, dob, gender);
    }

    @Override
    public void onCancel() {
        // A cancel still saves the profile, but only after loadAds has set adState.
        if (adState != 0) {
            saveProfile("", firstName, dob, gender);
        }
    }

    /**
     * Disables the button while the name, email or birth date is empty. Gender is not required
     * here: with no radio checked, the fourth branch still enables the button, and validateForm
     * reports the missing gender on submit.
     */
    void updateSubmitButton() {
        if (nameField.getText().toString().isEmpty()) {
            submitButton.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
            submitButton.setTextColor(Color.parseColor("#B9B9B9"));
            submitButton.setEnabled(false);

        } else if (emailField.getText().toString().isEmpty()) {
            submitButton.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
            submitButton.setTextColor(Color.parseColor("#B9B9B9"));
            submitButton.setEnabled(false);


        } else if (dobView.getText().toString().isEmpty()) {
            submitButton.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
            submitButton.setTextColor(Color.parseColor("#B9B9B9"));
            submitButton.setEnabled(false);

        } else if (!maleRadio.isChecked() && !femaleRadio.isChecked()) {

            femaleRadio.setChecked(false);
            maleRadio.setChecked(false);
            submitButton.setBackground(getResources().getDrawable(R.drawable.newlogin_buttonbackground));
            submitButton.setTextColor(Color.parseColor("#ffffff"));
            submitButton.setEnabled(true);

        } else {
            submitButton.setBackground(getResources().getDrawable(R.drawable.newlogin_buttonbackground));
            submitButton.setTextColor(Color.parseColor("#ffffff"));
            submitButton.setEnabled(true);
        }
    }

    /**
     * Checks run in order and only the first failure is shown, so an empty email is reported
     * before a malformed one. When every check passes, the values are captured and the password
     * dialog is shown.
     */
    void validateForm() {

        if (nameField.getText().toString().isEmpty()) {

            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getResources().getString(R.string.please_enter_name));

        } else if (emailField.getText().toString().isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getResources().getString(R.string.enter_correct_email));

        } else if (dobView.getText().toString().isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getResources().getString(R.string.enter_dob));

        } else if (!maleRadio.isChecked() && !femaleRadio.isChecked()) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getResources().getString(R.string.select_gender));

        } else if (!IntentKeys.isValidEmail(emailField.getText().toString())) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getResources().getString(R.string.provide_email));

        } else if (!isAgeValid(Integer.parseInt(birthYear), Integer.parseInt(monthToNumber(birthMonth)),
                Integer.parseInt(birthDay))) {//If the user age is below 15 years

            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getResources().getString(R.string.age_should_above));


        } else {
            // These captured values are what onConfirm and onCancel later send.
            firstName = nameField.getText().toString();
            dob = dobView.getText().toString();
            // Gender goes to the server as a code: "1" for male and "2" otherwise, which here
            // means female, since one radio must be checked to reach this branch.
            if (maleRadio.isChecked()) {
                gender = "1";
            } else {
                gender = "2";
            }


            // An exception from showing the dialog is swallowed, and no save follows.
            try {
                proceedWithAd();
            } catch (Exception e) {
            }


        }
    }


    /**
     * Loads the stored image URL as a circle-cropped picture with a placeholder, but only when the
     * URL is non-empty. ProgressListener receives Picasso's result, and exceptions are only
     * printed.
     */
    private void loadProfileImage() {
        try {
            if (!TextUtils.isEmpty(Prefs.getUser(this).getResponse().getUserImage()))
                Picasso.with(getApplicationContext())
                        .load(Prefs.getUser(this).getResponse().getUserImage())
                        .fit().transform(new CircleTransform())
                        .centerCrop().placeholder(R.drawable.profile_user)
                        .into(profileImage, new updateProfile.ProgressListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The name label and mobile number are always set, the mobile as "+91 " plus the stored
     * number. The editable fields are filled only when a birth date is stored; then a gender of
     * "male" in any letter case checks male, and any other non-empty value checks female.
     */
    private void populateFields() {
        nameView.setText(Prefs.getUser(this).getResponse().getFirstName());
        mobileView.setText("+91 " + Prefs.getUser(this).getResponse().getPhoneNumber());

        if (!TextUtils.isEmpty(Prefs.getUser(this).getResponse().getDateofBirth())) {

            if (!TextUtils.isEmpty(Prefs.getUser(this).getResponse().getFirstName())) {
                nameField.setText(Prefs.getUser(this).getResponse().getFirstName());
                nameField.setSelection(nameField.getText().length());
            }

            if (!TextUtils.isEmpty(Prefs.getUser(this).getResponse().getDateofBirth())) {
                dobView.setText(Prefs.getUser(this).getResponse().getDateofBirth());
            }

            if (!TextUtils.isEmpty(Prefs.getUser(this).getResponse().getEmail())) {
                emailField.setText(Prefs.getUser(this).getResponse().getEmail());
            }
            if (!TextUtils.isEmpty(Prefs.getUser(this).getResponse().getGender())) {
                String Gender = Prefs.getUser(this).getResponse().getGender();
                if (!TextUtils.isEmpty(Gender)) {
                    if (Gender.equalsIgnoreCase("male")) {
                        maleRadio.setChecked(true);
                        femaleRadio.setChecked(false);
                    } else {
                        maleRadio.setChecked(false);
                        femaleRadio.setChecked(true);
                    }
                }
            }
        }
    }


    /*
        * Upload profile image
        * */
    final void uploadProfilePic() {
        // Shows a loading dialog, encodes the file at imagePath as base64 JPEG and sends it with
        // the password and user id; ImageUploadCallback gets the reply. A null stored id becomes
        // the text "null" through string concatenation.
        loadingDialog = LoadingDialog.show(this, getResources().getString(R.string.processing), true, true);

        AuthApiHelper apiService = ApiClient.getClient(this)
                .create(AuthApiHelper.class);
        ProfilePicRequest profilePicRequest = new ProfilePicRequest();
        profilePicRequest.setFileByteStream(encodeImageToBase64(imagePath));
        profilePicRequest.setPassword(password);
        profilePicRequest.setUserid(Prefs.getUser(this).getResponse().getId() + "");
        apiService.changeProfilePic(profilePicRequest, Prefs.getString(this, Prefs.AUTH_TOKEN), "application/json",
                Prefs.getString(this, Prefs.SIGNATURE)).enqueue(new updateProfile.ImageUploadCallback(this));
    }

    /**
     * The parameter names are swapped; callers pass (firstName, dob, gender), so passing them on
     * in this order still puts dob into Dob and gender into Gender.
     */
    private void saveProfile(String userName, String name, String gender, String dob) {
        if (activity == null) activity = this;
        // Offline, only a toast is shown and nothing is sent. Online, the mobile label text, "+91
        // " plus the number, is sent as the landline value.
        if (activity.isNetworkAvailable()) {
            loadingScreen.setVisibility(View.VISIBLE);
            sendProfile(activity, name, gender, dob, mobileView.getText().toString(),
                    emailField.getText().toString(), loginPassword, new updateProfile.ProfileUpdateCallback(this));
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the logged-in user's profile through ChangeProfileInfo; the answer goes to the callback.
     * The name screen (profileWidget.EnterYourNameActivity) saves through here too.
     */
    public static void sendProfile(Context context, String name, String dob, String gender, String landline,
                                   String email, String password, MessageTypeApiCallback<ProfileUpdateResponse> callback) {
        AuthApiHelper apiService;
        String authToken;
        ProfileInfoRequest updateProfileRequest = new ProfileInfoRequest();
        updateProfileRequest.setFirstname(name);
        updateProfileRequest.setDob(dob);
        updateProfileRequest.setLandline(landline);
        updateProfileRequest.setGender(gender);
        // String.valueOf on a null Integer gives "null", so a missing id reaches the body as that
        // text.
        updateProfileRequest.setUserid(String.valueOf(Prefs.getUser(context).getResponse().getId()));
        // Fixed values: an empty IP address and last name, and nationality "Indian".
        updateProfileRequest.setIpaddress("");
        updateProfileRequest.setNationality("Indian");
        updateProfileRequest.setEmail(email);
        updateProfileRequest.setLastname("");
        updateProfileRequest.setPassword(password);

        apiService = ApiClient.getClient(context)
                .create(AuthApiHelper.class);

        authToken = Prefs.getString(context, Prefs.AUTH_TOKEN);

        // The user id goes both as its own argument and inside the body. The stored auth token and
        // signature are sent with a JSON content type, and the call is enqueued, so the result
        // arrives in the callback.
        apiService.ChangeProfileInfo(Prefs.getUser(context).getResponse().getId(), updateProfileRequest,
                authToken, "application/json", Prefs.getString(context, Prefs.SIGNATURE))
                .enqueue(callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh loader is made on each resume for spot 7 in ll_banner; onPause destroys it and
        // clears the field, so a loader only lives while the screen is resumed.
        bannerAd = new BannerAdLoader();
        bannerAd.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 7, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bannerAd != null) {
            bannerAd.destroyAds();
            bannerAd = null;
        }
    }

    public void proceedWithAd() {
        // PasswordDialogListener receives the activity and handles the dialog's answer.
        showPasswordDialog(false, 1, -1, "", true, new updateProfile.PasswordDialogListener(this));

    }

    public void openDatePicker() {
        buildDatePickerDialog();
        // The keyboard is hidden after the dialog has been built and shown.
        hideKeyboard();
    }

    public void buildDatePickerDialog() {
        LayoutInflater li = getLayoutInflater();
        // Wraps the activity in a Holo light dialog theme without an action bar for the builder.
        ContextThemeWrapper ctw = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(ctw);
        View dialogView = li.inflate(R.layout.datepicker_layout, null);
        dialog.setView(dialogView);

        DatePicker datepicker = (DatePicker) dialogView.findViewById(R.id.dialog_datepicker);
        // Given to DatePickerClickListener as its yyyy-MM-dd formatter.
        final SimpleDateFormat dp = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        final java.util.Calendar c = java.util.Calendar.getInstance();
        int month;
        int day;

        try {
            month = c.get(java.util.Calendar.MONTH);
            day = c.get(java.util.Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            month = c.get(java.util.Calendar.MONTH);
            day = c.get(java.util.Calendar.DAY_OF_MONTH);
            e.printStackTrace();
        }

        // Cancel only dismisses the dialog; OK writes the picked date into the activity through
        // DatePickerClickListener.
        dialog.setNegativeButton(getResources().getString(R.string.nahiCancel), new updateProfile.CancelClickListener(this));
        dialog.setPositiveButton(getResources().getString(R.string.okay), new updateProfile.DatePickerClickListener(this, datepicker, dp));
        final android.app.AlertDialog dialogBox = dialog.create();
        dialogBox.setTitle(getResources().getString(R.string.select_date));
        java.util.Date oldDate = new java.util.Date(datepicker.getMinDate());
        java.util.Calendar minDate = java.util.Calendar.getInstance();
        // Opens the picker at today's month and day, 15 years back, which is the youngest age
        // isAgeValid accepts; a day in year Y opens it in year Y-15.
        minDate.set(minDate.get(java.util.Calendar.YEAR) - 15, month, day);
        datepicker.init(minDate.get(java.util.Calendar.YEAR), month, day, new updateProfile.DatePickerListener(this, dialogBox));

        dialogBox.show();


    }

    /**
     * A numeric month like "05" (as the date picker writes it) is kept; a month name maps to its
     * number, and anything else to "12". A null argument throws.
     */
    public static String monthToNumber(String monthName) {
        // Digit strings are returned unchanged, so "09" stays "09".
        if (TextUtils.isDigitsOnly(monthName)) {
            return monthName;
        }
        // The comparison ignores case: "sep" or "SEP" gives "09", while a full name such as
        // "September" falls through to "12".
        if (monthName.equalsIgnoreCase("Jan")) {
            return "01";
        } else if (monthName.equalsIgnoreCase("Feb")) {
            return "02";
        } else if (monthName.equalsIgnoreCase("Mar")) {
            return "03";
        } else if (monthName.equalsIgnoreCase("Apr")) {
            return "04";
        } else if (monthName.equalsIgnoreCase("May")) {
            return "05";
        } else if (monthName.equalsIgnoreCase("Jun")) {
            return "06";
        } else if (monthName.equalsIgnoreCase("Jul")) {
            return "07";
        } else if (monthName.equalsIgnoreCase("Aug")) {
            return "08";
        } else if (monthName.equalsIgnoreCase("Sep")) {
            return "09";
        } else if (monthName.equalsIgnoreCase("Oct")) {
            return "10";
        } else if (monthName.equalsIgnoreCase("Nov")) {
            return "11";
        }
        return "12";
    }

    /*
    * Capture image
    * */
    final void captureImage() {
        // Request code 294 identifies this flow in onActivityResult. The path returned by choose()
        // is kept for the later upload and for saved state.
        chooserRequestCode = 294;
        imageChooser = new ImageChooserManager(this, chooserRequestCode, true);
        imageChooser.setImageChooserListener(this);
        try {
            imagePath = imageChooser.choose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    * Check permissions
    * */
    final boolean checkPermissions() {
        // Asks for one permission per call, in the order read storage (222), write storage (333),
        // camera (111). It returns true only when all three are already granted, and
        // onRequestPermissionsResult continues the chain on each grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    222);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    333);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    111);
        } else
            return true;

        return false;
    }

    /*
    * Start the image chooser with request code 291
    * */
    final void chooseImage() {
        // Code 291 marks this flow in onActivityResult. Old chooser files are cleared before
        // choosing, which captureImage does not do.
        chooserRequestCode = 291;
        imageChooser = new ImageChooserManager(this, chooserRequestCode, true);
        imageChooser.setImageChooserListener(this);
        imageChooser.clearOldFiles();
        try {
            imagePath = imageChooser.choose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // A grant of 222 or 333 runs checkPermissions again to ask for the next permission, and a
        // grant of 111, the last one, goes on to pickImage. Denials and any other code do nothing.
        switch (requestCode) {
            case 111:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImage();
                }

                break;
            case 222:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkPermissions();
                }
                return;

            case 333:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkPermissions();
                }
                return;
        }
    }


    final void pickImage() {

        // Same password dialog call as proceedWithAd, but here DialogSelectListener handles the
        // answer.
        showPasswordDialog(false, 1, -1, "", true, new DialogSelectListener(this));

    }


    final void showPhotoOptions() {
        // Dialog id 39 offers the take-photo and gallery options; DialogActionListener handles the
        // choice.
        showOptionDialog(39, 1,
                getResources().getString(R.string.ad_photo),
                getResources().getString(R.string.take_photo),
                getResources().getString(R.string.choose_from_gallery), new updateProfile.DialogActionListener(this)
        );
    }

    private void initImageChooser() {

        // Used when onActivityResult finds no chooser, as after recreation: it rebuilds one from
        // the restored request code and reinitializes it with the restored imagePath.
        imageChooser = new ImageChooserManager(this, chooserRequestCode, true);
        Bundle extras = new Bundle();
        extras.putBoolean(Intent.EXTRA_ALLOW_MULTIPLE, true);
        imageChooser.setExtras(extras);
        imageChooser.setImageChooserListener(this);
        imageChooser.reinitialize(imagePath);
    }

    /*
    * Start activity for result override
    * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only successful results for codes 291 and 294 reach the chooser; a cancelled pick or any
        // other code is ignored.
        if (resultCode == RESULT_OK && (requestCode == 291 || requestCode == 294)) {


            if (imageChooser == null) {
                initImageChooser();
            }
            imageChooser.submit(requestCode, intent);
        }
    }


    /*
     * Image chooser listener
     * */
    @Override
    public void onImageChosen(final ChosenImage chosenImage) {

        // Posts the thumbnail work to the UI thread; runOnUiThread runs it at once when the call
        // is already on that thread.
        runOnUiThread(new updateProfile.ImageThumbnailTask(this, chosenImage));
    }

    /**
     * Chooser errors are ignored.
     */
    @Override
    public void onError(String s) {

    }

    @Override
    public void onImagesChosen(ChosenImages chosen) {

    }

    /**
     * Loads a local file by path into the given view, circle-cropped, with the default profile
     * placeholder.
     */
    void loadImage(ImageView imageView, String imagePath) {
        File file = new File(imagePath);
        Picasso.with(this)
                .load(Uri.fromFile(file))
                .fit().fit().transform(new CircleTransform())
                .placeholder(R.drawable.profile_user)
                .centerCrop().into(imageView);
    }

    @Override
    public void onBackPressed() {

        // super finishes the screen first; the interstitial then shows with code 105 and
        // ActivityCloseListener.
        super.onBackPressed();
        AppUtils.showInterstitialAd((OneAdApp) getApplicationContext(), "", new updateProfile.ActivityCloseListener(this), 105);


    }

    /*
    * Show interstitial ad
    * */
    public void loadAds(int requestCode) {
        // Setting 105 here is what lets onCancel save; the activity itself is passed as the ad
        // listener.
        adState = 105;
        AppUtils.logDebug("@####$$$$$", "--------------------------------------------------------------loadAndShowAds");
        AppUtils.showInterstitialAd((OneAdApp) getApplication(), UpdateProfileNewActivity.class.getSimpleName(), this, adState);
    }

    /*
        * Check for valid password
        * */
    public void verifyPassword(String pasword) {
        loadingScreen.setVisibility(View.VISIBLE);

        AuthApiHelper apiService;
        String authToken;
        // Falls back to 0 when either the stored response or its id is null, so the body then
        // carries "0".
        int userID = Prefs.getUser(this).getResponse() != null ? (Prefs.getUser(this).getResponse().getId() != null ?
                Prefs.getUser(this).getResponse().getId() : 0
        ) : 0;
        PasswordRequest passwordRequest = new PasswordRequest();
        passwordRequest.setUserId(userID + "");
        passwordRequest.setPassword(pasword);

        apiService = ApiClient.getClient(this)
                .create(AuthApiHelper.class);

        authToken = Prefs.getString(this, Prefs.AUTH_TOKEN);

        // ChangePasswordCallback receives the typed password along with the activity.
        apiService.VerifyPassword(passwordRequest,
                authToken, "application/json", Prefs.getString(this, Prefs.SIGNATURE))
                .enqueue(new ChangePasswordCallback(this, pasword));

    }


    public boolean isAgeValid(int year, int month, int day) {
        // 15 is inclusive, so an age of exactly 15 passes.
        return (calculateAge(year, month, day) >= 15);
    }


    private int calculateAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // The month argument is one-based and Calendar's month is zero-based, hence month - 1.
        dob.set(year, month - 1, day);
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // Takes a year off when this year's birthday is still ahead by day of year. Example: birth
        // on month 12, day 31 of year Y-15, checked mid-year in Y, gives 15 minus 1, which is 14
        // and under the limit.
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        Integer ageInt = new Integer(age);

        return ageInt;
    }

    /*
* Base 64 encode
* */
    private String encodeImageToBase64(String imagePath) {
        Bitmap bm = null;
        File file = new File(imagePath);
        FileInputStream fis = null;
        try {
            // If the file cannot be opened, the exception is only printed, and decoding then gets
            // a null stream.
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        bm = BitmapFactory.decodeStream(fis);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The image is always re-encoded as JPEG at quality 100, whatever the source format.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        byte[] b = baos.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks.
        String encImage = Base64.encodeToString(b, Base64.DEFAULT);

        if(!TextUtils.isEmpty(encImage)){
            return encImage;
        }else{
            return "";
        }
    }

}
