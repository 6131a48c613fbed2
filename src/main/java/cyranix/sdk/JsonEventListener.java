/*
 * Socket.IO listener for encrypted JSON events.
 */
package cyranix.sdk;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonEventListener implements io.socket.emitter.Emitter.Listener {
    /**
     * Decrypts the first argument, takes the event name from its "en" field, and dispatches the
     * name with the full decrypted text. Non-JSON text or a missing "en" is printed and the event
     * is dropped. Other exceptions are not caught.
     */
    @Override
    public void call(Object... args) {
        try {
            String temp = SocketManager.decryptMessage(args[0].toString());
            SocketManager.dispatchEvent(new JSONObject(temp).getString("en"), temp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
