/*
 * Makes the entry at position 12 fill all three columns of the store grid set up by
 * StoreGridController; every other entry takes one column.
 */
package app.offers.coupon.ui;

import android.support.v7.widget.GridLayoutManager;

class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {

    final StoreGridController owner;

    HeaderSpanLookup(StoreGridController owner) {
        this.owner = owner;
    }

    @Override
    public int getSpanSize(int position) {
        if (position == 12) {
            return 3;
        }
        return 1;
    }
}
