/*
 * RecyclerView adapter that shows ReferralLevel items as one of three row kinds: native ad,
 * header, or plain level row. getItemViewType picks the kind for each item, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills it. Header rows whose Active
 * value is "Yes" get a LevelClickListener, which reads the package-private items and callback
 * fields to report clicks through OnItemClickCallback. The language stored in Prefs picks a Hindi
 * or English level label.
 */
package mainActivity.myNetwork.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.application.onead.R;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;
import java.util.Locale;

import mainActivity.referral.ReferralLevel;
import utils.AppUtils;
import utils.Prefs;

public class NetworkAdapter extends RecyclerView.Adapter {
    /**
     * Holds only the last view inflated; each call to onCreateViewHolder overwrites it.
     */
    View itemView;
    /**
     * Shared across all binds and overwritten with position plus one on each, so it only holds the
     * label number during the current bind.
     */
    int level;
    private Context context;
    /**
     * Kept by reference; a RecyclerView only redraws after changes to the list if a notify method
     * is called.
     */
    List<ReferralLevel> items;
    OnItemClickCallback callback;

    public NetworkAdapter(Context context, List<ReferralLevel> items, OnItemClickCallback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // Ad and header entries count as rows, so every item in the list takes one position.
        return items.size();
    }

    // 2 = native ad, 1 = header row, 0 = plain level row
    @Override
    public int getItemViewType(int position) {
        // The ad check runs first, so an item that has an ad shows as an ad even if it is also
        // dynamic.
        if (items.get(position).getNativead() != null) {
            return 2;
        } else if (items.get(position).getIsDynamic()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view-type numbers here must stay in step with getItemViewType.
        if (viewType == 2) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_ads_layout_mybalance, parent, false);
            return new AdViewHolder(itemView);
        } else if (viewType == 1) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_doc_detail_header, parent, false);
            return new HeaderViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_single_aboutus_new, parent, false);
            return new LevelViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Read again on every bind; when it is empty, no level label is set and a recycled view
        // keeps its old text.
        String lang = Prefs.getString(context, Prefs.LANGUAGE);
        // Ad rows also take positions, so the label counts them: a header at position 2 reads
        // "Level 3" even if position 1 held an ad.
        level = position + 1;
        if (holder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;

            // The ad is bound only when the item's type is 1; otherwise the ad view is left as it
            // was.
            if (items.get(position).getType() == 1) {
                if (items.get(position).getNativead() != null) {
                    bindNativeAd(items.get(position).getNativead(), adViewHolder.adView);

                } else {
                    AppUtils.logDebug("cgjgcjgcj", "nulll");
                }
            }

        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Only active levels get the arrow and a click handler. The listener is cleared
            // otherwise, so a recycled view does not keep an old one.
            if (items.get(position).getActive().equals("Yes")) {
                headerViewHolder.arrowImage.setVisibility(View.VISIBLE);
                // A new listener is made on each bind, carrying the position of this bind.
                headerViewHolder.headerLayout.setOnClickListener(new LevelClickListener(this, position));
            } else {
                headerViewHolder.arrowImage.setVisibility(View.INVISIBLE);
                headerViewHolder.headerLayout.setOnClickListener(null);
            }
            headerViewHolder.activeText.setVisibility(View.VISIBLE);
            headerViewHolder.activeText.setText(AppUtils.intToString(items.get(position).getActiveUser()));
            // Locale.US forces a dot as the decimal sign and two decimal places, so 12.5 shows as
            // "12.50".
            headerViewHolder.earningText.setText(String.format(Locale.US, "%.2f", items.get(position).getPoint()));
            if (!TextUtils.isEmpty(lang)) {
                // "0" selects the Hindi label; any other non-empty value selects English.
                if (lang.equals("0")) {
                    //Hindi
                    headerViewHolder.levelText.setText(AppUtils.emptyIfNull("\u0932\u0947\u0935\u0932 " + level));
                } else {
                    //English
                    headerViewHolder.levelText.setText(AppUtils.emptyIfNull("Level " + level));
                }
            }

            // Only the first row is coloured blue. The else branch resets the colour to black so a
            // recycled first-row view does not stay blue.
            if (position == 0) {
                headerViewHolder.levelText.setTextColor(Color.parseColor("#1677F6"));
                headerViewHolder.earningText.setTextColor(Color.parseColor("#1677F6"));
            } else {
                headerViewHolder.levelText.setTextColor(Color.parseColor("#000000"));
                headerViewHolder.earningText.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            LevelViewHolder levelViewHolder = (LevelViewHolder) holder;
            // The total column always shows "-" for plain level rows.
            levelViewHolder.totalText.setText("-");
            levelViewHolder.earningText.setText(AppUtils.doubleToString(items.get(position).getPoint()));
            if (!TextUtils.isEmpty(lang)) {
                if (lang.equals("0")) {
                    //Hindi
                    levelViewHolder.levelText.setText(AppUtils.emptyIfNull("\u0932\u0947\u0935\u0932 " + level));
                } else {
                    //English
                    levelViewHolder.levelText.setText(AppUtils.emptyIfNull("Level " + level));
                }
            }
        }
    }

    /**
     * Registers each child view with the ad view, fills the ones the ad supplies, and calls
     * setNativeAd only after the views are filled.
     */
    private void bindNativeAd(NativeAppInstallAd nativeAd, NativeAppInstallAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setImageView(adView.findViewById(R.id.appinstall_media));

        // With a null ad, the views are registered but nothing is filled and the visibility is not
        // changed.
        if (nativeAd != null) {
            if (nativeAd != null && nativeAd.getHeadline() != null) {
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            }

            if (nativeAd != null && nativeAd.getBody() != null) {
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd != null && nativeAd.getCallToAction() != null) {
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd != null && nativeAd.getIcon() != null && nativeAd.getIcon().getDrawable() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            }

            // Only the first image in the list is shown; an empty list leaves the media view
            // unchanged.
            if (nativeAd != null && nativeAd.getImages() != null) {
                List<NativeAd.Image> imageList = nativeAd.getImages();
                if (imageList != null && imageList.size() > 0) {
                    NativeAd.Image image = imageList.get(0);
                    ((ImageView) adView.getImageView()).setImageDrawable(image.getDrawable());
                }

            }

            // Uses INVISIBLE rather than GONE, so the rating keeps its space in the layout when
            // the ad has no star rating.
            if (nativeAd != null && nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(nativeAd);
            adView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches the label, total and earning views of a plain level row so binds skip findViewById.
     */
    public class LevelViewHolder extends RecyclerView.ViewHolder {
        TextView levelText, totalText, earningText;

        LevelViewHolder(View inflate) {
            super(inflate);
            levelText = (TextView) inflate.findViewById(R.id.tv_level);
            totalText = (TextView) inflate.findViewById(R.id.total);
            earningText = (TextView) inflate.findViewById(R.id.earning);
        }
    }

    /**
     * Caches the views of a header row; headerLayout is the view that receives clicks.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView levelText, activeText, earningText;
        ImageView arrowImage;
        LinearLayout headerLayout;

        public HeaderViewHolder(View view) {
            super(view);
            headerLayout = view.findViewById(R.id.ll_hederlist);
            levelText = view.findViewById(R.id.tv_level);
            earningText = view.findViewById(R.id.Earning);
            activeText = view.findViewById(R.id.tv_active);
            arrowImage = view.findViewById(R.id.right_arrow);
        }
    }

    /**
     * Holds the NativeAppInstallAdView found inside the inflated banner layout, which bindNativeAd
     * fills.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        final NativeAppInstallAdView adView;

        public AdViewHolder(View view) {
            super(view);
            adView = view.findViewById(R.id.nativeAppInstallView);

        }
    }

    /**
     * Receives the active-user count of the clicked level and its 1-based level number as a
     * string.
     */
    public interface OnItemClickCallback {
        void onItemClick(int data, String level);
    }
}
