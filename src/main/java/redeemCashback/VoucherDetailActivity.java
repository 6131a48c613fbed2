/*
 * Fills a read-only voucher screen from the launching intent's extras and offers one action:
 * opening the store link in whatever app handles ACTION_VIEW. Nothing is fetched except the logo,
 * which Picasso loads asynchronously into the image view.
 */
package redeemCashback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;
import com.squareup.picasso.Picasso;

import app.base.BaseActivity;

/**
 * One bought voucher: its store logo, value, validity, code and PIN from the extras, and a link to
 * the store ("redirect") where it is redeemed.
 */
public class VoucherDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once in onCreate and used by the redeem tap.
     */
    private String redirect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_detail);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.header_tv)).setText(getString(R.string.my_voucher));
        findViewById(R.id.back_arrow_img).setVisibility(View.VISIBLE);
        findViewById(R.id.back_arrow_img).setOnClickListener(this);
        String image = intent.getStringExtra("image");
        // An empty or absent URL skips the Picasso load, so the image view keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(image)) {
            Picasso.with(this).load(image).placeholder(R.drawable.default_store).into((ImageView) findViewById(R.id.img_icon));
        }
        ((TextView) findViewById(R.id.txt_amount)).setText(getString(R.string.Rs) + " : " + intent.getSerializableExtra("amount"));
        ((TextView) findViewById(R.id.txt_validity)).setText(getString(R.string.valid_till) + " : " + intent.getStringExtra("valid"));
        ((TextView) findViewById(R.id.txt_code)).setText(getString(R.string.voucher_code, intent.getStringExtra("code")));
        ((TextView) findViewById(R.id.txt_pin)).setText(getString(R.string.voucher_pin, intent.getStringExtra("pin")));
        redirect = intent.getStringExtra("redirect");
        // The button is hidden when the link is null or empty, so the redeem branch of onClick
        // only runs when there is a link to parse.
        findViewById(R.id.tv_redeem).setVisibility(TextUtils.isEmpty(redirect) ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_redeem).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_redeem) {
            // Uri.parse does not check the text; the system chooses the app that opens it, for
            // example a browser for a web link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)));
        } else {
            // Every other click, which in this layout is the back arrow, closes the screen.
            finish();
        }
    }
}
