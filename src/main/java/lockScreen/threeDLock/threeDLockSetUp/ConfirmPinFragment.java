/*
 * Shows the second PIN entry of setup, where the user types the new PIN again to confirm it.
 * initViews connects a PinLockView to its indicator dots with a length of 4, and loads the
 * vibrator and a shake animation. It also reads the PIN saved under Prefs.tempPin during creation
 * into savedPassword. ConfirmPinListener compares each completed entry with that value and, on a
 * match, either calls openSecurityChoice or applies the PIN directly. The later button goes
 * through ConfirmPinLaterClickListener.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseFragment;

import com.application.onead.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import lockScreen.threeDLock.pinlock.IndicatorDots;
import lockScreen.threeDLock.pinlock.PinLockListener;
import lockScreen.threeDLock.pinlock.PinLockView;

import utils.Prefs;

public class ConfirmPinFragment
        extends BaseFragment {
    Animation shakeAnimation;
    PinLockView pinLockView;
    IndicatorDots indicatorDots;
    /**
     * Used by ConfirmPinListener for a 100 ms buzz on every PIN change and on completion.
     */
    Vibrator vibrator;
    /**
     * Last completed entry, set by ConfirmPinListener just before the comparison.
     */
    String pin;
    /**
     * Snapshot of Prefs.tempPin taken once in initViews. A later change to that preference is not
     * seen until the view is rebuilt.
     */
    String savedPassword;
    private LinearLayout bannerLayout;
    /**
     * Built at field initialisation so it exists before initViews attaches it.
     */
    private PinLockListener pinListener = new ConfirmPinListener(this);
    private ShimmerFrameLayout shimmerContainer;
    private LinearLayout admobLayout;

    private void initViews(View view) {
        this.pinLockView = (PinLockView) view.findViewById(R.id.pin_lock_view_first_set_pin);
        this.vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        ((TextView) view.findViewById(R.id.txt_pin)).setText(getActivity().getResources().getString(R.string.confirm_password));
        this.shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shakeanimation);
        this.indicatorDots = (IndicatorDots) view.findViewById(R.id.indicator_dots_first_set_pin);
        this.pinLockView.attachIndicatorDots(this.indicatorDots);
        // Completion is reported once 4 characters are entered, and only then is the entry
        // compared with savedPassword.
        this.pinLockView.setPinLength(4);
        this.pinLockView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        this.pinLockView.setBackButtonBackgroundDrawable(getResources().getDrawable(R.drawable.back_button_pin_white));
        this.pinLockView.setPinLockListener(this.pinListener);
        ((TextView) view.findViewById(R.id.btn_later_first_set_pin)).setOnClickListener(new ConfirmPinLaterClickListener(this));
        this.savedPassword = Prefs.getString(getActivity(), Prefs.tempPin);
        bannerLayout = view.findViewById(R.id.banner_layout);
        shimmerContainer = view.findViewById(R.id.shimmer_view_container);
        admobLayout = view.findViewById(R.id.ll_main_admob);
        showBanner(32);
    }


    /**
     * Performs the same container replacement as the pattern confirmation screen, with no
     * back-stack entry.
     */
    public void openSecurityChoice() {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        SecurityQuestionSetUpFragment securityQuestionSetUpFragment = new SecurityQuestionSetUpFragment();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_security_screen_container, securityQuestionSetUpFragment);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View inflate = layoutInflater.inflate(R.layout.activity_first_time_pin_creation, null);
        initViews(inflate);
        return inflate;
    }
}
