/*
 * Holds the shop card's views: a category list, a cart count badge with its container, a view-all
 * link and a trading-product pager with arrows. ShopLeftArrowClickListener and
 * ShopRightArrowClickListener move shopPager. ShopPageChangeListener sets the arrows' visibility
 * from the pager position.
 */
package mainActivity.holder;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.application.onead.R;

/**
 * Shop card: categories, cart count and trading products pager.
 */
public class ShopHolder extends RecyclerView.ViewHolder {
    /**
     * A nested list that needs its own adapter.
     */
    public RecyclerView shopList;
    public TextView cartCount;
    /**
     * The count text sits inside its own container, so the whole badge can be hidden apart from
     * the number.
     */
    public RelativeLayout cartCountLayout;
    public TextView viewAllText;
    public RelativeLayout pagerLayout;
    /**
     * The arrow listeners read and set this pager's current item, so it must have an adapter
     * before they run.
     */
    public ViewPager shopPager;
    public ImageView leftArrow;
    public ImageView rightArrow;
    /**
     * Divider and bottom spacer views with no role of their own beyond layout.
     */
    public View dividerLine;
    public View bottomView;

    public ShopHolder(View itemView) {
        super(itemView);
        shopList = itemView.findViewById(R.id.rv_shop_categories);
        cartCount = itemView.findViewById(R.id.tv_cart_count);
        cartCountLayout = itemView.findViewById(R.id.rl_cart_count);
        viewAllText = itemView.findViewById(R.id.tv_shop_view_all);
        pagerLayout = itemView.findViewById(R.id.rl_shop_pager);
        shopPager = itemView.findViewById(R.id.vp_shop);
        leftArrow = itemView.findViewById(R.id.iv_shop_left);
        rightArrow = itemView.findViewById(R.id.iv_shop_right);
        dividerLine = itemView.findViewById(R.id.view_shop_divider);
        bottomView = itemView.findViewById(R.id.view_shop_bottom);
    }
}
