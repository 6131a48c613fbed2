/*
 * Starts Recharge with isPostpaid set to true and type 1, which is the prepaid listener's setup
 * with the flag flipped. It then reports the tap to host.itemListener.
 */
package app.news2;

import android.content.Intent;
import android.view.View;

import recharge.Recharge;

class PostpaidRechargeClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    PostpaidRechargeClickListener(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent post=new Intent(host.context, Recharge.class);
        post.putExtra("isPostpaid",true);
        post.putExtra("type",1);
        host.context.startActivity(post);
        host.itemListener.onHoroscopeClick("","","");
    }
}
