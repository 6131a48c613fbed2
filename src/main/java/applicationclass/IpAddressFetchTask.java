/*
 * Fetches an IP address string from a backend endpoint on a background thread, then starts the
 * callback request. doInBackground stores the response in app.ipAddress. onPostExecute, on the UI
 * thread, saves that value to Prefs under IP_ADDRESS_KEY and only then starts app's CallbackTask
 * with the flag and index given here.
 */
package applicationclass;

import android.os.AsyncTask;

import java.net.URL;
import java.util.Scanner;

import utils.AppUtils;
import utils.Prefs;

class IpAddressFetchTask extends AsyncTask<Void, Void, Void> {
    final OneAdApp app;
    final Boolean flag;
    final int index;

    IpAddressFetchTask(OneAdApp app, Boolean flag, int index) {
        this.app = app;
        this.flag = flag;
        this.index = index;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // The \A delimiter makes s.next() return the whole stream as one token; double quotes
            // are then stripped from it.
            try (Scanner s = new Scanner(new URL(utils.api.ApiClient.backend("https://callback.example/api/Recharge/WhatIsMyIp")).openStream(), "UTF-8").useDelimiter("\\A")) {
                app.ipAddress = s.next().replaceAll("\"", "");
                AppUtils.logDebug("manageBanner", "" + app.ipAddress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        Prefs.save(app.getApplicationContext(), Prefs.IP_ADDRESS_KEY, app.ipAddress);
        app.new CallbackTask(flag, index).execute();
    }
}
