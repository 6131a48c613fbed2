/*
 * Copies the offer's code to the clipboard when the code text is tapped, then confirms it with a
 * long toast.
 */
package fenriTia.acitivity;

import android.app.Activity;
import android.content.ClipData;
import android.view.View;
import android.widget.Toast;

import com.application.onead.R;

class CopyCodeClickListener implements View.OnClickListener {

    final OfferDetailActivity detailActivity;
    final Activity activity;

    CopyCodeClickListener(OfferDetailActivity detailActivity, Activity activity) {
        this.detailActivity = detailActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the activity's fields at tap time. clipboard is assigned in onCreate before this
        // listener is attached, so it is set by the first tap.
        ClipData clip = ClipData.newPlainText("", detailActivity.copyCodeValue);
        detailActivity.clipboard.setPrimaryClip(clip);
        Toast.makeText(this.activity, detailActivity.getResources().getString(R.string.copied_cdoe), Toast.LENGTH_LONG).show();

    }
}
