/*
 * Supplies the pages of a step-guide ViewPager, one page per OfferItem. In instantiateItem,
 * createItemView inflates a layout and sets an Integer tag from the item's action type. The code
 * then fills in the title, amount and background image and attaches a StepGuideClickListener that
 * dispatches on that tag. Clicks reach the dashboard through the DashboardCallback actions given
 * at construction and the optional listener set by setListener.
 */
package mainActivity.dashboard;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import com.squareup.picasso.Picasso;

import app.news2.LockScreenAdapter;
import mainActivity.offer.OfferItem;
import utils.Prefs;

 public class StepGuidePagerAdapter extends PagerAdapter {
    Context context;
    List<OfferItem> items;
    LockScreenAdapter.ItemActionListener listener;
    private LayoutInflater inflater;
    String imageUrl;

    /**
     * Like currentView and imageUrl, this refers only to the last page instantiated, because each
     * instantiateItem call overwrites it; StepGuideImageTarget writes into it.
     */
    ImageView backgroundView;

    View currentView;
    DashboardAdapter.DashboardCallback actions;

    public StepGuidePagerAdapter(Context context, List<OfferItem> items, DashboardAdapter.DashboardCallback actions) {
        this.context = context;
        this.items = items;
        // The inflater is fetched once from the constructor Context and reused for every page.
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.actions = actions;
    }

    @Override
    public int getCount() {
        // items must be non-null, and the page count follows its size with no cap.
        return items.size();
    }

    public void setListener(LockScreenAdapter.ItemActionListener actionListener) {
        listener = actionListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view, which is the object instantiateItem returns.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final OfferItem item = items.get(position);

        currentView = createItemView(container, position, item);

        currentView.setOnClickListener(new StepGuideClickListener(this,position));
        ((TextView) currentView.findViewById(R.id.txt_spin_btn)).setText(item.getActionButtonText());
        TextView tv_title = currentView.findViewById(R.id.tv_title);
        // Title rules: -2 joins the title and description on two lines. Types 3 and 4 use the
        // description with every "___" replaced by the user count, so "Invite ___ friends" with 5
        // gives "Invite 5 friends"; when the count is null they show the plain description. All
        // other types show only the title.
        if (item.getActionTypeId() == -2) {
            tv_title.setText(item.getTitle() + "\n" + item.getDescription());
        } else if (item.getActionTypeId() == 3 || item.getActionTypeId() == 4) {
            if (item.getNumberofUser() != null) {
                tv_title.setText(item.getDescription().replaceAll("___", item.getNumberofUser() + ""));
            } else {
                tv_title.setText(item.getDescription());
            }
        } else {
            tv_title.setText(item.getTitle());
        }

        // The amount is shown for any non-null value, including zero, except on -2 pages, and the
        // layout must then contain txt_amount.
        if (item.getAmount() != null && item.getActionTypeId() != -2)
            ((TextView) currentView.findViewById(R.id.txt_amount)).setText(String.valueOf(item.getAmount()));

        backgroundView = currentView.findViewById(R.id.img_spin_background);
        // -2 pages take their background from getBackGroundImage and all others from getUrl. An
        // empty or null URL, or a layout without img_spin_background, skips the load and leaves
        // the layout's own image.
        if (item.getActionTypeId() == -2) imageUrl = item.getBackGroundImage();
        else
            imageUrl = items.get(position).getUrl();
        if (null != backgroundView && !TextUtils.isEmpty(imageUrl)) {
            Picasso.with(context).load(imageUrl).placeholder(R.drawable.openclip_bg).into(backgroundView);
        }
        // The page is added to the container before it is returned, as the PagerAdapter contract
        // expects of instantiateItem.
        container.addView(currentView);
        return currentView;

    }

    public View createItemView(ViewGroup container, int position, OfferItem item) {
        View view;
        // The action type picks both the layout and the tag that StepGuideClickListener switches
        // on; unknown types fall through to the refer layout with tag 9.
        switch (items.get(position).getActionTypeId()) {
            case 1:
                view = inflater.inflate(R.layout.step_guide_new_game, container, false);
                view.setTag(1);
                ((TextView) view.findViewById(R.id.tv_dis)).setText(item.getDescription());
                ImageView img_icon = view.findViewById(R.id.img_icon);
                // The shared GAME_REWARD_AMOUNT preference is cleared first and set only when the
                // amount is above zero. It therefore ends up holding the amount of the last game
                // page built, or an empty string.
                Prefs.saveString(context, Prefs.GAME_REWARD_AMOUNT, "");

                if (items.get(position).getAmount() != null && items.get(position).getAmount() > 0) {
                    Prefs.saveString(context, Prefs.GAME_REWARD_AMOUNT, String.valueOf(item.getAmount()));
                    img_icon.setVisibility(View.VISIBLE);
                    // Money type 2 shows the coin icon, and any other value shows the rupee icon.
                    if (item.getMoneyTypeId() == 2) {
                        img_icon.setImageResource(R.drawable.coin);
                    } else
                        img_icon.setImageResource(R.drawable.rupees_icon);

                } else img_icon.setVisibility(View.GONE);
                return view;
            case 2:
                view = inflater.inflate(R.layout.step_guide_new_game, container, false);
                view.setTag(2);
                ((TextView) view.findViewById(R.id.tv_dis)).setText(item.getDescription());
                ImageView img_ic = view.findViewById(R.id.img_icon);

                if (item.getMoneyTypeId() == 2) {

                    img_ic.setImageResource(R.drawable.coin);
                } else {
                    img_ic.setImageResource(R.drawable.rupees_icon);
                }
                return view;
            case 3:
                view = inflater.inflate(R.layout.step_guide_new_redeem, container, false);
                view.setTag(3);
                ((ImageView) view.findViewById(R.id.img_icon)).setVisibility(View.GONE);
                return view;
            case 4:
                view = inflater.inflate(R.layout.step_guide_new_refer, container, false);
                view.setTag(4);
                ImageView imgIcon = view.findViewById(R.id.img_icon);


                if (item.getMoneyTypeId() == 2) {

                    imgIcon.setImageResource(R.drawable.coin);
                } else {
                    imgIcon.setImageResource(R.drawable.rupees_icon);
                }
                return view;
            case 5:
                view = inflater.inflate(R.layout.step_guide_new_refer, container, false);
                view.setTag(5);
                return view;
            case 6:
                view = inflater.inflate(R.layout.step_guide_new_recharge, container, false);
                view.setTag(6);
                return view;
            case 7:
                view = inflater.inflate(R.layout.step_guide_new_post_ad, container, false);
                view.setTag(7);
                return view;
            case 8:
                view = inflater.inflate(R.layout.step_guide_new_support, container, false);
                view.setTag(8);
                return view;

            case 9:
                view = inflater.inflate(R.layout.step_guide_new_refer, container, false);
                view.setTag(8);

                return view;

            case 10:
                view = inflater.inflate(R.layout.step_guide_new_refer, container, false);
                view.setTag(10);

                return view;
            case -2:
                view = inflater.inflate(R.layout.step_guide_helo, container, false);
                view.setTag(-2);

                // The Helo logo view is looked up by an id from the com.razorpay R class, and the
                // logo is loaded only when its URL is non-empty.
                ImageView img = view.findViewById(com.razorpay.R.id.icon);
                if (!TextUtils.isEmpty(item.getLogoImage()))
                    Picasso.with(context)

                            .load(item.getLogoImage()).into(img);
                return view;
            default:
                view = inflater.inflate(R.layout.step_guide_new_refer, container, false);
                view.setTag(9);

                return view;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the page's root view undoes the addView done in instantiateItem.
        container.removeView((View) object);
    }


}
