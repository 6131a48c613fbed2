/*
 * Shows selectable operators in a RecyclerView, loading each operator's image with Picasso and its
 * name into a select_operater_item row. A tap on a row's whole container goes through
 * OperatorClickListener. That listener reads the operators list kept here and calls
 * OnOperatorSelectedListener on the hosting Context with the operator's code, name and short code.
 */
package recharge.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import recharge.catalog.OperatorInfo;

public class OperatorAdapter extends
        RecyclerView.Adapter<OperatorAdapter.OperatorViewHolder> {

    private Context context;
    /**
     * Package-private so OperatorClickListener can reach the listener and the list.
     */
    OnOperatorSelectedListener listener;
    List<OperatorInfo> operators;


    @Override
    public int getItemCount() {
        return operators.size();
    }

    @Override
    public void onBindViewHolder(OperatorAdapter.OperatorViewHolder holder, int position) {
        // Picasso fetches the image asynchronously into the row's ImageView. Binding a recycled
        // row to a new URL replaces the earlier request for that view.
        Picasso.with(context).load(operators.get(position).getOperatorImage()).into(holder.icon);
        holder.name.setText(operators.get(position).getOperatorName());
        // A fresh listener carrying the current position is attached on each bind, so recycled
        // rows report the operator they now show.
        holder.container.setOnClickListener(new OperatorClickListener(this, position));
    }

    @Override
    public OperatorAdapter.OperatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_operater_item, parent, false);
        OperatorAdapter.OperatorViewHolder holder = new OperatorAdapter.OperatorViewHolder(view);
        return holder;
    }

    public OperatorAdapter(Context context, List<OperatorInfo> operators) {
        this.context = context;
        this.operators = operators;
        // Requires the Context to implement OnOperatorSelectedListener; any other Context makes
        // the constructor throw ClassCastException.
        listener = (OnOperatorSelectedListener) context;
    }

    public class OperatorViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView name;
        LinearLayout container;

        public OperatorViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.ivOperatorIcon);
            name = (TextView) itemView.findViewById(R.id.tvOperatorName);
            container = (LinearLayout) itemView.findViewById(R.id.ll_parent);
        }
    }

    public interface OnOperatorSelectedListener {
        void onOperatorSelected(String operatorCode, String operatorName, String shortCode);
    }
}
