/*
 * On click, opens the horoscope link at index 2 through the adapter, building the full address
 * from a fixed base plus the item's relative url. It then notifies the item callback with empty
 * strings.
 */
package mainActivity.dashboard;

import android.view.View;

import java.util.List;

import app.horoscope.LinkItem;

class FeaturedItemClickListener implements View.OnClickListener {
    final DashboardAdapter parent;
    final List items;

    FeaturedItemClickListener(DashboardAdapter parent, List items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // Needs at least three entries, and the one at index 2 must be a LinkItem.
        parent.openHoroscope(((LinkItem) items.get(2)).getId(), ((LinkItem) items.get(2)).getValue(),
                "https://gateway.example/" + ((LinkItem) items.get(2)).getUrl());
        parent.itemCallback.onHoroscopeClick("", "", "");
    }
}
