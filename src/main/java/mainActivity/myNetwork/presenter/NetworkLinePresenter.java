/*
 * Drives the network screen from one referral response JSON string. The constructor parses it for
 * the parent member text and the upline and downline flags, parses it again to fill the level list
 * and bar chart, and loads a banner. Each privacy switch gets a touch listener that flips it,
 * blocks further toggling through toggleEnabled and opens a confirmation dialog. The dialog
 * callbacks set showUpLine or showDownLine and call updatePrivacy, which sends both flags and
 * hands the reply to PrivacyUpdateCallback. Level rows call onItemClick to open that level's
 * member list.
 */
package mainActivity.myNetwork.presenter;

import add_more.Login.binding.NetworkBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.application.onead.R;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import mainActivity.referral.ReferralLevel;
import mainActivity.referral.ReferralResponse;
import mainActivity.myNetwork.MyNetworkActivity;
import mainActivity.myNetwork.access.UplineFlags;
import mainActivity.myNetwork.adapter.NetworkAdapter;
import mainActivity.myNetwork.barChart.BarChartEntry;
import mainActivity.myNetwork.networkDetail.activity.NetworkActivity;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.CallingSource;
import utils.EventNames;
import utils.InfoPopupDialog;
import utils.MessageHost;
import utils.NotificationListener;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * Presenter for the network screen: shows the level list and chart, the parent member
 * details and the upline / downline privacy toggles.
 */
public class NetworkLinePresenter implements NetworkAdapter.OnItemClickCallback, NotificationListener {

    private int pageNumber = 1;
    private String parentName;
    private String parentPhone;
    /**
     * Shared by both switch listeners: it is false from the moment a switch is tapped until its
     * dialog is answered, so only one confirmation runs at a time.
     */
    boolean toggleEnabled = true;
    /**
     * Elapsed-realtime milliseconds of the last accepted tap on either members label, used for
     * their shared one-second debounce.
     */
    long lastClickTime = 0;

    NetworkAdapter levelAdapter;
    NetworkBinding views;
    /**
     * Holds a parsed ReferralResponse typed as Object, so each use casts it; getSubscriberLevels
     * sets it and PrivacyUpdateCallback replaces it.
     */
    Object levelResponse;

    private Context context;
    /**
     * The raw response given to the constructor; both parsing methods and PrivacyUpdateCallback
     * read it, and nothing here reassigns it.
     */
    String responseJson;

    MyNetworkActivity activity;
    MessageHost host;

    /**
     * Backing list of the level adapter; loadLevels clears and refills this same instance so the
     * adapter sees the new rows.
     */
    List<ReferralLevel> levelList = new ArrayList<>();

    GestureDetector gestureDetector;
    /**
     * These flags stay false unless the response carries a non-null value, and they change only
     * when a confirmation dialog is accepted.
     */
    boolean showUpLine;
    boolean showDownLine;

    private BannerAdLoader bannerAd;

    public NetworkLinePresenter(final MyNetworkActivity activity, MessageHost messageHost,
                                NetworkBinding binding, String respon, Context context) {

        this.activity = activity;
        host = messageHost;
        views = binding;
        responseJson = respon;
        this.context = context;
        // The detector must exist before getSubscriberLevels runs, because that method attaches
        // the switch listeners that call it.
        gestureDetector = new GestureDetector(this.activity, new TapGestureListener());

        views.tvUpLine.setOnClickListener(new UplineMembersClickListener(this, activity));

        views.tvDownLine.setOnClickListener(new DownlineMembersClickListener(this, activity));

        // getSubscriberLevels sets the switches, parent text and toggle listeners. loadLevels then
        // fills the list and chart on its own from the same JSON.
        getSubscriberLevels();
        loadLevels();
        setupViews();
        setupBanner();

        views.tvReffer.setOnClickListener(new InfoClickListener(this, activity));

        AppUtils.logDebug("textSizeNew", views.tvActiveUserCount.getTextSize() + "");
    }

    /**
     * Gets the levels of current subscriber.
     */
    private void getSubscriberLevels() {
        // An empty or null JSON leaves the flags false, the parent text untouched and both
        // switches without touch listeners.
        if (!TextUtils.isEmpty(responseJson)) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            levelResponse = gsonBuilder.create().fromJson(responseJson, ReferralResponse.class);

            parentPhone = ((ReferralResponse) levelResponse)
                    .getResponse()
                    .getParentUserPhone();

            parentName = ((ReferralResponse) levelResponse)
                    .getResponse()
                    .getParentUserName();

            // A null flag in the response keeps the field's current value.
            if (((ReferralResponse) levelResponse)
                    .getResponse()
                    .getShowUpLine() != null) {
                showUpLine = ((ReferralResponse) levelResponse)
                        .getResponse()
                        .getShowUpLine();
            }

            if (((ReferralResponse) levelResponse)
                    .getResponse()
                    .getShowDownLine() != null) {
                showDownLine = ((ReferralResponse) levelResponse)
                        .getResponse()
                        .getShowDownLine();
            }

            try {
                // Switches are only checked here, never unchecked, so a false flag leaves a switch
                // in whatever state it already had.
                if (showUpLine)
                    views.switchUpLine.setChecked(true);
                if (showDownLine)
                    views.switchDownLine.setChecked(true);

                views.txtParentDetails.setVisibility(View.VISIBLE);
                // The parent text is chosen case by case. If either value contains "XX", the
                // not-shared message is shown. If name and phone are both present, it shows
                // "parent_member - phone (name)", or only the phone when the name is whitespace. A
                // phone alone shows the phone. Anything else shows the not-shared message.
                if ((!TextUtils.isEmpty(parentName) && parentName.contains("XX")) ||
                        (!TextUtils.isEmpty(parentPhone) && parentPhone.contains("XX"))) {
                    views.txtParentDetails.setText(
                            activity
                                    .getResources()
                                    .getString(R.string.upline_member_details_not_shared));
                } else if (!TextUtils.isEmpty(parentName) && !TextUtils.isEmpty(parentPhone)) {
                    parentName = parentName.trim();
                    if (!parentName.isEmpty()) {
                        views.txtParentDetails.setVisibility(View.VISIBLE);
                        views.txtParentDetails.setText(
                                activity.getResources().getString(R.string.parent_member)
                                        + " - " + parentPhone + " (" + parentName.trim() + ")");
                    } else {
                        views.txtParentDetails.setVisibility(View.VISIBLE);
                        views.txtParentDetails.setText(
                                activity.getResources().getString(R.string.parent_member)
                                        + " - " + parentPhone);
                    }
                } else if (!TextUtils.isEmpty(parentPhone)) {
                    views.txtParentDetails.setVisibility(View.VISIBLE);
                    views.txtParentDetails.setText(
                            activity.getResources().getString(R.string.parent_member)
                                    + " - " + parentPhone);
                } else {
                    views.txtParentDetails.setText(
                            activity.getResources()
                                    .getString(R.string.upline_member_details_not_shared));
                }

                // This runs only if the text setup above finishes. An exception there is swallowed
                // by the empty catch and leaves both switches without touch listeners.
                setupToggleListeners();
            } catch (Exception e) {


            }
        }
    }

    /**
     * Loads the network levels of current subscriber.
     */
    private void loadLevels() {
        // Runs only while the host still has a context and the JSON is non-empty. It parses its
        // own copy of the response instead of reusing the levelResponse field.
        if (host.getContext() != null && !TextUtils.isEmpty(responseJson) && !responseJson.equals("")) {

            //get all the levels and parse the same
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            ReferralResponse levelResponse = gsonBuilder.create().fromJson(responseJson, ReferralResponse.class);

            // Refills the shared list in place; the adapter is built on it, so missing level data
            // shows an empty list.
            levelList.clear();
            if (levelResponse.getResponse().getLevelData() != null)
                levelList.addAll(levelResponse.getResponse().getLevelData());
            // The list is shown only when AppUtils.isBeforeDeadline returns true. Otherwise it is
            // hidden, although levelList is still refilled and the chart is still drawn.
            if (AppUtils.isBeforeDeadline()) {
                // The adapter and layout manager are created once; later calls only notify the
                // existing adapter.
                if (levelAdapter != null) {
                    levelAdapter.notifyDataSetChanged();
                } else {
                    levelAdapter = new NetworkAdapter(host.getContext(), levelList, this);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(host.getContext(),
                            LinearLayoutManager.VERTICAL, false);

                    views.recyclerViewNetwork.setLayoutManager(layoutManager);
                    views.recyclerViewNetwork.setItemAnimator(new DefaultItemAnimator());
                    views.recyclerViewNetwork.setAdapter(levelAdapter);
                }
                views.recyclerViewNetwork.setVisibility(View.VISIBLE);
            } else {
                views.recyclerViewNetwork.setVisibility(View.GONE);
            }
            // With no level data the chart stays empty and the active user count keeps its
            // previous text.
            views.barChart.clearBars();

            if (levelResponse.getResponse().getLevelData() != null &&
                    levelResponse.getResponse().getLevelData().size() > 0) {
                List<ReferralLevel> levelList = levelResponse.getResponse().getLevelData();
                int highestLevel;
                // The chart maximum starts from the first level's active users. Each dynamic level
                // whose count reaches the current maximum replaces it with double its count. For
                // example, dynamic counts 4, 9, 12 give 8, then 18, and 12 stays below 18, so the
                // maximum is 18.
                highestLevel = levelList.get(0).getActiveUser();
                for (int i = 0; i < levelList.size(); i++) {
                    if (levelList.get(i).getIsDynamic() && levelList.get(i).getActiveUser() >= highestLevel) {
                        int gHighest = levelList.get(i).getActiveUser();

                        highestLevel = gHighest + gHighest;
                    }
                }
                views.barChart.setBarMaxValue(highestLevel);
                int networkUser = 0;
                // One bar per level in order, labelled with its one-based position. A non-dynamic
                // level gets a zero bar and adds nothing to the total. For example, dynamic 3,
                // non-dynamic 5, dynamic 2 draw bars 3, 0, 2 and show a total of 5.
                for (int i = 0; i < levelList.size(); i++) {
                    if (levelList.get(i).getIsDynamic()) {
                        networkUser += levelList.get(i).getActiveUser();
                        BarChartEntry chartEntry = new BarChartEntry();
                        chartEntry.setBarValue(levelList.get(i).getActiveUser());
                        chartEntry.setBarTag(null);
                        chartEntry.setBarText("");
                        chartEntry.setBarTextMonth((i + 1) + "");
                        views.barChart.addBar(chartEntry);
                    } else {
                        BarChartEntry chartEntry = new BarChartEntry();
                        chartEntry.setBarValue(0);
                        chartEntry.setBarTag(null);
                        chartEntry.setBarText("");
                        chartEntry.setBarTextMonth((i + 1) + "");
                        views.barChart.addBar(chartEntry);
                    }
                }
                // A total of zero or below is shown as "0".
                if (networkUser > 0) {
                    views.tvActiveUserCount.setText(networkUser + "");
                } else {
                    views.tvActiveUserCount.setText("0");
                }
            }

        }
    }

    /**
     * method for setting up banner
     */
    private void setupBanner() {
        // A new loader is built on each call, and it uses the context passed to the constructor
        // rather than the activity.
        bannerAd = new BannerAdLoader();
        bannerAd.loadSpot(views.llHolder, 62, context);
    }

    private void setupViews() {
    }

    /**
     * Marks only the lifting event of a single tap as handled, which is what the switch touch
     * listeners test for. onDown keeps the default false.
     */
    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }

    /**
     * Opens the member list of the selected level.
     *
     * @param count total members of the level
     * @param which the selected level
     */
    @Override
    public void onItemClick(int count, String which) {
        // Logs the level click, then opens NetworkActivity with the member count, a level label
        // and the parent details read in getSubscriberLevels. Any exception is printed, and in
        // that case the screen does not open.
        try {
            openLinkedScreen(EventNames.MY_NETWORK, CallingSource.LEVEL_CLICK);
            Intent allNetwork = new Intent(activity, NetworkActivity.class);
            allNetwork.putExtra("total_member", count);
            String forVersion = Prefs.getString(activity, Prefs.LANGUAGE);
            // A stored language value of "0" selects the non-English label prefix. Any other
            // value, and an empty or missing one, gives "Level " plus the level, for example
            // "Level 3".
            if (!TextUtils.isEmpty(forVersion)) {
                if (forVersion.equals("0"))
                    allNetwork.putExtra("level", "लेवल " + which);
                else
                    allNetwork.putExtra("level", "Level " + which);
            } else
                allNetwork.putExtra("level", "Level " + which);

            allNetwork.putExtra("parent_name", parentName);
            allNetwork.putExtra("parent_no", parentPhone);
            activity.startActivity(allNetwork);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens an option dialog with the message and no callback; both members listeners use it.
     */
    final void showMessage(String message) {
        InfoPopupDialog.InfoPopupCallback callback = null;
        activity.showOptionDialog(1, 52, message, false, callback);
    }

    /**
     * Both flags are sent together, so each caller passes the unchanged flag alongside the one it
     * changed. The user id comes from the stored user response, and the same two values go to
     * PrivacyUpdateCallback. Without a network only a toast appears and no request is sent, but
     * the caller's flag has already been set by then.
     */
    public void updatePrivacy(boolean isOpen, boolean isDown) {
        if (activity.isNetworkAvailable()) {
            AuthApiHelper apiHelper = ApiClient.getClient(host.getContext()).create(AuthApiHelper.class);
            UplineFlags request = new UplineFlags();
            request.setUserId(Prefs.getUserResponse(host.getContext()).getResponse().getId());
            request.setUpline(isOpen);
            request.setDownLine(isDown);
            apiHelper.UpdatePrivacy(request,
                    Prefs.getString(activity, Prefs.ACCESS_TOKEN),
                    "application/json",
                    Prefs.getString(host.getContext(), Prefs.LANGUAGE))
                    .enqueue(new PrivacyUpdateCallback(this, isOpen, isDown));
        } else {
            Toast.makeText(activity, activity.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each confirm method opens a dialog whose callback settles the switch and sets toggleEnabled
     * back to true. Until then the touch listeners ignore taps.
     */
    final void confirmUplineOn(String message) {
        activity.showOptionDialog(1, 48, message, true, new UplineOnCallback(this));
    }

    final void confirmUplineOff(String message) {
        activity.showOptionDialog(1, 48, message, true, new UplineOffCallback(this));
    }

    final void confirmDownlineOn(String message) {
        activity.showOptionDialog(1, 48, message, true, new DownlineOnCallback(this));
    }

    final void confirmDownlineOff(String message) {
        activity.showOptionDialog(1, 48, message, true, new DownlineOffCallback(this));
    }

    /**
     * Called from getSubscriberLevels. Both listeners depend on gestureDetector, which is already
     * built by then.
     */
    private void setupToggleListeners() {
        views.switchDownLine.setOnTouchListener(new DownlineToggleTouchListener(this));

        views.switchUpLine.setOnTouchListener(new UplineToggleTouchListener(this));
    }

    /**
     * Puts the page name under "calling_from" and passes that bundle with savedFlag to
     * AppUtils.logFirebaseEvent. Each click and toggle handler calls this before acting.
     */
    public void openLinkedScreen(String savedPageName, String savedFlag) {
        Bundle parameters = new Bundle();
        parameters.putString("calling_from", savedPageName);
        AppUtils.logFirebaseEvent(activity, parameters, savedFlag);
    }
}
