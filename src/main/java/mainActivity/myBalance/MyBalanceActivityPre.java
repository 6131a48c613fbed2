/*
 * Trampoline activity that starts MyBalanceActivity and finishes at once, so it never shows a
 * screen or stays on the back stack.
 */
package mainActivity.myBalance;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

public class MyBalanceActivityPre extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(MyBalanceActivityPre.this, MyBalanceActivity.class);
        startActivity(intent);
        finish();

    }
}
