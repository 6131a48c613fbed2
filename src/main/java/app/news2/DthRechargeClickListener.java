/*
 * On tap, starts DTHRechargeActivity from host.context with no extras. It then notifies
 * host.itemListener with empty arguments.
 */
package app.news2;

import android.content.Intent;
import android.view.View;

import recharge.DTHRechargeActivity;

class DthRechargeClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    DthRechargeClickListener(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.context.startActivity(new Intent(host.context, DTHRechargeActivity.class));
        host.itemListener.onHoroscopeClick("","","");
    }
}
