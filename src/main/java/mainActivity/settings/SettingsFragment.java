/*
 * Drives the settings screen. onCreateView inflates the layout and loads remote config, then
 * bindViews looks up the rows, fills version, profile, referral and balance from stored prefs and
 * attaches one listener object per row; each listener holds this fragment and calls back into its
 * package-visible helpers. onResume recomputes the lock and reset-password rows and the lock
 * switch from prefs and remote config. Permission results lead to the gallery, the lock-screen
 * preference or the system app-settings page. Feedback and referral-code requests go through
 * ApiClient with the stored API key and auth token, and their results go to separate callback
 * classes.
 */
package mainActivity.settings;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.File;
import java.util.List;

import app.base.BaseActivity;
import app.base.BaseFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import mainActivity.ReferCodeDialogFragment;
import mainActivity.offer.OfferItem;
import mainActivity.referral.ReferralResponse;
import mainActivity.mySetting.response.feedBackResponse.LikeFeedbackOptions;
import mainActivity.profile.AccountInfo;
import mainActivity.profile.model.ItemType;
import mainActivity.profile.model.FeedbackMessage;
import profileWidget.SelectImageFromGalleryActivity;
import profileWidget.UploadPersonalImageActivity;
import app.net.request.RcInfo;
import utils.AnalyticsHelper;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.CircleTransform;
import utils.Prefs;
import utils.SwitchButton;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class SettingsFragment extends BaseFragment{
    /**
     * Loads a banner into ll_holder_first in setupAnimations; onDestroy releases it.
     */
    private BannerAdLoader recyclerAnimator;
    /**
     * Created alongside recyclerAnimator in setupAnimations; onDestroy releases it too when it is
     * set.
     */
    BannerAdLoader secondAnimator;
    private RelativeLayout bankAccountLayout,photoFrameLayout,passwordLayout,rateAppLayout,lockScreenLayout,
            languageLayout,resetPasswordLayout;
    private View resetPasswordView,lockScreenView;
    RelativeLayout mainLayout;
    long lastClickTime = 0;
    /**
     * Result of the last openGallery call; a null value makes openGallery fall back to the gallery
     * picker.
     */
    List<File> imageFiles;
    private SwitchButton settingSwitch;
    private GestureDetector gestureDetector;
    /**
     * Host activity, captured once in onCreateView; openActivity, setVersion and both dialog
     * builders skip their work while it is null.
     */
    Context context;
    /**
     * Root view inflated in onCreateView; bindViews, setupAnimations and the referral calls look
     * up children in it.
     */
    View view;
    int settingFlag = 11;
    /**
     * Set from getConfig in onCreateView and read there, in onResume and in
     * changeVisibilityLockOptions for feature flags.
     */
    FirebaseRemoteConfig remoteConfig;
    /**
     * Dialog returned by the host BaseActivity in registerHostCallback; it stays null when the
     * host is another activity type.
     */
    ReferCodeDialogFragment referCodeDialog;

    /**
     * Called from onResume; toggles the lock-screen row and its divider together from
     * remote-config flags.
     */
    private void changeVisibilityLockOptions() {
        if(!remoteConfig.getBoolean("show_lock_screen")){
            lockScreenLayout.setVisibility(View.VISIBLE);
            lockScreenView.setVisibility(View.VISIBLE);
        }else {
            lockScreenLayout.setVisibility(View.GONE);
            lockScreenView.setVisibility(View.GONE);
        }
        // This test runs last, so fixNotificationEnable sets the final visibility of the
        // lock-screen row and divider.
        if(remoteConfig.getBoolean("fixNotificationEnable")) {
            lockScreenLayout.setVisibility(View.VISIBLE);
            lockScreenView.setVisibility(View.VISIBLE);
        }else {
            lockScreenLayout.setVisibility(View.GONE);
            lockScreenView.setVisibility(View.GONE);
        }



    }

    /**
     * Opens the system details page for this app through a package: URI built from the app's own
     * package name, where the user can grant permissions refused earlier.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package",
                context.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * A non-null list from AppUtils.getImageFromFolder, even an empty one, opens
     * UploadPersonalImageActivity. Null opens SelectImageFromGalleryActivity with extra
     * OpenGalleryFlag set to 10.
     */
    final void openGallery() {
        imageFiles = AppUtils.getImageFromFolder();
        if (imageFiles != null)
            openActivity(UploadPersonalImageActivity.class);
        else
            startActivity(new Intent(context, SelectImageFromGalleryActivity.class).
                    putExtra("OpenGalleryFlag", 10));

    }

    /**
     * Asks a BaseActivity host to show its challenge fragment with a DialogResultListener bound to
     * this fragment; with no host or another host type, nothing is shown and referCodeDialog is
     * unchanged.
     */
    final void registerHostCallback() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            referCodeDialog = ((BaseActivity) getActivity()).showChallengeFragment(new DialogResultListener(this));
        }
    }
    /**
     * Writes the version string resource, a space and the installed versionName into textView.
     * With no context nothing is written, and a missing package entry is only logged.
     */
    private void setVersion(TextView textView) {
        try {
            if (context!= null) {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);

                if (info != null) {
                    String version = info.versionName;
                    textView.setText(AppUtils.emptyIfNull(context.getString(R.string.version) +" "+version));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Tries the store app's market: URI first, with flags that open it in its own task and keep it
     * out of history. If no app handles that URI, the ActivityNotFoundException falls back to the
     * store's web page for the same package id.
     */
    final void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * Must run before onCreateView attaches its listeners, because that code uses the layout
     * fields assigned here. mainLayout is looked up in the host activity rather than in view.
     */
    private void bindViews() {
        setVersion((TextView) view.findViewById(R.id.tv_version));
        TextView tvlike = (TextView) view.findViewById(R.id.tv_like_feedback);
        TextView tvdislike = (TextView) view.findViewById(R.id.tv_dislike_feedback);
        bankAccountLayout = (RelativeLayout) view.findViewById(R.id.rl_my_bank_account);
        passwordLayout = (RelativeLayout) view.findViewById(R.id.rl_my_password);
        rateAppLayout = (RelativeLayout) view.findViewById(R.id.rl_rate_app);
        lockScreenLayout = (RelativeLayout) view.findViewById(R.id.rl_enable_lock_screen);
        resetPasswordLayout = (RelativeLayout) view.findViewById(R.id.rl_reset_my_password);
        languageLayout = (RelativeLayout) view.findViewById(R.id.rl_lanuage);
        settingSwitch = (SwitchButton) view.findViewById(R.id.switch_setting);
        ImageView profileImage = (ImageView) view.findViewById(R.id.iv_proPic);
        TextView profileName = (TextView) view.findViewById(R.id.tv_username);
        mainLayout = (RelativeLayout) getActivity().findViewById(R.id.rl_main);
        photoFrameLayout = (RelativeLayout) view.findViewById(R.id.rl_photo_frame);
        RelativeLayout faq = (RelativeLayout) view.findViewById(R.id.faq);
        RelativeLayout chatSupport = (RelativeLayout) view.findViewById(R.id.chat_support);
        RelativeLayout helpVideos = (RelativeLayout) view.findViewById(R.id.help_videos);
        RelativeLayout termsCondition = (RelativeLayout) view.findViewById(R.id.termCondition);
        RelativeLayout aboutUs = (RelativeLayout) view.findViewById(R.id.rl_about_us);
        RelativeLayout myNetWork = (RelativeLayout) view.findViewById(R.id.rl_my_Network);
        View myNetworkView = view.findViewById(R.id.view_my_network);
        resetPasswordView = view.findViewById(R.id.view_reset_my_password);
        lockScreenView = view.findViewById(R.id.view_enable_lock);
        RelativeLayout myOrder = (RelativeLayout) view.findViewById(R.id.rl_order);
        RelativeLayout myrechargeOrder = (RelativeLayout) view.findViewById(R.id.rl_recharge_list);
        RelativeLayout parentHelo = (RelativeLayout) view.findViewById(R.id.parent_helo);
        // Empty stored data, a null parse result or a missing inner response leaves referalEnable
        // false, which hides parentHelo.
        String jsonSource = Prefs.getString(getActivity(), Prefs.KEY_USER_DATA);
        ReferralResponse model = null;
        boolean referalEnable = false;
        if (!TextUtils.isEmpty(jsonSource) && !jsonSource.equals("")) {
            model = new Gson().fromJson(jsonSource, ReferralResponse.class);
        }
        if (model != null && model.getResponse()!=null) {
            referalEnable = model.getResponse().isReferralEnabled();
        }
        if(referalEnable) {
            parentHelo.setVisibility(View.VISIBLE);
            // With referral on, the cached ad under KEY_HELO_AD fills the icon and a two-line text
            // of title and description. Any exception while filling is dropped, so the row stays
            // visible and clickable even if it stays unfilled.
            String json = Prefs.getString(getActivity(), Prefs.KEY_HELO_AD);
            if (!TextUtils.isEmpty(json)) {
                OfferItem generalAd = new Gson().fromJson(json, OfferItem.class);
                if (generalAd != null) {
                    try {
                        ImageView icon = (ImageView) view.findViewById(com.razorpay.R.id.icon);
                        Picasso mGlideLoader = Picasso.with(getActivity());
                        mGlideLoader.load(generalAd.getLogoImage()).into(icon);

                        TextView tv_title = (TextView) view.findViewById(R.id.txt_title);
                        tv_title.setText(generalAd.getTitle() + "\n" + generalAd.getDescription());
                    } catch (Exception e) {
                    }
                }
            }

            parentHelo.setOnClickListener(new HeloClickListener(this));
        }else {
            parentHelo.setVisibility(View.GONE);
        }
        // Each row gets its own listener object holding this fragment, which calls back into the
        // package-visible methods here.
        myOrder.setOnClickListener(new MyOrderClickListener(this));
        view.findViewById(R.id.rl_my_balance).setOnClickListener(new MyBalanceClickListener(this));
        myNetWork.setOnClickListener(new MyNetworkClickListener(this));
        faq.setOnClickListener(new SupportClickListener(this));
        chatSupport.setOnClickListener(new ChatSupportClickListener(this));
        helpVideos.setOnClickListener(new HelpVideosClickListener(this));
        termsCondition.setOnClickListener(new TermsClickListener(this));
        aboutUs.setOnClickListener(new AboutClickListener(this));
        gestureDetector = new GestureDetector(context, new SingleTapListener());
        loadProfile(profileImage, profileName);
        tvlike.setOnClickListener(new ThrottledOneClickListener(this));
        tvdislike.setOnClickListener(new ThrottledTwoClickListener(this));
        view.findViewById(R.id.tv_cashout).setOnClickListener(new RedeemCashbackClickListener(this));
        view.findViewById(R.id.rl_voucher).setOnClickListener(new MyVoucherClickListener(this));
        myrechargeOrder.setOnClickListener(new RechargeListClickListener(this));
        // The refer-code row is shown and wired only when KEY_SHOW_REFER_CODE is set; otherwise it
        // keeps its layout visibility and gets no listener.
        if (Prefs.getBoolean(getActivity(), Prefs.KEY_SHOW_REFER_CODE)) {
            view.findViewById(R.id.rl_refer_code).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rl_refer_code).setOnClickListener(new RefreshClickListener(this));
        }
        TextView tv_bankbalance = (TextView) view.findViewById(R.id.tv_my_bank_balance);
        // The same stored user data is parsed a second time, as a ReferralResponse; a missing inner response
        // throws and is ignored, leaving the balance text as laid out.
        String jsonFile = Prefs.getString(getActivity(), Prefs.KEY_USER_DATA);
        if (!TextUtils.isEmpty(jsonFile) && !jsonFile.equals("")) {
            GsonBuilder gsonHelper = new GsonBuilder();
            // serializeNulls only affects writing JSON, so this parse reads the data the same way
            // as the plain Gson parse above. The balance text is the two resource strings followed
            // by AppUtils.formatAmount of the balance, turned into a string by the "" +
            // concatenation.
            gsonHelper.serializeNulls();
            ReferralResponse referralResponse = gsonHelper.create().fromJson(jsonFile, ReferralResponse.class);
            if (referralResponse != null) {
                try {
                    tv_bankbalance.setText(getString(R.string.my_balance_game_points) + " " + getString(R.string.rs) +
                            AppUtils.formatAmount("" + referralResponse.getResponse().getBalance()));
                } catch (Exception e) {
                    //Ignored
                }
            }
        }

    }


    /**
     * Creates and configures the shared FirebaseRemoteConfig once, with developer mode off and
     * defaults from R.xml.remote_config_defaults, then starts a fetch on every call. The instance
     * is returned at once, so callers read the values already active or the defaults;
     * RemoteConfigListener receives the fetch result.
     */
    public FirebaseRemoteConfig getConfig() {
        if (remoteConfig == null) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
            configSettings.setDeveloperModeEnabled(false);
            FirebaseRemoteConfigSettings configResponse = configSettings.build();
            remoteConfig.setConfigSettings(configResponse);
            remoteConfig.setDefaults(R.xml.remote_config_defaults);

        }
        // The cache window is 3600 seconds, or 0 when the active settings have developer mode on,
        // which forces a fresh fetch.
        boolean cacheExpired = remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();
        long cacheExpiration = 3600; // 1 hour in seconds.
        if (cacheExpired) {
            cacheExpiration = 0;
        }
        remoteConfig.fetch(cacheExpiration).addOnCompleteListener(new RemoteConfigListener(this));
        return remoteConfig;

    }

    /**
     * Below API 23, permissions are granted at install, so this returns true there; from API 23 on
     * it reports the runtime grant of READ_PHONE_STATE.
     */
    public boolean hasPhoneStatePermission() {
        boolean hasPerm = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasPerm = context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return hasPerm;
    }

    /**
     * Same rule as hasPhoneStatePermission, applied to WRITE_EXTERNAL_STORAGE.
     */
    public boolean hasStoragePermission() {
        boolean hasPerm = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasPerm = context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return hasPerm;
    }
    /**
     * Loads the first banner now and posts ResendTimerRunnable to run after 1000 ms on the calling
     * thread's looper. It needs view, so onCreateView calls it last.
     */
    public void setupAnimations() {
        recyclerAnimator = new BannerAdLoader();
        secondAnimator = new BannerAdLoader();
        LinearLayout holderLayout = (LinearLayout) view.findViewById(R.id.ll_holder_first);
        recyclerAnimator.loadSpot(holderLayout, 60, getActivity());
        new Handler().postDelayed(new ResendTimerRunnable(this), 1000);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Order matters: context is fixed before bindViews, which uses it, remoteConfig is set before
     * the lock_enable check, and bindViews runs before listeners go on the layout fields it
     * assigns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root.
        view = inflater.inflate(R.layout.new_setting_screen, null);
        if (context == null)
            context = getActivity();
        remoteConfig = getConfig();
        bindViews();
        bankAccountLayout.setOnClickListener(new ActionClickListener(this));
        passwordLayout.setOnClickListener(new PasswordOpenListener(this));
        // When lock_enable is false the photo-frame row is hidden, but its listener is attached
        // either way.
        if(!remoteConfig.getBoolean("lock_enable")){
            photoFrameLayout.setVisibility(View.GONE);
        }
        photoFrameLayout.setOnClickListener(new StoragePermissionListener(this));
        languageLayout.setOnClickListener(new LanguageClickListener(this));
        resetPasswordLayout.setOnClickListener(new ResetLockClickListener(this));
        rateAppLayout.setOnClickListener(new DebounceClickListener(this));
        setupAnimations();
        return view;
    }


    /**
     * Releases both banner loaders, either of which may still be null, before the fragment is torn
     * down.
     */
    @Override
    public void onDestroy() {
        if(recyclerAnimator!=null){
            recyclerAnimator.destroyAds();
        }
        if(secondAnimator!=null){
            secondAnimator.destroyAds();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request can deliver an empty grantResults array; it is skipped.
        if (grantResults.length == 0) {
            return;
        }
        // 111 is the storage request: grant opens the gallery, refusal opens app settings.
        if (requestCode == 111) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                openAppSettings();
            }

        } else if (requestCode == 222) {
            // Request 222 is checked against the READ_PHONE_STATE rationale. A grant stores
            // KEY_LOCK_SCREEN_ENABLED as true. A refusal opens app settings only when Android
            // would show no rationale, as after a permanent refusal. A refusal that can still be
            // asked again changes nothing. Without a host activity the result is dropped, since
            // the prefs and the rationale check both need it.
            if (getActivity() != null) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Prefs.putBoolean(getActivity(), Prefs.KEY_LOCK_SCREEN_ENABLED, true);
                } else {
                    boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.READ_PHONE_STATE);
                    if (!showRationale) {
                        openAppSettings();
                    }

                }
            }

        }
    }

    /**
     * Runs on every resume. The reset row shows when KEY_PASSWORD_ENABLED is "true" with a
     * non-empty status, or when any custom status exists, and in either case only if
     * show_lock_screen or the stored lock flag is on. For example, a custom status with both flags
     * off still hides it.
     */
    @Override
    public void onResume() {
        super.onResume();
        String status = AnalyticsHelper.getValue(context, AnalyticsHelper.KEY_STATUS);
        String customStatus = AnalyticsHelper.getValue(context, AnalyticsHelper.KEY_CUSTOM_STATUS);
        if ((Prefs.getString(context, Prefs.KEY_PASSWORD_ENABLED)!= null && Prefs.getString(context, Prefs.KEY_PASSWORD_ENABLED).equalsIgnoreCase("true") && !TextUtils.isEmpty(status) )
                || !TextUtils.isEmpty(customStatus) ) {
            if (remoteConfig.getBoolean("show_lock_screen") || Prefs.getBoolean(context, Prefs.KEY_LOCK_SCREEN_ENABLED)) {
                    resetPasswordLayout.setVisibility(View.VISIBLE);
                    resetPasswordView.setVisibility(View.VISIBLE);
            } else {
                    resetPasswordLayout.setVisibility(View.GONE);
                    resetPasswordView.setVisibility(View.GONE);
            }
        } else {
                resetPasswordLayout.setVisibility(View.GONE);
                resetPasswordView.setVisibility(View.GONE);
        }
        changeVisibilityLockOptions();
        // The listener is removed before setChecked and put back after, so syncing the switch to
        // KEY_LOCK_SCREEN_ENABLED does not fire SwitchPermissionListener.
        settingSwitch.setOnCheckedChangeListener(null);
        if (Prefs.getBoolean(getActivity(), Prefs.KEY_LOCK_SCREEN_ENABLED)) {
            settingSwitch.setChecked(true);
            AppUtils.logDebug("switch","checked true");
        } else {
            settingSwitch.setChecked(false);
            AppUtils.logDebug("switch","checked false");

        }
        settingSwitch.setOnCheckedChangeListener(new SwitchPermissionListener(this));

    }

    /**
     * When online, makes the host's rl_main visible and posts the option; LikeFeedbackRequest
     * receives the response along with option. Offline, it only shows the check_internet toast.
     */
    final void sendLikeFeedbackType(String option) {
        if (isNetworkAvailable()) {
            mainLayout.setVisibility(View.VISIBLE);
            AuthApiHelper getService = ApiClient.getClient(context).create(AuthApiHelper.class);
            ItemType likeFeedback = new ItemType();
            likeFeedback.setType(option);
            getService.getLikeFeedBackResponse(likeFeedback, Prefs.getString(context, Prefs.KEY_API_KEY), "application/json", Prefs.getString(context, Prefs.KEY_AUTH_TOKEN)).enqueue(new LikeFeedbackRequest(this,option));
        } else
            Toast.makeText(context, context.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
    }
    /**
     * Posts the code with the stored user's id and phone number, both turned into strings. The
     * rl_main inside this fragment's view is shown before the call, and UpdateReferralCallback
     * receives the result.
     */
    final void updateReferralCodeFromSettings(String student) {
        if (isNetworkAvailable()) {
            view.findViewById(R.id.rl_main).setVisibility(View.VISIBLE);
            AuthApiHelper updateReff = ApiClient.getClient(context).create(AuthApiHelper.class);
            AccountInfo accountInfo = new AccountInfo();
            accountInfo.setRc(student);
            accountInfo.setId("" + Prefs.getUserDetails(getActivity()).getResponse().getId());
            accountInfo.setPn("" + Prefs.getUserDetails(getActivity()).getResponse().getPhoneNumber());
            updateReff.updateReferalCodeFromSetting(accountInfo, "application/json",
                    Prefs.getString(context, Prefs.KEY_AUTH_TOKEN)).enqueue(new UpdateReferralCallback(this,student));
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Sends the code for a server check, with the same online and offline handling as
     * updateReferralCodeFromSettings; CheckReferralCallback receives the result.
     */
    void checkReferCode(String student) {
        if (isNetworkAvailable()) {
            view.findViewById(R.id.rl_main).setVisibility(View.VISIBLE);
            AuthApiHelper checkcode = ApiClient.getClient(context).create(AuthApiHelper.class);
            RcInfo info = new RcInfo();
            info.setRc(student);
            // setIsRc gets true when the code is not 10 digits, spaces aside.
            info.setIsRc(isInvalidReferCode(student));
            checkcode.checkReferCide(info, "application/json",
                    Prefs.getString(context, Prefs.KEY_AUTH_TOKEN)).enqueue(new CheckReferralCallback(this,student));
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a full-width dialog that cannot be cancelled, so only tv_cancel and tv_submit close
     * it. A failure in show is ignored and the views are still wired. The options are those in
     * model plus a trailing Other choice.
     */
    final void showFeedbackDialog(LikeFeedbackOptions model) {
        if(context != null) {
            Dialog feedbackDialog = new Dialog(context);
            feedbackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            feedbackDialog.setContentView(R.layout.feedback_dialog);
            feedbackDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            feedbackDialog.setCancelable(false);
            if(context.getApplicationContext()!=null) {
                try {
                    feedbackDialog.show();
                } catch (Exception e) {
                    //ignore
                }
            }
            TextView tv_error = (TextView) feedbackDialog.findViewById(R.id.tv_error);
            TextView tv_cancel = (TextView) feedbackDialog.findViewById(R.id.tv_cancel);
            TextView tv_done = (TextView) feedbackDialog.findViewById(R.id.tv_submit);
            RadioGroup optionsParentLayout = (RadioGroup) feedbackDialog.findViewById(R.id.rg_parent);
            RelativeLayout additionalOptionLayout = (RelativeLayout) feedbackDialog.findViewById(R.id.rl_comment);
            EditText optionName = (EditText) feedbackDialog.findViewById(R.id.et_comment);

            populateOptions(model, optionsParentLayout);
            optionsParentLayout.setOnCheckedChangeListener(new RadioSelectionListener(this,
                    additionalOptionLayout, tv_error));
            tv_cancel.setOnClickListener(new DismissClickListener(this ,feedbackDialog));
            tv_done.setOnClickListener(new LikeFeedbackSubmitListener(this,additionalOptionLayout, optionName, tv_error, feedbackDialog
                    , optionsParentLayout));

        }
    }

    /**
     * The trimmed text must be digits and spaces, and its digits must be 10: "1234567890 " passes,
     * while "12345 6789" fails at 9.
     */
    private boolean isInvalidReferCode(String referCode) {
        // An empty or all-space code fails the pattern, which needs at least one character, so it
        // counts as invalid; a null code throws at trim.
        if (!referCode.trim().matches("[0-9 ]+") || (referCode.trim().replace(" ", "").length() != 10)) {
            return true;
        }
        return false;
    }

    /**
     * Built like showFeedbackDialog, with the dislike layout and its own listeners, but the dialog
     * is shown after wiring and a failure in show is not caught.
     */
    void showDislikeDialog(LikeFeedbackOptions model) {
        if(context != null) {
            Dialog dislikeDialog = new Dialog(context);
            dislikeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dislikeDialog.setContentView(R.layout.dislike_layout);
            dislikeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dislikeDialog.setCancelable(false);
            TextView tv_error = (TextView) dislikeDialog.findViewById(R.id.tv_error);
            TextView tv_cancel = (TextView) dislikeDialog.findViewById(R.id.tv_cancel);
            TextView tv_done = (TextView) dislikeDialog.findViewById(R.id.tv_submit);
            RadioGroup optionsParentLayout = (RadioGroup) dislikeDialog.findViewById(R.id.radiogroup_dislike);
            RelativeLayout additionalOptionLayout = (RelativeLayout) dislikeDialog.findViewById(R.id.rl_comment);
            EditText optionName = (EditText) dislikeDialog.findViewById(R.id.et_comment);
            populateOptions(model, optionsParentLayout);
            optionsParentLayout.setOnCheckedChangeListener(new FeedbackOptionListener(this,
                    additionalOptionLayout, tv_error));
            tv_cancel.setOnClickListener(new DialogDismissListener(this ,dislikeDialog));
            tv_done.setOnClickListener(new FeedbackSubmitListener(this,additionalOptionLayout, optionName, tv_error, dislikeDialog
                    , optionsParentLayout));
            if(context.getApplicationContext()!=null) {
                dislikeDialog.show();
            }
        }
    }

    /**
     * When online, posts the selected option number and the free text with the stored user id. Any
     * exception is logged and swallowed, so the caller is never told of it.
     */
    void sendFeedbackRequest(int optionSelected, String specifiedOption) {
        try {
            if (isNetworkAvailable()) {
                mainLayout.setVisibility(View.VISIBLE);
                AuthApiHelper getService = ApiClient.getClient(context).create(AuthApiHelper.class);
                FeedbackMessage feedbackRequest = new FeedbackMessage();
                feedbackRequest.setType(optionSelected);
                feedbackRequest.setUserId(Prefs.getUserDetails(context).getResponse().getId());
                feedbackRequest.setText(specifiedOption);
                getService.sendFeedbackRequest(feedbackRequest, Prefs.getString(context, Prefs.KEY_API_KEY), "application/json",
                        Prefs.getString(context, Prefs.KEY_AUTH_TOKEN)).enqueue(new FeedbackSaveRequest(this));
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Consumes single taps by returning true from onSingleTapUp; other gestures keep the default
     * handling.
     */
    private class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    /**
     * Shows the stored first name and loads the user image fitted, circle-cropped and centered,
     * with profile_user as placeholder; CallbackAdapter receives the load result. Any exception is
     * logged and leaves the views as laid out.
     */
    private void loadProfile(ImageView profileImage, TextView profileName) {
        try {
            profileName.setText(Prefs.getUserDetails(context).getResponse().getFirstName());
            Picasso mGlideLoader = Picasso.with(context);
            mGlideLoader.load(Prefs.getUserDetails(context).getResponse().getUserImage())
                    .fit().transform(new CircleTransform())
                    .centerInside().placeholder(R.drawable.profile_user).into(profileImage, new CallbackAdapter(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Only logs a Firebase event named eventName with calling_from set to fragmentName; it starts
     * no screen.
     */
    public void openCallingScreen(String fragmentName, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString("calling_from", fragmentName);
        AppUtils.logFirebaseEvent(context, bundle, eventName);
    }
    /**
     * Shared by the row listeners; while context is still null the tap is ignored.
     */
    void openActivity(Class openClass) {
        if (context != null) {
            Intent intent = new Intent(context, openClass);
            startActivity(intent);
        }
    }
    /**
     * Adds one vertical RadioButton per server option, with id equal to its index, then an Other
     * button with id size + 1. With 3 options the ids are 0, 1, 2 and 4, so Other never shares an
     * id with a server option. Each button has dim_5dp padding on all sides.
     */
    private void populateOptions(LikeFeedbackOptions model, RadioGroup radioGroup) {
        radioGroup.setOrientation(RadioGroup.VERTICAL);
        int padding = (int) context.getResources().getDimension(R.dimen.dim_5dp);
        for (int i = 0; i < model.getResponseCollection().size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setId(i);
            radioButton.setPadding(padding, padding, padding, padding);
            radioButton.setText(model.getResponseCollection().get(i).getFeedbackoptions());
            radioGroup.addView(radioButton);
        }
        RadioButton radioButton = new RadioButton(context);
        radioButton.setId(model.getResponseCollection().size() + 1);
        radioButton.setPadding(padding, padding, padding, padding);
        radioButton.setText(context.getResources().getString(R.string.other_text));
        radioGroup.addView(radioButton);
    }

    /**
     * Returns the checked button's text, or an empty string when nothing is checked (id -1). The
     * id lookup, indexOfChild and getChildAt all lead to that same button.
     */
    String getSelectedOption(RadioGroup radioGroup) {
        String selectedOption = "";
        if (radioGroup.getCheckedRadioButtonId() != -1) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId())));
            selectedOption += radioButton.getText();
        }
        return selectedOption;
    }
}
