/*
 * Shows the first pattern drawing of setup, where the user draws a new unlock pattern. initViews
 * configures the grid's dot count, sizes, colours, animation timings and feedback, and registers a
 * PatternSetupListener. That listener reads this fragment's package-private view, scroll view and
 * pattern fields. When a drawing is accepted, the listener calls openConfirmPattern, which swaps
 * ConfirmPatternFragment into the shared container. The later text goes through
 * PatternBackClickListener to the activity's back handling.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseFragment;

import com.application.onead.R;

import lockScreen.threeDLock.patternlock.PatternListener;
import lockScreen.threeDLock.patternlock.PatternLockView;
import lockScreen.threeDLock.patternlock.PatternResources;

public class CreatePatternFragment
        extends BaseFragment {
    /**
     * Package-private so PatternSetupListener can encode from it and clear it after a too-short
     * drawing.
     */
    PatternLockView patternView;
    /**
     * Encoded drawing, set by PatternSetupListener before it is saved under Prefs.tempPattern.
     */
    String pattern;
    /**
     * PatternSetupListener locks this while a drawing is in progress.
     */
    LockableScrollView scrollView;
    private PatternListener patternListener = new PatternSetupListener(this);

    /**
     * No back-stack entry is added, so the confirmation screen replaces this one. Leaving it later
     * relies on popping to the security entry.
     */
    public void openConfirmPattern() {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        ConfirmPatternFragment confirmPatternFragment = new ConfirmPatternFragment();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_security_screen_container, confirmPatternFragment);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Shares the fragment_pattern layout with ConfirmPatternFragment, which also changes the
        // heading text.
        View inflate = layoutInflater.inflate(R.layout.fragment_pattern, null);
        initViews(inflate);
        return inflate;
    }

    private void initViews(View view) {
        this.scrollView = (LockableScrollView) view.findViewById(R.id.scrollViewPattern);
        this.patternView = (PatternLockView) view.findViewById(R.id.patter_lock_set_pattern_first_time);
        // ConfirmPatternFragment repeats this configuration, so the confirming drawing is encoded
        // from an identically set-up grid.
        this.patternView.setDotCount(3);
        this.patternView.setDotNormalSize((int) PatternResources.getDimension(getActivity(), R.dimen.pattern_lock_dot_size));
        this.patternView.setDotSelectedSize((int) PatternResources.getDimension(getActivity(), R.dimen.pattern_lock_dot_selected_size));
        this.patternView.setPathWidth((int) PatternResources.getDimension(getActivity(), R.dimen.pattern_lock_path_width));
        this.patternView.setAspectRatioEnabled(true);
        this.patternView.setAspectRatio(2);
        this.patternView.setViewMode(0);
        this.patternView.setDotAnimationDuration(150);
        this.patternView.setPathEndAnimationDuration(100);
        this.patternView.setNormalStateColor(PatternResources.getColor(getActivity(), R.color.pattern_point_color));
        this.patternView.setCorrectStateColor(PatternResources.getColor(getActivity(), R.color.white));
        this.patternView.setWrongStateColor(PatternResources.getColor(getActivity(), R.color.tab_selected_color));
        this.patternView.setInStealthMode(false);
        this.patternView.setTactileFeedbackEnabled(true);
        this.patternView.setInputEnabled(true);
        this.patternView.addPatternLockListener(this.patternListener);
        ((TextView) view.findViewById(R.id.btn_later_first_set_pattern)).setOnClickListener(new PatternBackClickListener(this));
        showBanner(30);
    }
}
