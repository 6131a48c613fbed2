/*
 * Reads the public IP text from a backend endpoint on a background thread and stores it in
 * ForgotPasswordNewActivity.ipAddress, which RecaptchaSuccessListener later sends.
 */
package loginRegistration.activity;

import android.os.AsyncTask;

import java.net.URL;
import java.util.Scanner;

class FetchPublicIpForgotPasswordTask extends AsyncTask<Void, Void, Void> {
    final ForgotPasswordNewActivity activity;

    FetchPublicIpForgotPasswordTask(ForgotPasswordNewActivity forgotPasswordNewActivity) {
        this.activity = forgotPasswordNewActivity;
    }

    @Override // android.os.AsyncTask
    protected Void doInBackground(Void... params) {
        // The \A delimiter makes Scanner return the whole body as one token; on an empty body or
        // network error the exception is printed and ipAddress keeps its previous value.
        try (Scanner scanner = new Scanner(new URL(utils.api.ApiClient.backend("https://callback.service.example/api/Recharge/WhatIsMyIp")).openStream(), "UTF-8").useDelimiter("\\A")) {
            this.activity.ipAddress = scanner.next().replaceAll("\"", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
    }
}
