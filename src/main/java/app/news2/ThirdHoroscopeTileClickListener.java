/*
 * Handles a tap on the third horoscope tile: passes that LinkItem's id, its value and its url,
 * prefixed with a fixed base address, to the adapter's openHoroscope, then calls the item
 * listener's onHoroscopeClick with three empty strings.
 */
package app.news2;

import android.view.View;

import java.util.List;

import app.horoscope.LinkItem;

class ThirdHoroscopeTileClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    final List services;
    ThirdHoroscopeTileClickListener(LockScreenAdapter host, List services) {
        this.host = host;
        this.services = services;
    }

    @Override
    public void onClick(View view) {
        // Uses the third service entry; the list needs at least three items.
        host.openHoroscope(((LinkItem) services.get(2)).getId(), ((LinkItem) services.get(2)).getValue(), "https://api.example/"+((LinkItem) services.get(2)).getUrl());
        host.itemListener.onHoroscopeClick("","","");
    }
}
