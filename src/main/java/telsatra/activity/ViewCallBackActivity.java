/*
 * Lists the call back requests of one business listing in a vertical list under a fixed header;
 * the requests are passed in the intent. CallRequestAdapter builds the rows from that list, and
 * the back arrow's listener gets this activity.
 */
package telsatra.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import app.base.BaseActivity;
import app.listing.ui.CallRequestAdapter;
import catalog.BusinessListing;

/**
 * The call back requests of one listing, passed in as "callBackRequest"; a row dials the
 * requester.
 */
public class ViewCallBackActivity extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_call_back);
        ((TextView) findViewById(R.id.header_tv)).setText(R.string.biz_callback_requests);
        findViewById(R.id.back_arrow_img).setOnClickListener(new CloseViewCallbackListener(this));
        // The list is a Serializable extra cast without a check; a missing extra reaches the
        // adapter as null.
        List<BusinessListing.CallRequest> requests = (List<BusinessListing.CallRequest>) getIntent().getSerializableExtra("callBackRequest");
        RecyclerView list = (RecyclerView) findViewById(R.id.callBackList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CallRequestAdapter(this, requests));
    }
}
