/*
 * Lets the user edit their first name and save it together with the rest of their stored profile.
 * onCreate copies phone, date of birth, email and gender from Prefs.getUserInfo into fields, then
 * initViews pre-fills the name. saveProfile opens a dialog whose outcome arrives through this
 * class's ResultCallback methods. Both onConfirm and onCancel send the typed name and the stored
 * fields through UpdateProfileNewActivity.sendProfile, with NameSaveCallback handling the answer.
 * showError ends a save that failed.
 */
package profileWidget;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;
import updateProfile.UpdateProfileNewActivity;
import utils.Prefs;
import utils.ResultCallback;

public class EnterYourNameActivity extends BaseActivity implements ResultCallback {
    TextView saveButton;
    String name;
    private EditText nameInput;
    private String mobileNumber = "", dob = "", gender = "", email = "";
    private RelativeLayout loadingLayout;
    TextView errorText;
    private EnterYourNameActivity activity;
    /**
     * The watcher is built when the field is initialised, before onCreate runs, and it receives
     * this activity.
     */
    private TextWatcher mTextWatcher = new EnterNameTextWatcher(EnterYourNameActivity.this);

    private void initViews() {
        final ImageView backArrowImage = (ImageView) findViewById(R.id.back_arrow_img);
        final TextView headerTitle = (TextView) findViewById(R.id.header_tv);
        saveButton = (TextView) findViewById(R.id.tv_save);
        loadingLayout = (RelativeLayout) findViewById(R.id.loadingScreen);
        errorText = (TextView) findViewById(R.id.tv_error);
        nameInput = (EditText) findViewById(R.id.edUserName);
        nameInput.addTextChangedListener(mTextWatcher);
        // This local shadows the field name, so the field passed to sendProfile in onConfirm is
        // not set here.
        String name = Prefs.getUserInfo(this).getResponse().getFirstName();
        // setText runs after the watcher is attached, so the watcher's callbacks also fire for the
        // pre-filled name.
        nameInput.setText(name);
        headerTitle.setText(R.string.enter_your_name);
        backArrowImage.setVisibility(View.VISIBLE);
        backArrowImage.setOnClickListener(new EnterNameBackListener(EnterYourNameActivity.this));
        saveButton.setOnClickListener(new EnterNameNextListener(EnterYourNameActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_name);
        activity = this;
        // TextUtils.isEmpty treats null and "" alike, so each missing value leaves its field as
        // "".
        if (!TextUtils.isEmpty(Prefs.getUserInfo(activity).getResponse().getPhoneNumber())) {
            // The stored number is sent with a country prefix and a space, e.g. a stored N becomes
            // "+91 N".
            this.mobileNumber = "+91 " + Prefs.getUserInfo(activity).getResponse().getPhoneNumber();
        }
        if (!TextUtils.isEmpty(Prefs.getUserInfo(activity).getResponse().getDateofBirth())) {
            this.dob = Prefs.getUserInfo(activity).getResponse().getDateofBirth();
        }
        if (!TextUtils.isEmpty(Prefs.getUserInfo(activity).getResponse().getEmail())) {
            this.email = Prefs.getUserInfo(activity).getResponse().getEmail();
        }
        if (!TextUtils.isEmpty(Prefs.getUserInfo(activity).getResponse().getGender())) {
            this.gender = Prefs.getUserInfo(activity).getResponse().getGender();
            if (!TextUtils.isEmpty(gender)) {
                // Gender is sent as a code: "male" in any letter case gives "1", any other
                // non-empty value gives "2", and an empty value stays "".
                if (gender.equalsIgnoreCase("male"))
                    gender = "1";
                else
                    gender = "2";
            }
        }
        initViews();
    }

    public void saveProfile() {
        showAlertDialog(false, 1, -1, "", true, new NameDialogCallback(this));
    }

    /**
     * After the password's interstitial: the new name goes out with the preloaded fields and the
     * password (kept in name) through the profile form's update call.
     */
    @Override
    public void onConfirm() {
        // The loading layout stays visible until showError hides it.
        loadingLayout.setVisibility(View.VISIBLE);
        UpdateProfileNewActivity.sendProfile(this, nameInput.getText().toString(), dob, gender, mobileNumber,
                email, name, new NameSaveCallback(this));
    }

    /** A closed or missing interstitial saves too, as on the profile form. */
    @Override
    public void onCancel() {
        onConfirm();
    }

    /**
     * Ends a save that did not go through: the loading layout goes, and with mode 1 (the answer
     * refused the save, e.g. a wrong password) the error text shows the answer's message.
     */
    public void showError(int mode) {
        loadingLayout.setVisibility(View.GONE);
        if (mode == 1) {
            // Any mode other than 1 only hides the loading layout.
            errorText.setVisibility(View.VISIBLE);
        }
    }
}
