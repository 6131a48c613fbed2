/*
 * Makes the prefilled name field editable and focused, then places the cursor at the trimmed text
 * length.
 */
package aboutus

import android.text.Selection
import android.view.View
import kotlinx.android.synthetic.main.mall91cart.*

internal class NameChangeClickListener(private val activity: ClaimProductActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.edtName.setClickable(true)
        activity.edtName.setFocusable(true)
        activity.edtName.setFocusableInTouchMode(true)
        activity.edtName.setEnabled(true)
        activity.edtName.requestFocus()
        val editable = activity.edtName.text
        // With text "abc  " (length 5), trim gives 3, so the cursor lands before the trailing
        // spaces.
        val length = activity.edtName.text.toString().trim().length
        Selection.setSelection(editable, length)
    }
}
