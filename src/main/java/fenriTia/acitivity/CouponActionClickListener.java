/*
 * Handles the main button on the offer detail screen, reading the offer's type, code and link from
 * OfferDetailActivity at tap time. For a coupon that has a code, it hides the button, copies the
 * code to the clipboard and reveals the code row. For any other type, it hands the link to
 * whatever app can view it.
 */
package fenriTia.acitivity;

import add_more.Login.binding.OfferDetailsBinding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.application.onead.R;

import utils.AppUtils;

class CouponActionClickListener implements android.view.View.OnClickListener {

    final OfferDetailActivity detailActivity;
    final OfferDetailsBinding binding;
    final Activity activity;


    CouponActionClickListener(OfferDetailActivity detailActivity, OfferDetailsBinding binding, Activity activity) {

        this.detailActivity = detailActivity;
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void onClick(View view) {
        // Coupons reveal and copy their code; other offers open the deal link
        if (detailActivity.type.equalsIgnoreCase("coupon")) {
            // A null or empty code shows a short toast instead. The button stays visible, so the
            // tap can be repeated.
            if (detailActivity.copyCodeValue != null && !detailActivity.copyCodeValue.isEmpty()) {
                binding.btnGetCupon.setVisibility(View.GONE);

                ClipData clip = ClipData.newPlainText("", detailActivity.copyCodeValue);
                detailActivity.clipboard.setPrimaryClip(clip);
                binding.llCuponCode.setVisibility(View.VISIBLE);

            } else {
                Toast.makeText(this.activity, detailActivity.getResources().getString(R.string.dont_have_coupon_code), Toast.LENGTH_SHORT).show();
            }
        } else {

            // With a null link the tap does nothing.
            if (detailActivity.link != null) {
                Intent goToWebsite = new Intent(Intent.ACTION_VIEW);
                goToWebsite.setData(Uri.parse(detailActivity.link));
                try {
                    detailActivity.startActivity(goToWebsite);
                } catch (ActivityNotFoundException e) {
                    AppUtils.logDebug("error", e.getMessage());
                }
            }


        }
    }
}
