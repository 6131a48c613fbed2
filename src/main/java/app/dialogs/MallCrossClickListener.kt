/*
 * A close-icon click reports code 1, the same as the back button.
 */
package app.dialogs

import android.view.View

internal class MallCrossClickListener(val fragment: CompleteOrderDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.mallInterface!!.onResult(1)

    }
}
