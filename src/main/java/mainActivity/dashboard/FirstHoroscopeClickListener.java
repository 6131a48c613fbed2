/*
 * Opens the first horoscope entry: its id, its value and its url with a fixed gateway base in
 * front go to openHoroscope, and then itemCallback is notified with three empty strings.
 */
package mainActivity.dashboard;

import android.view.View;

import java.util.List;

import app.horoscope.LinkItem;

/**
 * Opens horoscope 0 of the horoscope card.
 */
class FirstHoroscopeClickListener implements View.OnClickListener {
    final DashboardAdapter parent;
    final List items;

    FirstHoroscopeClickListener(DashboardAdapter parent, List items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // items is a raw List, so each element is cast to LinkItem; the list needs at least one
        // entry.
        parent.openHoroscope(((LinkItem) items.get(0)).getId(), ((LinkItem) items.get(0)).getValue(),
                "https://gateway.example/" + ((LinkItem) items.get(0)).getUrl());
        parent.itemCallback.onHoroscopeClick("", "", "");
    }
}
