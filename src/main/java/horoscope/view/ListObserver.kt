/*
 * Receives the sign list from the view model and hides rl_main. It then hands a non-null list to
 * the activity for display and restarts the banner ad.
 */
package horoscope.view

import android.arch.lifecycle.Observer
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.application.onead.R
import app.horoscope.model.Sunsign
import utils.BannerAdLoader

internal class ListObserver(private val activity: HoroscopeListK) :
    Observer<List<Sunsign>> {
             
            override fun onChanged(t: List<Sunsign>?) {
        // This is hidden even for a null list, in which case no adapter is set.
        activity.findViewById<RelativeLayout>(R.id.rl_main).visibility = View.GONE

        if (t != null) {
            activity.applyList(t)
            // Replaces the loader created in onCreate after releasing it, so onDestroy releases
            // this newer one.
            activity.manageBanner.destroyAds()
            activity.manageBanner = BannerAdLoader()
            activity.manageBanner.loadSpot(
                activity.findViewById<LinearLayout>(R.id.ll_banner),
                101,
                activity.getApplicationContext()
            )
        }
    }
}
