/*
 * Screen where the user picks a new lock type once recovery has passed, and which then continues
 * to the matching setup step. onAttach takes the activity as LockFlowHost for navigation and as
 * ForgotLockOverlayCallback for closing the overlay. onCreateView inflates the layout, hides the
 * keyboard and connects three option images to their listeners. proceedWithSelectedType reads the
 * package-visible securityType field. "pattern" opens ForgotLockPatternSet and "pin" opens
 * ForgotLockSetPinFragment. Any other non-empty value clears the stored codes and starts
 * OverlayService again.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;

import service.OverlayService;

import utils.AnalyticsHelper;
import utils.Prefs;

public class SelectSecurityTypeFragment extends Fragment{
    /**
     * Set in onAttach and used for every screen switch this fragment makes.
     */
    LockFlowHost callbacks;
    String securityType;
    LocalBroadcastManager localBroadcastManager;
    /**
     * Closes the overlay when no lock is chosen. It is the same activity as callbacks, cast to a
     * different interface.
     */
    ForgotLockOverlayCallback overlayHost;

    boolean autoSelect = true;
    /**
     * The screen starts with only the "none" check mark visible. Each of the three option
     * listeners receives all three check-mark views together with this fragment.
     */
    private void setupSecurityTypeViews(View view) {
        ImageView security_type_none_intro = (ImageView) view.findViewById(R.id.security_type_none_intro);
        ImageView scurity_type_pattern_intro = (ImageView) view.findViewById(R.id.scurity_type_pattern_intro);
        ImageView scurity_type_password_intro = (ImageView) view.findViewById(R.id.scurity_type_password_intro);
        final ImageView security_default_none = (ImageView) view.findViewById(R.id.set_default_none);
        final ImageView security_default_password = (ImageView) view.findViewById(R.id.set_default_password);
        final ImageView security_default_pattern = (ImageView) view.findViewById(R.id.set_default_pattern);
        security_default_none.setVisibility(View.VISIBLE);
        security_default_password.setVisibility(View.GONE);
        security_default_pattern.setVisibility(View.GONE);
        security_type_none_intro.setOnClickListener(new NoneOptionClickListener(this,security_default_none, security_default_password, security_default_pattern));
        scurity_type_pattern_intro.setOnClickListener(new PatternOptionClickListener(this,security_default_none, security_default_password, security_default_pattern));
        scurity_type_password_intro.setOnClickListener(new PinOptionClickListener(this,security_default_none, security_default_password, security_default_pattern));
    }

    public void proceedWithSelectedType(){
        // A null or empty type shows a toast and leaves the user on this screen without
        // navigating.
        if (securityType==null||securityType.isEmpty()){
            Toast.makeText(getActivity(),"Please select security type",Toast.LENGTH_SHORT).show();
        }else {
            // Both comparisons ignore case, so for example "PIN" also opens the PIN setup screen.
            if (securityType.equalsIgnoreCase("pattern")){
                callbacks.setFragmentVisibilty(new ForgotLockPatternSet());
            }else if (securityType.equalsIgnoreCase("pin")){
                callbacks.setFragmentVisibilty(new ForgotLockSetPinFragment());
            }else {
                // No lock chosen: clear the stored codes and restart the overlay service
                AnalyticsHelper.putString(getActivity(), AnalyticsHelper.KEY_PIN, "");
                AnalyticsHelper.putString(getActivity(), AnalyticsHelper.KEY_PATTERN, "");
                Intent intent = new Intent();
                intent.setAction("finish_overlay");
                localBroadcastManager.sendBroadcast(intent);
                overlayHost.finishOverlay();
                Context mAppContext = getActivity().getApplicationContext();
                if(mAppContext!=null){
                    Intent overlayIntent = new Intent(mAppContext, OverlayService.class);
                    // VERSION_CODES.O is API 26. From that level a background start of a service
                    // has to use startForegroundService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mAppContext.startForegroundService(overlayIntent);
                    } else {
                        mAppContext.startService(overlayIntent);
                    }
                }
            }
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A failed cast is caught and ignored. If the first cast throws, the second is never
        // reached, so both fields stay null.
        try {
            callbacks = (LockFlowHost) getActivity();
            overlayHost = (ForgotLockOverlayCallback) getActivity();
        }catch (Exception e){

        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so layout parameters on the XML root are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.fragment_seiect_security_type, null);
        TextView header = (TextView) view.findViewById(R.id.header_tv);
        header.setText(getResources().getString(R.string.select_lock_type));
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes any soft keyboard still open when this screen is built, since the earlier
        // recovery screens use text fields.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        Prefs.getString(getActivity(), Prefs.SECURITY_TYPE);
        view.findViewById(R.id.back_arrow_img).setVisibility(View.VISIBLE);
        // The back arrow is made visible here and handed to FinishOverlayClickListener with this
        // fragment.
        view.findViewById(R.id.back_arrow_img).setOnClickListener(new FinishOverlayClickListener(this));
        setupSecurityTypeViews(view);
        return view;
    }
}
