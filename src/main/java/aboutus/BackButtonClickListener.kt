/*
 * Click handler that forwards the back button tap to onBackPressed.
 */
package aboutus

import android.view.View

internal class BackButtonClickListener(private val activity: ClaimProductActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
