/*
 * Lists live matches in a RecyclerView. Each row shows the match name and the two team names
 * joined by "vs", and a tap starts the score detail screen with the whole match as the "data"
 * extra. Holders cache their two text views, and each bind attaches a fresh listener that captures
 * that row's match.
 */
package mainActivity.dashboard;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import cricket.activity.CricketScoreDeatailActivity;
import mainActivity.home.response.livescore.ResponseList;

/**
 * The live score card's matches; a tap opens the match's score card.
 */
class CricketAdapter extends RecyclerView.Adapter<CricketAdapter.MatchHolder> {
    final Context context;
    final List<ResponseList> matches;

    CricketAdapter(Context context, List<ResponseList> matches) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public MatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MatchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_cricket_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MatchHolder holder, int position) {
        ResponseList match = matches.get(position);
        holder.matchName.setText(match.getMatchName());
        // Both team objects must be present; for example, the names India and Australia show as
        // "India vs Australia".
        holder.teams.setText(match.getTeam1().getTeamName() + " vs " + match.getTeam2().getTeamName());
        // A new listener on each bind ties the click to the match now at this position, so a
        // recycled holder never opens an earlier row's match.
        holder.itemView.setOnClickListener(new MatchClickListener(match));
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * It is an inner class, not a static one, so onClick can reach the adapter's context.
     */
    class MatchClickListener implements View.OnClickListener {
        final ResponseList match;

        MatchClickListener(ResponseList match) {
            this.match = match;
        }

        @Override
        public void onClick(View v) {
            // The match travels whole under the "data" key; this putExtra overload compiles only
            // because ResponseList is Serializable or Parcelable.
            context.startActivity(new Intent(context, CricketScoreDeatailActivity.class).putExtra("data", match));
        }
    }

    static class MatchHolder extends RecyclerView.ViewHolder {
        final TextView matchName;
        final TextView teams;

        MatchHolder(View itemView) {
            super(itemView);
            matchName = itemView.findViewById(R.id.tv_match_name);
            teams = itemView.findViewById(R.id.tv_match_teams);
        }
    }
}
