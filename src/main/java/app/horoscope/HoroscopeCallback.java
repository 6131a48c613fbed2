/*
 * Delivers a horoscope API result into the LiveData handed out by
 * HoroscopeRepository.fetchHoroscope. Only a successful response sets a value; completion, error
 * and failure leave the LiveData untouched.
 */
package app.horoscope;

import android.arch.lifecycle.MutableLiveData;

import utils.api.ApiCallback;
import utils.api.ApiError;

import app.horoscope.model.HoroscopeResponse;

class HoroscopeCallback extends ApiCallback<HoroscopeResponse> {
    final HoroscopeRepository repository;
    final MutableLiveData liveData;

    HoroscopeCallback(HoroscopeRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        // The untyped response is cast to HoroscopeResponse and published with setValue, which
        // LiveData allows only on the main thread.
        HoroscopeResponse responseModel = (HoroscopeResponse) response;
        liveData.setValue(responseModel);
    }

    @Override
    protected void onComplete() {

    }

    @Override
    protected void onError(ApiError error) {

    }

    @Override
    protected void onFailure(String message) {

    }
}
