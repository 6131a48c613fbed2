/*
 * Click listener for the header back arrow that closes its MyBalanceActivity by finishing it.
 */
package mainActivity.myBalance;

import android.view.View;

class BackClickListener implements View.OnClickListener{
    final MyBalanceActivity activity;

    BackClickListener(MyBalanceActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
