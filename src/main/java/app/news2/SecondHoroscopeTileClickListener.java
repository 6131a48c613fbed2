/*
 * Handles a tap on the second horoscope tile: passes that LinkItem's id, its value and its url,
 * prefixed with a fixed base address, to the adapter's openHoroscope, then calls the item
 * listener's onHoroscopeClick with three empty strings.
 */
package app.news2;

import android.view.View;

import java.util.List;

import app.horoscope.LinkItem;

class SecondHoroscopeTileClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    final List services;
    SecondHoroscopeTileClickListener(LockScreenAdapter host, List services) {
        this.host = host;
        this.services = services;
    }

    @Override
    public void onClick(View view) {
        // Uses the second service entry; the list needs at least two items.
        host.openHoroscope(((LinkItem) services.get(1)).getId(), ((LinkItem) services.get(1)).getValue(), "https://api.example/"+((LinkItem) services.get(1)).getUrl());
        host.itemListener.onHoroscopeClick("","","");
    }
}
