/*
 * Exposes one sign's horoscope as LiveData, which callers read through projectListObservable.
 */
package horoscope.viewmodel

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import app.horoscope.HoroscopeRepository
import app.horoscope.model.HoroscopeResponse

class HorscopeDetailViewModel(application: Application,id:Int) : AndroidViewModel(application) {
    /**
     * The fetch runs in the initializer, so it starts as soon as the factory builds the model and
     * is not repeated on later reads.
     */
    private val detailData: LiveData<HoroscopeResponse> = HoroscopeRepository().fetchHoroscope(application,id)

    val projectListObservable: LiveData<HoroscopeResponse>
        get() = detailData
}
