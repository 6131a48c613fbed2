/*
 * Sets up the confirm-PIN screen: a PinLockView with its IndicatorDots, a four-digit length, black
 * key text and a delete key background, with key events sent to ConfirmPinKeypadListener and a
 * back link to ConfirmPinSelectTypeClickListener. The broadcast manager, vibrator and newPin are
 * package-visible fields, and both listeners receive this fragment.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.onead.R;

import lockScreen.threeDLock.pinlock.IndicatorDots;
import lockScreen.threeDLock.pinlock.PinLockView;

/**
 * Second PIN step of the forgot-lock flow: the new PIN is entered again and, when it matches,
 * saved as the lock.
 */
public class ForgotLockConfirmSetPinFragment extends Fragment {

    LockFlowHost host;
    ForgotLockOverlayCallback callback;
    LocalBroadcastManager broadcastManager;
    Vibrator vibrator;
    String newPin;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts use the same activity, which must implement LockFlowHost and
        // ForgotLockOverlayCallback, or attach throws ClassCastException.
        host = (LockFlowHost) getActivity();
        callback = (ForgotLockOverlayCallback) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_lock_confirm_pin, null);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        PinLockView pinLockView = (PinLockView) view.findViewById(R.id.pin_lock_view_confirm_new_pin);
        // Dots are attached before setPinLength so that setPinLength builds four dots and resets
        // them to empty.
        pinLockView.attachIndicatorDots((IndicatorDots) view.findViewById(R.id.indicator_dots_confirm_new_pin));
        pinLockView.setPinLength(4);
        pinLockView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        pinLockView.setBackButtonBackgroundDrawable(getResources().getDrawable(R.drawable.back_button_pin_white));
        pinLockView.setPinLockListener(new ConfirmPinKeypadListener(this));
        view.findViewById(R.id.tv_back_confirm_pin).setOnClickListener(new ConfirmPinSelectTypeClickListener(this));
        return view;
    }
}
