/*
 * Fragment for the pattern-drawing step of lock recovery. onCreateView inflates the layout, and
 * setUpPatternLock configures a PatternLockView with a dot count of 3, sizes and colours from
 * resources, and input enabled. It then registers a ForgotPatternListener built around this
 * fragment, and the back label gets a PatternSetNextClickListener. onAttach stores the activity as
 * a LockFlowHost in the package-visible host field.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import lockScreen.threeDLock.patternlock.PatternListener;
import lockScreen.threeDLock.patternlock.PatternLockView;
import lockScreen.threeDLock.patternlock.PatternResources;

public class ForgotLockPatternSet extends Fragment {

    PatternLockView patternLockView;
    LockFlowHost host;
    /**
     * Created when the fragment is constructed, which is before onAttach sets host and before any
     * view exists.
     */
    private PatternListener patternListener = new ForgotPatternListener(this);

    private void setUpPatternLock(View view) {
        patternLockView = (PatternLockView) view.findViewById(R.id.patter_lock_forgot);
        TextView back = (TextView) view.findViewById(R.id.tv_back_pattern);
        back.setOnClickListener(new PatternSetNextClickListener(this));
        patternLockView.setDotCount(3);
        // The int cast drops any fractional part of the resource dimension.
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
        patternLockView.addPatternLockListener(patternListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity() is already set here; the cast throws ClassCastException if the activity
        // does not implement LockFlowHost.
        host = (LockFlowHost) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root's XML layout params are ignored; the fragment manager adds
        // the returned view to its container.
        View view = inflater.inflate(R.layout.forgot_pattern_lock_set, null);
        setUpPatternLock(view);
        return view;
    }
}
