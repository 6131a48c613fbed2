/*
 * Click listener that forwards any click to the activity's back handling.
 */
package cricket.activity

import android.view.View

class BackClickListener(private val activity: CricketScoreDeatailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
