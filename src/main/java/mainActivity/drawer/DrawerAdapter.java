/*
 * Binds a list of DrawerItem rows into a RecyclerView, styling each row from its integer action
 * code and wiring two kinds of callbacks. Row taps go through DrawerItemClickListener to the
 * hosting context. Toggles of the switch row go through DrawerSwitchListener to the
 * DrawerActionListener given at construction. The switch's checked state is not kept in the
 * adapter; it is read from the KEY_LOCK_SCREEN preference on every bind.
 */
package mainActivity.drawer;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;

import mainActivity.listener.OnDrawerItemSelectedListener;
import mainActivity.drawerItem.DrawerItem;

import utils.AppUtils;
import utils.Prefs;
import utils.SwitchButton;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {
    /**
     * Backing list, read by position here and by DrawerItemClickListener. The adapter holds the
     * caller's list itself, so later changes to it need a RecyclerView notify call before they
     * show.
     */
    ArrayList<DrawerItem> items ;
    /**
     * Package-visible so DrawerItemClickListener can reach it; set by casting the context in the
     * constructor.
     */
    OnDrawerItemSelectedListener host ;
    private Context context ;
    /**
     * Receives switch toggles through DrawerSwitchListener.
     */
    DrawerActionListener listener ;
    /**
     * Holds the views of one inflated drawer_item so that recycled rows skip the findViewById
     * lookups.
     */
    class DrawerViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        RelativeLayout container;
        ImageView iconView;
        View divider;
        SwitchButton toggleSwitch;

        DrawerViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.txt_nav_name);
            this.container = itemView.findViewById(R.id.lyt_nav);
            this.divider = itemView.findViewById(R.id.view_devider);
            this.iconView = itemView.findViewById(R.id.iv_ref);
            this.toggleSwitch = itemView.findViewById(R.id.switchLock);

        }
    }

    public interface DrawerActionListener {
        void onSwitchToggled(boolean isChecked) ;
    }


    public DrawerAdapter(Context context, ArrayList<DrawerItem> list, DrawerActionListener drawerActionListener) {
        this.items = list;
        this.context = context;
        this.listener = drawerActionListener ;
        // This cast throws ClassCastException unless the context implements
        // OnDrawerItemSelectedListener, so only such a host can create this adapter.
        host = (OnDrawerItemSelectedListener) context ;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DrawerViewHolder holder, int position) {
        // Every property is set in both branches because a recycled holder keeps the look of the
        // row it last showed. Action 23 gets small, right-aligned, faded text on a transparent
        // background.
        if(items.get(position).getAction() == 23) {
            holder.nameView.setGravity(Gravity.RIGHT);
            holder.nameView.setTextSize(12f);
            holder.container.setBackground(ContextCompat.getDrawable(context,R.color.transparent));
            holder.nameView.setAlpha((float) 0.51);
        } else {
            holder.nameView.setGravity(Gravity.LEFT);
            holder.nameView.setTextSize(15f);
            holder.container.setBackground(ContextCompat.getDrawable(context,R.drawable.nav_selector));
            holder.nameView.setAlpha(1);
        }
        // Action 16 turns the row into a bare divider by hiding the clickable container.
        if(items.get(position).getAction() == 16) {
            holder.container.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
        }
        // The icon shows only for action 17; the action 30 branch below hides it again.
        if(items.get(position).getAction() == 17) {
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }

        if(items.get(position).getAction() == 30) {
            holder.iconView.setVisibility(View.GONE);
            holder.toggleSwitch.setVisibility(View.VISIBLE);
            // Detaching the listener before setChecked keeps the bind from reaching the listener
            // set by an earlier bind while the stored state is applied.
            holder.toggleSwitch.setOnCheckedChangeListener(null);

            if(Prefs.getBoolean(context,Prefs.KEY_LOCK_SCREEN)) {
               holder.toggleSwitch.setChecked(true);
               AppUtils.logDebug("switch","checked true") ;

            } else {
                holder.toggleSwitch.setChecked(false);
                AppUtils.logDebug("switch","checked false") ;

            }
            // A new listener is attached on each bind, and only after the state is set.
            holder.toggleSwitch.setOnCheckedChangeListener(new DrawerSwitchListener(this));

        } else {
            // Hidden for every other action so that a recycled switch row does not carry its
            // switch over.
            holder.toggleSwitch.setVisibility(View.GONE);
        }
        holder.nameView.setText(items.get(position).getName());
        // The position is fixed at bind time. If items move without a rebind, a tap reports the
        // item now at that index.
        holder.container.setOnClickListener(new DrawerItemClickListener(this,position));
    }


    @Override
    public DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the view itself while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.drawer_item,parent,false);
        return new DrawerViewHolder(view);
    }
}
