/*
 * Finds the binding class for a layout in two steps. First the resource id becomes its entry name;
 * then a switch maps that name to a constructor reference. The root's tag is checked only when a
 * constructor is found, so a layout this table does not know gives null instead of an error. Both
 * screen layouts and the layouts other bindings include are listed, because included child
 * bindings are created through the same lookup.
 */
package add_more.Login.binding;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import add_more.Login.databinding.ActivityChangeBankAccountBinding;

/**
 * The app's table from a binding layout to its binding class, which DataBindingUtil loads by name.
 * A binding layout's root carries the tag "layout/<name>_0"; a root without it is an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Creates a layout's binding from its root view. */
    interface Factory {
        ViewDataBinding create(DataBindingComponent bindingComponent, View root);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.activity_cart gives "activity_cart"; the switch matches this name,
        // not the numeric id.
        String name = view.getResources().getResourceEntryName(layoutId);
        Factory factory = factory(name);
        if (factory == null) {
            // The null reaches the caller of getDataBinder unchanged; no tag is checked for an
            // unknown layout.
            return null;
        }
        Object tag = view.getTag();
        // The tag must match exactly. For "activity_cart" only "layout/activity_cart_0" passes; a
        // null tag or another layout's tag throws, with the received tag in the message.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // The factory receives the same component and root; each binding's constructor then maps
        // its views from that root.
        return factory.create(bindingComponent, view);
    }

    /**
     * Binding class names do not follow from layout names: "activity_check_out" gives CartBinding2
     * and "activity_unread_notification" gives NewLoginBinding. So each new layout needs its own
     * case here, and every referenced constructor must take (DataBindingComponent, View).
     */
    private static Factory factory(String layout) {
        switch (layout) {
            case "activity_add_pan_card": return PanCardBinding::new;
            case "activity_bank_account_list": return BankAccountListBinding::new;
            case "activity_cart": return CartBinding::new;
            case "activity_category_details": return StoreCategoryBinding::new;
            // This class lives in add_more.Login.databinding and is imported; the other classes
            // share this package.
            case "activity_change_bank_account": return ActivityChangeBankAccountBinding::new;
            case "activity_check_out": return CartBinding2::new;
            case "activity_create_password": return PasswordLoginBinding::new;
            case "activity_cupons_deals_home": return CategoryCouponsBinding::new;
            case "activity_filter": return ExpandableApplyBinding::new;
            case "activity_game_power_spin": return SpinWheelBinding::new;
            case "activity_help_video": return HelpVideosBinding::new;
            case "activity_my_balance": return MyBalanceBinding2::new;
            case "activity_moveto_support": return SupportBinding::new;
            case "activity_my_password": return PasswordBinding::new;
            case "activity_myorder_detail": return OrderPlacedBinding::new;
            case "activity_news": return NewsBinding::new;
            case "activity_news_details": return NewsDetailsBinding::new;
            case "activity_offer_detail": return OfferDetailsBinding::new;
            case "activity_pan_details": return PanDetailsBinding::new;
            case "activity_paytm_confirm": return WithdrawBinding::new;
            case "activity_search": return SearchBinding::new;
            case "activity_see_all_category": return TopCategoryBinding::new;
            case "activity_stores_full_view": return StoreBinding::new;
            case "activity_support_new": return NewSupportBinding::new;
            case "activity_unread_notification": return NewLoginBinding::new;
            case "activity_verify_and_create_password": return ActivityVerifyAndCreatePasswordBinding::new;
            case "activity_withdraw_amount": return WithdrawAmountBinding::new;
            case "activity_withdraw_balance": return WithdrawBalanceBinding::new;
            case "change_password": return ChangePasswordBinding::new;
            case "dashboard": return DashboardBinding::new;
            case "fragment_network": return NetworkBinding::new;
            case "my_account_activity": return BankDetailsBinding::new;
            case "redeem_activity": return RedeemBinding::new;
            // included layouts
            case "layout_cart_empty": return ShopNowBinding::new;
            case "loading_screen_new_binding": return LoadingScreenBinding::new;
            case "newlogin_header_binding": return NewloginHeaderBinding::new;
            case "news_header_layout": return ShareHeaderBinding::new;
            case "news_shimmer_layout": return NewsShimmerBinding::new;
            case "nointernet": return RetryBinding::new;
            case "progress_bar_binding": return ProgressBarBinding::new;
            case "reset_header_binding": return ResetBinding::new;
            case "shimmer_news_item_layout": return ShimmerLoaderBinding::new;
            default: return null;
        }
    }
}
