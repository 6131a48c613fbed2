/*
 * Closes the sign list activity when the attached view is clicked.
 */
package horoscope.view

import android.view.View

internal class ListCloseListener(private val activity: HoroscopeListK) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
