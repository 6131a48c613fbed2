/*
 * Looks up the device's public IP address before a banner request. doInBackground reads the lookup
 * endpoint's response into details.ipAddress; onPostExecute then saves it in Prefs and calls
 * startBannerLoad for the entry.
 */
package game;

import android.os.AsyncTask;

import java.net.URL;
import java.util.Scanner;

import utils.AdEntry;
import utils.AppUtils;
import utils.Prefs;

class IpFetchTask extends AsyncTask<Void, Void, Void> {
    final GameActivityDetails details;
    final AdEntry adRequest;

    IpFetchTask(GameActivityDetails details, AdEntry adRequest) {
        this.details = details;
        this.adRequest = adRequest;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // "\\A" makes the scanner return the whole response as one token
        try (Scanner scanner = new Scanner(new URL(utils.api.ApiClient.backend("https://callback.adsite.example/api/Recharge/WhatIsMyIp")).openStream(), "UTF-8")
                .useDelimiter("\\A")) {
            // Double quotes are stripped, so a quoted body is stored bare. An empty body makes
            // next throw, and the catch absorbs that.
            details.ipAddress = scanner.next().replaceAll("\"", "");
            AppUtils.logDebug("manageBanner", "" + details.ipAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Runs even when the lookup failed; ipAddress then keeps its earlier value and the banner
        // load still starts.
        Prefs.putString(details, Prefs.KEY_IP_ADDRESS, details.ipAddress);

        details.startBannerLoad(adRequest);
    }
}
