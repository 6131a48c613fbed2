/*
 * Shows the second pattern drawing of setup, where the user redraws the new pattern to confirm it.
 * initViews sets up the grid with the same dot count, sizes, colours and timings as
 * CreatePatternFragment, and replaces the heading with the re-draw text. It registers a
 * ConfirmPatternListener, which reads and writes this fragment's package-private views and
 * passcode field. On a first-time match that listener calls openSecurityChoice, which swaps
 * SecurityQuestionSetUpFragment into the shared container. The later button returns to the
 * security back-stack entry through ConfirmLaterClickListener.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseFragment;

import com.application.onead.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import lockScreen.threeDLock.patternlock.PatternListener;
import lockScreen.threeDLock.patternlock.PatternLockView;
import lockScreen.threeDLock.patternlock.PatternResources;

public class ConfirmPatternFragment
        extends BaseFragment {
    /**
     * Package-private so ConfirmPatternListener and PatternRetryRunnable can change its mode and
     * clear it.
     */
    PatternLockView patternLockView;
    /**
     * Encoded form of the last completed drawing, set by ConfirmPatternListener and then compared
     * with the saved temporary pattern.
     */
    String passcode;
    /**
     * Scrolling is switched off here while a drawing is in progress.
     */
    LockableScrollView scrollView;
    private LinearLayout bannerLayout;
    /**
     * Built at field initialisation, before onCreateView runs, so it exists when initViews
     * registers it.
     */
    private PatternListener patternListener = new ConfirmPatternListener(this);
    private ShimmerFrameLayout shimmerContainer;
    private LinearLayout admobLayout;

    private void initViews(View view) {
        this.scrollView = (LockableScrollView) view.findViewById(R.id.scrollViewPattern);
        this.patternLockView = (PatternLockView) view.findViewById(R.id.patter_lock_set_pattern_first_time);
        ((TextView) view.findViewById(R.id.tv_draw_pattern_)).setText(getResources().getString(R.string.re_draw_pattern));
        // These settings repeat those in CreatePatternFragment, so both drawings are encoded from
        // grids set up the same way before they are compared.
        this.patternLockView.setDotCount(3);
        this.patternLockView.setDotNormalSize((int) PatternResources.getDimension(getActivity(), R.dimen.pattern_lock_dot_size));
        this.patternLockView.setDotSelectedSize((int) PatternResources.getDimension(getActivity(), R.dimen.pattern_lock_dot_selected_size));
        this.patternLockView.setPathWidth((int) PatternResources.getDimension(getActivity(), R.dimen.pattern_lock_path_width));
        this.patternLockView.setAspectRatioEnabled(true);
        this.patternLockView.setAspectRatio(2);
        this.patternLockView.setViewMode(0);
        this.patternLockView.setDotAnimationDuration(150);
        this.patternLockView.setPathEndAnimationDuration(100);
        this.patternLockView.setNormalStateColor(PatternResources.getColor(getActivity(), R.color.pattern_point_color));
        this.patternLockView.setCorrectStateColor(PatternResources.getColor(getActivity(), R.color.white));
        this.patternLockView.setWrongStateColor(PatternResources.getColor(getActivity(), R.color.tab_selected_color));
        this.patternLockView.setInStealthMode(false);
        this.patternLockView.setTactileFeedbackEnabled(true);
        this.patternLockView.setInputEnabled(true);
        this.patternLockView.addPatternLockListener(this.patternListener);
        ((TextView) view.findViewById(R.id.btn_later_first_set_pattern)).setOnClickListener(new ConfirmLaterClickListener(this));
        bannerLayout = view.findViewById(R.id.banner_layout);
        shimmerContainer = view.findViewById(R.id.shimmer_view_container);
        admobLayout = view.findViewById(R.id.ll_main_admob);
        showBanner(31);
    }

    /**
     * Replaces the content of fragment_security_screen_container with a new
     * SecurityQuestionSetUpFragment. No back-stack entry is added, so popping cannot bring this
     * screen back.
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
        // Shares the fragment_pattern layout with the creation screen; initViews swaps in the
        // re-draw heading.
        View inflate = layoutInflater.inflate(R.layout.fragment_pattern, null);
        initViews(inflate);
        return inflate;
    }
}
