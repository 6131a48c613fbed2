/*
 * Starts HoroscopeListK from host.context without extras. It then reports the tap to
 * host.itemListener with empty arguments.
 */
package app.news2;

import android.content.Intent;
import android.view.View;

import horoscope.view.HoroscopeListK;

class HoroscopeClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    HoroscopeClickListener(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent bannerIntent=new Intent(host.context, HoroscopeListK.class);
        host.context.startActivity(bannerIntent);
        host.itemListener.onHoroscopeClick("","","");
    }
}
