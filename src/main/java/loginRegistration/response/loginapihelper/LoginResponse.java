/*
 * Gson model of the token reply. The fields have no setters and are filled only by Gson under
 * their JSON names; a successful reply fills the tokens and RemoteApiResult, a failed one
 * error_description.
 */
package loginRegistration.response.loginapihelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import loginRegistration.response.UserAuthentication;

/**
 * Body of the login, sign-up and password calls: the OAuth tokens and, under "RemoteApiResult",
 * the authenticated user record that Prefs stores as the login response.
 */
public class LoginResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    /**
     * Field and getter keep the JSON's snake_case name, unlike accessToken.
     */
    @SerializedName("refresh_token")
    @Expose
    private String refresh_token;
    /**
     * Lifetime of the access token as the server sends it; as an Integer it is null when the key
     * is absent.
     */
    @SerializedName("expires_in")
    @Expose
    private Integer expiresIn;
    /**
     * Typed as the nested RemoteApiResult so the user record can be read through the accessors of
     * UserAuthentication.
     */
    @SerializedName("RemoteApiResult")
    @Expose
    private RemoteApiResult remoteApiResult;
    /** Set instead of the tokens when the call fails; the screens show it (a message id or text). */
    @SerializedName("error_description")
    @Expose
    private String errorDescription;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public RemoteApiResult getRemoteApiResult() {
        return remoteApiResult;
    }

    /** The user authentication result; the user record is under "Response". */
    public static class RemoteApiResult extends UserAuthentication {
    }
}
