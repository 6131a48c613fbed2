/*
 * Asks the user to confirm the currently saved lock before they may choose a new lock type.
 * onCreateView reads the stored PIN and pattern, shows the PIN pad when a PIN is stored and the
 * pattern grid otherwise, and wires both widgets to ChangePasswordPinListener and
 * ChangePasswordPatternListener. Those listeners read the package-visible fields here (saved
 * values, reset flag, views and vibrator) and call openSecurityType on a match. Back, the later
 * button and the cancel text all finish the hosting activity.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseFragment;

import lockScreen.threeDLock.patternlock.PatternListener;
import lockScreen.threeDLock.patternlock.PatternLockView;
import lockScreen.threeDLock.patternlock.PatternResources;
import lockScreen.threeDLock.pinlock.IndicatorDots;
import lockScreen.threeDLock.pinlock.PinLockListener;
import lockScreen.threeDLock.pinlock.PinLockView;

import utils.AnalyticsHelper;

///Fragment holding pin and pattern lock for authorization
public class ChangePasswordFragment extends BaseFragment {

    /**
     * Created with the fragment so it can be handed to the PIN view in initPinLock. It reaches
     * back into this fragment's fields whenever digits are entered.
     */
    private PinLockListener pinListener = new ChangePasswordPinListener(this);
    PinLockView pinLockView;
    IndicatorDots indicatorDots;
    /**
     * Trimmed stored PIN. An empty value means no PIN is set, and the pattern grid is shown
     * instead of the pad.
     */
    String savedPin;
    TextView wrongPinText;
    ImageView wrongPinIcon;
    Vibrator vibrator;
    PatternLockView patternLockView;
    private PatternListener patternListener = new ChangePasswordPatternListener(this);
    /**
     * Trimmed stored pattern string, compared case-insensitively with the encoded pattern the user
     * draws.
     */
    String savedPattern;
    /**
     * Value of the "reset_pass" argument, or null when the fragment has no arguments. The PIN
     * listener stores a change request only when it equals "yes".
     */
    String resetPinFlag;
    TextView patternMessageText;
    private LockableScrollView scrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // create a view from the fragments xml
        View view = inflater.inflate(R.layout.activity_change_password, null);
        // Arguments are optional. Without them resetPinFlag stays null and the PIN listener takes
        // its plain path, clearing the change request.
        Bundle arguments = getArguments();
        if (arguments != null) {
            resetPinFlag = arguments.getString("reset_pass");
        }

        // PIN lock
        initPinLock(view);

        // Pattern lock
        initPatternLock(view);
        // Both widgets are configured before the stored values are read. The listeners only
        // consult savedPin and savedPattern once input completes, which is after this method
        // returns.
        savedPin = AnalyticsHelper.getString(getActivity(), AnalyticsHelper.KEY_PIN);
        savedPin = savedPin.trim();
        savedPattern = AnalyticsHelper.getString(getActivity(), AnalyticsHelper.KEY_PATTERN);
        savedPattern = savedPattern.trim();
        RelativeLayout rlPinLock = (RelativeLayout) view.findViewById(R.id.realative_pin_lock_auth);
        RelativeLayout rlPatternLock = (RelativeLayout) view.findViewById(R.id.ll_lock_pattern_auth);
        TextView txtLater = (TextView) view.findViewById(R.id.btn_later_first_set_pin);
        TextView tvForgotPattern = (TextView) view.findViewById(R.id.tv_forgot_cancel_pattern_lock_new);
        patternMessageText = (TextView) view.findViewById(R.id.pattern_message);

        // The later button and the forgot/cancel text both end the activity rather than popping
        // back to an earlier fragment.
        txtLater.setOnClickListener(new ChangePasswordBackClickListener(this));
        tvForgotPattern.setOnClickListener(new ChangePasswordCancelClickListener(this));

        //hide other fragment based on saved lock
        if (savedPin == null || savedPin.equals("")) {
            // With no stored PIN only the pattern grid is shown, so a user with neither PIN nor
            // pattern still lands on the pattern screen.
            rlPinLock.setVisibility(View.GONE);
            rlPatternLock.setVisibility(View.VISIBLE);
        } else {
            rlPinLock.setVisibility(View.VISIBLE);
            rlPatternLock.setVisibility(View.GONE);
        }
        // show the banner of this screen
        showBanner(34);
        showBanner(35);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused for its key listener to receive Back. This
        // is redone on every resume because focus can be lost while paused.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new ChangePasswordBackKeyListener(this));
    }

    // open security type fragment
    public void openSecurityType() {

        // The chooser replaces this screen in the shared container and is recorded under
        // "security", so popping the back stack would restore this confirmation screen.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        SecurityTypeFragment securityFragment = new SecurityTypeFragment();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragment_security_screen_container, securityFragment, "security");
        ft.addToBackStack("security");
        ft.commit();
    }

    /**
     * Function to initialize 3x3 pattern lock
     */
    private void initPatternLock(View v) {

        patternLockView = (PatternLockView) v.findViewById(R.id.patter_lock_view1);

        //dot matrix is 3*3
        patternLockView.setDotCount(3);

        // Dimensions come from resources and are cast to int, dropping any fractional pixel.
        patternLockView.setDotNormalSize((int) PatternResources.getDimension(getActivity(), R.dimen.pattern_lock_dot_size));

        patternLockView.setDotSelectedSize((int) PatternResources.getDimension(getActivity(), R.dimen.pattern_lock_dot_selected_size));
        patternLockView.setPathWidth((int) PatternResources.getDimension(getActivity(), R.dimen.pattern_lock_path_width));

        patternLockView.setAspectRatioEnabled(true);
        patternLockView.setAspectRatio(2);
        patternLockView.setViewMode(0);

        patternLockView.setDotAnimationDuration(150);
        patternLockView.setPathEndAnimationDuration(100);

        // Colors the view uses for its normal, correct and wrong states.
        patternLockView.setNormalStateColor(PatternResources.getColor(getActivity(), R.color.pattern_point_color));
        patternLockView.setCorrectStateColor(PatternResources.getColor(getActivity(), R.color.white));
        patternLockView.setWrongStateColor(PatternResources.getColor(getActivity(), R.color.tab_selected_color));
        patternLockView.setInStealthMode(false);
        patternLockView.setTactileFeedbackEnabled(true);
        patternLockView.setInputEnabled(true);
        // The pattern listener is registered last, once the grid is fully configured.
        patternLockView.addPatternLockListener(patternListener);
    }

    /**
     * Function to initialize PIN lock
     */
    private void initPinLock(View v) {

        // The vibrator is fetched here because the PIN listener buzzes on every digit change and
        // on completion, so initPinLock must run before any PIN input.
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        wrongPinIcon = (ImageView) v.findViewById(R.id.iv_pass_wrong);
        wrongPinText = (TextView) v.findViewById(R.id.txt_wrong_password_lock);
        pinLockView = (PinLockView) v.findViewById(R.id.pin_lock_view1);
        scrollView = (LockableScrollView) v.findViewById(R.id.scrollPin);
        indicatorDots = (IndicatorDots) v.findViewById(R.id.indicator_dots1);
        // The dots are attached so they can reflect the digits entered into this four-digit pad.
        pinLockView.attachIndicatorDots(indicatorDots);
        pinLockView.setPinLockListener(pinListener);
        pinLockView.setPinLength(4);
        pinLockView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        pinLockView.setBackButtonBackgroundDrawable(getResources().getDrawable(R.drawable.back_button_pin_white));
        pinLockView.setPinLockListener(pinListener);

    }


}
