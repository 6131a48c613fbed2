/*
 * Lets the user change their bank account: holder name, account number, IFSC code and images of a
 * front and a back side. Three text watchers copy the fields into name, accountNumber and ifsc and
 * keep the submit button enabled only while all three are filled. Each side's image is picked from
 * camera or gallery once the storage and camera permissions are granted, then uploaded on its own.
 * validateInputs demands both picked paths and both attachments before submitBankDetails sends
 * everything with the intent's password and account id, and a result from the OTP step ends this
 * screen with that same result code.
 */
package rallaDex.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import add_more.Login.databinding.ActivityChangeBankAccountBinding;

import app.base.BaseActivity;

import com.application.onead.R;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

import image.compressor.ImageCompressor;

import bankAccount.model.BankAccountUpdate;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import utils.AppUtils;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;
import utils.Prefs;

public class ChangeBankAccountActivity extends BaseActivity implements ImageChooserListener, View.OnClickListener {

    ActivityChangeBankAccountBinding binding;
    String password;
    private ImageChooserManager imageChooserManager;
    Dialog loadingDialog;
    /**
     * ifsc, name and accountNumber mirror the field texts through the watchers; updateSubmitButton
     * reads only these copies, never the views.
     */
    String ifsc;
    /**
     * Local paths of the picked front and back images; kept across recreation through the saved
     * instance state.
     */
    String frontImagePath = "";
    String backImagePath = "";
    /**
     * Values sent as attachment1 and attachment2; validateInputs rejects the form while either is
     * empty. Unlike the paths, they are not saved with the instance state.
     */
    String frontAttachment = "";
    /**
     * Chooser request code, 291 for camera and 294 for gallery, reused when openChooser rebuilds
     * the chooser.
     */
    private int requestChooserId;
    String backAttachment = "";
    String name;
    String accountNumber;
    /**
     * Account id from the intent extra "id", 0 when absent, sent as the id of the update.
     */
    private int bankId;
    private TextWatcher nameWatcher = new NameTextWatcher(this);
    private TextWatcher accountWatcher = new AccountNumberTextWatcher(this);
    private TextWatcher ifscWatcher = new IfscTextWatcher(this);
    /**
     * Which side the next picked image belongs to; onClick sets it before any chooser or upload
     * starts.
     */
    boolean isFrontSide;
    /**
     * Request code matched in onActivityResult to end this screen with the OTP step's result.
     */
    static final int REQUEST_OTP = 300;


    /**
     * Accepts exactly 11 characters: four letters, a literal 0, then six letters or digits. For
     * example "ABCD0123456" passes, while "ABCD1123456" fails at the fifth character. A null input
     * makes matcher throw, which is caught and reported as invalid.
     */
    private boolean isValidIfsc(String ifsc) {
        try {
            Pattern regex = Pattern.compile("^[A-Za-z]{4}[0]{1}[\\dA-Za-z]{6}$");
            return regex.matcher(ifsc).matches();
        } catch (RuntimeException e) {
            return false;
        }
    }


    /**
     * Uploads one side's image as a multipart form with the user id, compressing it first when
     * possible; an empty path or a missing file stops with a toast before anything is sent. The
     * reply goes to ImageUploadCallback, which is handed the compressed file.
     */
    private void uploadImage(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            Toast.makeText(ChangeBankAccountActivity.this, getString(R.string.browse_image), Toast.LENGTH_SHORT).show();
            return;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            Toast.makeText(ChangeBankAccountActivity.this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
            return;
        }

        // A fixed temp.jpeg path in external storage; an existing file is only marked for deletion
        // at VM exit, while a missing one gets its parent folders created.
        File compressedImageFile = new File(Environment.getExternalStorageDirectory() + File.separator + "temp" + ".jpeg");
        if (compressedImageFile.exists()) {
            compressedImageFile.deleteOnExit();
        } else {
            compressedImageFile.getParentFile().mkdirs();
        }

        // If compression throws, compressedImageFile still points at temp.jpeg, so the existence
        // check below picks between that file and the original.
        try {
            ImageCompressor simpleImageCompressor = new ImageCompressor(this);
            compressedImageFile = simpleImageCompressor.compressToDirectory(file);
        } catch (IOException e) {
            AppUtils.logDebug("***", e.getMessage());
        }


        binding.rlMainImage.setVisibility(View.VISIBLE);
        // loadingDialog must already exist here, which setupLoadingDialog ensures during onCreate.
        loadingDialog.show();

        RequestBody reqFile;
        if (compressedImageFile.exists()) {
            reqFile = RequestBody.create(MediaType.parse("image/*"), compressedImageFile);
        } else {
            reqFile = RequestBody.create(MediaType.parse("image/*"), file);
        }
        // The part is named "upload" and keeps the original file's name even when the compressed
        // file's bytes are sent.
        MultipartBody.Part body = MultipartBody.Part.createFormData("upload", file.getName(), reqFile);
        // Sends the logged-in user's id as a plain-text part, so 42 becomes "42"; this needs
        // stored login info.
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), "" + Prefs.getLoginInfo(ChangeBankAccountActivity.this).getResponse().getId());

        AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        apiHelper.postBankImage(body, name, Prefs.getPref(this, Prefs.PREF_SESSION)).enqueue(new ImageUploadCallback(this, compressedImageFile));
    }


    /**
     * Asks for at most one missing permission per call, in the order read storage (222), write
     * storage (333), camera (111), and returns true only when all three are already granted.
     * onRequestPermissionsResult calls it again after a granted storage request so the next one is
     * asked.
     */
    private boolean checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 222);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 333);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 111);
        } else {
            return true;
        }

        return false;
    }


    /**
     * Starts the camera chooser with code 291 after clearing the chooser's old files. The path
     * returned by choose is stored for the current side at once, and onImageChosen later replaces
     * it with the thumbnail path; a failure is only logged and leaves the stored path unchanged.
     */
    final void pickFromCamera() {
        requestChooserId = 291;
        imageChooserManager = new ImageChooserManager(this, 291, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.clearOldFiles();
        String filePath = null;
        try {
            filePath = imageChooserManager.choose();
            if (isFrontSide) {
                frontImagePath = filePath;
            } else {
                backImagePath = filePath;
            }
        } catch (Exception e) {
            AppUtils.logDebug("", e.getMessage());
        }

    }

    /**
     * Enables the button only when the name, account number and IFSC copies are all non-empty,
     * null counting as empty. Nothing is trimmed here, so a name of only spaces stored by
     * NameTextWatcher enables it, and validateInputs rejects it later.
     */
    final void updateSubmitButton() {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(accountNumber) || TextUtils.isEmpty(ifsc)) {
            binding.tvSubmitAccount.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
            binding.tvSubmitAccount.setTextColor(Color.parseColor("#B9B9B9"));
            binding.tvSubmitAccount.setEnabled(false);
        } else {
            binding.tvSubmitAccount.setBackground(getResources().getDrawable(R.drawable.newlogin_buttonbackground));
            binding.tvSubmitAccount.setTextColor(Color.parseColor("#ffffff"));
            binding.tvSubmitAccount.setEnabled(true);
        }
    }

    /**
     * Builds the full-screen, transparent, non-cancelable loading dialog shown by uploadImage and
     * submitBankDetails; it must be built before either runs.
     */
    private void setupLoadingDialog() {
        loadingDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        loadingDialog.setCancelable(false);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears the blur-behind flag so content behind the dialog is not blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        loadingDialog.setContentView(R.layout.loading_custom);
        View relativeLayout = loadingDialog.findViewById(R.id.rl_main);
        relativeLayout.setVisibility(View.VISIBLE);

        ProgressBar progressBar = (ProgressBar) loadingDialog.findViewById(R.id.progressBarLoading);
        progressBar.getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Checks in a fixed order and shows only the first failure in tvError: empty trimmed name,
     * trimmed account number under 6 characters ("12345" fails, "123456" passes), empty IFSC,
     * malformed IFSC, a missing picked image for either side, then a missing attachment for either
     * side.
     */
    final boolean validateInputs() {
        if (TextUtils.isEmpty(binding.etHolderName.getText().toString().trim())) {
            binding.tvError.setVisibility(View.VISIBLE);
            binding.tvError.setText(getString(R.string.enter_name));
            return false;
        } else if (binding.etAccountNumber.getText().toString().trim().length() < 6) {
            binding.tvError.setVisibility(View.VISIBLE);
            binding.tvError.setText(getString(R.string.valid_account));
            return false;
        } else if (TextUtils.isEmpty(binding.etIfscCode.getText().toString().trim())) {
            binding.tvError.setVisibility(View.VISIBLE);
            binding.tvError.setText(getString(R.string.enter_ifsc_code));
            return false;
        } else if (!isValidIfsc(binding.etIfscCode.getText().toString())) {
            binding.tvError.setVisibility(View.VISIBLE);
            binding.tvError.setText(getResources().getString(R.string.valid_ifsc_code));
            return false;
        } else if (TextUtils.isEmpty(frontImagePath) || TextUtils.isEmpty(backImagePath)) {
            binding.tvError.setVisibility(View.VISIBLE);
            binding.tvError.setText(getString(R.string.browse_image));
            return false;
        } else if (TextUtils.isEmpty(frontAttachment) || TextUtils.isEmpty(backAttachment)) {
            binding.tvError.setVisibility(View.VISIBLE);
            binding.tvError.setText(getString(R.string.upload_image_first));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Rebuilds the chooser for requestChooserId with multiple selection off, reinitialized with
     * the current side's saved path so the pending result can be submitted to it.
     */
    private void openChooser() {
        imageChooserManager = new ImageChooserManager(this, requestChooserId, true);
        Bundle extras = new Bundle();
        extras.putBoolean(Intent.EXTRA_ALLOW_MULTIPLE, false);
        imageChooserManager.setExtras(extras);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(isFrontSide ? frontImagePath : backImagePath);
    }


    /**
     * ImageSourceCallback maps the positive choice to the gallery and the negative one to the
     * camera.
     */
    private void showImageSourceDialog() {
        showOptionDialogWithTexts(39, 1, getResources().getString(R.string.ad_photo), true, new ImageSourceCallback(this),
                getResources().getString(R.string.take_photo), getResources().getString(R.string.choose_from_gallery));
    }

    /**
     * Shown from onResume whenever no password came with the intent; ChangeBankAccountListener
     * handles the answer.
     */
    private void showPermissionDialog() {
        showConfirmDialog(false, 1, -1, "", true, new ChangeBankAccountListener(this));
    }


    /**
     * Same flow as pickFromCamera with code 294, but without clearing the chooser's old files.
     */
    final void pickFromGallery() {
        requestChooserId = 294;
        imageChooserManager = new ImageChooserManager(this, 294, true);
        imageChooserManager.setImageChooserListener(this);

        String filePath = null;
        try {
            filePath = imageChooserManager.choose();
            if (isFrontSide) {
                frontImagePath = filePath;
            } else {
                backImagePath = filePath;
            }
        } catch (Exception e) {
            AppUtils.logDebug("", e.getMessage());
        }
    }


    /**
     * Sends the trimmed account number and name, the trimmed IFSC in upper case ("abcd0123456"
     * becomes "ABCD0123456"), the account id, password and both attachments, with the session and
     * auth token. It does not validate; ChangeBankAccountApiCallback handles the reply.
     */
    final void submitBankDetails() {
        loadingDialog.show();

        AuthApiHelper apiClient = ApiClient.getClient(this).create(AuthApiHelper.class);
        BankAccountUpdate model = new BankAccountUpdate();
        model.setId(bankId);
        model.setUserid(Prefs.getLoginInfo(this).getResponse().getId());
        model.setAccount(binding.etAccountNumber.getText().toString().trim());
        model.setName(binding.etHolderName.getText().toString().trim());
        model.setIfsc(binding.etIfscCode.getText().toString().trim().toUpperCase());
        model.setPassword(password);
        model.setAttachment1(frontAttachment);
        model.setAttachment2(backAttachment);

        apiClient.updateBankeDetail(model, Prefs.getPref(this, Prefs.PREF_SESSION), "application/json", Prefs.getPref(this, Prefs.PREF_AUTH_TOKEN))
                .enqueue(new ChangeBankAccountApiCallback(this));
    }

    /**
     * Starts with the submit button in the state the filled fields give.
     */
    private void setupScreen() {
        updateSubmitButton();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The OTP step ends the change: its result is this screen's result.
        if (requestCode == REQUEST_OTP) {
            setResult(resultCode);
            finish();
            return;
        }
        // Otherwise only chooser results with the codes 291 and 294 are handled. If the activity was
        // recreated, the chooser is rebuilt before it is given the result.
        if (resultCode == Activity.RESULT_OK &&
                (requestCode == 291 || requestCode == 294)) {
            if (imageChooserManager == null) {
                requestChooserId = requestCode;
                openChooser();
            }
            imageChooserManager.submit(requestCode, data);
        }
    }

    /**
     * Saves only the side flag and the picked paths; attachments, text copies and the chooser are
     * not saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isFrontSide", isFrontSide);
        outState.putString("frontImagePath", frontImagePath);
        outState.putString("backImagePath", backImagePath);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * isFrontSide is set before each action because onImageChosen reads it to decide which side a
     * picked image belongs to. The browse buttons open the source dialog only when
     * checkPermissions returns true; otherwise the permission results take over.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_browse:
                isFrontSide = true;
                if (checkPermissions()) {
                    showImageSourceDialog();
                }
                break;
            case R.id.iv_browse1:
                isFrontSide = false;
                if (checkPermissions()) {
                    showImageSourceDialog();
                }
                break;
            case R.id.iv_upload_profile:
                isFrontSide = true;
                uploadImage(frontImagePath);
                break;
            case R.id.iv_new_upload_profile:
                isFrontSide = false;
                uploadImage(backImagePath);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the side and picked paths saved by onSaveInstanceState, with false and empty
        // strings as defaults.
        if (savedInstanceState != null) {
            isFrontSide = savedInstanceState.getBoolean("isFrontSide", false);
            frontImagePath = savedInstanceState.getString("frontImagePath", "");
            backImagePath = savedInstanceState.getString("backImagePath", "");
        }

        // Installs a VM policy with no checks enabled, replacing any VM policy set before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_bank_account);
        binding.headerLayout.backArrowImg.setVisibility(View.VISIBLE);
        binding.headerLayout.headerText.setText(getString(R.string.change_bank_account));
        binding.headerLayout.backArrowImg.setOnClickListener(new ChangeBankAccountFinishListener(ChangeBankAccountActivity.this));

        // The watchers are attached before the holder name is filled below, so setting that text
        // already copies it into name.
        binding.etHolderName.addTextChangedListener(nameWatcher);
        binding.etAccountNumber.addTextChangedListener(accountWatcher);
        binding.etIfscCode.addTextChangedListener(ifscWatcher);
        binding.ivBrowse.setOnClickListener(this);
        binding.ivBrowse1.setOnClickListener(this);
        binding.ivUploadProfile.setOnClickListener(this);
        binding.ivNewUploadProfile.setOnClickListener(this);


        // Appends an all-caps filter while keeping the field's existing filters, so typed IFSC
        // letters become upper case.
        InputFilter[] currentFilters = binding.etIfscCode.getFilters();
        InputFilter[] newFilters = new InputFilter[currentFilters.length + 1];
        System.arraycopy(currentFilters, 0, newFilters, 0, currentFilters.length);
        newFilters[currentFilters.length] = new InputFilter.AllCaps();
        binding.etIfscCode.setFilters(newFilters);

        binding.tvSubmitAccount.setOnClickListener(new ChangeBankAccountSubmitListener(ChangeBankAccountActivity.this));

        password = getIntent().getStringExtra("password");
        bankId = getIntent().getIntExtra("id", 0);

        // Unless the "canEditName" extra is true, the holder name is locked and filled from the
        // "name" extra; otherwise it stays editable.
        if (!getIntent().getBooleanExtra("canEditName", false)) {
            binding.etHolderName.setFocusable(false);
            binding.etHolderName.setFocusableInTouchMode(false);
            binding.etHolderName.setClickable(false);
            binding.etHolderName.setEnabled(false);
            binding.etHolderName.setText(getIntent().getStringExtra("name"));
        } else {
            binding.etHolderName.setFocusable(true);
            binding.etHolderName.setFocusableInTouchMode(true);
            binding.etHolderName.setClickable(true);
            binding.etHolderName.setEnabled(true);
        }

        // Runs after the name is filled, so the button reflects it; the account and IFSC copies
        // are still null, so the button starts disabled.
        setupScreen();

        setupLoadingDialog();
    }

    @Override
    public void onError(String reason) {
        AppUtils.logDebug("***", reason);
    }

    /**
     * Codes 222 and 333 re-run checkPermissions to ask for the next permission; only a granted
     * 111, the camera, opens the source dialog. Denials do nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 111:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showImageSourceDialog();
                }
                break;
            case 333:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkPermissions();
                }
                break;
            case 222:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkPermissions();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the dialog comes back each time the screen returns while
        // password is empty.
        if (TextUtils.isEmpty(password)) {
            showPermissionDialog();
        }
    }

    /**
     * Stores the chosen image's thumbnail path for the current side and updates that side's label
     * on the UI thread.
     */
    @Override
    public void onImageChosen(ChosenImage image) {

        if (isFrontSide) {
            frontImagePath = image.getFileThumbnail();
            runOnUiThread(new ShowFileNameRunnable(this));
        } else {
            backImagePath = image.getFileThumbnail();
            runOnUiThread(new ChangeBankAccountFileNameUpdater(this));
        }
    }

    @Override
    public void onImagesChosen(ChosenImages images) {
        AppUtils.logDebug("", "");
    }
}
