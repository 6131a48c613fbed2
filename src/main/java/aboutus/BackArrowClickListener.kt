/*
 * Click handler that forwards the back arrow tap to onBackPressed.
 */
package aboutus

import android.view.View

internal class BackArrowClickListener(private val activity: ClaimProductActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
