/*
 * Lists circles in a RecyclerView, one circle_item row per CircleInfo, and reports a tapped row's
 * code and name through OnCircleSelectedListener. The hosting Context doubles as that listener.
 * Each bound row gets a CircleClickListener that holds the adapter and the row position.
 */
package recharge.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import recharge.catalog.CircleInfo;

public class CircleAdapter extends
        RecyclerView.Adapter<CircleAdapter.CircleViewHolder> {

    private Context context;
    /**
     * Package-private, like circles, so CircleClickListener can read both when a row is tapped.
     */
    OnCircleSelectedListener listener;
    List<CircleInfo> circles;


    @Override
    public int getItemCount() {
        return circles.size();
    }

    @Override
    public void onBindViewHolder(CircleAdapter.CircleViewHolder holder, int position) {
        holder.circleName.setText(circles.get(position).getCircleName());
        // The click listener is replaced on every bind, so a recycled view reports the position it
        // was last bound to.
        holder.circleName.setOnClickListener(new CircleClickListener(this, position));
    }

    @Override
    public CircleAdapter.CircleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.circle_item, parent, false);
        CircleAdapter.CircleViewHolder holder = new CircleAdapter.CircleViewHolder(view);
        return holder;
    }

    public CircleAdapter(Context context, List<CircleInfo> circles) {
        this.context = context;
        this.circles = circles;
        // The Context passed in must implement OnCircleSelectedListener; otherwise this cast
        // throws ClassCastException during construction.
        listener = (OnCircleSelectedListener) context;
    }

    public class CircleViewHolder extends RecyclerView.ViewHolder {

        TextView circleName;

        public CircleViewHolder(View itemView) {
            super(itemView);
            circleName = (TextView) itemView.findViewById(R.id.txt_circle);
        }
    }

    public interface OnCircleSelectedListener {
        void onCircleSelected(int code, String name);
    }
}
