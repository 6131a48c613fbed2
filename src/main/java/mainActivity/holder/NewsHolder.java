/*
 * Holds the top news card's three slots, each with an image, title and author. Only the middle and
 * bottom slots have their own container layouts, so those two can be shown or hidden as a unit
 * while the top slot cannot. A separate outer container and view-all link cover the whole card.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.application.onead.R;

/**
 * Top news card with three slots.
 */
public class NewsHolder extends RecyclerView.ViewHolder {
    /**
     * The outer container spans all three slots.
     */
    public LinearLayout container;
    public TextView viewAll;
    public ImageView topImage;
    public TextView topImageTitle;
    public TextView topAuthor;
    /**
     * Wraps the middle slot's image, title and author, so the whole slot can be hidden when there
     * is no second article.
     */
    public LinearLayout middleLayout;
    public ImageView middleImage;
    public TextView middleTitle;
    public TextView middleAuthor;
    /**
     * Wraps the bottom slot's image, title and author, so the whole slot can be hidden when there
     * is no third article.
     */
    public LinearLayout bottomLayout;
    public ImageView bottomImage;
    public TextView bottomTitle;
    public TextView bottomAuthor;

    /**
     * Each of the thirteen lookups runs once here, and any id missing from the layout leaves its
     * field null.
     */
    public NewsHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.ll_news_container);
        viewAll = itemView.findViewById(R.id.tv_news_view_all);
        topImage = itemView.findViewById(R.id.iv_top_news);
        topImageTitle = itemView.findViewById(R.id.tv_top_news_title);
        topAuthor = itemView.findViewById(R.id.tv_top_news_author);
        middleLayout = itemView.findViewById(R.id.ll_middle_news);
        middleImage = itemView.findViewById(R.id.iv_middle_news);
        middleTitle = itemView.findViewById(R.id.tv_middle_news_title);
        middleAuthor = itemView.findViewById(R.id.tv_middle_news_author);
        bottomLayout = itemView.findViewById(R.id.ll_bottom_news);
        bottomImage = itemView.findViewById(R.id.iv_bottom_news);
        bottomTitle = itemView.findViewById(R.id.tv_bottom_news_title);
        bottomAuthor = itemView.findViewById(R.id.tv_bottom_news_author);
    }
}
