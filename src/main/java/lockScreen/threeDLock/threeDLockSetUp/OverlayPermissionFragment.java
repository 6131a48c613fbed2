/*
 * Shows the overlay permission prompt as a step of the 3D lock set-up. Its continue button is
 * handled by OverlayPermissionClickListener, which either opens the system settings screen or
 * calls openSetUpFragment to move on. The Back key finishes the hosting activity.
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

import com.application.onead.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.base.BaseFragment;

/**
 * Fragment asking the user for the overlay permission of 3D lock
 */

public class OverlayPermissionFragment extends BaseFragment  {

    private ShimmerFrameLayout shimmerContainer;
    private LinearLayout bannerLayout;
    private LinearLayout adLayout;


    // open set up fragment of 3d lock
    public void openSetUpFragment(){

        // The welcome slides replace this fragment in the shared container without a back-stack
        // entry, so popping the back stack afterwards does not bring this prompt back.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        WelcomeSlideFragment securitySlideFragment = new WelcomeSlideFragment();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragment_security_screen_container,securitySlideFragment);
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.welcome_slide_overlay_permission_grant, null);

        TextView txtContinue = (TextView) view.findViewById(R.id.btn_next_permission);
        txtContinue.setOnClickListener(new OverlayPermissionClickListener(this));

        bannerLayout=(LinearLayout)view.findViewById(R.id.banner_layout) ;
        shimmerContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        adLayout = (LinearLayout) view.findViewById(R.id.ll_main_admob);

        // show the banner of this screen
        showBanner(29);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested again on each resume, including after returning from the settings
        // screen, so the Back key listener keeps receiving events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new OverlayBackKeyListener(this));
    }
}
