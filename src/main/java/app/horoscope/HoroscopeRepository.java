/*
 * Starts asynchronous horoscope API calls and returns LiveData that a callback fills later. Each
 * method builds a fresh client and a fresh MutableLiveData, enqueues the call with a callback
 * holding that LiveData, and returns at once. Observers therefore see nothing until the response
 * arrives.
 */
package app.horoscope;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import java.util.List;

import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import app.horoscope.model.HoroscopeRequest;
import app.horoscope.model.HoroscopeResponse;
import app.horoscope.model.Sunsign;

public class HoroscopeRepository {

    public LiveData<List<Sunsign>> fetchSunsigns(Context context) {
        final MutableLiveData<List<Sunsign>> data = new MutableLiveData<>();
        AuthApiHelper authApiHelper = ApiClient.getHoroscopeClient(context).create(AuthApiHelper.class);
        // SunsignListCallback also gets the context so it can store new signs locally before
        // publishing the list.
        authApiHelper.getSunsign("application/json").enqueue(new SunsignListCallback(this, data, context));
        return data;
    }

    /**
     * For sunsignId 5 the request body is a HoroscopeRequest whose SSId is 5; HoroscopeCallback
     * then sets the reply on the returned LiveData.
     */
    public LiveData<HoroscopeResponse> fetchHoroscope(Context context, int sunsignId) {
        final MutableLiveData<HoroscopeResponse> data = new MutableLiveData<>();
        AuthApiHelper authApiHelper = ApiClient.getHoroscopeClient(context).create(AuthApiHelper.class);
        HoroscopeRequest request = new HoroscopeRequest();
        request.setSSId(sunsignId);
        authApiHelper.getHoroscope(request, "application/json").enqueue(new HoroscopeCallback(this, data));
        return data;
    }

}
