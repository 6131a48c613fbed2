/*
 * Feeds an ExpandableListView with group headers taken from a list of titles and child rows looked
 * up in a map keyed by those same titles. Group and child ids are just their positions, and ids
 * are declared unstable. Both view methods reuse convertView when the list passes one in. For that
 * reason every visual property is set in both branches, which undoes whatever a previous row left
 * on the recycled view.
 */
package mainActivity.dashboard;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.HashMap;

import mainActivity.dashboard2.MenuItem;

public class ExpandableMenuAdapter extends BaseExpandableListAdapter {

    private Context context;

    /**
     * The order of this list defines the group positions. Each title must be a key in childItems,
     * or getChildrenCount and getChildView throw on the null list.
     */
    private ArrayList<String> groupTitles;
    private HashMap<String, ArrayList<MenuItem>> childItems;

    private ExpandableListView listView;


    public ExpandableMenuAdapter(Context context, ArrayList<String> groupTitles, HashMap<String, ArrayList<MenuItem>> childItems, ExpandableListView listView) {
        super();
        this.context = context;
        this.groupTitles = groupTitles;
        this.childItems = childItems;
        this.listView = listView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null for every child, because rows are drawn straight from childItems in
        // getChildView.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // A layout is inflated only when the list has no recycled view to hand back.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.exp_child_layout, null);
        }

        TextView tvChild = convertView.findViewById(R.id.txt_exp_child);
        ImageView ivChild = convertView.findViewById(R.id.img_paytm);
        View mDivider = convertView.findViewById(com.appnext.R.id.left);
        RelativeLayout rlParent = convertView.findViewById(R.id.rl_parent_child);

        // Example: with titles ["A", "B"], groupPosition 1 reads childItems.get("B") and then
        // takes element childPosition from that list.
        ArrayList<MenuItem> rowItem = childItems.get(groupTitles.get(groupPosition));
        MenuItem item = rowItem.get(childPosition);
        tvChild.setText(item.getName());

        // An icon value of 0 or below means no icon, and the image is hidden.
        if (item.getIcon() > 0) {
            ivChild.setImageResource(item.getIcon());
            ivChild.setVisibility(View.VISIBLE);
        } else {
            ivChild.setVisibility(View.GONE);
        }
        // The last child of a group gets no divider, a rounded bottom border and 20 pixels of
        // bottom padding, which closes the group's box. Other children reset all three because the
        // view may be recycled from a last row. Example: with 3 children, childPosition 2 is the
        // last.
        if (childPosition == rowItem.size() - 1) {
            mDivider.setVisibility(View.GONE);
            rlParent.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_border_bottom_round));
            convertView.setPadding(0, 0, 0, 20);
        } else {
            mDivider.setVisibility(View.VISIBLE);
            rlParent.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_border_no_round));
            convertView.setPadding(0, 0, 0, 0);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childItems.get(groupTitles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.exp_parent_layout, null);
        }
        TextView tvHeader = (TextView) convertView.findViewById(R.id.header_exp);
        LinearLayout linearLayout = convertView.findViewById(R.id.ll_parent_background);
        ImageView ivIcon = convertView.findViewById(R.id.less_25_icon);
        ImageView ivChild = convertView.findViewById(R.id.img_paytm);

        tvHeader.setText(groupTitles.get(groupPosition));
        // params is changed in place here and only applied by the setLayoutParams call at the end.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();

        // Expanded headers use the bordered background and turn the arrow to -90 degrees, while
        // collapsed ones use the rounded background and 180 degrees. The top margin is 40 in both
        // cases.
        if (isExpanded) {
            linearLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_border_drawable));
            params.setMargins(0, 40, 0, 0);
            ivIcon.setRotation(-90);
        } else {
            linearLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_roundcorner));
            params.setMargins(0, 40, 0, 0);
            ivIcon.setRotation(180);
        }

        // The image is shown only on the group whose title matches the more_than_25 string,
        // compared ignoring case.
        if (groupTitles.get(groupPosition).equalsIgnoreCase(context.getString(R.string.more_than_25))) {
            ivChild.setVisibility(View.VISIBLE);
        } else {
            ivChild.setVisibility(View.GONE);
        }
        linearLayout.setLayoutParams(params);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Declaring ids unstable is consistent with the position-based ids returned above.
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // Every child is selectable, which lets child taps reach the list's OnChildClickListener.
        return true;
    }
}
