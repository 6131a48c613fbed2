/*
 * Handles the daily-step API reply for DashboardController. When the response carries step info,
 * it copies the fields into a new OfferItem held in owner.dataHolder. It saves the dates, action
 * type, order number and the item's JSON to Prefs, and hands a one-item list to the adapter.
 * Without step info it removes type-144 entries from owner.items. Either way it passes the
 * next-points countdown to the adapter and refreshes the list.
 */
package mainActivity.dashboard2;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import mainActivity.offer.OfferItem;
import mainActivity.dailystep.StepInfo;
import mainActivity.dailystep.StepResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class StepInfoCallback extends ApiCallback<StepResponse> {
    final DashboardController owner;

    StepInfoCallback(DashboardController owner) {
        this.owner = owner;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(Object result, String s) {
        StepResponse stepResponse = (StepResponse) result;
        List<OfferItem> data = new ArrayList<>();
        // Both the response body and its step info must be non-null; otherwise data stays empty
        // and nothing is written to Prefs.
        if (stepResponse.getResponse() != null &&
                stepResponse.getResponse().getStepInfo() != null) {
            // The dates are saved as text by concatenation, so a getter returning null is stored
            // as the string null.
            Prefs.putString(owner.activity, Prefs.DAILY_STEP_DATE, "" + stepResponse.getResponse().getDailyStepDate());
            Prefs.putString(owner.activity, Prefs.REGISTRATION_DATE, "" + stepResponse.getResponse().getRegistrationDate());
            StepInfo stepInfo = stepResponse.getResponse().getStepInfo();
            // A fresh OfferItem replaces any earlier dataHolder, so OfferItem fields not copied
            // from StepInfo keep their defaults instead of carrying over old values.
            owner.dataHolder = new OfferItem();
            owner.dataHolder.setId(stepInfo.getId());
            owner.dataHolder.setOrderNo(stepInfo.getOrderNo());
            owner.dataHolder.setTitle(stepInfo.getTitle());
            owner.dataHolder.setDescription(stepInfo.getDescription());
            owner.dataHolder.setUrl(stepInfo.getUrl());
            owner.dataHolder.setActionButtonText(stepInfo.getActionButtonText());
            owner.dataHolder.setActionTypeId(stepInfo.getActionTypeId());
            owner.dataHolder.setValidationId(stepInfo.getValidationId());
            owner.dataHolder.setGameId(stepInfo.getGameId());
            owner.dataHolder.setMoneyTypeId(stepInfo.getMoneyTypeId());
            owner.dataHolder.setAmount(stepInfo.getAmount());
            owner.dataHolder.setUserLevel(stepInfo.getUserLevel());
            owner.dataHolder.setNumberofUser(stepInfo.getNumberofUser());
            owner.dataHolder.setBackGroundImage(stepInfo.getBackGroundImage());
            owner.dataHolder.setLogoImage(stepInfo.getLogoImage());
            // Action type and order number are also saved as separate strings, apart from the JSON
            // copy below.
            Prefs.putString(owner.activity, Prefs.ACTION_TYPE_ID, "" + stepInfo.getActionTypeId());
            Prefs.putString(owner.activity, Prefs.ORDER_NO, "" + stepInfo.getOrderNo());
            // GsonBuilder is used to turn the filled dataHolder into the string kept under STEP_INFO.
            GsonBuilder myGSON = new GsonBuilder();
            // serializeNulls keeps fields whose value is null in the output as explicit null
            // entries rather than dropping their keys.
            myGSON.serializeNulls();
            String ss = myGSON.create().toJson(owner.dataHolder);
            Prefs.putString(owner.activity, Prefs.STEP_INFO, ss);

            // steps with action type -2 keep an extra stored copy
            if (stepInfo.getActionTypeId() == -2) {
                // Stored only for type -2; otherwise the earlier HELO_OFFER value is left
                // unchanged.
                Prefs.putString(owner.activity, Prefs.HELO_OFFER, ss);
            }
            AppUtils.logDebug("*****action", Prefs.getString(owner.activity, Prefs.ACTION_TYPE_ID));
            data.add(owner.dataHolder);
            owner.adapter.setActivityItems(data);
        }
        // no step returned: drop the daily step entries (type 144) from the list
        if (data.isEmpty()) {
            for (int i = 0; i < owner.items.size(); i++) {
                if (owner.items.get(i).getType() == 144) {
                    owner.items.remove(i);
                }
            }
        }
        // A null or empty NextPointsInsec becomes 0, while any other non-numeric text makes
        // Long.parseLong throw NumberFormatException.
        long nextPoint = Long.parseLong(TextUtils.isEmpty(stepResponse.getNextPointsInsec()) ? "0" : stepResponse.getNextPointsInsec());
        owner.adapter.setTimerSeconds(nextPoint);
        // One refresh runs on both paths and covers the step-item change together with the new
        // timer.
        owner.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onFailure(String error) {
    }

    @Override
    protected void onError(ApiError apiError) {
    }
}
