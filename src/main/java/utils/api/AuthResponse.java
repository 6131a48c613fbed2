/*
 * Token reply that Gson maps from snake_case keys (access_token, refresh_token, token_type,
 * expires_in, error) onto camelCase fields. An absent key leaves its field null.
 */
package utils.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse {
    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(String s) {
        this.accessToken = s;
    }

    @Expose
    @SerializedName("access_token")
    private String accessToken;

    public String getError() {
        return this.error;
    }

    public void setError(String s) {
        this.error = s;
    }

    @Expose
    @SerializedName("error")
    private String error;

    public Integer getExpiresIn() {
        return this.expiresIn;
    }

    public void setExpiresIn(Integer integer) {
        this.expiresIn = integer;
    }

    /**
     * Boxed Integer, so a reply without expires_in leaves null here, and unboxing it to int
     * without a null check throws NullPointerException.
     */
    @Expose
    @SerializedName("expires_in")
    private Integer expiresIn;

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public void setRefreshToken(String s) {
        this.refreshToken = s;
    }

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getTokenType() {
        return this.tokenType;
    }

    public void setTokenType(String s) {
        this.tokenType = s;
    }

    @Expose
    @SerializedName("token_type")
    private String tokenType;
}
