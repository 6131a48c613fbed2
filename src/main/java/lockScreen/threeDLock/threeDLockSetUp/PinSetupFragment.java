/*
 * First step of PIN creation: a four-digit PinLockView with indicator dots. Its entry events go to
 * CreatePinListener and the later button goes to CreatePinBackClickListener. Each listener
 * receives this fragment, which exposes its views, vibrator, shake animation and pinText at
 * package level. openSecurityQuestions swaps this screen for ConfirmPinFragment in the security
 * container. initViews runs from onCreateView, so the views exist before the listener is attached.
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
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseFragment;
import lockScreen.threeDLock.pinlock.IndicatorDots;
import lockScreen.threeDLock.pinlock.PinLockListener;
import lockScreen.threeDLock.pinlock.PinLockView;

public class PinSetupFragment extends BaseFragment {

    PinLockView pinLockView;
    IndicatorDots indicatorDots;
    Vibrator vibrator;
    String pinText;
    Animation shakeAnimation;

    /**
     * The listener is created with this fragment when the fragment is constructed, before any view
     * exists. It is attached to the PIN view in initViews.
     */
    private PinLockListener pinListener = new CreatePinListener(this);

    private void initViews(View rootView) {
        pinLockView = (PinLockView) rootView.findViewById(R.id.pin_lock_view_first_set_pin);
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shakeanimation);
        indicatorDots = (IndicatorDots) rootView.findViewById(R.id.indicator_dots_first_set_pin);

        pinLockView.attachIndicatorDots(indicatorDots);
        // Limits entry to four digits.
        pinLockView.setPinLength(4);
        pinLockView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        pinLockView.setBackButtonBackgroundDrawable(getResources().getDrawable(R.drawable.back_button_pin_white));
        pinLockView.setPinLockListener(pinListener);

        TextView backButton = (TextView) rootView.findViewById(R.id.btn_later_first_set_pin);
        backButton.setOnClickListener(new CreatePinBackClickListener(this));

        // Screen id 24 picks the banner shown on this screen.
        showBanner(24);
    }

    /**
     * Replaces this screen with ConfirmPinFragment. The transaction is not added to the back
     * stack, so the back key does not return here.
     */
    public void openSecurityQuestions() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        ConfirmPinFragment confirmPinFragment = new ConfirmPinFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_security_screen_container, confirmPinFragment);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, inflate returns the layout unattached, and the root's XML layout
        // parameters are not resolved against the container.
        container = null;
        View rootView = inflater.inflate(R.layout.activity_first_time_pin_creation, container);

        initViews(rootView);

        return rootView;
    }

}
