/*
 * Copies the spinner choice into ClaimProductActivity.selectedState for later use by the activity.
 */
package aboutus

import android.view.View
import android.widget.AdapterView
import com.application.onead.R
import utils.AppUtils

internal class SpinnerStateListener(private val activity: ClaimProductActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Position 0 clears the choice rather than storing an entry.
        if (position == 0) {
            activity.selectedState = ""
        } else {
            // Looks the name up in the india_states array by position, not in the array that fills
            // the adapter.
            activity.selectedState = activity.resources.getStringArray(R.array.india_states)[position]
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        AppUtils.logDebug("", "")
    }
}
