/*
 * Screen that lists the members of one network level, page by page, split into Active and Inactive
 * tabs and filtered by search text and a date range. loadNetworkDetails sends a
 * NetworkLevelRequest built from the current page, search text and dates, and NetworkCallback
 * receives the reply. setDataIntoList then appends the reply to the shared items and dates lists,
 * which persist across pages until a new date filter clears them. The same data-building step
 * creates the adapter and attaches the scroll listener the first time. The activity also
 * implements the adapter's action callbacks for calling, SMS and WhatsApp.
 */
package mainActivity.myNetwork.networkDetail.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.base.BaseActivity;
import mainActivity.myNetwork.adapter2.NetworkAdapter;
import mainActivity.myNetwork.adapter2.NetworkAdapter.NetworkActionListener;
import mainActivity.myNetwork.d.item.NetworkItem;
import mainActivity.myNetwork.level.request.NetworkLevelRequest;
import mainActivity.myNetwork.d.response.NetworkResponse;
import utils.AppUtils;
import utils.EventNames;
import utils.CallingSource;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;
import utils.Prefs;

public class NetworkActivity extends BaseActivity implements NetworkActionListener {

    /**
     * These three are static, so they are shared by every instance and outlive the activity;
     * onBackPressed nulls all three.
     */
    public static NetworkResponse pendingResponse;
    public static NetworkResponse cachedResponse;
    public static NetworkResponse currentResponse;
    RecyclerView recyclerView;
    EditText searchEdit;
    ArrayList<NetworkItem> items;
    ArrayList<String> dates;
    NetworkAdapter adapter;
    /**
     * onCreate sets pageNo and startPage to 1; a new date filter resets pageNo to 1 and reloads
     * using startPage.
     */
    int startPage = 0, pageNo, pendingCount;
    boolean isLoading = true, showMainLoader = true;
    /**
     * Sent as fromDate and toDate on every request; they stay empty until the filter screen
     * returns a result.
     */
    String startDate = "", endDate = "";
    private String level, totalMember;
    BaseActivity context;
    LinearLayout noDataLayout;
    RelativeLayout daysLayout , mainLayout;
    TextView dayText;
    int radioIndex = -1;
    ProgressBar loadMoreProgress;
    boolean pendingRefresh = false;
    private TextView parentDetailsText, referText;
    private RelativeLayout parentMemberLayout;
    private ImageView filterIcon;
    private int activeStatus = 1;
    private int inactiveStatus = 2;
    private List<Date> filterDates = new ArrayList<>();

    /**
     * Returns true when getPackageInfo finds the package; a NameNotFoundException is turned into
     * false instead of being thrown.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Called only from setDataIntoList, in the branch that first creates the adapter, so the list
     * receives a single pagination listener.
     */
    private void attachScrollListener() {
        recyclerView.addOnScrollListener(new PaginationScrollListener(this));
    }

    /**
     * Both listeners get the activity itself, so they act on its fields and on loadNetworkDetails.
     */
    private void attachSearchListeners() {
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * Adds exactly two tabs, Active then Inactive, so tab positions follow that order. It then
     * applies 50 as the tab margin through setTabMargins.
     */
    private void setupTabs() {
        final TabLayout tabLayout = findViewById(R.id.tab_layot_network);
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.active)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.inactive)));
        tabLayout.setTabTextColors(Color.parseColor("#78FFFFFF"), Color.parseColor("#FFFFFF"));
        setTabMargins(tabLayout, 50);
        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));
    }

    /**
     * Appends one page of members to items without clearing it, so earlier pages stay in place. A
     * header is added when a member's relative date label differs from the previous member's label
     * and is not yet in dates. Because dates lives across pages, a day already shown is not given
     * a second header. Example: a fresh list and ten members from one day gives header, m0–m4, an
     * extra row after m4, m5–m8, an extra row after m8, then m9, which is 13 items.
     */
    final void setDataIntoList(NetworkResponse response) {
        NetworkItem item;
        String tempDate = null;
        for (int i = 0; i < response.getResponseCollection().size(); i++) {
            // The label is computed here and again on the next line, so formatRelativeDate runs
            // twice whenever the day changes.
            if (tempDate == null || !tempDate.equals(AppUtils.formatRelativeDate(response.getResponseCollection().get(i)
                    .getCreatedOn(), this))) {
                item = new NetworkItem();
                tempDate = AppUtils.formatRelativeDate(response.getResponseCollection().get(i).getCreatedOn(), this);
                item.setViewType(1);
                item.setDate(tempDate);
                // When the label is already known, the new header is dropped, but tempDate still
                // moves on so the next member compares against it.
                if (!dates.contains(tempDate)) {
                    if (items.size() > 1)
                        items.get(items.size() - 1).setBottomView(false);
                    dates.add(tempDate);
                    items.add(item);
                }
            }
            item = new NetworkItem();
            // Member rows keep the raw createdOn string, while header rows hold the formatted
            // label.
            item.setDate(response.getResponseCollection().get(i).getCreatedOn());
            item.setImage(response.getResponseCollection().get(i).getImage());
            item.setName(response.getResponseCollection().get(i).getName());
            item.setMobile(response.getResponseCollection().get(i).getPhoneNo());
            item.setActive("0");
            item.setStatus("" + response.getResponseCollection().get(i).getStatus());
            item.setReferByparent(response.getResponseCollection().get(i).isReferByParent());
            item.setTotal("");
            item.setBottomView(true);
            item.setViewType(0);
            items.add(item);
            // The counter is the index within this page only, so extra rows come after indexes 4,
            // 8, 12 and so on in each page; index 0 never adds one.
            if (i != 0 && i % 4 == 0) {
                item = new NetworkItem();
                item.setViewType(2);
                items.add(item);
            }
        }
        // Whatever item ends the list, header or member, is marked without a bottom view.
        if (!items.isEmpty())
            items.get(items.size() - 1).setBottomView(false);
        if (items.size() > 0) {
            noDataLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            daysLayout.setVisibility(View.VISIBLE);
            dayText.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            daysLayout.setVisibility(View.GONE);
            dayText.setVisibility(View.GONE);
        }
        // On the first call, the activity builds the adapter, layout manager and scroll listener,
        // and shows the first item's date in dayText. Later calls pass the same growing items list
        // to updateMembers.
        if (adapter == null) {
            adapter = new NetworkAdapter(this, items, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            loadMoreProgress.setVisibility(View.GONE);
            if (items != null && !items.isEmpty()) {
                dayText.setText(items.get(0).getDate());
            }
            attachScrollListener();
        } else {
            adapter.updateMembers(items);
        }
    }

    /**
     * Only request code 1001 with RESULT_OK is handled. The filter dates and radio index are read
     * from the extras, the page goes back to 1, and both lists are emptied. That way the next
     * setDataIntoList call starts over, with fresh headers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                startDate = data.getStringExtra("StartDate");
                endDate = data.getStringExtra("EndDate");
                radioIndex = data.getIntExtra("RBIndexId", -1);
                AppUtils.logDebug("Network Date :", startDate + " : " + endDate);
                pageNo = 1;
                items.clear();
                dates.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                if (isNetworkAvailable()) {
                    // startPage is passed as the status argument; it is 1 once onCreate has run.
                    loadNetworkDetails(startPage);
                    mainLayout.setVisibility(View.VISIBLE);
                } else {
                    mainLayout.setVisibility(View.GONE);
                    AppUtils.showLongToast(getApplicationContext(),
                            getResources().getString(R.string.check_internet));
                }
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The static responses are cleared here, so a later visit to this screen does not see the
     * previous level's data.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        currentResponse = null;
        cachedResponse = null;
        pendingResponse = null;
        finish();
    }

    /**
     * Views used by loadNetworkDetails (searchEdit, mainLayout, loadMoreProgress) and the level
     * extra are all set before the first load call. Moving that call earlier would touch unset
     * fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network);
        // "this" is an Activity
        context = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        parentDetailsText = findViewById(R.id.tvParentDetails);
        parentMemberLayout = findViewById(R.id.rl_parent_member);
        searchEdit = findViewById(R.id.edtSearchUser);
        referText = findViewById(R.id.tv_reffer);
        filterIcon = findViewById(R.id.ivFilter);

        Intent intent = getIntent();
        if (intent != null) {
            // The "total_member" extra is read as an int, defaulting to 0, and kept as its string
            // form.
            totalMember = String.valueOf(intent.getIntExtra("total_member", 0));
            level = intent.getStringExtra("level");
            String parentName = intent.getStringExtra("parent_name");
            String parentNumber = intent.getStringExtra("parent_no");
            parentMemberLayout.setVisibility(View.VISIBLE);
            // A name or number containing "XX" shows the not-shared message. Otherwise name plus
            // number, or number alone, is shown, and with neither the parent row is hidden.
            if ((!TextUtils.isEmpty(parentName) && parentName.contains("XX")) || (!TextUtils.isEmpty(parentNumber) && parentNumber.contains("XX"))) {
                parentDetailsText.setText(getResources().getString(R.string.upline_member_details_not_shared));
            } else if ((!TextUtils.isEmpty(parentName) && !TextUtils.isEmpty(parentNumber))) {
                parentMemberLayout.setVisibility(View.VISIBLE);
                parentDetailsText.setText(getResources().getString(R.string.parent_member) + " - " + parentNumber + " (" + parentName.trim() + ")");
            } else if (!TextUtils.isEmpty(parentNumber)) {
                parentMemberLayout.setVisibility(View.VISIBLE);
                parentDetailsText.setText(getResources().getString(R.string.parent_member) + " - " + parentNumber);
            } else {
                parentMemberLayout.setVisibility(View.GONE);
            }
        }
        items = new ArrayList<>();
        dates = new ArrayList<>();
        setupTabs();
        pageNo = 1;
        startPage = 1;
        items.clear();
        dates.clear();
        ImageView back_icon = findViewById(R.id.network_iv_back);
        TextView title = findViewById(R.id.title_main_network);
        recyclerView = findViewById(R.id.networkListView);
        noDataLayout = findViewById(R.id.noDataLayout);
        daysLayout = findViewById(R.id.rlDays);
        dayText = findViewById(R.id.tvDay);
        daysLayout.setVisibility(View.GONE);
        dayText.setVisibility(View.GONE);
        mainLayout = findViewById(R.id.rl_main);
        loadMoreProgress = findViewById(R.id.progressBarLoadMore);
        title.setText(AppUtils.emptyIfNull(level));
        back_icon.setOnClickListener(new BackClickListener(this));
        // The first load asks for status 1 with page 1, empty search and no dates.
        loadNetworkDetails(1);
        attachSearchListeners();
        filterIcon.setOnClickListener(new FilterOpenListener(this));
        referText.setOnClickListener(new RefreshClickListener(this));
    }

    /**
     * The phone and message are appended to the query string as given, and the URL is opened with
     * ACTION_VIEW.
     */
    private void openWhatsApp(String mobileNumber, String message) {
        String urlStr = "https://api.whatsapp.com/send?phone=" + mobileNumber + "&text=" + message;

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(urlStr));
        startActivity(intent);
    }

    /**
     * An ACTION_SENDTO intent with an smsto: URI, which carries the text in the "sms_body" extra.
     */
    private void sendSms(String mobileNumber, String message) {
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobileNumber));
        i.putExtra("sms_body", message);
        startActivity(i);
    }

    @Override
    public void sendWhatsAppMessage(String mobileNumber, String message) {
        // When the "com.whatsapp" package is missing, a toast is shown instead and nothing is
        // opened.
        if (isPackageInstalled("com.whatsapp")) {
            // prefix the country code before opening WhatsApp
            openWhatsApp("91" + mobileNumber, message);
        } else
            AppUtils.showLongToast(NetworkActivity.this, getString(R.string.whatsapp_not_installed));
    }

    @Override
    public void sendSmsMessage(String mobileNumber, String message) {
        sendSms(mobileNumber, message);
    }

    /**
     * Logs a Firebase event named eventName whose bundle holds the source under "calling_from".
     */
    public void trackCall(String source, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString("calling_from", source);
        AppUtils.logFirebaseEvent(NetworkActivity.this, bundle, eventName);
    }

    /**
     * With a connection, isLoading is cleared and a request is built. The request uses the trimmed
     * search text, the current pageNo, the date range and the level number. A status of -1 sends
     * nothing and only hides the progress bar and main layout. With no connection, the progress
     * bar and main layout are hidden, a toast is shown, and the adapter is refreshed.
     */
    public void loadNetworkDetails(int status) {
        if (isNetworkAvailable()) {
            isLoading = false;
            if (showMainLoader) {
                mainLayout.setVisibility(View.VISIBLE);
            }
            if (status != -1) {
                String search = "";
                if (!TextUtils.isEmpty(searchEdit.getText().toString().trim()))
                    search = searchEdit.getText().toString().trim();
                AuthApiHelper authApiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
                NetworkLevelRequest request = new NetworkLevelRequest();
                request.setUserId(Prefs.getUserDetails(this).getResponse().getId());
                // Only the last character of level is sent as the level number, for example "Level
                // 3" gives "3". This requires level to be non-empty.
                request.setLevelNo(level.charAt(level.length() - 1) + "");
                request.setPageNo(pageNo);
                request.setStatus(status);
                request.setSearch(search);
                request.setFromDate(startDate);
                request.setToDate(endDate);
                // The call carries the stored auth token, a JSON content type and the stored API
                // header. Its result is handled by NetworkCallback, bound to this activity.
                authApiHelper.getNetworkDetails(request, Prefs.getString(this, Prefs.AUTH_TOKEN)
                        , "application/json", Prefs.getString(context, Prefs.API_HEADER))
                        .enqueue(new NetworkCallback(this));
            } else {
                loadMoreProgress.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                if (showMainLoader) {
                    mainLayout.setVisibility(View.GONE);
                }
            }
        } else {
            loadMoreProgress.setVisibility(View.GONE);
            mainLayout.setVisibility(View.GONE);
            AppUtils.showLongToast(getApplicationContext(),
                    getResources().getString(R.string.check_internet));
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    /**
     * The call-click event is logged before anything is shown. A dialog the user cannot cancel
     * then asks for confirmation. Yes hands the number to DialPhoneListener, and No goes to
     * CancelDialogListener.
     */
    @Override
    public void dialNumber(String phone) {
        trackCall(EventNames.NETWORK_SCREEN, CallingSource.CALL_CLICKED);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Sample App");
        alertDialogBuilder
                .setMessage(getResources().getString(R.string.really_calll));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yestext),
                new DialPhoneListener(this, phone));
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.notext),
                new CancelDialogListener(this));
        alertDialogBuilder.show();
    }

    /**
     * Sets left and right margins on each tab view inside the TabLayout's first child, but the
     * loop stops before the last child. With two tabs, only Active gets the 50 px margins.
     * requestLayout then applies the change.
     */
    public void setTabMargins(TabLayout tabLayout, int margin) {
        View root = tabLayout.getChildAt(0);
        if (root instanceof ViewGroup) {
            ViewGroup tabs = (ViewGroup) root;
            for (int i = 0; i < tabs.getChildCount() - 1; i++) {
                View tab = tabs.getChildAt(i);
                //noinspection ConstantConditions
                if (tab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) tab.getLayoutParams()).leftMargin = margin;
                    ((ViewGroup.MarginLayoutParams) tab.getLayoutParams()).rightMargin = margin;
                }
            }
            tabLayout.requestLayout();
        }
    }

}
