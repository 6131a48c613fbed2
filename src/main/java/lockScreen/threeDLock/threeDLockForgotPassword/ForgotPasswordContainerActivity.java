/*
 * Hosts the forgot-password flow inside a full-screen window added through WindowManager. onCreate
 * inflates a single container layout, adds it as that window and caches its ten LinearLayout
 * sections. setFragmentVisibilty then shows the one section that matches the fragment passed in
 * and hides the rest. finishOverlay removes the window and finishes the activity, while onDestroy
 * removes it only if it is still attached. Fragments in this flow cast getActivity() to
 * LockFlowHost or ForgotLockOverlayCallback, and this class implements both.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.application.onead.R;

import app.base.BaseActivity;

public class ForgotPasswordContainerActivity extends BaseActivity implements LockFlowHost, ForgotLockOverlayCallback {
    /**
     * There is one section per step of the flow, each looked up once in onCreate from overlayView.
     * setFragmentVisibilty dereferences all of them, so it must not be called before onCreate has
     * finished.
     */
    LinearLayout securityQuestionLayout;
    LinearLayout setPinLayout;
    LinearLayout selectOptionLayout;
    LinearLayout mobileLayout;
    LinearLayout emailLayout;
    LinearLayout confirmPinLayout;
    LinearLayout confirmPatternLayout;
    LinearLayout setPatternLayout;
    LinearLayout selectTypeLayout;
    LinearLayout verificationCodeLayout;
    /**
     * Set once in onCreate and passed to addView; nothing here changes it afterwards.
     */
    WindowManager.LayoutParams overlayParams;
    /**
     * Root of the added window. It stays non-null after removal, so the null check in
     * removeOverlayView does not show whether the view is still attached; that is why onDestroy
     * also tests getParent.
     */
    View overlayView;

    /**
     * Removes the window before finish(), so the overlay leaves the screen at once rather than
     * when onDestroy eventually runs.
     */
    @Override
    public void finishOverlay() {
        removeOverlayView();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because this view becomes the root of its own window.
        overlayView = inflater.inflate(R.layout.activity_forgot_pass_lock_container, null);
        // Full-screen overlay window; the window type differs before and after Android O
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // The constructor order is width, height, x, y, window type, flags and pixel format.
            // Both branches give a full-size window at 0,0 and use the same format.
            overlayParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 2010, 4719616, 1);
        } else {
            overlayParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 2038, 4718597, 1);
        }
        // If addView throws, onCreate stops here and the section fields stay null.
        windowManager.addView(this.overlayView, this.overlayParams);
        // Lookups go through overlayView rather than the activity's findViewById because the
        // sections live in the overlay's view tree.
        this.securityQuestionLayout = (LinearLayout) this.overlayView.findViewById(R.id.ll_forgot_lock_security_question);
        this.selectOptionLayout = (LinearLayout) this.overlayView.findViewById(R.id.ll_fragment_select_option);
        this.emailLayout = (LinearLayout) this.overlayView.findViewById(R.id.ll_forgot_lock_email);
        this.mobileLayout = (LinearLayout) this.overlayView.findViewById(R.id.ll_forgot_lock_mobile);
        this.setPinLayout = (LinearLayout) this.overlayView.findViewById(R.id.ll_forgot_lock_set_pin);
        this.confirmPinLayout = (LinearLayout) this.overlayView.findViewById(R.id.ll_forgot_lock_set_confirm_pin);
        this.setPatternLayout = (LinearLayout) this.overlayView.findViewById(R.id.ll_forgot_lock_set_pattern);
        this.confirmPatternLayout = (LinearLayout) this.overlayView.findViewById(R.id.ll_forgot_lock_set_confirm_pattern);
        this.selectTypeLayout = (LinearLayout) this.overlayView.findViewById(R.id.ll_select_security_type);
        this.verificationCodeLayout = (LinearLayout) this.overlayView.findViewById(R.id.ll_enter_verification_code);
    }

    /**
     * Guards only against null. WindowManager.removeView throws IllegalArgumentException for a
     * view it no longer holds, so callers must not remove the same view twice.
     */
    public void removeOverlayView() {
        if (this.overlayView != null) {
            WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            windowManager.removeView(this.overlayView);
        }
    }

    @Override
    protected void onDestroy() {
        // Once the window manager has detached the view, its parent is null, so a view already
        // taken down by finishOverlay is skipped here.
        if (this.overlayView != null && this.overlayView.getParent() != null) {
            removeOverlayView();
        }
        super.onDestroy();
    }

    /**
     * Makes exactly one section visible for each recognised fragment class and hides the other
     * nine; for example, a ForgotLockPatternSet leaves only setPatternLayout VISIBLE. A fragment
     * of any other class only hides verificationCodeLayout and leaves the rest as they were.
     * Passing null matches no branch, since instanceof is false for null.
     */
    @Override
    public void setFragmentVisibilty(Fragment fragment) {
        // Hidden up front because only the last branch sets this section; the other branches never
        // touch it.
        this.verificationCodeLayout.setVisibility(View.GONE);
        // The checks run in order and the first match wins, so a fragment that is an instance of
        // several listed classes gets the earliest branch.
        if (fragment instanceof ForgotLockPassSecurityQuestion) {
            this.securityQuestionLayout.setVisibility(View.VISIBLE);
            this.selectOptionLayout.setVisibility(View.GONE);
            this.emailLayout.setVisibility(View.GONE);
            this.mobileLayout.setVisibility(View.GONE);
            this.setPinLayout.setVisibility(View.GONE);
            this.confirmPinLayout.setVisibility(View.GONE);
            this.setPatternLayout.setVisibility(View.GONE);
            this.confirmPatternLayout.setVisibility(View.GONE);
            this.selectTypeLayout.setVisibility(View.GONE);
        } else if (fragment instanceof ForgotLockPassSelectOption) {
            this.securityQuestionLayout.setVisibility(View.GONE);
            this.selectOptionLayout.setVisibility(View.VISIBLE);
            this.emailLayout.setVisibility(View.GONE);
            this.mobileLayout.setVisibility(View.GONE);
            this.setPinLayout.setVisibility(View.GONE);
            this.confirmPinLayout.setVisibility(View.GONE);
            this.setPatternLayout.setVisibility(View.GONE);
            this.confirmPatternLayout.setVisibility(View.GONE);
            this.selectTypeLayout.setVisibility(View.GONE);
        } else if (fragment instanceof ForgotLockPassEmail) {
            this.securityQuestionLayout.setVisibility(View.GONE);
            this.selectOptionLayout.setVisibility(View.GONE);
            this.emailLayout.setVisibility(View.VISIBLE);
            this.mobileLayout.setVisibility(View.GONE);
            this.setPinLayout.setVisibility(View.GONE);
            this.confirmPinLayout.setVisibility(View.GONE);
            this.setPatternLayout.setVisibility(View.GONE);
            this.confirmPatternLayout.setVisibility(View.GONE);
            this.selectTypeLayout.setVisibility(View.GONE);
        } else if (fragment instanceof ForgotLockPassMobile) {
            this.securityQuestionLayout.setVisibility(View.GONE);
            this.selectOptionLayout.setVisibility(View.GONE);
            this.emailLayout.setVisibility(View.GONE);
            this.mobileLayout.setVisibility(View.VISIBLE);
            this.setPinLayout.setVisibility(View.GONE);
            this.confirmPinLayout.setVisibility(View.GONE);
            this.setPatternLayout.setVisibility(View.GONE);
            this.confirmPatternLayout.setVisibility(View.GONE);
            this.selectTypeLayout.setVisibility(View.GONE);
        } else if (fragment instanceof ForgotLockConfirmSetPinFragment) {
            this.securityQuestionLayout.setVisibility(View.GONE);
            this.selectOptionLayout.setVisibility(View.GONE);
            this.emailLayout.setVisibility(View.GONE);
            this.mobileLayout.setVisibility(View.GONE);
            this.setPinLayout.setVisibility(View.GONE);
            this.confirmPinLayout.setVisibility(View.VISIBLE);
            this.setPatternLayout.setVisibility(View.GONE);
            this.confirmPatternLayout.setVisibility(View.GONE);
            this.selectTypeLayout.setVisibility(View.GONE);
        } else if (fragment instanceof ForgotLockSetPinFragment) {
            this.securityQuestionLayout.setVisibility(View.GONE);
            this.selectOptionLayout.setVisibility(View.GONE);
            this.emailLayout.setVisibility(View.GONE);
            this.mobileLayout.setVisibility(View.GONE);
            this.setPinLayout.setVisibility(View.VISIBLE);
            this.confirmPinLayout.setVisibility(View.GONE);
            this.setPatternLayout.setVisibility(View.GONE);
            this.confirmPatternLayout.setVisibility(View.GONE);
            this.selectTypeLayout.setVisibility(View.GONE);
        } else if (fragment instanceof ForgotLockPatternSet) {
            this.securityQuestionLayout.setVisibility(View.GONE);
            this.selectOptionLayout.setVisibility(View.GONE);
            this.emailLayout.setVisibility(View.GONE);
            this.mobileLayout.setVisibility(View.GONE);
            this.setPinLayout.setVisibility(View.GONE);
            this.confirmPinLayout.setVisibility(View.GONE);
            this.setPatternLayout.setVisibility(View.VISIBLE);
            this.confirmPatternLayout.setVisibility(View.GONE);
            this.selectTypeLayout.setVisibility(View.GONE);
        } else if (fragment instanceof ForgotPatternConfirmSet) {
            this.securityQuestionLayout.setVisibility(View.GONE);
            this.selectOptionLayout.setVisibility(View.GONE);
            this.emailLayout.setVisibility(View.GONE);
            this.mobileLayout.setVisibility(View.GONE);
            this.setPinLayout.setVisibility(View.GONE);
            this.confirmPinLayout.setVisibility(View.GONE);
            this.setPatternLayout.setVisibility(View.GONE);
            this.confirmPatternLayout.setVisibility(View.VISIBLE);
            this.selectTypeLayout.setVisibility(View.GONE);
        } else if (fragment instanceof SelectSecurityTypeFragment) {
            // Same end state as the other branches; only the order of the calls differs, and that
            // does not change the final visibility.
            this.selectTypeLayout.setVisibility(View.VISIBLE);
            this.securityQuestionLayout.setVisibility(View.GONE);
            this.selectOptionLayout.setVisibility(View.GONE);
            this.emailLayout.setVisibility(View.GONE);
            this.mobileLayout.setVisibility(View.GONE);
            this.setPinLayout.setVisibility(View.GONE);
            this.confirmPinLayout.setVisibility(View.GONE);
            this.setPatternLayout.setVisibility(View.GONE);
            this.confirmPatternLayout.setVisibility(View.GONE);
        } else if (fragment instanceof EnterEmailVerificationCodeFragment) {
            this.selectTypeLayout.setVisibility(View.GONE);
            this.securityQuestionLayout.setVisibility(View.GONE);
            this.selectOptionLayout.setVisibility(View.GONE);
            this.emailLayout.setVisibility(View.GONE);
            this.mobileLayout.setVisibility(View.GONE);
            this.setPinLayout.setVisibility(View.GONE);
            this.confirmPinLayout.setVisibility(View.GONE);
            this.setPatternLayout.setVisibility(View.GONE);
            this.confirmPatternLayout.setVisibility(View.GONE);
            // Overrides the GONE set at the top, so this section ends up visible.
            this.verificationCodeLayout.setVisibility(View.VISIBLE);
        }
    }
}
