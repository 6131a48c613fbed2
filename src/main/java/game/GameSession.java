/*
 * Gson model holding only the sessionId, read from the JSON key of the same name, with plain
 * accessors.
 */
package game;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameSession {

    @SerializedName("sessionId")
    @Expose
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
