/*
 * Adds app headers to outgoing OkHttp requests and recovers from 401 replies by refreshing the
 * access token. intercept sets User-Agent, AUTHORIZATION and LangId from Prefs. For bodies that
 * look like text, it also adds a Signature header computed by the native SyncData code. The
 * constructor registers the same object as the client's authenticator, so authenticate runs when a
 * reply asks for credentials. It either retries with a token another thread already stored or
 * calls refreshToken, which uses its own client, stores the new token pair and returns the
 * AUTHORIZATION value.
 */
package utils.api;

import android.content.Context;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import utils.AppUtils;
import utils.Prefs;

public class AuthInterceptor implements Interceptor, Authenticator {
    private static final Charset utf8Charset = Charset.forName("UTF-8");
    /**
     * Shared by all instances. It is set only while refreshToken runs inside the class-wide lock,
     * and cleared in a finally so a thrown refresh never leaves it set.
     */
    private static boolean refreshing = false;
    /**
     * Holds the chain of the latest intercepted call.
     */
    public Chain chain;
    private final String tag = "UserAgentInterceptor";
    private final String userAgentBase;
    boolean enabled = true;
    private Context context;

    @Override
    public Response intercept(Chain chain) throws IOException {
        this.chain = chain;

        final Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        // With a stored user id, the agent is prefixed by it: id 42 and base "app:1.0" give
        // "42_app-1.0". Colons are replaced by hyphens in both branches.
        if (context != null && Prefs.getUserData(context) != null && Prefs.getUserData(context).getResponse() != null)
            builder.header("User-Agent", Prefs.getUserData(context).getResponse().getId() + "_" + userAgentBase.replace(":", "-"));
        else
            builder.header("User-Agent", userAgentBase.replace(":", "-"));
        if (context != null) {
            // Removing first keeps a single AUTHORIZATION value, the token stored in Prefs.
            builder.removeHeader("AUTHORIZATION");
            builder.addHeader("AUTHORIZATION", Prefs.getString(context, Prefs.KEY_ACCESS_TOKEN));
        }
        builder.header("LangId", Prefs.getString(context, Prefs.KEY_LANGUAGE_ID));
        if (originalRequest != null) {
            RequestBody rBody = originalRequest.body();
            if (rBody != null) {
                // The body is copied into a buffer only to read it; the built request still
                // carries the original body.
                Buffer buffer = new Buffer();
                rBody.writeTo(buffer);

                Charset charset = utf8Charset;
                MediaType contentType = rBody.contentType();
                if (contentType != null) {
                    // Falls back to UTF-8 when the content type names no charset.
                    charset = contentType.charset(utf8Charset);
                }

                // Text bodies are signed natively and the signature is sent as a header
                if (isPlainText(buffer)) {
                    SyncData sync = new SyncData();
                    sync.loadNativeLibrary();
                    // The whole body, decoded with the chosen charset, is what gets signed.
                    builder.header("Signature", sync.invokeNativeFunction(buffer.clone().readString(charset)));
                }
            }
        }
        Request request = builder.build();
        try {
            // Failures are printed and rethrown unchanged, so callers still see the original
            // exception.
            return chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Samples at most 64 bytes and decodes up to 16 code points. Any control character other than
     * whitespace marks the body as binary, and an empty body counts as text.
     */
    private static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Registers this object as the client's authenticator; the constructor does not add it as an
     * interceptor.
     */
    public AuthInterceptor(String userAgentBase, Context context, OkHttpClient.Builder httpClient) {
        this.userAgentBase = userAgentBase;
        this.context = context;
        httpClient.authenticator(this);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        AppUtils.logDebug("UserAgentInterceptor", "authenticate");
        // A 401 on a request that was already retried is passed on, so the refresh runs once.
        if (response.priorResponse() != null) return null;
        // The class lock makes concurrent 401 handlers wait, so one refreshes while the rest take
        // the retry branch below.
        synchronized (AuthInterceptor.class) {
            String accessToken = Prefs.getString(context, Prefs.KEY_ACCESS_TOKEN);
            String sentToken = response.request().header("AUTHORIZATION");
            // Another request already refreshed the token while this one waited, so retry with it.
            if (sentToken != null && !TextUtils.isEmpty(accessToken) && !accessToken.equals(sentToken))
                return response.request().newBuilder().removeHeader("AUTHORIZATION").addHeader("AUTHORIZATION", accessToken).build();
            // No refresh is tried without a stored access token; returning null then lets the 401
            // reach the caller.
            if (!refreshing && !TextUtils.isEmpty(accessToken)) {
                refreshing = true;
                String updatedAccessToken;
                try {
                    updatedAccessToken = refreshToken();
                } finally {
                    refreshing = false;
                }
                // A failed refresh gives null, which stops retrying and passes the 401 on.
                if (updatedAccessToken == null) return null;
                return response.request().newBuilder().removeHeader("AUTHORIZATION").addHeader("AUTHORIZATION", (updatedAccessToken)).build();
            }
        }
        return null;
    }

    Context getContext() {
        return context;
    }

    synchronized private String refreshToken() {

        OkHttpClient client;
        // A separate client, so the refresh request neither passes through this interceptor nor
        // triggers this authenticator.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(15, TimeUnit.MINUTES);
        httpClient.readTimeout(15,TimeUnit.MINUTES);

        // Full body logging is added only in debug builds.
        if (AppUtils.isDebugBuild()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClient.addInterceptor(loggingInterceptor);
        }

        client = httpClient.build();
        Retrofit retrofit = null;
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(ApiClient.backend("https://gateway.example/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(client);
        retrofit = builder.build();
        AuthApiHelper loginService = retrofit.create(AuthApiHelper.class);

        AuthRequest authRequest = new AuthRequest();
        authRequest.setReqBody(Prefs.getString(context, Prefs.KEY_REFRESH_TOKEN));

        SyncData sync = new SyncData();
        sync.loadNativeLibrary();
        // The signature covers the JSON {"reqBody": refreshToken}, built by hand next to
        // AuthRequest.
        JSONObject data = new JSONObject();
        try {
            data.put("reqBody", Prefs.getString(context, Prefs.KEY_REFRESH_TOKEN));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String signature = sync.invokeNativeFunction(data.toString());
        Call<AuthResponse> call = loginService.refT(authRequest, "application/json", Prefs.getString(context, Prefs.KEY_LANGUAGE_ID), signature);

        AuthResponse authResponse = null;
        try {
            retrofit2.Response<AuthResponse> response = call.execute();
            authResponse = response.body();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Tokens are stored only when a body arrived and its error is null. A network failure, a
        // reply without a body, or a set error field all give null.
        if (authResponse != null && authResponse.getError() == null) {
            AppUtils.saveAuthToken(context, authResponse.getAccessToken(), authResponse.getRefreshToken());
            // The Bearer prefix is added here, while saveAuthToken receives the bare access token.
            return "Bearer " + authResponse.getAccessToken();
        }
        return null;

    }
}
