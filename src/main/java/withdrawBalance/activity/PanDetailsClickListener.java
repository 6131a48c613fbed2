/*
 * Opens the BankAccountInfoActivity bottom sheet for the PAN document. It copies the PAN status
 * label's text and colour into the sheet, shows the sheet layout with the slide-up animation,
 * expands the sheet, and loads panCardImage into the document view with Picasso.
 */
package withdrawBalance.activity;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

class PanDetailsClickListener implements View.OnClickListener {
    final BankAccountInfoActivity activity;

    PanDetailsClickListener(BankAccountInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {

        activity.bottomSheetTitle.setText(activity.getString(R.string.ypor_pan_details));
        activity.bottomSheetStatus.setText(activity.panStatusView.getText().toString());
        activity.bottomSheetStatus.setTextColor(activity.panStatusView.getTextColors());
        activity.mainLayout.setVisibility(View.VISIBLE);
        activity.loadingBar.setVisibility(View.GONE);
        activity.mainLayout.startAnimation(activity.slideUpAnimation);
        activity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        // A failed image load is only printed, and the expanded sheet stays visible without the
        // picture.
        try {
            Picasso.with(activity.context)
                    .load(activity.panCardImage)
                    .into(activity.bottomSheetDocs);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
