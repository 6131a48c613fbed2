/*
 * Shows the selected games as game_selectde_new rows, each with the game's name and a rounded logo
 * loaded by Picasso. Tapping a row's container goes through SelectedClickListener to the
 * SelectedGameListener, which gets that game's details.
 */
package game.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import game.GameInfo;

import java.util.List;

public class SelectedGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * games and listener are package-visible so that SelectedClickListener can read them when a
     * row is tapped.
     */
    List<GameInfo> games;

    SelectedGameListener listener;
    public SelectedGameAdapter(Context context, List<GameInfo> games, SelectedGameListener listener){
        this.context = context;
        this.games = games;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Corner radius 50 with margin 0; a new transformation is built on every bind.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(50, 0);
        if (holder instanceof SelectedGameHolder) {
            ((SelectedGameHolder) holder).title.setText(games.get(position).getName());
            Picasso.with(context).load(games.get(position).getLogoLink()).placeholder(R.drawable.shop_placeholder).transform(roundedCornersTransformation).into(((SelectedGameHolder) holder).logo);
            ((SelectedGameHolder) holder).container.setOnClickListener(new SelectedClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 1 for every position, so every row is built here.
        if(viewType==1){
            return new SelectedGameHolder(LayoutInflater.from(context).inflate(R.layout.game_selectde_new, parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class SelectedGameHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        TextView title;
        ImageView logo;
        public SelectedGameHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_game_select);
            title = itemView.findViewById(R.id.tvTitleGameSelect);
            logo = itemView.findViewById(R.id.ivGameSelect);
        }
    }

    /**
     * Receives the tapped game's id as an int, then its name, game link, landscape flag, logo link
     * and description, in that order.
     */
    public interface SelectedGameListener {
        void onGameSelected(int id, String name, String link, boolean isLandscapeMode, String logo, String desc);
    }
}
