/*
 * Shows tournament history results in a RecyclerView: each PageResult in the supplied list becomes
 * one history_view row with game name, date, score and points earned.
 */
package game.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import game.model.TournamentPage;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {
    private Context context;
    /**
     * The list is held by reference, and getItemCount reads its size on every call, so changes to
     * it appear once the adapter is notified.
     */
    List<TournamentPage.PageResult> items;
    public HistoryAdapter(Context context, List<TournamentPage.PageResult> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        holder.gameName.setText(items.get(position).getGame().getName());
        // Date, score and points are each set in their own try block, so a failure in one field is
        // logged and the rest of the row is still filled. The game name is set outside any try, so
        // an exception there leaves the bind.
        try {
            holder.date.setText(items.get(position).getCreatedAt());
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            holder.score.setText(context.getResources().getString(R.string.score) + " " + items.get(position).getScore());
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            holder.points.setText(String.valueOf(items.get(position).getPointsEarned()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new HistoryHolder(LayoutInflater.from(context).inflate(R.layout.history_view, parent, false));
    }

    public class HistoryHolder extends RecyclerView.ViewHolder {
        TextView gameName,date,score,points;
        public HistoryHolder(View itemView) {
            super(itemView);
            gameName = itemView.findViewById(R.id.tv_g_name);
            date = itemView.findViewById(R.id.tv_date);
            score = itemView.findViewById(R.id.tv_score);
            points = itemView.findViewById(R.id.tv_point);
        }
    }
}
