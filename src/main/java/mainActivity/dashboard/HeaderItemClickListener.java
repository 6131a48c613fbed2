/*
 * Routes a tap on a header item to one of the host's callbacks by the integer tag of the tapped
 * view. Tags 0 to 7 each map to one callback, and any other value, such as 8 or -1, falls through
 * to onMoreClick.
 */
package mainActivity.dashboard;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

/**
 * Opens the screen of a dashboard header item; the view tag is its index in the header arrays.
 */
class HeaderItemClickListener implements View.OnClickListener {
    final DashboardAdapter host;
    final TextView text;
    final TypedArray textArray;

    HeaderItemClickListener(DashboardAdapter host, TextView text, TypedArray textArray) {
        this.host = host;
        this.text = text;
        this.textArray = textArray;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer: a null tag throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        switch ((int) v.getTag()) {
            case 0:
                host.callbacks.onNewsClick();
                break;
            case 1:
                host.callbacks.onHoroscopeClick();
                break;
            case 2:
                host.callbacks.onBalanceClick();
                break;
            case 3:
                host.callbacks.onShoppingClick();
                break;
            case 4:
                host.callbacks.onRechargeClick();
                break;
            case 5:
                host.callbacks.onCouponClick();
                break;
            case 6:
                host.callbacks.onPhotoAlbumClick();
                break;
            case 7:
                host.callbacks.onNewsSecondClick();
                break;
            default:
                host.callbacks.onMoreClick();
                break;
        }
    }
}
