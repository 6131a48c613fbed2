/*
 * Lists incoming call requests with the requester's name, phone number and a formatted date, and
 * opens the dialer when a row's call area is tapped. onBindViewHolder fills each recycled
 * CallRequestHolder from the request at that position. It also attaches a DialClickListener that
 * reads the same list back through the adapter when tapped.
 */
package app.listing.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import catalog.BusinessListing;

import java.util.List;

import utils.AppUtils;

public class CallRequestAdapter extends RecyclerView.Adapter {

    /**
     * Package-visible so DialClickListener can start the dial activity from it.
     */
    Context context;

    List<BusinessListing.CallRequest> requests;

    public CallRequestAdapter(Context context, List<BusinessListing.CallRequest> requests) {
        this.context = context;
        this.requests = requests;
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CallRequestHolder viewholder = (CallRequestHolder) holder;
        viewholder.nameView.setText(requests.get(position).getRequested_by_name());
        viewholder.phoneView.setText(requests.get(position).getRequested_by_phone_number());
        // The raw date goes through AppUtils.formatDateDayMonthYear before it is displayed.
        viewholder.dateView.setText(AppUtils.formatDateDayMonthYear(requests.get(position).getDate()));
        // Only the call area takes taps, not the whole row.
        viewholder.callLayout.setOnClickListener(new DialClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_request, parent, false);
        CallRequestAdapter.CallRequestHolder viewHolder = new CallRequestAdapter.CallRequestHolder(v1);
        return viewHolder;
    }

    public class CallRequestHolder extends RecyclerView.ViewHolder {


        private TextView nameView, phoneView, dateView;
        RelativeLayout callLayout;


        CallRequestHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvName);
            phoneView = view.findViewById(R.id.tvN0);
            dateView = view.findViewById(R.id.tvDate);
            callLayout = view.findViewById(R.id.rl_call);
        }
    }
}
