/*
 * Base Retrofit callback that turns each HTTP outcome into calls on overridable hooks. onResponse
 * sends a 401 to the session hooks and a 201 straight to the success hooks. For other 2xx answers
 * it reads the body as ApiResponse, looks its Status up in the response-code table on disk, and
 * picks the English or Hindi message by the stored language. An entry with TypeOfMsg 1 counts as
 * success and any other entry goes to onStatusMessage, while an unknown status, a non-2xx code or
 * a transport failure in onFailure becomes an ApiError. Every hook is empty by default except the
 * fan-out methods that call the others.
 */
package utils.api;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

public abstract class ApiCallback<T> implements Callback<T> {

    private HashMap<String, String> headers;
    /**
     * Reader for the language file, assigned by readLanguage and closed in its finally block.
     */
    private BufferedReader br;

    public ApiCallback() {
        this.headers = new HashMap<String, String>();
        this.initHeaders();
    }

    // Looks up the entry with the given status id in the locally stored response code table.
    private JSONObject findResponseCode(final int status) throws IOException {
        // AppUtils.RESPONSE_CODE_FILE is read as JSON whose ResponseCollection array holds entries
        // with Id, TypeOfMsg, MsgInEng and MsgInHindi, the keys used here and in onResponse.
        final File committedFile =
                new File(AppUtils.RESPONSE_CODE_FILE);
        committedFile.exists();
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(committedFile));
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // If the FileReader constructor throws, reader is still null here and close() throws a
            // NullPointerException, so onResponse hands the answer on as a success: the first
            // fetch of the table itself (SplashMessageCallback) comes this way.
            reader.close();
        }
        try {
            // A partly read or malformed file makes the JSONObject constructor throw
            // JSONException, which is logged, and the method falls through to return null.
            final JSONArray responseCollection = new JSONObject(stringBuilder.toString()).getJSONArray("ResponseCollection");
            // Linear scan in file order: the first entry whose Id equals status is returned, so a
            // later duplicate Id is never reached. Example: status 14 returns the first entry with
            // Id 14.
            for (int i = 0; i < responseCollection.length(); i++) {
                // An entry without an Id key makes getInt throw JSONException, which ends the
                // whole search and yields null even if a later entry would match.
                if (status == responseCollection.getJSONObject(i).getInt("Id")) {
                    return responseCollection.getJSONObject(i);

                }
            }
        } catch (JSONException e) {
            AppUtils.logDebug("error at parsing key", e.getMessage());
        }
        return null;
    }

    private void initHeaders() {
        headers.put("app-type", "M");
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "");
    }

    /*
     * Result hooks. Each outcome calls every hook of its kind once; a subclass overrides the ones
     * it needs, under the name it uses.
     */
    protected void handleMessage(final Object response, final String message) {
        // Reached for a 201, for a table entry with TypeOfMsg 1 carrying the message in the chosen
        // language, and with an empty message when reading the status throws.
        onSuccess(response, message);
        onResponse(response, message);
        onPanCardResponse(response, message);
    }

    protected void onSuccess(Object response, String message) {
    }

    protected void onResponse(Object response, String message) {
    }

    protected void onPanCardResponse(Object response, String message) {
    }

    /** A status answer other than TypeOfMsg 1, with its message id. */
    protected void onStatusMessage(int typeOfMsg, int id, String message) {
        // The type and id are dropped at this point; a subclass that needs them overrides
        // onStatusMessage rather than onMessage.
        onMessage(message);
    }

    /** A status message from the server that is not a success. */
    protected void onMessage(final String message) {
        onFailure(message);
        onError(message);
        onErrorMessage(message);
        onMessageError(message);
        onServerError(message);
    }

    protected void onFailure(String message) {
    }

    protected void onError(String message) {
    }

    protected void onErrorMessage(String message) {
    }

    protected void onMessageError(String message) {
    }

    protected void onServerError(String message) {
    }

    /** No usable answer: no connection, an HTTP error, or a status the table doesn't know. */
    protected void onError(final ApiError apiError) {
        // Both the ApiError overloads and the no-argument hooks run, so a subclass overriding,
        // say, onNetworkFailure(ApiError) and onNetworkFailure() sees the same failure twice.
        onFailure(apiError);
        onApiError(apiError);
        onErrorResponse(apiError);
        onNetworkFailure(apiError);
        onNetworkError(apiError);
        onRequestFailed();
        onNetworkFailure();
        onNetworkError();
    }

    protected void onFailure(ApiError apiError) {
    }

    protected void onApiError(ApiError apiError) {
    }

    protected void onErrorResponse(ApiError apiError) {
    }

    protected void onNetworkFailure(ApiError apiError) {
    }

    protected void onNetworkError(ApiError apiError) {
    }

    protected void onRequestFailed() {
    }

    protected void onNetworkFailure() {
    }

    protected void onNetworkError() {
    }




    @Override
    public void onFailure(final Call<T> call, final Throwable throwable) {
        // Only an unresolvable host is reported as NETWORK; timeouts, refused connections and
        // every other throwable become UNEXPECTED. Both carry -999 as the code because no HTTP
        // response exists.
        if (throwable instanceof UnknownHostException) {
            onError(new ApiError(ApiError.ErrorKind.NETWORK, "Unable to connect to server.", -999));
        } else {
            onError(new ApiError(ApiError.ErrorKind.UNEXPECTED, "Unable to connect to server. Try after sometime.", -999));
        }
    }

    @Override
    public void onResponse(final Call<T> call, final Response<T> response) {

        // 401 is tested first because it is not 2xx and would otherwise fall to the generic HTTP
        // error; 201 is 2xx, so without its own test it would go through the table lookup.
        if (response.code() == 401) {
            onUnauthorized();
            return;
        }
        if (response.code() == 201) {
            handleMessage(response.body(), "");
            return;
        }
        if (response.isSuccessful()) {
            try {
                // Unchecked cast: this path needs the body to be an ApiResponse. Another body type
                // throws ClassCastException, and a null body or non-numeric Status throws too, all
                // landing in the catch below.
                ApiResponse apiResponse = ((ApiResponse) response.body());
                JSONObject jsonObject = findResponseCode(Integer.parseInt(apiResponse.getStatus()));
                Log.e("OkHttp", call.request().url().toString() + "--" + apiResponse.getStatus());
                if (jsonObject != null) {
                    // The language file is read again on every response; a missing or unreadable
                    // file gives an empty string.
                    String s = readLanguage();
                    if (jsonObject.getInt("TypeOfMsg") == 1) {
                        String m;
                        // Only a stored value equal to hi, ignoring case, selects MsgInHindi;
                        // anything else, empty included, uses MsgInEng.
                        if (!TextUtils.isEmpty(s) && s.equalsIgnoreCase("hi")) {
                            m = jsonObject.getString("MsgInHindi");
                        } else {
                            m = jsonObject.getString("MsgInEng");
                        }
                        handleMessage(response.body(), m);

                    } else {
                        String condition = "";
                        // For these three endpoints, ids 14 and 15 get a suffix so a subclass can
                        // tell them apart by text. Example: Id 15 with MsgInEng "Failed" is passed
                        // on as "Failed#15"; the URL match uses contains on the full URL.
                        if (call.request().url().toString().contains("secure/Recharge/MobileRecharge_V2") ||
                                call.request().url().toString().contains("secure/Voucher/Createpresent") ||
                                call.request().url().toString().contains("secure/BankInfo/paytmWithdrawalReq")) {

                            if (jsonObject.getInt("Id") == 14 ||
                                    jsonObject.getInt("Id") == 15) {
                                condition = "#" + jsonObject.getInt("Id");
                            }
                        }
                        if (!TextUtils.isEmpty(s) &&
                                s.equalsIgnoreCase("hi")) {
                            onStatusMessage(jsonObject.getInt("TypeOfMsg"), jsonObject.getInt("Id"), jsonObject.getString("MsgInHindi") + condition);
                        } else {
                            onStatusMessage(jsonObject.getInt("TypeOfMsg"), jsonObject.getInt("Id"), jsonObject.getString("MsgInEng") + condition);
                        }
                    }
                } else {
                    // The status parsed but has no table entry, or the table could not be read as
                    // JSON, so it is reported as an HTTP error with an empty message.
                    onError(new ApiError(ApiError.ErrorKind.HTTP, "", -999));
                }
            } catch (Exception e) {
                Log.e("OkHttp", call.request().url().toString() + "--null");
                handleMessage(response.body(), "");

            }

        } else {
            // Every non-2xx code other than 401 ends here with the same generic message.
            onError(new ApiError(ApiError.ErrorKind.HTTP, "Unable to connect to server. Try after sometime.", -999));
        }

    }

    /** A 401: the session has ended and the user must get a new access token. */
    protected void onUnauthorized() {
        // Runs twelve hooks in this fixed order, ending with hideLoader and then showLoading; no
        // other outcome calls any of them.
        onSessionExpired();
        onTokenExpired();
        onStart();
        onStarted();
        onCancel();
        onCancelled();
        onTimeout();
        onNoNetwork();
        onComplete();
        onFinish();
        hideLoader();
        showLoading();
    }

    protected void onSessionExpired() {
    }

    protected void onTokenExpired() {
    }

    protected void onStart() {
    }

    protected void onStarted() {
    }

    protected void onCancel() {
    }

    protected void onCancelled() {
    }

    protected void onTimeout() {
    }

    protected void onNoNetwork() {
    }

    protected void onComplete() {
    }

    protected void onFinish() {
    }

    protected void hideLoader() {
    }

    protected void showLoading() {
    }

    private String readLanguage() throws IOException {
        File committedFile =
                new File(AppUtils.LANGUAGE_FILE);
        StringBuilder text = new StringBuilder();
        String line;
        try {
            // Lines are joined with no separator and then trimmed, so a file holding hi plus a
            // trailing newline yields hi. A missing file is swallowed by the empty catch and gives
            // an empty string; only close() can still throw IOException.
            br = new BufferedReader(new FileReader(committedFile));
            while ((line = br.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
        } finally {
            if (br != null) {
                br.close();
            }
        }
        return text.toString().trim();

    }

}
