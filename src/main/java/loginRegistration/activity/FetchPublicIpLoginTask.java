/*
 * Runs the same public IP fetch for NewLoginActivity, but writes the stripped text to callingFrom,
 * which MobileNumberClickListener later passes to fetchUserByPhone.
 */
package loginRegistration.activity;

import android.os.AsyncTask;

import java.net.URL;
import java.util.Scanner;

import utils.AppUtils;

class FetchPublicIpLoginTask extends AsyncTask<Void, Void, Void> {
    final NewLoginActivity activity;

    FetchPublicIpLoginTask(NewLoginActivity newLoginActivity) {
        this.activity = newLoginActivity;
    }

    @Override // android.os.AsyncTask
    protected Void doInBackground(Void... params) {
        try (Scanner scanner = new Scanner(new URL(utils.api.ApiClient.backend("https://callback.service.example/api/Recharge/WhatIsMyIp")).openStream(), "UTF-8").useDelimiter("\\A")) {
            // Quotes are removed from the whole body, so a response of "abc" with its quotes is
            // stored as abc; any failure leaves callingFrom unchanged.
            this.activity.callingFrom = scanner.next().replaceAll("\"", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the UI thread after the fetch and logs whatever callingFrom holds.
        AppUtils.logDebug("manageBanner", "" + this.activity.callingFrom);
    }
}
