/*
 * Starts the game-session request and holds a digit-masking helper, plus the callback contract
 * through which GameSessionCallback reports the result.
 */
package cb.cyranix.utils;

import android.content.Context;

import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class SessionUtils {

    public static void requestGameSession(SessionUtils.SessionCallback callback, Context context) {
        // Sends the request with a JSON content type. The result comes back later through
        // GameSessionCallback, not as a return value.
        ApiClient.getClient(context)
                .create(AuthApiHelper.class)
                .getGameSession("application/json")
                .enqueue(new GameSessionCallback(context, callback));
    }


    // Replaces every digit except the last four with '*'.
    public static String maskCardNumber(String cardNumber) {
        int digitCount = 0;
        StringBuilder maskedCardNumber = new StringBuilder();

        // Walks from the end so the last four digits are counted first, and keeps non-digits
        // everywhere. E.g. "1234-5678-9012-3456" becomes "****-****-****-3456", and a string with
        // four or fewer digits is unchanged.
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            char currentChar = cardNumber.charAt(i);
            if (Character.isDigit(currentChar)) {
                digitCount++;
            }

            if (digitCount <= 4) {
                maskedCardNumber.append(currentChar);
            } else {
                char maskedChar = Character.isDigit(currentChar) ? '*' : currentChar;
                maskedCardNumber.append(maskedChar);
            }
        }
        // Characters were collected back to front, so one final reverse restores their order.
        return maskedCardNumber.reverse().toString();
    }

    public interface SessionCallback {
        void onSuccess(String sessionId, String subject, long userID, String imagePath, String username);

        void onError(String error);
    }

}
