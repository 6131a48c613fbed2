/*
 * Fragment for the second pattern step of lock recovery, where the pattern is drawn again.
 * setUpPatternConfirm configures its grid exactly as ForgotLockPatternSet does and registers a
 * ForgotPatternConfirmListener built around this fragment; the back label goes to
 * ForgotPatternConfirmSetBackListener. Unlike the set screen, it also keeps a TextView for a
 * wrong-pattern message, a LocalBroadcastManager, and the activity cast to both
 * ForgotLockOverlayCallback and LockFlowHost. All of these fields are package-visible.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import lockScreen.threeDLock.patternlock.PatternListener;
import lockScreen.threeDLock.patternlock.PatternLockView;
import lockScreen.threeDLock.patternlock.PatternResources;

public class ForgotPatternConfirmSet extends Fragment {

    PatternLockView patternLockView;
    /**
     * containerListener and visibilityListener refer to the same activity object, seen through two
     * interfaces.
     */
    ForgotLockOverlayCallback containerListener;
    TextView wrongPatternText;
    LockFlowHost visibilityListener;
    /**
     * Assigned in onCreateView, so it is null until the view has been created.
     */
    LocalBroadcastManager localBroadcastManager;
    private PatternListener confirmPatternListener = new ForgotPatternConfirmListener(this);

    private void setUpPatternConfirm(View view) {
        patternLockView = (PatternLockView) view.findViewById(R.id.patter_lock_confirm_forgot);
        TextView backButton = (TextView) view.findViewById(R.id.tv_back_pattern_confirm);
        backButton.setOnClickListener(new ForgotPatternConfirmSetBackListener(this));
        wrongPatternText = (TextView) view.findViewById(R.id.tv_confirm_wrong_pattern);
        // These grid settings match ForgotLockPatternSet value for value; keep the two in step
        // when changing either.
        patternLockView.setDotCount(3);
        patternLockView.setDotNormalSize((int) PatternResources.getDimension(getActivity(), R.dimen.pattern_lock_dot_size));
        patternLockView.setDotSelectedSize((int) PatternResources.getDimension(getActivity(), R.dimen.pattern_lock_dot_selected_size));
        patternLockView.setPathWidth((int) PatternResources.getDimension(getActivity(), R.dimen.pattern_lock_path_width));
        patternLockView.setAspectRatioEnabled(true);
        patternLockView.setAspectRatio(2);
        patternLockView.setViewMode(0);
        patternLockView.setDotAnimationDuration(150);
        patternLockView.setPathEndAnimationDuration(100);
        patternLockView.setNormalStateColor(PatternResources.getColor(getActivity(), R.color.pattern_point_color));
        patternLockView.setCorrectStateColor(PatternResources.getColor(getActivity(), R.color.white));
        patternLockView.setWrongStateColor(PatternResources.getColor(getActivity(), R.color.tab_selected_color));
        patternLockView.setInStealthMode(false);
        patternLockView.setTactileFeedbackEnabled(true);
        patternLockView.setInputEnabled(true);
        patternLockView.addPatternLockListener(confirmPatternListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the activity implements both interfaces, as
        // ForgotPasswordContainerActivity does.
        containerListener = (ForgotLockOverlayCallback) getActivity();
        visibilityListener = (LockFlowHost) getActivity();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.forgot_pattern_lock_confirm, null);
        // Obtained before setUpPatternConfirm, so it is set before the confirm listener is
        // attached to the grid.
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        setUpPatternConfirm(view);
        return view;
    }
}
