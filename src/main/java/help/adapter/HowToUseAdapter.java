/*
 * RecyclerView adapter for the how-to-use list, built around two view types: 1 for a header row
 * and 2 for a detail row. onCreateViewHolder inflates a row view and wraps it in HeaderViewHolder
 * or DetailViewHolder, and each holder looks up its own child views by id once.
 */
package help.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

public class HowToUseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    /**
     * Holds the most recently inflated row view, and each onCreateViewHolder call overwrites it.
     */
    private View headerView;

    public HowToUseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) { // viewType == 1 for header list.
            headerView = LayoutInflater.from(context).inflate(R.layout.view_holder_how_use_header, parent, false);
            return new HeaderViewHolder(headerView);
        }else if (viewType == 2) { // viewType == 2 for how to use list.
            headerView = LayoutInflater.from(context).inflate(R.layout.view_holder_how_use_header, parent, false);
            return new DetailViewHolder(headerView);
        }
        // Any view type other than 1 or 2 yields no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder){

        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Holder for a detail row that caches its ll_parent container and txt_detail text view, so
     * binding need not search the view tree again.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder{
        LinearLayout container;
        TextView detailText;
        public DetailViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_parent);
            detailText = itemView.findViewById(R.id.txt_detail);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder{

        TextView headerText;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.txt_header);
        }
    }
}
