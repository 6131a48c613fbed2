/*
 * Builds a HorscopeDetailViewModel from the application and id. It ignores the requested class and
 * casts the result to it.
 */
package horoscope.viewmodel

import android.app.Application
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class HoroscopeDetailViewModelFactory(private val mApplication: Application,private val id:Int) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HorscopeDetailViewModel(mApplication,id) as T
    }

}
