/*
 * Builds the side-drawer contents: a profile header with the stored user's name, picture and
 * account status, and a menu list. Which menu entries appear depends on stored preferences,
 * server-provided drawer JSON and the app config. onCreateView binds the views, builds the list
 * through getData and hands it to a DrawerAdapter. The adapter reports lock-screen switch changes
 * back through onSwitchToggled. Turning the switch on needs READ_PHONE_STATE; when that permission
 * is missing, request 222 is made, and onRequestPermissionsResult writes the same lock-screen
 * preference once it is granted.
 */
package mainActivity.drawer2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import applicationclass.OneAdApp;

import com.application.onead.R;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Objects;

import mainActivity.drawer.DrawerAdapter;
import mainActivity.drawerItem.DrawerItem;
import mainActivity.referral.ReferralResponse;

import utils.AppUtils;
import utils.CircleTransform;
import utils.IntentKeys;
import utils.Prefs;

/**
 * Serves as the adapter's DrawerActionListener, so switch toggles inside list rows come back to
 * this fragment.
 */
public class DrawerFragment extends Fragment implements DrawerAdapter.DrawerActionListener {


    private DrawerAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView profileImage;
    private TextView userNameText;
    /**
     * The list last built by getData. refreshDrawer removes from it directly on one branch, which
     * only shows in the drawer while this is the instance the current adapter holds.
     */
    private ArrayList<DrawerItem> drawerItems;
    private TextView statusText;
    /**
     * Kept between getData calls: when the stored drawer JSON is empty or has no response object,
     * the previous value is reused rather than reset to false.
     */
    private boolean myTaskEnabled;
    private boolean spinEnabled;

    /**
     * Builds a fresh list in a fixed order, each entry a title plus a numeric action code, with
     * optional entries added only when their flag is set. For example, with my-task on and spin,
     * lock-screen config and local ads all off, the rows are my task, refer, the untitled 16
     * entry, games, support, FAQ, my account and version: eight in total.
     */
    private ArrayList<DrawerItem> getData() {

        String drawerJSONData = Prefs.getString(getActivity(), Prefs.DRAWER_DATA);
        // TextUtils.isEmpty already covers both null and the empty string, so parsing runs only
        // for a non-empty stored value.
        if (!(TextUtils.isEmpty(drawerJSONData) || drawerJSONData.equals(""))) {

            ReferralResponse ReferralResponse = new Gson().fromJson(drawerJSONData, ReferralResponse.class);
            if (ReferralResponse != null && ReferralResponse.getResponse() != null) {
                myTaskEnabled = ReferralResponse.getResponse().isMyTaskEnabled();
            }
        }

        drawerItems = new ArrayList<>();

        if (myTaskEnabled) {
            drawerItems.add(new DrawerItem(getString(R.string.my_task), 29));
        }


        drawerItems.add(new DrawerItem(getString(R.string.refer), 17));

        // Carries no title, only action code 16.
        drawerItems.add(new DrawerItem("", 16));

        drawerItems.add(new DrawerItem(getString(R.string.games_for_fun), 15));

        if (getActivity() != null) {
            spinEnabled = Prefs.getBoolean(getActivity(), Prefs.SPIN_ENABLED);
            if (spinEnabled) {
                DrawerItem drawerItem = new DrawerItem(getString(R.string.spin_amp_earn), 25);
                drawerItems.add(drawerItem);
            }
        }

        // This entry depends on the application's config object rather than on Prefs, and the cast
        // expects the host's Application to be a OneAdApp.
        if (((OneAdApp) getActivity().getApplication()).getConfig().getBoolean("fixNotificationEnable")) {
            drawerItems.add(new DrawerItem(getString(R.string.enable_lock_screen), 30));
        }

        drawerItems.add(new DrawerItem(getString(R.string.support), 21));


        if (getActivity() != null) {
            if (Prefs.getBoolean(getActivity(), "isLocalAdEnable")) {
                drawerItems.add(new DrawerItem(getString(R.string.zaltanor), 24));
            }
        }
        drawerItems.add(new DrawerItem(getString(R.string.faq), 32));
        drawerItems.add(new DrawerItem(getString(R.string.my_account), 18));

        // Stays empty if the package lookup fails or the fragment is detached, leaving a version
        // row of just the label and a space.
        String versionName = "";
        PackageInfo pInfo = null;
        try {
            if (getActivity() != null) {
                pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                if (pInfo != null) {
                    versionName = pInfo.versionName;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        drawerItems.add(new DrawerItem(getString(R.string.version) + " " + versionName, 23));

        return drawerItems;
    }

    /**
     * The PARTIAL_ACTIVE flag is checked first and wins. Otherwise an empty ACCOUNT_STATUS counts
     * as active, and a non-empty one is parsed: 1 or more shows the active text, lower shows the
     * partial text. For example, "0" gives partial and "2" gives active.
     */
    private void updateActiveStatus() {
        if (Prefs.getBoolean(getActivity(), Prefs.PARTIAL_ACTIVE)) {
            statusText.setTextColor(Color.parseColor("#fdaf62"));
            statusText.setText(getResources().getString(R.string.partical_active));
            AppUtils.logDebug("*****stst", "inside true block" + getResources().getString(R.string.partical_active));
        } else {
            AppUtils.logDebug("*****stst", "inside false block" + getResources().getString(R.string.partical_active));
            if (!Prefs.getString(getActivity(), Prefs.ACCOUNT_STATUS).equals("")) {
                if (IntentKeys.parseNumber(Prefs.getString(getActivity(), Prefs.ACCOUNT_STATUS)) >= 1) {
                    statusText.setTextColor(Color.parseColor("#2a8b42"));
                    statusText.setText(getResources().getString(R.string.active));
                } else {
                    statusText.setTextColor(Color.parseColor("#fdaf62"));
                    statusText.setText(getResources().getString(R.string.partical_active));
                }
            } else {
                statusText.setTextColor(Color.parseColor("#2a8b42"));
                statusText.setText(getResources().getString(R.string.active));
            }
        }

    }

    /**
     * Opens the system details page for this app, where the permission can be granted by hand;
     * requireNonNull throws if the fragment is detached.
     */
    private void openAppSettings() {
        Intent myAppSettings = new Intent();
        myAppSettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        myAppSettings.setData(Uri.fromParts("package", Objects.requireNonNull(getActivity()).getPackageName(), null));
        startActivity(myAppSettings);
    }

    /**
     * Turning the switch on stores true only when the permission is already held. Otherwise the
     * stored value stays as it was until onRequestPermissionsResult answers the 222 request.
     */
    @Override
    public void onSwitchToggled(boolean checked) {
        if (getActivity() != null) {
            if (checked) {
                if (hasPhoneStatePermission()) {
                    AppUtils.logDebug("switch", "checked s");
                    /*Set Prefs to true*/
                    Prefs.putBoolean(getActivity(), Prefs.KEY_LOCK_SCREEN, true);
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 222);
                }

            } else {
                //Set Prefs to false
                Prefs.putBoolean(getActivity(), Prefs.KEY_LOCK_SCREEN, false);
                AppUtils.logDebug("switch", "not checked s");
            }
        }
    }

    /**
     * Runtime permissions start at API 23, so on older devices the check short-circuits to true.
     */
    public boolean hasPhoneStatePermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                Objects.requireNonNull(getActivity()).checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Reads the stored user twice, once for the name and once for the image. Any exception along
     * that chain is swallowed, and the header keeps what it showed before.
     */
    public void loadUserProfile() {
        try {
            userNameText.setText(Prefs.getUser(getActivity()).getResponse().getFirstName());
            //set logged in user profile pic
            Picasso.with(getActivity()).load(Prefs.getUser(getActivity()).getResponse().getUserImage())
                    .fit().transform(new CircleTransform())
                    .centerInside().placeholder(R.drawable.profile_user)
                    .into(profileImage);
        } catch (Exception ex) {
        }
    }

    /**
     * When spin is now off and the list has more than six rows, only a removal is attempted on the
     * current list. In every other case, including spin turned on, the list is rebuilt from
     * preferences and a new adapter is set.
     */
    public void refreshDrawer() {

        if (getActivity() != null) {
            spinEnabled = Prefs.getBoolean(getActivity(), Prefs.SPIN_ENABLED);
            if (!spinEnabled && drawerItems.size() > 6) {
                DrawerItem drawerItem = new DrawerItem(getString(R.string.spin_amp_earn), 6);
                drawerItems.remove(drawerItem);
            } else {
                // getData() builds a new list, so the adapter is made again on it.
                adapter = new DrawerAdapter(getActivity(), getData(), this);
                recyclerView.setAdapter(adapter);
            }

            // Needed on the removal branch, where the list changed under the existing adapter.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.drawer_layout, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.drawer_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DrawerAdapter(getActivity(), getData(), this);
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.profileLayout).setOnClickListener(new ProfileClickListener(this));
        // These header fields must be bound before loadUserProfile and updateActiveStatus run,
        // since both write into them.
        profileImage = (ImageView) view.findViewById(R.id.img_user_profile_nav);
        userNameText = (TextView) view.findViewById(R.id.txt_user_name_nav);
        statusText = (TextView) view.findViewById(R.id.active_inactive_tv);

        loadUserProfile();
        updateActiveStatus();

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 222) {
            if (getActivity() != null && grantResults.length > 0) {
                // An interrupted request can deliver an empty grantResults array; that case is
                // skipped above.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Prefs.putBoolean(getActivity(), Prefs.KEY_LOCK_SCREEN, true);
                } else {
                    // Denied with "don't ask again": only the app settings screen can grant it now
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_PHONE_STATE)) {
                        openAppSettings();
                    }
                }
            }

        }
    }


}
