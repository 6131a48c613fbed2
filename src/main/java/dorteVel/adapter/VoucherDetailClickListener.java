/*
 * Opens VoucherDetailActivity for one voucher. It passes the logo link, value, validity date,
 * code, PIN and redirect URL as extras under the keys image, amount, valid, code, pin and
 * redirect.
 */
package dorteVel.adapter;

import android.content.Intent;
import android.view.View;

import redeemCashback.VoucherDetailActivity;

import dorteVel.model.response.VoucherProduct;

class VoucherDetailClickListener implements View.OnClickListener {

    final VoucherAdapter adapter;
    final VoucherProduct voucher;

    VoucherDetailClickListener(VoucherAdapter adapter, VoucherProduct voucher) {
        this.adapter = adapter;
        this.voucher = voucher;
    }

    @Override
    public void onClick(View view) {
        // The activity is started from the adapter's context because the listener holds no context
        // of its own.
        Intent intent = new Intent(adapter.context, VoucherDetailActivity.class);
        intent.putExtra("image", voucher.getLogoLink());
        intent.putExtra("amount", voucher.getValue());
        intent.putExtra("valid", voucher.getValidityDate());
        intent.putExtra("code", voucher.getCode());
        intent.putExtra("pin", voucher.getPin());
        intent.putExtra("redirect", voucher.getURL());
        adapter.context.startActivity(intent);
    }
}
