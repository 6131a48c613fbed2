/*
 * Lets the user choose between no lock, a pattern and a PIN. onCreateView marks the stored lock
 * with a tick and gives each option a click listener. Each listener sets selectedSecurityType and
 * calls applySecurityType. Pattern and PIN open their set-up screens in the shared container on
 * the back stack, while none empties both stored secrets, closes the activity and starts the
 * overlay service. The back arrow and Back key finish the activity.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;

import service.OverlayService;

import utils.AnalyticsHelper;

/**
 * Fragment for choosing the security type of the lock
 */
public class SecurityTypeFragment extends Fragment {

    /**
     * Read and cleared only by the none listener when nothing is stored. Starting at true makes
     * that listener's first tap hide all ticks.
     */
    boolean noneSelected = true;
    /**
     * Holds "pattern", "pin" or "none" once an option is tapped, and null before that.
     */
    String selectedSecurityType;


    // apply the selected security type
    public void applySecurityType() {
        // A null or empty choice only shows a toast asking the user to pick a type.
        if (selectedSecurityType != null && !selectedSecurityType.isEmpty()) {
            if (selectedSecurityType.equalsIgnoreCase("pattern")) {

                openPatternSetup();
            } else if (selectedSecurityType.equalsIgnoreCase("pin")) {

                openPinSetup();
            } else {
                //reset pin
                AnalyticsHelper.putString(getActivity(), AnalyticsHelper.KEY_PIN,"");
                //reset pattern
                AnalyticsHelper.putString(getActivity(), AnalyticsHelper.KEY_PATTERN,"");
                // Every value other than pattern or pin reaches this branch. finish() only
                // schedules closing, so the activity can still start the service on the next
                // lines.
                getActivity().finish();
                Intent intent = new Intent(getActivity(), OverlayService.class);
                // From API 26 the service is started with startForegroundService and must then
                // move itself to the foreground. Older versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getActivity().startForegroundService(intent);
                } else {
                    getActivity().startService(intent);
                }
            }
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_select_security_type), Toast.LENGTH_SHORT).show();
        }
    }

    // function to open the pattern set up fragment
    public void openPatternSetup() {

        // The screen is tagged and added to the back stack as FirstTimeSetPatternFragment, so
        // popping the stack returns to this chooser.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        CreatePatternFragment patternFragment = new CreatePatternFragment();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragment_security_screen_container, patternFragment, "FirstTimeSetPatternFragment");
        ft.addToBackStack("FirstTimeSetPatternFragment");
        ft.commit();
    }

    // function to open the pin set up fragment
    public void openPinSetup() {

        // Works like openPatternSetup, but the screen is tagged FirstTimeSetPinFragment.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        PinSetupFragment pinFragment = new PinSetupFragment();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragment_security_screen_container, pinFragment, "FirstTimeSetPinFragment");
        ft.addToBackStack("FirstTimeSetPinFragment");
        ft.commit();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // create a view form the fragment's xml
        View view = inflater.inflate(R.layout.fragment_security_type, null);

        ImageView noneOption = (ImageView) view.findViewById(R.id.security_type_none_intro);
        ImageView patternOption = (ImageView) view.findViewById(R.id.scurity_type_pattern_intro);
        ImageView pinOption = (ImageView) view.findViewById(R.id.scurity_type_password_intro);

        //set text
        TextView headerName = (TextView) view.findViewById(R.id.header_tv);
        headerName.setText(getActivity().getResources().getString(R.string.select_lock_type));
        //back icon visibility
        view.findViewById(R.id.back_arrow_img).setVisibility(View.VISIBLE);
        // The back arrow finishes the activity instead of popping a fragment.
        view.findViewById(R.id.back_arrow_img).setOnClickListener(new SecurityTypeBackClickListener(this));

        // show the selection icon of the saved security type

        ImageView selectionIconNone = (ImageView) view.findViewById(R.id.set_default_none);
        ImageView selectionIconPassword = (ImageView) view.findViewById(R.id.set_default_password);
        ImageView selectionIconPattern = (ImageView) view.findViewById(R.id.set_default_pattern);


        // Stored values are read once per view creation and passed to the none listener, which
        // uses them to decide between toggling and applying.
        String savedPin = AnalyticsHelper.getString(getActivity(), AnalyticsHelper.KEY_PIN);
        // A stored PIN takes precedence: if both are set only the PIN tick shows, and with neither
        // the none tick shows.
        String savedPattern = AnalyticsHelper.getString(getActivity(), AnalyticsHelper.KEY_PATTERN);
        //if pin is set
        if (!TextUtils.isEmpty(savedPin)) {
            selectionIconNone.setVisibility(View.GONE);
            selectionIconPassword.setVisibility(View.VISIBLE);
            selectionIconPattern.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(savedPattern)) {
            selectionIconNone.setVisibility(View.GONE);
            selectionIconPassword.setVisibility(View.GONE);
            selectionIconPattern.setVisibility(View.VISIBLE);
        } else {
            selectionIconNone.setVisibility(View.VISIBLE);
            selectionIconPassword.setVisibility(View.GONE);
            selectionIconPattern.setVisibility(View.GONE);
        }

        // when user clicks on the none option
        noneOption.setOnClickListener(new NoneSecurityTypeClickListener(this, savedPin, savedPattern, selectionIconNone, selectionIconPassword, selectionIconPattern));

        // when user clicks on the pattern option
        patternOption.setOnClickListener(new PatternSecurityTypeClickListener(this, selectionIconNone, selectionIconPassword, selectionIconPattern));

        // when user clicks on the pin option
        pinOption.setOnClickListener(new PinSecurityTypeClickListener(this, selectionIconNone, selectionIconPassword, selectionIconPattern));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is taken again on each resume, for example after returning from a set-up screen,
        // so the key listener receives Back.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new SecurityTypeBackKeyListener(this));
    }
}
