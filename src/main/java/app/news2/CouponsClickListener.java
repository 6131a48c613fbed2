/*
 * Starts CuponsDealsHomeActivity from host.context when tapped. It then reports the tap to
 * host.itemListener with three empty strings.
 */
package app.news2;

import android.content.Intent;
import android.view.View;

import fenriTia.acitivity.CuponsDealsHomeActivity;

class CouponsClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    CouponsClickListener(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent couponIntent = new Intent(host.context, CuponsDealsHomeActivity.class);
        host.context.startActivity(couponIntent);
        host.itemListener.onHoroscopeClick("","","");
    }
}
