/*
 * Starts Recharge with isPostpaid false and type 1, mirroring the postpaid listener. It then
 * reports the tap to host.itemListener with empty strings.
 */
package app.news2;

import android.content.Intent;
import android.view.View;

import recharge.Recharge;

class PrepaidRechargeClickListener implements View.OnClickListener {
    final LockScreenAdapter host;

    PrepaidRechargeClickListener(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent pre = new Intent(host.context, Recharge.class);
        pre.putExtra("isPostpaid", false);
        pre.putExtra("type", 1);
        host.context.startActivity(pre);
        host.itemListener.onHoroscopeClick("", "", "");
    }
}
