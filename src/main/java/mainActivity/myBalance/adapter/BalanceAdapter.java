/*
 * Feeds the balance RecyclerView with a mixed list: a summary header at position 0, an optional
 * referral card at position 1, banner ad rows and transaction rows. The constructor changes the
 * caller's list in place and parses the stored session JSON once into referralResponse and
 * dynamicLevelsAbsent, which later binds read. getItemViewType maps each item to a code,
 * onCreateViewHolder inflates a matching holder, and onBindViewHolder fills it and attaches small
 * listener classes from this package. Those listeners call back into the package-private methods
 * here to share a referral, open payout or withdrawal dialogs and log analytics events.
 */
package mainActivity.myBalance.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.base.BaseActivity;
import mainActivity.referral.ReferralLevel;
import mainActivity.referral.ReferralResponse;
import mainActivity.myBalance.model.BalanceItem;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.CircleTransform;
import utils.Prefs;

public class BalanceAdapter extends RecyclerView.Adapter {
    /**
     * Used for resources, preferences and starting screens. The dialog methods cast it to
     * BaseActivity and RedeemClickListener casts it to MyBalanceActivity, so the adapter must be
     * created with that activity.
     */
    Context context;
    /**
     * This is the same list object the caller passed in, so rows the constructor inserts also
     * appear in the caller's list.
     */
    List<BalanceItem> items;
    /**
     * Time of the last accepted row tap, from SystemClock.elapsedRealtime. Every ItemClickListener
     * shares it, so the guard covers all rows together; the starting value of 0 lets the first tap
     * through.
     */
    long lastClickTime = 0;
    /**
     * Session parsed once at construction. The referral card reads its code from here, while the
     * header parses the session again on each bind.
     */
    ReferralResponse referralResponse;
    /**
     * Stays true unless some level in the session is flagged dynamic. It decides whether the
     * referral card is inserted and whether the header counts active users.
     */
    boolean dynamicLevelsAbsent=true;

    public BalanceAdapter(Context context, List<BalanceItem> items) {
        this.context = context;
        this.items = items;
        // header row first; a referral card follows when no dynamic level exists
        this.items.add(0, new BalanceItem(4));

        GsonBuilder gsonHelper = new GsonBuilder();
        gsonHelper.serializeNulls();
        // Gson returns null for a null or empty session string, and then the level scan below is
        // skipped.
        referralResponse = gsonHelper.create().fromJson(Prefs.getString(context, Prefs.KEY_SESSION), ReferralResponse.class);

        if(referralResponse!=null) {
            List<ReferralLevel> nl = referralResponse.getResponse().getLevelData();
            // A single level with getIsDynamic true is enough to clear the flag; for example,
            // levels static, dynamic, static give false.
            for (int i = 0; i < nl.size(); i++) {
                if (nl.get(i).getIsDynamic()) {
                    dynamicLevelsAbsent = false;
                }
            }
        }

        // The header is already in the list here, so a size under 3 means at most one other row.
        // With one transaction the card goes between the header and that row; with two or more it
        // is left out.
        if(dynamicLevelsAbsent&&items.size()<3)
        this.items.add(1, new BalanceItem(6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The order of checks matters: type codes 4 and 6 win over the title, a title of BannerAds
        // in any letter case gives 3, and everything else falls through to 1, the transaction row.
        if (items.get(position) != null && items.get(position).getType() == 4) {
            return 4;
        } else if (items.get(position) != null && items.get(position).getType() == 6) {
            return 6;
        } else if (items.get(position) != null && items.get(position).getTitle() != null &&
                items.get(position).getTitle().equalsIgnoreCase("BannerAds")) {
            return 3;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder class made by onCreateViewHolder, not on the view type code.
        if (holder instanceof TransactionViewHolder) {
            bindTransactionRow((TransactionViewHolder) holder, position);
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder ad = (AdViewHolder) holder;
            // Ads load only for banner rows whose item type is 1; a banner row with any other type
            // just logs and stays empty.
            if (items.get(position).getType() == 1) {
                try {
                    // adLoaded lives on the holder, so once a holder has started a load, any later
                    // bind to that same holder returns early, even for another position.
                    if (ad.adLoaded) {
                        return;
                    }
                    ad.adLoaded = true;
                    BannerAdLoader bannerAdLoader = new BannerAdLoader();
                    // Loading is handed to BannerAdLoader with this row's container; any exception
                    // is logged and the row stays empty.
                    bannerAdLoader.loadSpot(ad.inMobiContainer, 73, context);
                } catch (Exception e) {
                    AppUtils.logDebug("MyBAlabeINMObi", e.getMessage());
                }
            } else {
                AppUtils.logDebug("cgjgcjgcj", "nulll");
            }
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder txn = (HeaderViewHolder) holder;
            String sessionString = Prefs.getString(context, Prefs.KEY_SESSION);
            // The header sections are made visible on every bind, whatever their visibility in the
            // layout.
            txn.ewLayout.setVisibility(View.VISIBLE);
            txn.divider.setVisibility(View.VISIBLE);
            txn.networkLayout.setVisibility(View.VISIBLE);
            txn.networkLayout.setOnClickListener(new NetworkClickListener(this));
            // With no stored session the amount fields keep their layout text; only the cashout
            // listener below is still attached.
            if (!TextUtils.isEmpty(sessionString) && !sessionString.equals("")) {
                GsonBuilder gsonHelper = new GsonBuilder();
                gsonHelper.serializeNulls();
                // Parsed again here rather than read from the field, so the figures follow the
                // session as stored at bind time, while dynamicLevelsAbsent still reflects
                // construction time.
                ReferralResponse referralResponse = gsonHelper.create().fromJson(sessionString,
                        ReferralResponse.class);
                if (referralResponse != null) {
                    try {
                        // totalPoints sums getPoint over dynamic levels only; for example, dynamic
                        // levels of 200 and 100 points plus a static one give 300.
                        double totalPoints = 0;
                        for (int i = 0; i < referralResponse.getResponse().getLevelData().size(); i++) {
                            if (referralResponse.getResponse().getLevelData().get(i).getIsDynamic())
                                totalPoints = totalPoints + referralResponse.getResponse().getLevelData().get(i).getPoint();
                        }

                        txn.balanceText.setText(AppUtils.formatAmount(referralResponse.getResponse().getBalance() + ""));
                        txn.pointText.setText("" + "\u20B9" + AppUtils.formatAmountWithSpace(context, totalPoints + ""));

                        // Expected income is shown as the total over 30; for example, 300 points
                        // give 300/30 = ₹ 10 followed by the daily income label, with each amount
                        // formatted by AppUtils.
                        txn.expectedIncomeText.setText(
                                AppUtils.formatAmount(totalPoints + "") + "/30 " + "= ₹ " +
                                        AppUtils.formatAmountWithSpace(context, totalPoints / 30 + "") + " " + context.getString(R.string.dailyincome));

                        // earned may arrive as null or as the literal text null; both show a zero
                        // amount.
                        if (referralResponse.getResponse().getEarned() != null && !referralResponse.getResponse().getEarned().equals("null")) {
                            txn.withdrawalAmountText.setText(context.getString(R.string.Rs) + AppUtils.formatAmountWithSpace(context, referralResponse.getResponse().getEarned() + ""));
                        } else
                            txn.withdrawalAmountText.setText(context.getString(R.string.Rs) + "  0.00");
                    } catch (Exception e) {
                        // Any failure in the block, such as a missing response object, resets only
                        // the points text; fields set before the failure keep their values.
                        txn.pointText.setText(context.getApplicationContext().getString(R.string.Rs) + " 0.00");
                    }

                    // Active users are summed over dynamic levels, so levels with 3 and 5 active
                    // users show 8 active. When no dynamic level existed at construction, the
                    // count is fixed at 0.
                    if(!dynamicLevelsAbsent){
                        List<ReferralLevel> levels = referralResponse.getResponse().getLevelData();
                        int activeCount = 0;
                        for (int i = 0; i < levels.size(); i++){
                            if(levels.get(i).getIsDynamic())
                                activeCount = activeCount +levels.get(i).getActiveUser();
                        }
                        txn.activeCountText.setText(String.valueOf(activeCount) +" " + context.getString(R.string.active));
                    }else{
                        txn.activeCountText.setText("0" +" " + context.getString(R.string.active));
                    }
                }
            }
            // Attached whether or not the session parsed, so cashout can still be tapped.
            txn.cashoutText.setOnClickListener(new RedeemClickListener(this));
        } else if (holder instanceof ReferViewHolder) {
            final ReferViewHolder txn = (ReferViewHolder) holder;
            // Without a parsed session the code text keeps its layout value.
            if (referralResponse != null && referralResponse.getResponse() != null)
                txn.refCodeText.setText(referralResponse.getResponse().getRefCode());
            txn.referText.setOnClickListener(new ShareClickListener(this));
            txn.referLayout.setOnClickListener(new InviteClickListener(this));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are set on the card layout itself. The left and right values are converted
            // from dp, while the top and bottom 10 are raw pixels.
            params.setMargins(dpToPx(10), 10, dpToPx(10), 10);
            txn.referLayout.setLayoutParams(params);
        }
    }

    /**
     * Scales by display density and rounds; for example, 10 dp gives 15 px at density 1.5 and 20
     * px at density 2.0.
     */
    private int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Codes 1, 4 and 6 get their own layouts. Any other code, which from getItemViewType can
        // only be 3, gets the banner ad container.
        if (viewType == 1) {
            View mainGroup = LayoutInflater.from(parent.getContext()).inflate(R.layout.mybalance_adapter_new, parent, false);
            return new TransactionViewHolder(mainGroup);
        } else if (viewType == 4) {
            View mainGroup = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_my_balance_header, parent, false);
            return new HeaderViewHolder(mainGroup);
        } else if (viewType == 6) {
            View mainGroup = LayoutInflater.from(parent.getContext()).inflate(R.layout.refer_layout_small_item, parent, false);
            return new ReferViewHolder(mainGroup);
        } else {
            View mainGroup = LayoutInflater.from(parent.getContext()).inflate(R.layout.inmobi_banner_container, parent, false);
            return new AdViewHolder(mainGroup);
        }
    }


    /**
     * Fills one transaction row: date, title, formatted amount, an icon and colors chosen by
     * direction and status, an optional detail line, a circular action icon, and a click listener
     * for this position.
     */
    private void bindTransactionRow(TransactionViewHolder txn, int position) {

        txn.dateText.setText(items.get(position).getCreateDate());
        txn.addToCountText.setText(items.get(position).getTitle());
        txn.balanceText.setText(AppUtils.formatAmountWithSpace(context, items.get(position).getPoints()));
        // Only an operation of cr counts as a credit, shown with the plus icon and a success
        // status. Any other value is treated as a debit and colored by its result.
        if (items.get(position).getOperation().equals("cr")) {
            txn.plusIcon.setImageResource(R.drawable.ic_plus_rounded);
            txn.plusIcon.setPadding(5, 5, 5, 5);
            txn.balanceText.setText(AppUtils.formatAmountWithSpace(context, items.get(position).getPoints()));
            txn.statusText.setTextColor(Color.parseColor("#3BB972"));
            txn.balanceText.setTextColor(Color.parseColor("#3BB972"));
            txn.statusText.setText(context.getResources().getString(R.string.success));
            txn.statusText.setVisibility(View.VISIBLE);
        } else {
            txn.plusIcon.setImageResource(R.drawable.ic_minus_rounded);
            txn.plusIcon.setPadding(5, 5, 5, 5);
            txn.balanceText.setText(AppUtils.formatAmountWithSpace(context, items.get(position).getPoints()));

            // Debit status: a null or unknown result hides the status text, PENDING gets its own
            // color and label, SUCCESS shows success, and CANCELLED or FAILED both show failed.
            // Matching ignores case, and every debit except a pending one shares one color.
            if (items.get(position).getResult() == null) {
                txn.statusText.setVisibility(View.GONE);
                txn.statusText.setTextColor(Color.parseColor("#D62B33"));
                txn.balanceText.setTextColor(Color.parseColor("#D62B33"));
            } else if (items.get(position).getResult().equalsIgnoreCase("PENDING")) {
                txn.statusText.setTextColor(Color.parseColor("#FF9317"));
                txn.balanceText.setTextColor(Color.parseColor("#FF9317"));
                txn.statusText.setText(context.getResources().getString(R.string.pending));
                txn.statusText.setVisibility(View.VISIBLE);
            } else if (items.get(position).getResult().equalsIgnoreCase("SUCCESS")) {
                txn.statusText.setTextColor(Color.parseColor("#D62B33"));
                txn.balanceText.setTextColor(Color.parseColor("#D62B33"));
                txn.statusText.setText(context.getResources().getString(R.string.success));
                txn.statusText.setVisibility(View.VISIBLE);

            } else if (items.get(position).getResult().equalsIgnoreCase("CANCELLED") || items.get(position).getResult().equalsIgnoreCase("FAILED")) {
                txn.statusText.setTextColor(Color.parseColor("#D62B33"));
                txn.balanceText.setTextColor(Color.parseColor("#D62B33"));
                txn.statusText.setText(context.getResources().getString(R.string.failed));
                txn.statusText.setVisibility(View.VISIBLE);
            } else {
                txn.statusText.setVisibility(View.GONE);
                txn.statusText.setTextColor(Color.parseColor("#D62B33"));
                txn.balanceText.setTextColor(Color.parseColor("#D62B33"));
            }
        }
        txn.plusIcon.setVisibility(View.VISIBLE);

        // Rows flagged showDetails show a fixed detail label. Other rows show their details text
        // only when it is non-empty. The same flag makes a tap open the payout dialog.
        if (items.get(position).isShowDetails()) {
            txn.rText.setVisibility(View.VISIBLE);
            txn.rText.setText(context.getResources().getString(R.string.detail));
        } else if (!TextUtils.isEmpty(items.get(position).getDetails())) {
            txn.rText.setVisibility(View.VISIBLE);
            txn.rText.setText(items.get(position).getDetails());
        } else {
            txn.rText.setVisibility(View.GONE);
        }
        // Picasso crops the action icon to a circle and falls back to the small rupee drawable
        // while loading or on error. Exceptions from the call are caught and ignored so that
        // binding goes on.
        try {
            Picasso.with(context)
                    .load(items.get(position).getActionIcon())
                    .transform(new CircleTransform()).placeholder(R.drawable.rupee_small_1).error(R.drawable.rupee_small_1)
                    .into(txn.invoiceIcon);
        } catch (Exception e) {

        }

        // Each bind makes a new listener that holds the position of that bind.
        txn.parentLayout.setOnClickListener(new ItemClickListener(this,position));
    }

    /**
     * Looks up the header views once for each inflate. Note that the expectedIncomeText and
     * expectedMonthlyText ids differ only by a trailing underscore.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView balanceText, oneAdBalanceText, cashoutText, pointText, expectedMonthlyText, withdrawalText, activeCountText, expectedIncomeText, withdrawalAmountText;
        RelativeLayout networkLayout, ewLayout;
        View divider;

        HeaderViewHolder(View v) {
            super(v);

            balanceText = (TextView) v.findViewById(R.id.tv_my_bal);
            oneAdBalanceText = (TextView) v.findViewById(R.id.tv_one_ad_balance);
            cashoutText = (TextView) v.findViewById(R.id.tv_cashout);
            pointText = (TextView) v.findViewById(R.id.tv_point);
            expectedIncomeText = (TextView) v.findViewById(R.id.tv_expected_monthly_income_);
            expectedMonthlyText = (TextView) v.findViewById(R.id.tv_expected_monthly_income);
            withdrawalAmountText = (TextView) v.findViewById(R.id.tv_withdrawal_amount);
            withdrawalText = (TextView) v.findViewById(R.id.tv_withdrawal);
            activeCountText = (TextView) v.findViewById(R.id.tv_activecount);
            networkLayout = (RelativeLayout) v.findViewById(R.id.rl_mynetwork);
            divider = v.findViewById(R.id.v_devider);
            ewLayout = (RelativeLayout) v.findViewById(R.id.rl_ew_view);
        }

    }


    /**
     * Wraps the banner container. adLoaded starts false for each new holder and is set by the
     * first bind that starts a load.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        LinearLayout inMobiContainer;
        boolean adLoaded;

        public AdViewHolder(View view) {
            super(view);
            inMobiContainer = (LinearLayout) view.findViewById(R.id.inMobiContainerBalance);
            adLoaded = false;
        }
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        ImageView invoiceIcon, plusIcon;
        TextView dateText, addToCountText, balanceText, statusText, rText;
        RelativeLayout parentLayout;

        public TransactionViewHolder(View v) {
            super(v);
            invoiceIcon = (ImageView) v.findViewById(R.id.iv_invoice);
            dateText = (TextView) v.findViewById(R.id.tv_date);
            addToCountText = (TextView) v.findViewById(R.id.tv_add_tocount);
            balanceText = (TextView) v.findViewById(R.id.tv_balance);
            plusIcon = (ImageView) v.findViewById(R.id.iv_plus);
            statusText = (TextView) v.findViewById(R.id.iv_status);
            rText = (TextView) v.findViewById(R.id.tv_r);
            parentLayout = (RelativeLayout) v.findViewById(R.id.llparent);
        }
    }


    /**
     * Holds the referral card's code text, share text and card layout for binding.
     */
    private class ReferViewHolder extends RecyclerView.ViewHolder {

        private TextView refCodeText, referText;
        private LinearLayout referLayout;

        private ReferViewHolder(View v) {
            super(v);
            refCodeText = v.findViewById(R.id.txt_referal_code);
            referText = v.findViewById(R.id.tv_reffer);
            referLayout = v.findViewById(R.id.referlayout);
        }
    }

    /**
     * Shares a store link carrying the referral code, followed by refer_msg with _USERNAME and
     * _REFERRALCODE replaced by the first name and the code from Prefs.getReferralResponse. A
     * chooser opens only when the context and the stored response are non-null. Any exception,
     * such as a missing stored response while building the link, is printed and nothing is shared.
     */
    final void shareReferral() {
        try {
            String referralLink = "https://play.google.com/store/apps/details?id=com.application.onead&referrer=" +
                    Prefs.getReferralResponse(context).getResponse().getRefferCode();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "OneAD");
            if (context != null && Prefs.getReferralResponse(context).getResponse() != null) {
                String link = referralLink + " " + context.getResources().getString(R.string.refer_msg)
                        .replace("_USERNAME", Prefs.getReferralResponse(context).getResponse().getFirstName())
                        .replace("_REFERRALCODE", Prefs.getReferralResponse(context).getResponse().getRefferCode());
                share.putExtra(Intent.EXTRA_TEXT, link);

                context.startActivity(Intent.createChooser(share, "Share via"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the info dialog with the row title as details and the reason as its second text;
     * ItemClickListener passes the creation date as the reason.
     */
    final void requestWithdrawal(String details, String reason) {
        ((BaseActivity) context).showInfoDialog(1, 38, details, false, null, reason, "");
    }

    /**
     * Builds two dialog lines: the charges label plus tOut, and a payout line whose label depends
     * on isPaTMTrans, plus wOut. For example, tOut 5 and wOut 95 give the charges label then 5,
     * and a transfer label then 95.
     */
    final void requestPayout(String details, String tOut, String wOut, boolean isPaTMTrans) {
        String charges = context.getResources().getString(R.string.trans_charges) +" "+ tOut;
        String payout;
        if (isPaTMTrans) {
            payout = context.getResources().getString(R.string.transfer_to_paytm) +" "+ wOut;
        } else {
            payout = context.getResources().getString(R.string.transfer_to_bank) +" " +wOut ;
        }
        ((BaseActivity) context).showInfoDialog(1, 38, details, false, null, charges, payout);
    }

    /**
     * Logs an analytics event named by screenClass, with calling_from set to screenName; it opens
     * no screen itself.
     */
    public void openScreen(String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString("calling_from", screenName);
        AppUtils.logFirebaseEvent(context, bundle, screenClass);
    }
}
