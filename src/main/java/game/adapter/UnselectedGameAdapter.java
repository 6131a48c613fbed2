/*
 * Shows games as tiles whose width is worked out once from the screen width, so that four and a
 * half tiles fit across it. Every position reports view type 2, so rows use UnselectedGameHolder
 * with a click listener that passes the game to GameSelectListener. The SelectedGameHolder branch
 * is built only for view type 1. Logos load through Picasso with rounded corners.
 */
package game.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import game.GameInfo;

import java.util.List;

public class UnselectedGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * games and listener are package-visible because GameClickListener reads them on each tap.
     */
    List<GameInfo> games;

    GameSelectListener listener;
    private int itemWidth;
    public UnselectedGameAdapter(Context context, List<GameInfo> games, GameSelectListener listener){
        this.context = context;
        this.games = games;
        this.listener = listener;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // 35dp, converted to pixels, is taken off the screen width before dividing by 4.5. At
        // 1080px wide and density 3, 1080 - 105 = 975, and 975 / 4.5 = 216.67, which is truncated
        // to 216px per tile.
        int viewPagerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, displayMetrics);
        int screenWidth = displayMetrics.widthPixels - viewPagerPadding;
        itemWidth = (int)((double)screenWidth/4.5);
    }


    @Override
    public int getItemCount() {
        return games.size();
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Radius 50 with margin 0; the transformation is rebuilt on every bind.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(50, 0);
        if (holder instanceof UnselectedGameHolder) {
            ((UnselectedGameHolder) holder).title.setText(games.get(position).getName());
            Picasso.with(context).load(games.get(position).getLogoLink()).placeholder(R.drawable.shop_placeholder).transform(roundedCornersTransformation).into(((UnselectedGameHolder) holder).logo);
            ((UnselectedGameHolder) holder).container.setOnClickListener(new GameClickListener(this, position));
            ((UnselectedGameHolder) holder).container.getLayoutParams().width = itemWidth;
        } else if (holder instanceof SelectedGameHolder) {
            ((SelectedGameHolder) holder).title.setText(games.get(position).getName());
            Picasso.with(context).load(games.get(position).getLogoLink()).placeholder(R.drawable.shop_placeholder).transform(roundedCornersTransformation).into(((SelectedGameHolder) holder).logo);
            ((SelectedGameHolder) holder).container.getLayoutParams().width = itemWidth;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==1){
            return new SelectedGameHolder(LayoutInflater.from(context).inflate(R.layout.view_holder_game_new, parent, false));
        }else if(viewType==2){
            return new UnselectedGameHolder(LayoutInflater.from(context).inflate(R.layout.view_holder_game_unseleted, parent, false));
        }
        // Any view type other than 1 or 2 gets null; getItemViewType never produces one, since it
        // always returns 2.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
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

    public class UnselectedGameHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        TextView title;
        ImageView logo;
        public UnselectedGameHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_game_unselect);
            title = itemView.findViewById(R.id.tvTitleUnselectGame);
            logo = itemView.findViewById(R.id.ivUnselectGame);
        }
    }

    /**
     * Receives the tapped game's id parsed to an int, then its name, game link, landscape flag,
     * logo link and description.
     */
    public interface GameSelectListener{
        void onGameSelected(int id, String name, String link, boolean isLandscapeMode, String logo, String desc);
    }
}
