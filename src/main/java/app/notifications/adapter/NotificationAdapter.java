/*
 * Binds a list of NotificationItem objects to a RecyclerView that mixes text notification rows
 * with native app-install ad rows. getItemViewType picks the row kind from each item's title, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then either builds
 * the notification sentence or hands the item's ad to bindNativeAd. A language code, read once
 * from a file in the constructor, decides how that sentence is assembled. Ad binding reports
 * ad_loaded and ad_not_loaded analytics events with the adapter's context, and AdClickListener
 * reports ad_clicked.
 */
package app.notifications.adapter;

import android.content.Context;
import android.os.Bundle;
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import app.notifications.model.NotificationItem;
import utils.AppUtils;

public class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder call overwrites it and
     * passes it straight into the new holder.
     */
    private View inflatedView;
    /**
     * Stays empty unless loadLanguage reads the file; any value other than "hi" takes the default
     * sentence layout.
     */
    private String language = "";
    /**
     * Package-visible so AdClickListener can read it for the screen name and event logging.
     */
    Context context;
    /**
     * Held by reference, so getItemCount reflects later changes the caller makes to this same
     * list.
     */
    private List<NotificationItem> items;

    public NotificationAdapter(Context context2, List<NotificationItem> list) {
        this.context = context2;
        this.items = list;
        // Runs once per adapter, so a language change made afterwards is only seen by a newly
        // built adapter.
        loadLanguage();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Only an item whose title equals "BannerAds", ignoring case, becomes an ad row (3); null
        // items and null titles fall to notification rows (1).
        if (this.items.get(i) == null || this.items.get(i).getTitle() == null || !this.items.get(i).getTitle().equalsIgnoreCase("BannerAds")) {
            return 1;
        }
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Any exception, such as a non-numeric description reaching parseInt, is printed and
        // swallowed, leaving that row partly bound instead of crashing the list.
        try {
            if (viewHolder instanceof NotificationViewHolder) {
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
                notificationViewHolder.iconView.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.logo_one_add));
                notificationViewHolder.timeView.setText(AppUtils.emptyIfNull(this.items.get(i).getDate()));
                // The description doubles as a level number: an empty or null one counts as 1, so
                // "" and "1" both give the joined-your-network sentence, while "3" goes to the
                // else branch.
                int parseInt = Integer.parseInt(TextUtils.isEmpty(this.items.get(i).getDescription()) ? "1" : this.items.get(i).getDescription());
                if (parseInt == 1) {
                    // For "hi" the level replaces a "$" placeholder inside the resource text; for
                    // other languages the level is appended after the text with a space.
                    if (this.language.equalsIgnoreCase("hi")) {
                        notificationViewHolder.titleView.setText(AppUtils.emptyIfNull(this.items.get(i).getTitle()) + " " + this.context.getString(R.string.has_joined_your_network_level).replace("$", AppUtils.emptyIfNull(this.items.get(i).getDescription())));
                    } else {
                        notificationViewHolder.titleView.setText(AppUtils.emptyIfNull(this.items.get(i).getTitle()) + " " + this.context.getString(R.string.has_joined_your_network_level) + " " + AppUtils.emptyIfNull(this.items.get(i).getDescription()));
                    }
                } else {
                    // Worked example: title "X" with description "3" gives the level_2 resource
                    // text with every "#" replaced by X and every "$" replaced by 3.
                    notificationViewHolder.titleView.setText(this.context.getString(R.string.level_2_notifitcation).replace("#", AppUtils.emptyIfNull(this.items.get(i).getTitle())).replace("$", "" + parseInt));
                }
                // The body view is hidden on every notification row, so only the icon, title and
                // time show.
                notificationViewHolder.bodyView.setVisibility(View.GONE);
            } else if (viewHolder instanceof NativeAdViewHolder) {
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) viewHolder;
                // Ads are bound only when the item's type is 1 and it carries an ad; otherwise the
                // inflated ad layout is left as it is.
                if (this.items.get(i).getType() == 1 && this.items.get(i).getNativead() != null) {
                    bindNativeAd(this.items.get(i).getNativead(), nativeAdViewHolder.adView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 gets the notification layout; every other value, including 3 from
        // getItemViewType, gets the ad layout.
        if (i == 1) {
            this.inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.announcementcustomlist_ne, viewGroup, false);
            return new NotificationViewHolder(this.inflatedView);
        }
        this.inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.banner_ads_layout, viewGroup, false);
        return new NativeAdViewHolder(this.inflatedView);
    }

    /**
     * Registers each asset view on the ad view, fills the ones the ad supplies, attaches the ad
     * and logs ad_loaded; a null ad skips straight to the ad_not_loaded event.
     */
    private void bindNativeAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView nativeAppInstallAdView) {
        // The asset views are registered before any text or image is set, so the getters used
        // below return these same views.
        nativeAppInstallAdView.setHeadlineView(nativeAppInstallAdView.findViewById(R.id.appinstall_headline));
        nativeAppInstallAdView.setBodyView(nativeAppInstallAdView.findViewById(R.id.appinstall_body));
        nativeAppInstallAdView.setCallToActionView(nativeAppInstallAdView.findViewById(R.id.appinstall_call_to_action));
        nativeAppInstallAdView.setIconView(nativeAppInstallAdView.findViewById(R.id.appinstall_app_icon));
        nativeAppInstallAdView.setStarRatingView(nativeAppInstallAdView.findViewById(R.id.appinstall_stars));
        nativeAppInstallAdView.setImageView(nativeAppInstallAdView.findViewById(R.id.appinstall_media));
        if (nativeAppInstallAd != null) {
            if (nativeAppInstallAd != null && nativeAppInstallAd.getHeadline() != null) {
                ((TextView) nativeAppInstallAdView.getHeadlineView()).setText(AppUtils.emptyIfNull("" + nativeAppInstallAd.getHeadline()));
            }
            if (nativeAppInstallAd != null && nativeAppInstallAd.getBody() != null) {
                ((TextView) nativeAppInstallAdView.getBodyView()).setText(AppUtils.emptyIfNull("" + nativeAppInstallAd.getBody()));
            }
            if (nativeAppInstallAd != null && nativeAppInstallAd.getCallToAction() != null) {
                ((Button) nativeAppInstallAdView.getCallToActionView()).setText(AppUtils.emptyIfNull("" + nativeAppInstallAd.getCallToAction()));
            }
            if (nativeAppInstallAd != null && nativeAppInstallAd.getIcon() != null && nativeAppInstallAd.getIcon().getDrawable() != null) {
                ((ImageView) nativeAppInstallAdView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
            }
            // Only the first image is shown; an empty list leaves the media view unchanged.
            if (nativeAppInstallAd != null && nativeAppInstallAd.getImages() != null) {
                List<NativeAd.Image> images = nativeAppInstallAd.getImages();
                if (images != null && images.size() > 0) {
                    ((ImageView) nativeAppInstallAdView.getImageView()).setImageDrawable(images.get(0).getDrawable());
                }
            }
            // Each bind sets a new AdClickListener, replacing any listener from an earlier bind of
            // this recycled view.
            nativeAppInstallAdView.setOnClickListener(new AdClickListener(this));
            // A missing rating hides the stars with INVISIBLE, which keeps their layout space,
            // rather than GONE.
            if (nativeAppInstallAd != null && nativeAppInstallAd.getStarRating() == null) {
                nativeAppInstallAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) nativeAppInstallAdView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
                nativeAppInstallAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            // The ad is attached only after its asset views are registered, so the ad SDK can
            // associate those views with this ad.
            nativeAppInstallAdView.setNativeAd(nativeAppInstallAd);
            nativeAppInstallAdView.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            // The screen name is the simple class name of the context's runtime class.
            bundle.putString("screen_name", this.context.getClass().getSimpleName());
            bundle.putString("ad_provider", "1");
            bundle.putString("ad_type", "3");
            if (this.context != null) {
                AppUtils.logFirebaseEvent(this.context, bundle, "ad_loaded");
                return;
            }
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("screen_name", this.context.getClass().getSimpleName());
        bundle2.putString("ad_provider", "1");
        bundle2.putString("ad_type", "3");
        if (this.context != null) {
            AppUtils.logFirebaseEvent(this.context, bundle2, "ad_not_loaded");
        }
    }

    // Reads the stored language code that selects the notification text format.
    private void loadLanguage() {
        // Reads the whole file and joins its lines without separators; the trim then drops
        // surrounding whitespace, so a file holding " hi " gives "hi".
        File file = new File("data/data/com.application.onead/responsecode/language.text");
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            this.language = sb.toString().trim();
        } catch (IOException e) {
            AppUtils.logDebug("***", e.getMessage());
        } finally {
            // The reader stays null when opening the file failed, so only a reader that was
            // actually opened gets closed.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    AppUtils.logDebug("***", e.getMessage());
                }
            }
        }
    }

    /**
     * Caches the views of one notification row so that binding does not search the layout again.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        LinearLayout announcementLayout;
        TextView bodyView;
        TextView timeView;
        TextView titleView;

        public NotificationViewHolder(View view) {
            super(view);
            this.iconView = (ImageView) view.findViewById(R.id.image_notification);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.bodyView = (TextView) view.findViewById(R.id.tv_body);
            this.timeView = (TextView) view.findViewById(R.id.tv_time);
            this.announcementLayout = (LinearLayout) view.findViewById(R.id.ll_announment);
        }
    }

    /**
     * Caches the app-install ad view found in the ad row layout; bindNativeAd fills it.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        final NativeAppInstallAdView adView;

        public NativeAdViewHolder(View view) {
            super(view);
            this.adView = (NativeAppInstallAdView) view.findViewById(R.id.nativeAppInstallView);
        }
    }
}
