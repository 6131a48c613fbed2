/*
 * Handles the sun-sign list response by writing signs not yet in the local horoscope table to the
 * database, then publishing the list through the LiveData from HoroscopeRepository.fetchSunsigns.
 * Errors and failures publish null, so observers must treat null as no list.
 */
package app.horoscope;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import java.util.List;

import app.db.AdDatabaseHelper;
import app.horoscope.model.Sunsign;

import app.horoscope.model.SunsignResponse;

import utils.api.ApiCallback;
import utils.api.ApiError;

class SunsignListCallback extends ApiCallback<SunsignResponse> {
    final HoroscopeRepository repository;
    final MutableLiveData liveData;
    final Context context;

    SunsignListCallback(HoroscopeRepository repository, MutableLiveData liveData, Context context) {
        this.repository = repository;
        this.liveData = liveData;
        this.context = context;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        SunsignResponse responseModel = (SunsignResponse) response;
        // Signs not yet stored are kept for the horoscope cards of the dashboard and lock screen,
        // which show the most clicked ones.
        if (responseModel.getResponseCollection() != null) {
            AdDatabaseHelper db = new AdDatabaseHelper(context);
            List<LinkItem> stored = db.getHoroscopeData();
            // stored is read once before the loop, so two entries with the same id in one response
            // are both missing from it and both get inserted.
            for (Sunsign sign : responseModel.getResponseCollection()) {
                boolean known = false;
                for (LinkItem item : stored) {
                    // The id is compared as text, so sunsignId 7 becomes "7". The |= keeps known
                    // true once any stored row matches, and the loop still visits every row.
                    known |= item.getId().equals("" + sign.getSunsignId());
                }
                if (!known) {
                    db.insertHoroscope("" + sign.getSunsignId(), sign.getSunsign(), sign.getSunsign(), "0", "0", sign.getIcon());
                }
            }
        }
        // When the collection is null nothing is stored and null is published, the same value the
        // error paths send.
        liveData.setValue(responseModel.getResponseCollection());
    }

    @Override
    protected void onComplete() {

    }

    @Override
    protected void onError(ApiError error) {
        liveData.setValue(null);

    }

    @Override
    protected void onFailure(String message) {
        liveData.setValue(null);
    }
}
