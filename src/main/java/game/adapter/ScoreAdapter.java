/*
 * Lists each ScoreEntry's score and points, one game_score_view row per entry in the given list.
 */
package game.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import game.model.GameInfo;

import java.util.List;

public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.ScoreHolder> {
    private Context context;
    /**
     * The list is kept by reference, so getItemCount follows any later change to it.
     */
    List<GameInfo.ScoreEntry> scores;
    public ScoreAdapter(Context context, List<GameInfo.ScoreEntry> scores){
        this.context = context;
        this.scores = scores;
    }
    @Override
    public void onBindViewHolder(ScoreHolder holder, int position) {
        // Both values are concatenated with an empty string to give text, since passing a bare int
        // to setText would be read as a resource id.
        holder.score.setText(scores.get(position).getScore()+"");
        holder.points.setText(scores.get(position).getPoints()+"");
    }

    @Override
    public int getItemCount() {
        return scores.size();
    }

    @Override
    public ScoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScoreHolder(LayoutInflater.from(context).inflate(R.layout.game_score_view, parent,false));
    }

    public class ScoreHolder extends RecyclerView.ViewHolder {
        TextView score, points;
        public ScoreHolder(View itemView) {
            super(itemView);
            // Views are looked up once here and reused each time RecyclerView recycles this
            // holder.
            score = itemView.findViewById(R.id.tvScore);
            points = itemView.findViewById(R.id.tvGAmePoints);
        }
    }
}
