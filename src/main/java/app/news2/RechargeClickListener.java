/*
 * Starts Recharge with only type 4 set, leaving out the isPostpaid extra that the other recharge
 * listeners send. It then notifies host.itemListener.
 */
package app.news2;

import android.content.Intent;
import android.view.View;

import recharge.Recharge;

class RechargeClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    RechargeClickListener(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent recharge=new Intent(host.context, Recharge.class);
        recharge.putExtra("type",4);
        host.context.startActivity(recharge);
        host.itemListener.onHoroscopeClick("","","");
    }

}
