/*
 * Shows a spin outcome as a fixed-width dialog, picking the winner or loser layout from the
 * "winner" argument. The winner layout gets a damped bounce, the won amount from "text", and a
 * glow run one second later by WinnerGlowRunnable; both layouts host a BannerAdFragment and close
 * via DismissClickListener or DismissOnBackListener. newInstance stores the callback and
 * GamePowerSpin in static fields shared by every instance.
 */
package utils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import luckyDraw.activity.GamePowerSpin;

// Dialog showing the winner or loser popup for a spin result
public class SpinResultDialog extends DialogFragment {

    private ImageView closeImage;
    private View rootView;
    /**
     * Static: set by each newInstance call and read by this class and DismissOnBackListener, so
     * the last caller's callback receives every result.
     */
    static InfoPopupDialog.InfoPopupCallback callback;
    /**
     * Captured from getActivity() in onCreateView; WinnerGlowRunnable reads it to load its
     * animation and skips the glow while it is null.
     */
    Context activity;

    /**
     * Static and public; passed to each banner fragment this dialog creates.
     */
    public static GamePowerSpin gamePowerSpin;

    public SpinResultDialog() {

    }

    public static SpinResultDialog newInstance(String text, int type, boolean winner, InfoPopupDialog.InfoPopupCallback clickMethod, int key, GamePowerSpin powerSpinActivity) {
        SpinResultDialog spinResultDialog = new SpinResultDialog();
        Bundle args = new Bundle();
        args.putString("text", text);
        args.putInt("type", type);
        args.putBoolean("winner", winner);
        args.putInt("key", key);
        callback = clickMethod;
        gamePowerSpin = powerSpinActivity;
        spinResultDialog.setArguments(args);
        return spinResultDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = this.getActivity();

        ImageView yellowImage;
        ImageView greenImage;
        RelativeLayout mainWinnerLayout;
        TextView winningAmountTextView;

        // Missing arguments or a missing flag choose the loser layout, but type and key are still
        // read from getArguments() below, so the dialog must be built through newInstance.
        if (this.getArguments() != null && this.getArguments().getBoolean("winner", false)) {

            rootView = inflater.inflate(R.layout.true_winnner_popup, container, false);
            // The width is 300 density-independent units, scaled to the screen density.
            getDialog().getWindow().setLayout((int) (300 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            closeImage = (ImageView) rootView.findViewById(R.id.image_close);
            yellowImage = (ImageView) rootView.findViewById(R.id.image_yellow_fulchadi);
            greenImage = (ImageView) rootView.findViewById(R.id.image_green_fulchadi);
            mainWinnerLayout = (RelativeLayout) rootView.findViewById(R.id.main_winner_layout);
            winningAmountTextView = (TextView) rootView.findViewById(R.id.tv_wining_amount);
            // Neither touching outside nor Back cancels the dialog, so closing is left to the
            // close image and the key listener.
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            if (activity != null) {
                Animation slideUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.bounce);
                // These two values go to DampedOscillationInterpolator, which replaces any
                // interpolator the loaded bounce animation declared.
                double amplitude = 0.2;
                double frequency = 8;
                slideUpAnimation.setInterpolator(new DampedOscillationInterpolator(amplitude, frequency));
                mainWinnerLayout.startAnimation(slideUpAnimation);
            }

            winningAmountTextView.setText(this.getArguments().getString("text", ""));
            // Posts the glow task to run 1000 ms later on this thread's looper.
            Handler handler = new Handler();
            handler.postDelayed(new WinnerGlowRunnable(this, yellowImage, greenImage), 1000);
        } else {
            rootView = inflater.inflate(R.layout.true_looser_popup, container, false);
            // Same 300 dp width as the winner layout; the int cast truncates, so density 2.625
            // gives 787 px, not 787.5.
            getDialog().getWindow().setLayout((int) (300 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            closeImage = (ImageView) rootView.findViewById(R.id.image_close);
        }
        // Runs for both layouts; for the loser layout it is the only title-removal request.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        BannerAdFragment fragment = new BannerAdFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", this.getArguments().getInt("type"));
        bundle.putInt("key", this.getArguments().getInt("key"));
        bundle.putBoolean("appnext",true);
        fragment.setGamePowerSpin(gamePowerSpin);
        fragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.frame_layout_banner_loader, fragment).addToBackStack(null).commit();
        closeImage.setOnClickListener(new DismissClickListener(this));
        getDialog().setOnKeyListener(new DismissOnBackListener(this));
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires for every dismissal, via close image, Back key or code, so the callback cannot
        // tell which path closed it.
        if (callback != null) {
            callback.onPositive();
        }
    }
}
