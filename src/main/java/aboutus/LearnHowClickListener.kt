/*
 * Stateless singleton click handler for the learn-how link; its onClick does nothing.
 */
package aboutus

import android.view.View

object LearnHowClickListener : View.OnClickListener {

    override fun onClick(v: View?) {

    }
}
