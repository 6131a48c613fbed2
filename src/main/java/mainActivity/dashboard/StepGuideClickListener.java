/*
 * Routes a click on a step-guide page to its action, choosing by the Integer tag that
 * StepGuidePagerAdapter.createItemView set on the page view. Each handled case first calls the
 * adapter's listener.onHoroscopeClick with empty strings when a listener is set. It then logs one
 * or two Firebase events under BannerAdLoader.bannerTrackingTag and either starts an Activity or
 * calls one of the adapter's DashboardCallback actions.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import game.GameTopWinnerLisActivity;
import game.OneADGamingActivity;

import mainActivity.home.activity.HeloActivity;

import redeemCashback.RedeemCashback;

import utils.AppUtils;
import utils.BannerAdLoader;

 class StepGuideClickListener implements View.OnClickListener {
    final StepGuidePagerAdapter adapter;
    /**
     * This is the page index captured in instantiateItem; only case 2 reads it, to fetch the
     * OfferItem from the adapter's items list.
     */
    final int position;

    StepGuideClickListener(final StepGuidePagerAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Bundle params;
        // The cast unboxes the tag, so a page view with no tag or a non-Integer tag throws here. A
        // tag with no case below, such as 8, does nothing beyond this debug log.
        AppUtils.logDebug("itemView Click:-", String.valueOf((int) view.getTag()));
        switch ((int) view.getTag()) {
            case 1:
                // The listener guard is repeated in every case, so pages work whether or not
                // setListener was called.
                if (adapter.listener != null) {
                    adapter.listener.onHoroscopeClick("", "", "");
                }
                // The game entry logs two separate events, each in a fresh Bundle so the second
                // does not carry the first one's event_id.
                params = new Bundle();
                params.putString("event_id", "GAME_OPEN_FROM_STEP_GUIDE");
                // Events use the adapter's Context, while the refer cases pass its application
                // Context for their first event.
                AppUtils.logFirebaseEvent(adapter.context, params, BannerAdLoader.bannerTrackingTag);
                params = new Bundle();
                params.putString("event_id", "STEP_GUIDE_CLICK_GAME");
                AppUtils.logFirebaseEvent(adapter.context, params, BannerAdLoader.bannerTrackingTag);

                Intent intent = new Intent(adapter.context, OneADGamingActivity.class);
                adapter.context.startActivity(intent);
                break;
            case 2:
                // A game id of -1 marks the luck wheel entry
                if (adapter.items.get(position).getGameId() == -1) {
                    if (adapter.listener != null) {
                        adapter.listener.onHoroscopeClick("", "", "");
                    }
                    // The luck wheel opens through the dashboard's onPhotoAlbumClick callback
                    // instead of an Activity started here.
                    adapter.actions.onPhotoAlbumClick();
                    Bundle params1 = new Bundle();
                    params1.putString("event_id", "STEP_GUIDE_CLICK_LUCK_WHEEL");
                    AppUtils.logFirebaseEvent(adapter.context, params1, BannerAdLoader.bannerTrackingTag);
                } else {
                    if (adapter.listener != null) {
                        adapter.listener.onHoroscopeClick("", "", "");
                    }
                    // Any other game id opens the top-winners screen with a fixed id extra of "6"
                    // and an empty url, whatever the page's own game id is.
                    Intent topWinnersIntent = new Intent(adapter.context, GameTopWinnerLisActivity.class);
                    topWinnersIntent.putExtra("id", String.valueOf(6));
                    topWinnersIntent.putExtra("url", "");
                    adapter.context.startActivity(topWinnersIntent);
                    Bundle params1 = new Bundle();
                    params1.putString("event_id", "STEP_GUIDE_CLICK_GAME_TOP_WINNER");
                    AppUtils.logFirebaseEvent(adapter.context, params1, BannerAdLoader.bannerTrackingTag);

                }
                break;
            case 3:
                if (adapter.listener != null) {
                    adapter.listener.onHoroscopeClick("", "", "");
                }
                Intent redeemIntent = new Intent(adapter.context, RedeemCashback.class);
                adapter.context.startActivity(redeemIntent);
                Bundle params2 = new Bundle();
                params2.putString("event_id", "STEP_GUIDE_CLICK_REDEEM");
                AppUtils.logFirebaseEvent(adapter.context, params2, BannerAdLoader.bannerTrackingTag);
                break;
            case 4:
                if (adapter.listener != null) {
                    adapter.listener.onHoroscopeClick("", "", "");
                }
                // Refer pages with tags 4, 5, 9 and 10 share the same steps.
                // REFER_CLICK_FROM_STEP_GUIDE is logged with the application Context,
                // STEP_GUIDE_CLICK_REFER with the adapter's Context, and then the dashboard's
                // onNewsThirdClick callback runs.
                params = new Bundle();
                params.putString("event_id", "REFER_CLICK_FROM_STEP_GUIDE");
                AppUtils.logFirebaseEvent(adapter.context.getApplicationContext(), params, BannerAdLoader.bannerTrackingTag);

                Bundle params1 = new Bundle();
                params1.putString("event_id", "STEP_GUIDE_CLICK_REFER");
                AppUtils.logFirebaseEvent(adapter.context, params1, BannerAdLoader.bannerTrackingTag);
                adapter.actions.onNewsThirdClick();
                break;
            // Tag 5 pages use the refer layout without any icon setup, but clicks on them behave
            // the same as tag 4.
            case 5:
                if (adapter.listener != null) {
                    adapter.listener.onHoroscopeClick("", "", "");
                }
                params = new Bundle();
                params.putString("event_id", "REFER_CLICK_FROM_STEP_GUIDE");
                AppUtils.logFirebaseEvent(adapter.context.getApplicationContext(), params, BannerAdLoader.bannerTrackingTag);
                Bundle params5 = new Bundle();
                params5.putString("event_id", "STEP_GUIDE_CLICK_REFER");
                AppUtils.logFirebaseEvent(adapter.context, params5, BannerAdLoader.bannerTrackingTag);
                adapter.actions.onNewsThirdClick();
                break;
            case 6:
                if (adapter.listener != null) {
                    adapter.listener.onHoroscopeClick("", "", "");
                }
                Bundle params6 = new Bundle();
                params6.putString("event_id", "STEP_GUIDE_CLICK_RECHARGE");
                AppUtils.logFirebaseEvent(adapter.context, params6, BannerAdLoader.bannerTrackingTag);
                // The recharge page hands off to the dashboard's onBalanceClick callback.
                adapter.actions.onBalanceClick();
                break;
            case 7:
                if (adapter.listener != null) {
                    adapter.listener.onHoroscopeClick("", "", "");
                }
                Bundle params7 = new Bundle();
                params7.putString("event_id", "STEP_GUIDE_CLICK_LOCAL_AD");
                AppUtils.logFirebaseEvent(adapter.context, params7, BannerAdLoader.bannerTrackingTag);
                // The local-ad page hands off to the dashboard's onCouponClick callback.
                adapter.actions.onCouponClick();
                break;
            // Tag 9 is set by the default branch of createItemView, so pages whose action type is
            // not listed there end up here as refer pages.
            case 9:
                if (adapter.listener != null) {
                    adapter.listener.onHoroscopeClick("", "", "");
                }
                params = new Bundle();
                params.putString("event_id", "REFER_CLICK_FROM_STEP_GUIDE");
                AppUtils.logFirebaseEvent(adapter.context.getApplicationContext(), params, BannerAdLoader.bannerTrackingTag);

                Bundle params19 = new Bundle();
                params19.putString("event_id", "STEP_GUIDE_CLICK_REFER");
                AppUtils.logFirebaseEvent(adapter.context, params19, BannerAdLoader.bannerTrackingTag);
                adapter.actions.onNewsThirdClick();
                break;
            // Tag 10 comes from action type 10 and behaves exactly like the other refer tags.
            case 10:
                if (adapter.listener != null) {
                    adapter.listener.onHoroscopeClick("", "", "");
                }
                params = new Bundle();
                params.putString("event_id", "REFER_CLICK_FROM_STEP_GUIDE");
                AppUtils.logFirebaseEvent(adapter.context.getApplicationContext(), params, BannerAdLoader.bannerTrackingTag);

                Bundle params10 = new Bundle();
                params10.putString("event_id", "STEP_GUIDE_CLICK_REFER");
                AppUtils.logFirebaseEvent(adapter.context, params10, BannerAdLoader.bannerTrackingTag);
                adapter.actions.onNewsThirdClick();
                break;

            // Tag -2 marks the page built from step_guide_helo in createItemView, and it opens
            // HeloActivity.
            case -2:
                if (adapter.listener != null) {
                    adapter.listener.onHoroscopeClick("", "", "");
                }
                Intent heloIntent = new Intent(adapter.context, HeloActivity.class);
                adapter.context.startActivity(heloIntent);
                Bundle params3 = new Bundle();
                params3.putString("event_id", "STEP_GUIDE_CLICK_HELO");
                AppUtils.logFirebaseEvent(adapter.context, params3, BannerAdLoader.bannerTrackingTag);
                break;
        }
    }
}
