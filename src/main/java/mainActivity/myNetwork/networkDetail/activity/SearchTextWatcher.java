package mainActivity.myNetwork.networkDetail.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.ArrayList;

/**
 * Reloads the list when the search text changes.
 */
class SearchTextWatcher implements TextWatcher {
    final NetworkActivity activity;

    SearchTextWatcher(NetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Clears the list and loads it again when the text is empty or has at least two characters.
     *
     * @param s Edittext String text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        activity.items.clear();
        activity.dates.clear();
        // The list is replaced with a new object after clearing, so any adapter holding the old
        // list keeps only the cleared one.
        activity.items=new ArrayList<>();
       if (activity.adapter!=null)     activity.adapter.notifyDataSetChanged();
        activity.pageNo = 1;
        activity.pendingRefresh=false;

        // A one-character query clears the list but loads nothing; empty text reloads the
        // unfiltered list.
        if (TextUtils.isEmpty(s.toString().trim())) {
            activity.loadNetworkDetails(activity.startPage);
        } else if (s.toString().trim().length() >= 2) {
            activity.loadNetworkDetails(activity.startPage);
        }
    }
}
