/*
 * Drives the add-PAN form. It fills the PAN field, wires the header, buttons, image slots and text
 * watchers, and picks which terms link to show from the stored token. A tap on an image slot sets
 * hasFront or hasBack and runs the permission chain in checkPermissions. It then opens a
 * camera-or-gallery dialog, and ThumbnailUpdater stores the pick in frontImagePath or
 * backImagePath. Submission is two chained requests: submitPanDetails uploads the back image,
 * UploadCallback passes the returned file name to savePanCard, which sends the PAN number and
 * front image, and SaveCallback closes the screen with RESULT_OK.
 */
package panCard.ui;

import add_more.Login.binding.PanCardBinding;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;

import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import myPanDetails.activity.AddPanCard;

import pandetails.upload.PanUploadRequest;

import utils.AppUtils;
import utils.MessageHost;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * {@code AddPanPresenter} saves the details typed in by user
 */
public class AddPanPresenter implements ImageChooserListener {
    /**
     * Paths of the chosen images. choose() stores a first path here, and ThumbnailUpdater later
     * replaces it with the chosen image's thumbnail path, which is the file that gets encoded and
     * sent.
     */
    String frontImagePath, backImagePath;
    /**
     * The click listeners leave exactly one of these flags true. They decide which path a new pick
     * fills and which label shows its name.
     */
    boolean hasFront = false;
    boolean hasBack = false;
    private ImageChooserManager imageChooser;
    /**
     * Last request code used for the chooser: 291 for gallery or 294 for camera. initImageChooser
     * reuses it, and it stays 0 until takePhoto or chooseFromGallery runs.
     */
    private int requestCode;
    private TextWatcher errorWatcher;
    final MessageHost view;
    final PanCardBinding binding;
    Activity activity;

    /**
     * Creates a new presenter to handle user interactions
     *
     * @param view where messages/toasts are shown
     * @param binding used to access UI components
     */
    public AddPanPresenter(MessageHost view, PanCardBinding binding, String panNumber, Activity activity) {

        // Built before setupListeners, which attaches this watcher to both text fields; it would
        // still be null if the order were swapped.
        errorWatcher = new ErrorHideTextWatcher(this);

        this.view = view;
        this.binding = binding;
        this.activity = activity;
        binding.edPancard.setText(AppUtils.emptyIfNull(panNumber));

        setupListeners();

        Intent returnIntent = activity.getIntent();


        // Intent extras take precedence over the panNumber argument. When any extras exist, the
        // field is overwritten with the value under this key, passed through AppUtils.emptyIfNull
        // even when the key is absent.
        if (returnIntent.getExtras() != null) {
            String panNumberActual = returnIntent.getStringExtra("key_pan_card_umber");
            binding.edPancard.setText(AppUtils.emptyIfNull(panNumberActual));

        }
        // Only a stored token equal to "0" (any case) gets the three-part terms text. A null,
        // empty or any other token gets the shorter agree text.
        if (Prefs.getPref(activity, Prefs.KEY_TOKEN) == null || (Prefs.getPref(activity, Prefs.KEY_TOKEN)).isEmpty()) {
            setupAgreeLink(binding.termsConditionTv);
        } else if ((Prefs.getPref(activity, Prefs.KEY_TOKEN)).equalsIgnoreCase("0")) {
            setupTermsLink(binding.termsConditionTv);
        } else {
            setupAgreeLink(binding.termsConditionTv);

        }
    }


    /**
     * Rebuilds the chooser when a result arrives and none exists, using the last requestCode. It
     * reinitializes the chooser with the path recorded for the active slot so submit can match the
     * pending result.
     */
    private void initImageChooser() {
        imageChooser = new ImageChooserManager((AddPanCard) view.getContext(), requestCode, true);
        Bundle extras = new Bundle();
        extras.putBoolean(Intent.EXTRA_ALLOW_MULTIPLE, true);
        imageChooser.setExtras(extras);
        imageChooser.setImageChooserListener(this);
        if (hasFront) {
            imageChooser.reinitialize(frontImagePath);
        }
        if (hasBack) {
            imageChooser.reinitialize(backImagePath);
        }
    }

    /**
     * The options are take photo, gallery and cancel, given by their localized strings.
     * ImageSourceDialogListener matches the tapped entry against the same strings, so those
     * strings must differ from each other.
     */
    final void showImageSourceDialog() {
        CharSequence[] options = new CharSequence[]{view.getContext().getString(R.string.take_photo),
                view.getContext().getString(R.string.choose_from_gallery), view.getContext().getString(R.string.nahiCancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(view.getContext().getString(R.string.ad_photo));
        builder.setItems(options, new ImageSourceDialogListener(this, options));
        builder.show();
    }

    /**
     * Starts a camera capture for the active slot. choose() returns a path that is kept in that
     * slot's field until the chosen-image callback replaces it. Any exception is only printed, and
     * the slot is left as it was.
     */
    final void takePhoto() {
        // 294: camera capture request
        requestCode = 294;
        imageChooser = new ImageChooserManager((AddPanCard) view.getContext(), 294, true);
        imageChooser.setImageChooserListener(this);
        try {

            if (hasFront) {
                frontImagePath = imageChooser.choose();
            }

            if (hasBack) {
                backImagePath = imageChooser.choose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First of two requests. It sends the user id as a string, the PAN text and only the back
     * image, with the stored token. The front image follows in savePanCard once UploadCallback
     * succeeds, and the progress bar stays visible until a callback hides it.
     */
    final void submitPanDetails() {


        binding.loadingScreen.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getClient(view.getContext()).create(AuthApiHelper.class)
                .SaveUserPancardFiles(new PanUploadRequest("" + Prefs.getUserData(view.getContext()).getResponse().getId(),
                                binding.edPancard.getText().toString(),
                                encodeImageToBase64(backImagePath)
                        )
                        , "application/json", Prefs.getPref(activity, Prefs.KEY_TOKEN))
                .enqueue(new UploadCallback(this));
    }

    /**
     * Wires the header, submit, cancel and the two image slots. The PAN number and name fields
     * share one watcher.
     */
    private void setupListeners() {
        binding.headerBinding.backArrowImg.setVisibility(View.VISIBLE);
        binding.headerBinding.headerText.setText(view.getContext().getResources().getString(R.string.pan_details));
        binding.headerBinding.backArrowImg.setOnClickListener(new CloseScreenListener(this));
        binding.continueTv.setOnClickListener(new SubmitClickListener(this));
        binding.tvPancardCancel.setOnClickListener(new CancelClickListener(this));
        binding.uploadProfileIv.setOnClickListener(new FrontImageClickListener(this));
        binding.tvUploadAddressProf.setOnClickListener(new BackImageClickListener(this));
        binding.edPancardName.addTextChangedListener(errorWatcher);
        binding.edPancard.addTextChangedListener(errorWatcher);
    }

    /**
     * Same as takePhoto but for the gallery, and it first asks the chooser to clear its old files.
     */
    final void chooseFromGallery() {
        // 291: gallery pick request
        requestCode = 291;
        imageChooser = new ImageChooserManager((AddPanCard) view.getContext(), 291, true);
        imageChooser.setImageChooserListener(this);
        imageChooser.clearOldFiles();

        try {

            if (hasFront) {
                frontImagePath = imageChooser.choose();
            }

            if (hasBack) {
                backImagePath = imageChooser.choose();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImagesChosen(ChosenImages chosenImages) {
        // No need to handle
    }

    /**
     * Runs the slot update on the activity's UI thread, because ThumbnailUpdater touches views.
     * The multi-image and error callbacks ignore their input.
     */
    @Override
    public void onImageChosen(ChosenImage chosenImage) {
        ((AddPanCard) view.getContext()).runOnUiThread(new ThumbnailUpdater(this, chosenImage));
    }

    @Override
    public void onError(String s) {
        // No need to handle
    }

    /**
     * Only RESULT_OK results for gallery (291) or camera (294) reach the chooser. Cancelled picks
     * and other codes are dropped, so the slot keeps its previous path.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 291 || requestCode == 294) {
                if (imageChooser == null) {
                    initImageChooser();
                }
                imageChooser.submit(requestCode, data);

            }
        }
    }

    /**
     * Requires the whole string to be five uppercase letters, four digits and one uppercase
     * letter. "ABCDE1234F" matches, while "abcde1234f" or "ABCDE1234FG" fail, because matches()
     * must cover the full input. The pattern is compiled on each call.
     */
    final boolean isValidPan(String pan) {
        String regex = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(pan);
        return matcher.matches();
    }

    /**
     * Continues the chain started in checkPermissions. Codes 222 (read storage) and 333 (write
     * storage) re-run the check so the next permission is requested. Code 111 (camera, the last
     * one asked) opens the source dialog directly. Denials and empty results do nothing.
     */
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 111:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showImageSourceDialog();
                }
                break;
            case 222:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkPermissions();
                }
                break;
            case 333:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkPermissions();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Second request, called by UploadCallback with the file name the server returned for the back
     * image. It sends the PAN text, the front image and that name, and SaveCallback then finishes
     * the screen.
     */
    void savePanCard(String profileFileName) {
        binding.loadingScreen.progressBar.setVisibility(View.VISIBLE);

        ApiClient.getClient(view.getContext()).create(AuthApiHelper.class)
                .saveUserPancard(new PanUploadRequest("" + Prefs.getUserData(view.getContext()).getResponse().getId(),
                                binding.edPancard.getText().toString(),
                                encodeImageToBase64(frontImagePath),
                                profileFileName
                        )
                        , "application/json", Prefs.getPref(activity, Prefs.KEY_TOKEN))
                .enqueue(new SaveCallback(this));
    }

    /**
     * Asks for one missing permission at a time, in the order read storage (222), write storage
     * (333), then camera (111). It returns false while any is missing and true only when all three
     * are granted, so the caller can open the dialog at once.
     */
    final boolean checkPermissions() {
        if (ContextCompat.checkSelfPermission((AddPanCard) view.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((AddPanCard) view.getContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},222);
        } else {
            if (ContextCompat.checkSelfPermission((AddPanCard) view.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((AddPanCard) view.getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},333);
            } else {
                if (ContextCompat.checkSelfPermission((AddPanCard) view.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((AddPanCard) view.getContext(), new String[]{Manifest.permission.CAMERA},111);
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Joins the agree, Terms and satisfy strings and makes characters 8 to 22 clickable, whatever
     * the strings contain. The joined text must be at least 22 characters long, or setSpan throws.
     */
    private void setupTermsLink(TextView view) {
        String span = this.view.getContext().getResources().getString(R.string.agree_pan)
                + " " + this.view.getContext().getResources().getString(R.string.Terms) + " "
                + this.view.getContext().getResources().getString(R.string.satisfy);

        SpannableString ss = new SpannableString(span);

        ClickableSpan clickableSpan = new TermsLinkSpan(this);
        ss.setSpan(clickableSpan, 8, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ss);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * @param imagePath path of the image file to encode
     * @return the image re-compressed as JPEG and encoded in Base64, or an empty string if there is no image
     */
    private String encodeImageToBase64(String imagePath) {
        // Stays empty for a null or empty path, and whenever the file does not decode to a bitmap.
        String base64String = "";
        if (imagePath != null && !imagePath.isEmpty()) {
            File imgFile = new File(imagePath);
            FileInputStream outputStream = null;
            try {
                outputStream = new FileInputStream(imgFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Bitmap bm = BitmapFactory.decodeStream(outputStream);
            if (bm != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Re-encodes as JPEG at quality 100 whatever format was read, so a PNG input is
                // sent as JPEG.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos); //bm is the bitmap object
                byte[] data = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into the encoded output.
                base64String = Base64.encodeToString(data, Base64.DEFAULT);
            }
        }

        return base64String;
    }

    private void setupAgreeLink(TextView view) {
        String span = this.view.getContext().getResources().getString(R.string.agree_pan)
                + " " + this.view.getContext().getResources().getString(R.string.Terms);

        SpannableString ss = new SpannableString(span);

        ClickableSpan clickableSpan = new AgreeTermsSpan(this);
        // The link starts where the Terms text begins. With a 10-character agree text and a
        // 5-character Terms text, the string is 16 characters long and the span covers positions
        // 11 to 16.
        ss.setSpan(clickableSpan, ss.length() - this.view.getContext().getResources().getString(R.string.Terms).length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ss);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(Color.TRANSPARENT);
    }
}
