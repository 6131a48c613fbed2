package app.horoscope;

import android.arch.lifecycle.MutableLiveData;

import app.horoscope.model.SunsignResponse;

import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Delivers the sunsign list from the horoscope API into the LiveData handed out by
 * HoroscopeRepository.fetchSunsigns.
 */
class SunsignListCallback extends ApiCallback<SunsignResponse> {
    final HoroscopeRepository repository;
    final MutableLiveData liveData;

    SunsignListCallback(HoroscopeRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        SunsignResponse responseModel = (SunsignResponse) response;
        // Posts the inner list, not the wrapper, so observers get List<Sunsign>; the list may be
        // null if the body lacks ResponseCollection.
        liveData.setValue(responseModel.getResponseCollection());
    }

    @Override
    protected void onComplete() {

    }

    @Override
    protected void onError(ApiError error) {
        // Both failure paths post null, so observers must treat null as failure.
        liveData.setValue(null);

    }

    @Override
    protected void onFailure(String message) {
        liveData.setValue(null);
    }
}
