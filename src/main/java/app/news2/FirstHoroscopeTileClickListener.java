/*
 * Opens the horoscope detail for the first tile's entry, with an image url made of a fixed base
 * plus the entry's path, then signals the item listener.
 */
package app.news2;

import android.view.View;

import java.util.List;

import app.horoscope.LinkItem;

class FirstHoroscopeTileClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    final List services;
    FirstHoroscopeTileClickListener(LockScreenAdapter host, List services) {
        this.host = host;
        this.services = services;
    }

    @Override
    public void onClick(View view) {
        // Uses the first service entry; the list needs at least one item.
        host.openHoroscope(((LinkItem) services.get(0)).getId(), ((LinkItem) services.get(0)).getValue(), "https://api.example/"+((LinkItem) services.get(0)).getUrl());
        // Empty link: the listener just closes the lock screen.
        host.itemListener.onHoroscopeClick("","","");
    }
}
