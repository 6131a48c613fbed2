/*
 * Turns a horoscope response into the detail activity's row list and then asks the activity to
 * show it. Each prediction field becomes a titled text row only when it is non-empty. For a
 * non-null response, one ad row is placed after the health and personal-life rows and before the
 * rest.
 */
package horoscope.view

import android.arch.lifecycle.Observer
import android.text.TextUtils
import com.application.onead.R
import app.horoscope.model.HoroscopeResponse

internal class DetailObserver(private val detailActivity: HoroscopeDetailK) : Observer<HoroscopeResponse> {

                  
                 override fun onChanged(t: HoroscopeResponse?) {
        // A null response adds nothing and never calls onDataLoaded, so no adapter is attached.
        if (t != null) {
            val health = t.response.predictionHealth
            val personalLife = t.response.predictionPersonalLife
            val travel = t.response.predictionTravel
            val profession = t.response.predictionProfession
            val luck = t.response.predictionLuck
            val emotions = t.response.predictionEmotions

            //setting up data into list
            if (!TextUtils.isEmpty(health)) {
                detailActivity.dataHolders.add(detailActivity.DetailItem(detailActivity.getString(R.string.health), health))
            }

            if (!TextUtils.isEmpty(personalLife)) {
                detailActivity.dataHolders.add(detailActivity.DetailItem(detailActivity.getString(R.string.personal_life), personalLife))
            }

            // The int constructor sets viewType to 1, which DetailAdapter renders as an ad row. If
            // health and personal life are both empty, this is the first row.
            detailActivity.dataHolders.add(detailActivity.DetailItem(1))
            if (!TextUtils.isEmpty(travel)) {
                detailActivity.dataHolders.add(detailActivity.DetailItem(detailActivity.getString(R.string.travel), travel))
            }

            if (!TextUtils.isEmpty(profession)) {
                detailActivity.dataHolders.add(detailActivity.DetailItem(detailActivity.getString(R.string.profession), profession))
            }

            if (!TextUtils.isEmpty(luck)) {
                detailActivity.dataHolders.add(detailActivity.DetailItem(detailActivity.getString(R.string.luck), luck))
            }

            if (!TextUtils.isEmpty(emotions)) {
                detailActivity.dataHolders.add(detailActivity.DetailItem(detailActivity.getString(R.string.emotions), emotions))
            }

            detailActivity.onDataLoaded()
        }
    }
}
