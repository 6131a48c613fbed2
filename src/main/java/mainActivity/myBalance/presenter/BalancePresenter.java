/*
 * Drives the paged points history. reload starts at page 1, and loadPage sends one page request
 * with the user id and stored credentials. A PointHistoryCallback then appends the results to
 * items and sets up the list. The flags page, loaded, loadingMore and refreshing are
 * package-visible fields that PaginationScrollListener and PointHistoryCallback read and reset;
 * loaded is false while a request is outstanding.
 */
package mainActivity.myBalance.presenter;

import add_more.Login.binding.MyBalanceBinding2;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import mainActivity.referral.ReferralResponse;
import mainActivity.myBalance.MyBalanceActivity;
import mainActivity.myBalance.adapter.BalanceAdapter;
import mainActivity.myBalance.model.BalanceItem;
import mainActivity.myBalance.request.PointHistoryRequest;
import mainActivity.myBalance.response.BalanceResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class BalancePresenter {

     /**
      * List shared with the adapter, which is built on this same instance, so appending here and
      * notifying the adapter is enough to show new rows.
      */
     public List<BalanceItem> items = new ArrayList<>();
     int page = 0;
     boolean loadingMore = false;
     boolean refreshing = true;
     /**
      * False only between loadPage sending a request and the callback finishing; the scroll
      * listener checks it to avoid overlapping requests.
      */
     boolean loaded = true;
    private int startPage = 1;
     MyBalanceActivity activity;
     MyBalanceBinding2 binding;
    BalanceAdapter adapter;

    private ReferralResponse parsedConfig;
    private String responseJson;
    public BalancePresenter(MyBalanceActivity activity, MyBalanceBinding2 binding, String responseJson) {
        this.binding = binding;
        this.activity = activity;
        this.responseJson = responseJson;

        // Parsed only when a non-empty JSON string was given; otherwise parsedConfig stays null.
        if (!TextUtils.isEmpty(responseJson)) {
            final GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            parsedConfig = gsonBuilder.create().fromJson(responseJson, ReferralResponse.class);
        }
    }

    final void addScrollListener() {
        binding.balanceList.addOnScrollListener(new PaginationScrollListener(this));
    }

    /**
     * Redraws row 0 through the adapter. Before the first page has built the adapter, nothing
     * happens.
     */
    public void refreshFirstItem(String profilePicLink) {
        if (adapter != null)
            adapter.notifyItemChanged(0);
    }

    public void reload() {
        refreshing = true;
        // page is 0 here; the callback sets it to 1 once page 1 returns, so the next scroll asks
        // for page 2.
        page = 0;
        loadingMore = true;
        loadPage(startPage);
    }

     public void loadPage(int page) {
        // Returns without touching loaded, which lets the scroll listener tell that no request was
        // made.
        if (!activity.isNetworkAvailable()) {
            return;
        }

        loaded = false;

        AuthApiHelper apiHelper = ApiClient.getClient(activity).create(AuthApiHelper.class);

         // Stays empty when no stored user data or id exists, and the request is still sent with
         // it.
         String user_id = "";

         if (activity.getApplicationContext() != null) {

             if(Prefs.getUserData(activity.getApplicationContext()).getResponse()!=null && Prefs.getUserData(activity).getResponse().getId()!=null) {
                 user_id = String.valueOf(Prefs.getUserData(activity.getApplicationContext()).getResponse().getId());
             }
         }

         PointHistoryRequest value = new PointHistoryRequest();
         value.setUserid(user_id);
         value.setPageNo(String.valueOf(page));

         // The callback captures this page number, so results and rollbacks apply to the page
         // requested, not to whatever presenter.page holds later.
         apiHelper.getPointHistoryById(value, Prefs.getString(activity, Prefs.ACCESS_TOKEN), "application/json", Prefs.getString(activity, Prefs.API_KEY))
                 .enqueue(new PointHistoryCallback(this, page));
    }

    void handleResponseKeys(BalanceResponse response) {
        final String msg_key = Prefs.getString(activity, "msg_key");
        final String feature_key = Prefs.getString(activity, "feature_key");
        // Messages are refetched only when a key was stored before and the server's key differs,
        // ignoring case; with nothing stored, no fetch happens. The feature check instead
        // refetches whenever the server sends a non-empty key that differs, including when nothing
        // is stored.
        boolean isMessageChanged = (!TextUtils.isEmpty(msg_key) && response != null && response.getMsgKey() != null && !msg_key.equalsIgnoreCase(response.getMsgKey()));
        boolean isFeatureChanged = response != null && response.getFeatureKey() != null && !TextUtils.isEmpty(response.getFeatureKey()) && !response.getFeatureKey().equalsIgnoreCase(feature_key);
        if (isMessageChanged) {
            AppUtils.fetchResponseMessages(activity);
        }
        if (isFeatureChanged) {
            AppUtils.fetchFeatureList(activity);
        }
    }
}
