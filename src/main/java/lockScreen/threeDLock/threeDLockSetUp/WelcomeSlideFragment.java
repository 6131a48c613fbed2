/*
 * Welcome slide of the lock setup. It asks the user to remove the system screen lock, shows a
 * manufacturer-specific screenshot from the server, then sends the user on to security questions
 * or the password screen. onCreateView reads the saved questions, picks deviceLockCode, and wires
 * the later button to close the activity and the main button to RemoveLockClickListener. That
 * listener calls getData, whose ScreenshotCallback fills screenshotImage and hides loadingLayout.
 * The listener also sets returnedFromReset, which lets onResume choose the next screen. The
 * package-level fields are shared with those listener and callback classes.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.base.BaseFragment;
import coupons.request.SubCategoryRequest;
import utils.AnalyticsHelper;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class WelcomeSlideFragment extends BaseFragment {

    /**
     * Set by RemoveLockClickListener after the first tap. Once true, the next onResume opens the
     * next setup screen and clears it.
     */
    boolean returnedFromReset = false;
    /**
     * The default "1" is also used for unmatched manufacturers and when MANUFACTURER is null.
     */
    String deviceLockCode = "1";
    ImageView overlayImage;
    ImageView screenshotImage;
    RelativeLayout loadingLayout;
    /**
     * Both saved questions are read once in onCreateView. When both are empty, the security
     * question screen is chosen, otherwise the password screen.
     */
    String savedQuestion1;
    String savedQuestion2;
    /**
     * Holds the last SecurityTypeFragment created by showSecurityAnswerScreen.
     */
    Fragment securityFragment;
    private LinearLayout bannerLayout;
    private ShimmerFrameLayout shimmerView;
    private LinearLayout adLayout;


    /**
     * Shows the loading layout before queuing the request. ScreenshotCallback hides it on success,
     * failure and error alike, and enqueue returns immediately.
     */
    final void getData() {
        loadingLayout.setVisibility(View.VISIBLE);

        AuthApiHelper authApiHelper = ApiClient.getClient(getActivity()).create(AuthApiHelper.class);
        SubCategoryRequest subCategoryRequest = new SubCategoryRequest();
        subCategoryRequest.setId(deviceLockCode);

        authApiHelper.GetDeviceLockScreen(subCategoryRequest, Prefs.getString(getActivity(), Prefs.AUTH_TOKEN), "application/json")
                .enqueue(new ScreenshotCallback(this));
    }

    /**
     * Replaces the container's content with ChangePasswordFragment and adds no back stack entry,
     * so the back key does not return to this slide.
     */
    public void showPasswordScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("reset_pass", "no");

        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_security_screen_container, changePasswordFragment);
        fragmentTransaction.commit();
    }

    /**
     * This replacement is added to the back stack under "security", so the back key returns to the
     * welcome slide and the fragment can be found by that tag.
     */
    public void showSecurityAnswerScreen() {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        securityFragment = new SecurityTypeFragment();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_security_screen_container, securityFragment, "security");
        fragmentTransaction.addToBackStack("security");
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the view is returned unattached and the fragment system adds it to the
        // container.
        View rootView = inflater.inflate(R.layout.welcome_slide2, null);

        savedQuestion1 = AnalyticsHelper.getString(getActivity(), AnalyticsHelper.SAVED_QUESTION_1);
        savedQuestion2 = AnalyticsHelper.getString(getActivity(), AnalyticsHelper.SAVED_QUESTION_2);

        TextView setPinButton = (TextView) rootView.findViewById(R.id.btn_later_welcome_slide2);
        Button setLockButton = (Button) rootView.findViewById(R.id.tv_set_onead_lock);
        TextView setLockText = (TextView) rootView.findViewById(R.id.customTextView2);
        TextView setPinText = (TextView) rootView.findViewById(R.id.customTextView1);
        overlayImage = (ImageView) rootView.findViewById(R.id.imageViewOverlay);
        screenshotImage = (ImageView) rootView.findViewById(R.id.imageViewOverlay1);
        loadingLayout = (RelativeLayout) rootView.findViewById(R.id.loading_screen);
        // The slide starts with the overlay image shown and the screenshot hidden. The first
        // main-button tap swaps the two.
        overlayImage.setVisibility(View.VISIBLE);
        screenshotImage.setVisibility(View.GONE);

        String manufacturer = android.os.Build.MANUFACTURER;

        // The device lock code selects the manufacturer-specific screenshot on the server
        if (manufacturer != null) {
            if (manufacturer.equalsIgnoreCase("samsung")) {
                deviceLockCode = "1";
            } else if (manufacturer.equalsIgnoreCase("oppo")) {
                deviceLockCode = "4";
            } else if (manufacturer.equalsIgnoreCase("Lenovo")) {
                deviceLockCode = "5";
            } else if (manufacturer.equalsIgnoreCase("Motorola")) {
                deviceLockCode = "7";
            } else {
                deviceLockCode = "1";
            }

        }

        setPinButton.setOnClickListener(new FinishClickListener(this));
        setLockButton.setOnClickListener(new RemoveLockClickListener(this, setLockText, setLockButton, setPinText));

        bannerLayout = (LinearLayout) rootView.findViewById(R.id.banner_layout);
        shimmerView = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container);
        adLayout = (LinearLayout) rootView.findViewById(R.id.ll_main_admob);

        // Screen id 27 picks the banner shown on this screen.
        showBanner(27);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before navigating, so one return from settings causes one transition
        // and later resumes do not repeat it.
        if (returnedFromReset) {
            returnedFromReset = false;
            if (TextUtils.isEmpty(savedQuestion1) && TextUtils.isEmpty(savedQuestion2)) {
                showSecurityAnswerScreen();
            } else {
                showPasswordScreen();
            }
        }

        // The view must be focusable in touch mode and focused to get key events, so that
        // FinishOnBackKeyListener can catch the back key. The listener is set again on every
        // resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new FinishOnBackKeyListener(this));
    }
}
