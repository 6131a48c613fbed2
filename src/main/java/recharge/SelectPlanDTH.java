/*
 * Lets the user browse DTH plans by hosting one BrowsePlanFragment built with the "operatorCode"
 * extra. setAmount returns a chosen amount to the caller with RESULT_OK, and back reports
 * RESULT_CANCELED.
 */
package recharge;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;

public class SelectPlanDTH extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_dth_plan_layout);
        ((TextView) findViewById(R.id.header_tv)).setText(getString(R.string.browse_plans));
        findViewById(R.id.back_arrow_img).setOnClickListener(new SelectPlanDthBackListener(this));
        String operatorCode = getIntent().getStringExtra("operatorCode");
        getSupportFragmentManager().beginTransaction().add(R.id.continer_dth,
                BrowsePlanFragment.newInstance("", operatorCode, "", true)).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Returns the chosen amount as an int "amount" extra with RESULT_OK and closes the screen.
     */
    public void setAmount(int amount) {
        Intent intent = new Intent();
        intent.putExtra("amount", amount);
        setResult(RESULT_OK, intent);
        finish();
    }
}
