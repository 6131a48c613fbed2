/*
 * Fragment for choosing a new PIN of length 4 during lock recovery. setUpPinLock binds a
 * PinLockView to its indicator dots and styles it. Keypad events go to a
 * ForgotLockSetPinKeypadListener built around this fragment, and the back label goes to
 * ForgotLockSetPinBackListener. The vibrator, shake animation and pin fields are package-visible
 * and are not read anywhere in this class.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.application.onead.R;

import lockScreen.threeDLock.pinlock.IndicatorDots;
import lockScreen.threeDLock.pinlock.PinLockListener;
import lockScreen.threeDLock.pinlock.PinLockView;

public class ForgotLockSetPinFragment extends Fragment {

    PinLockView pinLockView;
    IndicatorDots indicatorDots;
    LockFlowHost host;
    /**
     * Never assigned in this class; it stays null unless it is set from outside.
     */
    String pin;
    Vibrator vibrator;
    Animation shakeAnimation;
    private PinLockListener pinListener = new ForgotLockSetPinKeypadListener(this);

    private void setUpPinLock(View view) {
        pinLockView = (PinLockView) view.findViewById(R.id.pin_lock_view_set_new_pin);
        TextView back = (TextView) view.findViewById(R.id.tv_back_pin);
        back.setOnClickListener(new ForgotLockSetPinBackListener(this));
        // Fetched through getActivity(), so setup must run after the fragment is attached, as
        // calling it from onCreateView ensures.
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shakeanimation);
        indicatorDots = (IndicatorDots) view.findViewById(R.id.indicator_dots_set_new_pin);
        pinLockView.attachIndicatorDots(indicatorDots);
        pinLockView.setPinLength(4);
        pinLockView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        pinLockView.setBackButtonBackgroundDrawable(getResources().getDrawable(R.drawable.back_button_pin_white));
        pinLockView.setPinLockListener(pinListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the activity does not implement LockFlowHost.
        host = (LockFlowHost) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_lock_set_pin, null);
        setUpPinLock(view);
        return view;
    }

}
