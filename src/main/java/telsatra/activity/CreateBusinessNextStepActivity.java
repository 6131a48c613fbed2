/*
 * Second step of creating or updating a business. It reads the BusinessParcel from the intent,
 * collects a description, a GST number and an optional image, then sends either a new Listing or
 * an updated AdDraft through AuthApiHelper. Image selection goes through ImageChooserManager: the
 * chosen path is stored in imagePath, and results come back through onActivityResult and
 * onImageChosen. startUpload lets other classes trigger uploadImageAndFinish, which uploads the
 * image if one was picked, then either finishes with RESULT_OK or opens the advertising screen. A
 * RESULT_OK from that screen is passed back up before this activity closes.
 */
package telsatra.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import com.squareup.picasso.Picasso;

import java.io.File;

import listing.AdDraft;
import listing.GeoLocation;
import listing.Listing;
import app.base.BaseActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class CreateBusinessNextStepActivity extends BaseActivity implements ImageChooserListener {

    private TextView headerText;
    private ImageView backArrow;
    /**
     * Shows the picked or existing image; tapping it is handled by NextStepClickListener.
     */
    ImageView uploadImage;
    EditText gstInput, descriptionInput;
    private ImageChooserManager imageChooser;
    /**
     * Request code of the current chooser, either 291 or 294. pickImage reuses it when it has to
     * rebuild a chooser.
     */
    private int imageRequestCode;
    /**
     * Path returned by the chooser's choose call. A non-empty value makes uploadImageAndFinish
     * upload that file; an empty one skips the upload.
     */
    String imagePath;
    /**
     * Form data from the previous step, read from the "info" extra in onCreate and forwarded to
     * AdverstingActivity.
     */
    CreateBusinessActivity.BusinessParcel businessInfo;
    /**
     * Copies of the two inputs, taken on submit by NextStepSubmitClickListener. submitListing
     * reads these fields, while updateAdvertisement reads the inputs directly.
     */
    String gstNumber, description;
    /**
     * Set from the "update" extra. It sends submit to updateAdvertisement and loads the existing
     * image in onCreate.
     */
    boolean isUpdate;
    /**
     * Made visible while a request is in flight and hidden before the advertising screen opens.
     */
    RelativeLayout mainLayout;

    /**
     * Requests at most one missing permission per call, checking in this order: read storage
     * (request code 222), write storage (333), then camera (111). Returns true only when all three
     * are already granted, so a caller must call again after a grant to move on. For example, if
     * read is granted and write is denied, it asks for write only and returns false.
     */
    boolean checkStoragePermissions(){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 222);
        }
        else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 333);
        }
        else if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 111);
        }
        else{
            return true;
        }
        return false;
    }

    /**
     * Starts a chooser with request code 291 after clearing its old files. The path returned by
     * choose is kept for the upload and for rebuilding the chooser. If choose throws, the error is
     * printed and imagePath keeps its previous value.
     */
    void takePhoto() {
        imageRequestCode = 291;
        imageChooser = new ImageChooserManager(this, imageRequestCode, true);
        imageChooser.setImageChooserListener(CreateBusinessNextStepActivity.this);
        imageChooser.clearOldFiles();
        try {
            imagePath = imageChooser.choose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the overlay and opens AdverstingActivity with the parcel and the listing id under
     * request code 110. onActivityResult passes a successful result back up.
     */
    void openAdvertisingScreen(int id) {
        mainLayout.setVisibility(View.GONE);
        startActivityForResult(new Intent(this, AdverstingActivity.class)
                .putExtra("info", businessInfo)
                .putExtra("listingId", id), 110);
    }

    /**
     * Creates a new listing. It shows the overlay and fills a Listing from the parcel, the
     * submitted description and GST number, the stored user's phone number (when Prefs holds a
     * response), a subcategory id parsed with AppUtils.parseIntSafe, and a GeoLocation built from
     * the parcel coordinates. It then posts the listing asynchronously with
     * CreateBusinessNextStepIntCallback.
     */
    void submitListing() {
        mainLayout.setVisibility(View.VISIBLE);
        AuthApiHelper authHelper = ApiClient.getClient(this)
                .create(AuthApiHelper.class);
        Listing listing = new Listing();
        listing.setHeadline(businessInfo.headline);
        listing.setDealText(businessInfo.dealText);
        listing.setEmailId(businessInfo.subCategoryName);
        if (Prefs.getInstance(this).getResponse() != null)
            listing.setPhoneNumber(Prefs.getInstance(this).getResponse().getPhoneNumber());
        listing.setWebsite(businessInfo.city);
        listing.setAddress(businessInfo.pincode);
        listing.setState(businessInfo.contactPerson);
        listing.setCity(businessInfo.address);
        listing.setContactPersonName(businessInfo.email);
        listing.setPincode(businessInfo.imageUrl);
        listing.setDescription(description);
        listing.setGstNumber(gstNumber);
        listing.setSubcategoryId(AppUtils.parseIntSafe(businessInfo.website));
        GeoLocation location = new GeoLocation();
        location.setLat(businessInfo.latitude);
        location.setLon(businessInfo.longitude);
        listing.setLocation(location);
        authHelper.listing(listing, "application/json")
                .enqueue(new CreateBusinessNextStepIntCallback(this));
    }

    /**
     * Rebuilds a chooser for the stored imageRequestCode, enables multiple selection and
     * reinitialises it with imagePath, so a pending result can still be submitted.
     */
    private void pickImage() {
        imageChooser = new ImageChooserManager(this, imageRequestCode, true);
        Bundle bundle = new Bundle();
        bundle.putBoolean(Intent.EXTRA_ALLOW_MULTIPLE, true);
        imageChooser.setExtras(bundle);
        imageChooser.setImageChooserListener(CreateBusinessNextStepActivity.this);
        imageChooser.reinitialize(imagePath);
    }

    /**
     * Shows a two-choice dialog (take photo or choose from gallery); the answer is handled by
     * PhotoOptionListener.
     */
    void showImageOptions() {
        showOptionDialog(39, 1, getResources().getString(R.string.ad_photo), getResources().getString(R.string.take_photo),
                getResources().getString(R.string.choose_from_gallery), new PhotoOptionListener(this));
    }

    /**
     * Works like takePhoto, but uses request code 294 and does not clear old files first.
     */
    void takeImage() {
        imageRequestCode = 294;
        imageChooser = new ImageChooserManager(this, imageRequestCode, true);
        imageChooser.setImageChooserListener(CreateBusinessNextStepActivity.this);
        try {
            imagePath = imageChooser.choose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an update, mirroring submitListing with a few differences. It builds an AdDraft, takes
     * description and GST straight from the inputs (empty text is sent as an empty string), sets
     * the ad id from the parcel id, and uses CreateBusinessNextStepCallback.
     */
    void updateAdvertisement() {
        mainLayout.setVisibility(View.VISIBLE);
        AuthApiHelper authHelper = ApiClient.getClient(this)
                .create(AuthApiHelper.class);
        AdDraft advertisement = new AdDraft();
        advertisement.setHeadline(businessInfo.headline);
        advertisement.setDealText(businessInfo.dealText);
        advertisement.setEmailId(businessInfo.subCategoryName);
        if (Prefs.getInstance(this).getResponse() != null)
            advertisement.setPhoneNumber(Prefs.getInstance(this).getResponse().getPhoneNumber());
        advertisement.setWebsite(businessInfo.city);
        advertisement.setAddress(businessInfo.pincode);
        advertisement.setState(businessInfo.contactPerson);
        advertisement.setCity(businessInfo.address);
        advertisement.setContactPersonName(businessInfo.email);
        advertisement.setPincode(businessInfo.imageUrl);
        if (TextUtils.isEmpty(descriptionInput.getText().toString()))
            advertisement.setDescription("");
        else
            advertisement.setDescription(descriptionInput.getText().toString());
        if (TextUtils.isEmpty(gstInput.getText().toString()))
            advertisement.setGstNumber("");
        else
            advertisement.setGstNumber(gstInput.getText().toString());
        advertisement.setSubcategoryId(AppUtils.parseIntSafe(businessInfo.website));
        GeoLocation location = new GeoLocation();
        location.setLat(businessInfo.latitude);
        location.setLon(businessInfo.longitude);
        advertisement.setLocation(location);
        advertisement.setAdId(businessInfo.id);
        authHelper.advertisementUpdate(advertisement, "application/json")
                .enqueue(new CreateBusinessNextStepCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled: codes 291 and 294 come from the chooser, and 110
        // comes from the advertising screen.
        if (resultCode == RESULT_OK && (requestCode == 291 ||
                requestCode == 294)) {
            // submit needs a chooser. When this instance has none, pickImage first rebuilds one
            // from the incoming request code and the saved imagePath.
            if (imageChooser == null) {
                imageRequestCode = requestCode;
                pickImage();
            }
            imageChooser.submit(requestCode, data);
        } else if (requestCode == 110 && resultCode == RESULT_OK) {
            // Passes success back to the caller, such as the create-business screen that used
            // request 109, and then closes.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_next_step_layout);
        headerText = (TextView) findViewById(R.id.header_tv);
        headerText.setText(getString(R.string.create_business));
        backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        uploadImage = (ImageView) findViewById(R.id.ivUploadImage);
        gstInput = (EditText) findViewById(R.id.edGstNo);
        descriptionInput = (EditText) findViewById(R.id.edBussinessDesc);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        backArrow.setOnClickListener(new NextStepBackClickListener(this));
        Intent intent = getIntent();
        if (intent != null) {
            // The parcel's fields prefill the description input (trimmed) and the GST input.
            businessInfo = intent.getParcelableExtra("info");
            descriptionInput.setText(businessInfo.state.trim());
            gstInput.setText(businessInfo.categoryName);
            isUpdate = intent.getBooleanExtra("update", false);
            // In update mode, the existing image is loaded from a URL built from the parcel id,
            // with the logo shown as a placeholder until it arrives.
            if(isUpdate){
                String url = "https://files.example/uploads/" + businessInfo.id + "/image.jpeg";
                AppUtils.logDebug("*************url********", url);
                Picasso.with(this)
                        .load(url)
                        .placeholder(R.drawable.ic_logo)
                        .into(uploadImage);
            }
        }
        findViewById(R.id.nextLayout)
                .setOnClickListener(new NextStepSubmitClickListener(this));
        uploadImage.setOnClickListener(new NextStepClickListener(this));
    }

    /**
     * Chooser errors are only logged, and the screen does not change.
     */
    @Override
    public void onError(String s) {
        AppUtils.logDebug("image_error", s);
    }

    /**
     * Package-level static bridges to the private uploadImageAndFinish and loadImage, so other
     * classes in this package can call them.
     */
    static void startUpload(CreateBusinessNextStepActivity activity, int id, boolean finish) {
        activity.uploadImageAndFinish(id, finish);
    }

    static void showThumbnail(CreateBusinessNextStepActivity activity, ImageView imgThumbnail, String path) {
        activity.loadImage(imgThumbnail, path);
    }

    /**
     * Hands the chosen image to a ThumbnailRunnable posted on the UI thread, where views may be
     * touched.
     */
    @Override
    public void onImageChosen(final ChosenImage chosenImage) {
        runOnUiThread(new ThumbnailRunnable(this, chosenImage));
    }

    /**
     * Loads a local file into the given view with the logo as placeholder. An empty path does
     * nothing, and any exception is swallowed.
     */
    private void loadImage(ImageView imgThumbnail, String path) {
        try {
            if (!TextUtils.isEmpty(path)) {
                Picasso.with(this)
                        .load(Uri.fromFile(new File(path)))
                        .placeholder(R.drawable.ic_logo)
                        .into(imgThumbnail);

            }
        } catch (Exception e) {
        }
    }

    private void uploadImageAndFinish(int id, boolean finish) {
        if (TextUtils.isEmpty(imagePath)) {
            if (finish) {
                setResult(RESULT_OK);
                finish();
            } else
                openAdvertisingScreen(id);
        } else {
            AuthApiHelper authHelper = ApiClient.getUploadClient(this)
                    .create(AuthApiHelper.class);
            File file = new File(imagePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file",
                    file.getName(), requestFile);
            RequestBody id1 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(id));
            authHelper.saveLocalAdImage(id1, body)
                    .enqueue(new CreateBusinessCallback(this, finish, id));
        }
    }

    /**
     * Multi-image results are ignored; only onImageChosen acts.
     */
    @Override
    public void onImagesChosen(ChosenImages chosenImages) {
    }
}
