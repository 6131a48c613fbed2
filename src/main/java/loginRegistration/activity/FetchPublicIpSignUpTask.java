/*
 * Fetches the public IP text in the background for CreatePasswordSignUp and stores it, with quotes
 * removed, in that activity's userId field; a failed request prints the stack trace and leaves
 * userId as it was.
 */
package loginRegistration.activity;

import android.os.AsyncTask;

import java.net.URL;
import java.util.Scanner;

class FetchPublicIpSignUpTask extends AsyncTask<Void, Void, Void> {
    final CreatePasswordSignUp activity;

    FetchPublicIpSignUpTask(CreatePasswordSignUp createPasswordSignUp) {
        this.activity = createPasswordSignUp;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try (Scanner scanner = new Scanner(new URL(utils.api.ApiClient.backend("https://callback.service.example/api/Recharge/WhatIsMyIp")).openStream(), "UTF-8").useDelimiter("\\A")) {
            this.activity.userId = scanner.next().replaceAll("\"", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
    }
}
