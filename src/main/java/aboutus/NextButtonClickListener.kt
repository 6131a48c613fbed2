package aboutus

import android.view.View

internal class NextButtonClickListener(private val activity: ClaimProductActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // All checks and the order dialog start from this call.
        activity.validateAndConfirm()
    }
}
