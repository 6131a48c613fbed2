/*
 * Shows the payment confirmation screen and wires its three buttons (the back arrow, Done and
 * create-business) to separate listeners. Each listener is given this activity.
 */
package telsatra.activity;

import android.os.Bundle;

import com.application.onead.R;

import app.base.BaseActivity;

/**
 * Confirmation after an advertisement was paid for and submitted: done, or create another
 * business.
 */
public class PaymentRecivedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_recived);
        findViewById(R.id.back_arrow_img).setOnClickListener(new ClosePaymentListener(this));
        findViewById(R.id.tvDone).setOnClickListener(new PaymentDoneClickListener(this));
        findViewById(R.id.tvCreateBusiness).setOnClickListener(new CreateBusinessFromPaymentListener(this));
    }
}
