/*
 * Shows a member network list in a RecyclerView that mixes three row kinds, chosen per item by
 * NetworkItem.getViewType: date header rows, member rows and banner-ad rows. onCreateViewHolder
 * inflates the layout for the type, and onBindViewHolder fills it from the item at that position.
 * While binding, it masks members whose name or mobile contains "XX" and sets hints that depend on
 * status. Taps on a member row's WhatsApp, phone and message buttons go to small OnClickListener
 * classes, which read this adapter's context and listener fields and call back into the
 * NetworkActionListener supplied by the host. updateMembers swaps the whole list and redraws.
 */
package mainActivity.myNetwork.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import mainActivity.myNetwork.d.item.NetworkItem;
import utils.AppUtils;
import utils.BannerAdLoader;

public class NetworkAdapter extends RecyclerView.Adapter {

    /**
     * Holds only the most recently inflated row view, because each onCreateViewHolder call
     * overwrites it.
     */
    View inflatedView;
    /**
     * Replaced by a new BannerAdLoader on every loadAd call.
     */
    private BannerAdLoader adLoader;
    /**
     * Package-private, as is listener, because the click listener classes in this package read
     * both through their adapter reference.
     */
    Context context;
    NetworkActionListener listener;
    /**
     * Kept by reference, not copied, so later changes the caller makes to this list affect
     * getItemCount and binding.
     */
    private ArrayList<NetworkItem> members;

    public class DayHolder extends RecyclerView.ViewHolder {
        TextView day;

        public DayHolder(View view) {
            super(view);
            this.day = (TextView) view.findViewById(R.id.tvDay);
        }
    }

    public class MemberHolder extends RecyclerView.ViewHolder {
        View bottomLine;
        LinearLayout newUserAddedLayout;
        TextView activeUsers;
        LinearLayout newUserAddedView;
        TextView userStatus;
        TextView newUserAdded;
        TextView memberMessage;
        ImageView whatsAppButton;
        ImageView phoneCallButton;
        ImageView messageButton;
        ImageView userPic;
        ImageView statusIcon;
        TextView mobile;
        TextView name;
        TextView networkName;
        LinearLayout mainLayout;
        LinearLayout circularLayout;

        public MemberHolder(View view) {
            super(view);
            this.networkName = (TextView) view.findViewById(R.id.txtNetworkName);
            this.name = (TextView) view.findViewById(R.id.txtName);
            this.statusIcon = (ImageView) view.findViewById(R.id.iv_status_network);
            this.mobile = (TextView) view.findViewById(R.id.txtN0);
            this.activeUsers = (TextView) view.findViewById(R.id.txtActiveUsers);
            this.userStatus = (TextView) view.findViewById(R.id.tv_status_user);
            this.circularLayout = (LinearLayout) view.findViewById(R.id.ll_main_circular);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.ll_main);
            this.whatsAppButton = (ImageView) this.itemView.findViewById(R.id.ivWhatsApp);
            this.phoneCallButton = (ImageView) this.itemView.findViewById(R.id.ivPhoneCall);
            this.messageButton = (ImageView) this.itemView.findViewById(R.id.ivMessage);
            this.userPic = (ImageView) this.itemView.findViewById(R.id.ivUserPic);
            this.bottomLine = this.itemView.findViewById(R.id.bottomLineView);
            this.newUserAddedLayout = (LinearLayout) this.itemView.findViewById(R.id.llNewUserAdded);
            this.newUserAddedView = (LinearLayout) this.itemView.findViewById(R.id.llNewUserAddedView);
            this.newUserAdded = (TextView) this.itemView.findViewById(R.id.tvNewUserAdded);
            this.memberMessage = (TextView) this.itemView.findViewById(R.id.tvMemberMessage);
        }
    }

    public class AdHolder extends RecyclerView.ViewHolder {
        LinearLayout holderLayout;

        public AdHolder(View view) {
            super(view);
            this.holderLayout = (LinearLayout) view.findViewById(R.id.ll_holder);
        }
    }

    /**
     * Implemented by the host screen: the adapter never dials or sends messages itself and only
     * passes on the number and the composed text.
     */
    public interface NetworkActionListener {
        void dialNumber(String phone);

        void sendSmsMessage(String mobileNumber, String message);

        void sendWhatsAppMessage(String mobileNumber, String message);
    }

    public NetworkAdapter(Context context, ArrayList<NetworkItem> members, NetworkActionListener listener) {
        this.members = members;
        this.context = context;
        this.listener = listener;
    }

    public int getItemCount() {
        return this.members.size();
    }

    /**
     * Falls back to type 1 (date row) when the list is empty or the position is negative, and
     * otherwise uses the item's own type; the value must match the cases in onCreateViewHolder.
     */
    public int getItemViewType(int position) {
        if (this.members.isEmpty()) {
            return 1;
        }
        return position >= 0 ? this.members.get(position).getViewType() : 1;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        final NetworkItem member = this.members.get(position);
        if (vh instanceof AdHolder) {
            // The loaded flag on the item makes the ad request run at most once per item, even
            // when the row is bound again after scrolling.
            if (!member.isLoaded()) {
                loadAd((AdHolder) vh, position);
                member.setLoaded(true);
            }
        } else if (vh instanceof DayHolder) {
            DayHolder dayHolder = (DayHolder) vh;
            TextView textView = dayHolder.day;
            String date = TextUtils.isEmpty(member.getDate()) ? "" : member.getDate();
            textView.setText(date);
        } else if (vh instanceof MemberHolder) {
            MemberHolder holder = (MemberHolder) vh;
            // New listeners are attached on every bind, so the buttons act on the member now in
            // this recycled row and not on one bound earlier.
            holder.whatsAppButton.setOnClickListener(new WhatsAppClickListener(this, member));
            holder.phoneCallButton.setOnClickListener(new PhoneClickListener(this, member));
            holder.messageButton.setOnClickListener(new MessageClickListener(this, member));
            // details masked with "XX" were not shared by the member
            if ((TextUtils.isEmpty(member.getName()) || !member.getName().contains("XX")) && (TextUtils.isEmpty(member.getMobile()) || !member.getMobile().contains("XX"))) {
                Picasso.with(this.context).load(member.getImage()).placeholder(R.drawable.profile_user).error(R.drawable.profile_user).into(holder.userPic);
                TextView initialView = holder.networkName;
                // The initial is the first character of the upper-cased name, so a name of "abc"
                // shows "A", and an empty name shows nothing.
                String initial = TextUtils.isEmpty(member.getName()) ? "" : AppUtils.emptyIfNull("" + member.getName().toUpperCase().charAt(0));
                initialView.setText(initial);
                holder.name.setText(AppUtils.emptyIfNull(member.getName()));
                // The number is shown with a +91 prefix, so a mobile of 12345 displays as "+91
                // 12345".
                holder.mobile.setText(AppUtils.emptyIfNull("+91 " + member.getMobile()));
                holder.mobile.setVisibility(View.VISIBLE);
            } else {
                holder.name.setText(this.context.getResources().getString(R.string.downline_member_details_not_shared));
                holder.networkName.setText("");
                // Cancelling the Picasso request stops an image load started for a member bound
                // earlier to this recycled row from replacing the placeholder.
                Picasso.with(this.context).cancelRequest(holder.userPic);
                holder.userPic.setImageResource(R.drawable.profile_user);
                holder.mobile.setVisibility(View.GONE);
            }
            if (member.isBottomView()) {
                holder.bottomLine.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.GONE);
            }
            // Each status branch sets the visibility of the new-user layouts and the member
            // message explicitly, since a recycled row may still show the previous member's state;
            // statuses other than "1", "3" and "4" leave these views as they were.
            if (member.getStatus().equals("1")) {
                if (member.isReferByParent()) {
                    holder.newUserAddedLayout.setVisibility(View.VISIBLE);
                    holder.newUserAddedView.setVisibility(View.VISIBLE);
                    holder.memberMessage.setVisibility(View.VISIBLE);
                    holder.memberMessage.setVisibility(View.VISIBLE);
                    holder.memberMessage.setText(this.context.getResources().getString(R.string.inform_new_member_addition));
                } else {
                    holder.newUserAddedLayout.setVisibility(View.GONE);
                    holder.newUserAddedView.setVisibility(View.GONE);
                    holder.memberMessage.setVisibility(View.VISIBLE);
                    holder.memberMessage.setText(this.context.getResources().getString(R.string.say_hello_to_the_new_member));
                }
            } else if (member.getStatus().equals("3")) {
                if (member.isReferByParent()) {
                    holder.newUserAddedLayout.setVisibility(View.VISIBLE);
                    holder.newUserAddedView.setVisibility(View.VISIBLE);
                    holder.memberMessage.setVisibility(View.VISIBLE);
                    holder.memberMessage.setText(this.context.getResources().getString(R.string.inform_new_member_addition));
                } else {
                    holder.newUserAddedLayout.setVisibility(View.GONE);
                    holder.newUserAddedView.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the message's space in the row layout.
                    holder.memberMessage.setVisibility(View.INVISIBLE);
                }
            } else if (member.getStatus().equals("4")) {
                if (member.isReferByParent()) {
                    holder.newUserAddedLayout.setVisibility(View.VISIBLE);
                    holder.newUserAddedView.setVisibility(View.VISIBLE);
                    holder.memberMessage.setVisibility(View.VISIBLE);
                    // Only status "4" rows set the newUserAdded text colour: the c3 colour
                    // resource when referred, and a fixed colour parsed from a hex string
                    // otherwise.
                    holder.newUserAdded.setTextColor(ContextCompat.getColor(this.context, R.color.c3));
                    holder.memberMessage.setText(this.context.getResources().getString(R.string.inform_new_member_addition));
                    // Returning skips the settings for members who were not referred, below.
                    return;
                }
                holder.newUserAddedLayout.setVisibility(View.GONE);
                holder.newUserAddedView.setVisibility(View.GONE);
                holder.newUserAdded.setTextColor(Color.parseColor("#3BB972"));
                holder.memberMessage.setVisibility(View.VISIBLE);
                holder.memberMessage.setText(this.context.getResources().getString(R.string.contact_inactive_member));
            }
        }
    }

    /**
     * Type 1 gives a date row and type 0 a member row, and every other type value is treated as an
     * ad row.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            this.inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_network_level, parent, false);
            return new DayHolder(this.inflatedView);
        } else if (viewType == 0) {
            this.inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_network, parent, false);
            return new MemberHolder(this.inflatedView);
        } else {
            this.inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_horoscape_ads, parent, false);
            return new AdHolder(this.inflatedView);
        }
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is bound
     * again from the new list.
     */
    public void updateMembers(ArrayList<NetworkItem> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    /**
     * Each call creates a fresh BannerAdLoader and asks it to load into the holder's layout.
     */
    private void loadAd(AdHolder vh, int position) {
        this.adLoader = new BannerAdLoader();
        this.adLoader.loadSpot(vh.holderLayout, 63, this.context);
    }
}
