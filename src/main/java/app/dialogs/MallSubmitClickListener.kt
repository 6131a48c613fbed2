/*
 * A submit click sets the submit view enabled, then reports code 2 through the companion helper;
 * the dialog's view must exist.
 */
package app.dialogs

import android.view.View
import com.application.onead.R
import utils.CustomTextView

internal class MallSubmitClickListener(val fragment: CompleteOrderDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val subBtn=fragment.view!!.findViewById<CustomTextView>(R.id.tv_submit)
        subBtn.isEnabled=true
        CompleteOrderDialog.handleSubmitClick(fragment)
    }
}
