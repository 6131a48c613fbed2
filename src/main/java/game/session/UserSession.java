/*
 * Holds a game session's identity and outcome: game id, session id, score, username, user image
 * and a new-app flag. Most JSON keys are camel case ("gameId", "sessionId", "userImage") while
 * "new_app" is snake case, and each @SerializedName must match the JSON exactly. Getters and
 * setters pass values through.
 */
package game.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSession {

    @SerializedName("gameId")
    @Expose
    private Integer gameId;
    @SerializedName("new_app")
    @Expose
    private Boolean newApp;
    @SerializedName("score")
    @Expose
    private Integer score;
    @SerializedName("sessionId")
    @Expose
    private String sessionId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("userImage")
    @Expose
    private String userImage;

    public Integer getGameId() {
        return gameId;
    }

    public Boolean getNewApp() {
        return newApp;
    }

    public Integer getScore() {
        return score;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUsername() {
        return username;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public void setNewApp(Boolean newApp) {
        this.newApp = newApp;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
