/*
 * Opens the BankAccountInfoActivity bottom sheet for the address document. It copies the address
 * status label's text and colour into the sheet, shows the sheet layout with the slide-up
 * animation, expands the sheet, and loads addressImage into the document view with Picasso.
 */
package withdrawBalance.activity;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

class AddressDetailsClickListener implements View.OnClickListener {
    final BankAccountInfoActivity activity;

    AddressDetailsClickListener(BankAccountInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.bottomSheetTitle.setText(activity.getString(R.string.address_prof));
        activity.bottomSheetStatus.setText(activity.addressStatusView.getText().toString());
        activity.bottomSheetStatus.setTextColor(activity.addressStatusView.getTextColors());
        activity.mainLayout.setVisibility(View.VISIBLE);
        activity.loadingBar.setVisibility(View.GONE);
        activity.mainLayout.startAnimation(activity.slideUpAnimation);
        activity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        // A failed image load is only printed, so the expanded sheet stays open without a picture.
        try {
            Picasso.with(activity.context).load(activity.addressImage).into(activity.bottomSheetDocs);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
