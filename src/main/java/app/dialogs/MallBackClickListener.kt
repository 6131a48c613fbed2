/*
 * A back-button click reports code 1 through the dialog's mallInterface.
 */
package app.dialogs

import android.view.View

internal class MallBackClickListener(val fragment: CompleteOrderDialog) : View.OnClickListener {
    override fun onClick(view: View) {
       fragment.mallInterface!!.onResult(1)
    }
}
