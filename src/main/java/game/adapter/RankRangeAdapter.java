/*
 * Lists rank ranges with their points, one game_score_view_new row per TournamentInfo.RankRow in
 * the given list.
 */
package game.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import game.model.TournamentInfo;

import java.util.List;

public class RankRangeAdapter extends RecyclerView.Adapter<RankRangeAdapter.RankRangeHolder> {
    private Context context;
    List<TournamentInfo.RankRow> items;
    public RankRangeAdapter(Context context, List<TournamentInfo.RankRow> items){
        this.context = context;
        this.items = items;
    }
    @Override
    public void onBindViewHolder(RankRangeHolder holder, int position) {
        // Appending an empty string turns each value into text, so setText never takes the int
        // overload that would read a number as a string resource id.
        holder.rankRange.setText(items.get(position).getRankRange()+"");
        holder.points.setText(items.get(position).getPoints()+"");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RankRangeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new RankRangeHolder(LayoutInflater.from(context).inflate(R.layout.game_score_view_new, parent,false));
    }

    public class RankRangeHolder extends RecyclerView.ViewHolder {
        TextView rankRange, points;
        public RankRangeHolder(View itemView) {
            super(itemView);
            // The rank range goes into the view with id tvScore, the same id ScoreAdapter uses for
            // its score.
            rankRange = itemView.findViewById(R.id.tvScore);
            points = itemView.findViewById(R.id.tvGAmePoints);
        }
    }
}
