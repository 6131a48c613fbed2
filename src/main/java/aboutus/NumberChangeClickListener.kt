/*
 * Makes the prefilled phone field editable and focused, then places the cursor at the trimmed text
 * length.
 */
package aboutus

import android.text.Selection
import android.view.View
import kotlinx.android.synthetic.main.mall91cart.*

internal class NumberChangeClickListener(private val activity: ClaimProductActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.edtNumber.setClickable(true)
        activity.edtNumber.setFocusable(true)
        activity.edtNumber.setFocusableInTouchMode(true)
        activity.edtNumber.setEnabled(true)
        activity.edtNumber.requestFocus()
        val editable = activity.edtNumber.text
        // With text "123  " (length 5), trim gives 3, so the cursor lands before the trailing
        // spaces.
        val length = activity.edtNumber.text.toString().trim().length
        Selection.setSelection(editable, length)
    }
}
