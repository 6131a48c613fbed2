/*
 * Closes the detail activity when the attached view is clicked.
 */
package horoscope.view

import android.view.View

internal class DetailCloseListener(private val activity: HoroscopeDetailK) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
