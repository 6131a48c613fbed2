/*
 * Builds and caches Retrofit instances for four backends, each created lazily on first request and
 * then reused for the life of the process. The gateway, local and callback clients add an
 * AuthInterceptor seeded with the token from TokenProvider and share one static interceptor
 * reference; the audience client has none. In debug builds each client also logs full request and
 * response bodies. backend() lets a system property redirect every base URL to another host, and
 * the get aliases at the end map screen-facing names onto the gateway or local client.
 */
package utils.api;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import utils.AppUtils;

public class ApiClient {


    /**
     * Computed once at class load, so the onead.backend property must be set before ApiClient is
     * first used; the FAQ URLs below are built from this value.
     */
    public static String baseUrl = backend("http://web.backend.example/");
    public static String faqs0Url = ApiClient.baseUrl + "faqs/0";
    public static String faqs1Url = ApiClient.baseUrl + "faqs/1";
    public static String faqs2Url = ApiClient.baseUrl + "faqs/2";


    /**
     * Each stays null until its factory first runs and then holds that one instance; nothing here
     * resets them.
     */
    private static Retrofit gatewayRetrofit = null;
    private static Retrofit zaltaNorRetrofit = null;
    private static Retrofit callbackRetrofit = null;
    private static Retrofit audienceRetrofit = null;

    /**
     * Shared by gatewayClient, zaltaNorClient and callbackClient; whichever of them creates its
     * client first or last replaces this reference, so the context checks in their else branches
     * look at the most recently built interceptor.
     */
    static AuthInterceptor authInterceptor;

    public static Retrofit audienceClient(final Context context) {
        if (audienceRetrofit == null) {
            final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            if (AppUtils.isDebugBuild()) {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                httpClient.addInterceptor(interceptor);
            }

            // A call may wait up to 15 minutes to connect and again up to 15 minutes to read
            // before it fails.
            httpClient.connectTimeout(15, TimeUnit.MINUTES).readTimeout(15, TimeUnit.MINUTES);
            audienceRetrofit = new Retrofit.Builder()
                    .baseUrl(backend("https://sync.partner.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();
        }
        return audienceRetrofit;
    }

    public static Retrofit gatewayClient(final Context context) {
        if (gatewayRetrofit == null) {
            final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // The auth interceptor is added before the logger, so in debug builds the logged
            // request already shows what the auth interceptor changed. Building this client also
            // replaces the shared authInterceptor reference.
            authInterceptor = new AuthInterceptor(com.admanagement.onead.TokenProvider.getToken(context), context, httpClient);
            httpClient.addInterceptor(authInterceptor);

            if (AppUtils.isDebugBuild()) {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                httpClient.addInterceptor(interceptor);
            }

            httpClient.connectTimeout(15, TimeUnit.MINUTES).readTimeout(15, TimeUnit.MINUTES);
            gatewayRetrofit = new Retrofit.Builder()
                    .baseUrl(backend("https://gateway.backend.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();
        } else if (authInterceptor.getContext() == null) {
            authInterceptor.setContext(context);
        }
        return gatewayRetrofit;
    }

    public static Retrofit zaltaNorClient(final Context context) {
        if (zaltaNorRetrofit == null) {
            final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // Same build as gatewayClient apart from the base URL, and again replaces the shared
            // interceptor reference.
            authInterceptor = new AuthInterceptor(com.admanagement.onead.TokenProvider.getToken(context), context, httpClient);
            httpClient.addInterceptor(authInterceptor);

            if (AppUtils.isDebugBuild()) {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                httpClient.addInterceptor(interceptor);
            }

            httpClient.connectTimeout(15, TimeUnit.MINUTES).readTimeout(15, TimeUnit.MINUTES);
            zaltaNorRetrofit = new Retrofit.Builder()
                    .baseUrl(backend("https://local.backend.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();
        } else if (authInterceptor.getContext() == null) {
            authInterceptor.setContext(context);
        }
        return zaltaNorRetrofit;
    }

    public static Retrofit callbackClient(final Context context) {
        if (callbackRetrofit == null) {
            final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // Same build as the other two authenticated clients, pointing at the callback host.
            authInterceptor = new AuthInterceptor(com.admanagement.onead.TokenProvider.getToken(context), context, httpClient);
            httpClient.addInterceptor(authInterceptor);

            if (AppUtils.isDebugBuild()) {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                httpClient.addInterceptor(interceptor);
            }

            httpClient.connectTimeout(15, TimeUnit.MINUTES).readTimeout(15, TimeUnit.MINUTES);
            callbackRetrofit = new Retrofit.Builder()
                    .baseUrl(backend("https://callback.backend.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();
        } else if (authInterceptor.getContext() == null) {
            authInterceptor.setContext(context);
        }
        return callbackRetrofit;
    }

    /**
     * The backend setting: when the system property "onead.backend" holds a base URL (such as
     * http://127.0.0.1:8080/), it replaces the scheme, host and port of the given URL; unset, the
     * URL is used as written.
     */
    public static String backend(String url) {
        String host = System.getProperty("onead.backend");
        // An empty property is treated the same as an unset one.
        if (host == null || host.isEmpty()) {
            return url;
        }
        return host.replaceAll("/+$", "") + url.replaceFirst("^[a-zA-Z]+://[^/]+", "");
    }

    /** The screens' names for the clients: the main gateway, and the local one for games and listing uploads. */
    public static Retrofit getClient(Context context) {
        // These three aliases return the same cached gateway instance.
        return gatewayClient(context);
    }

    public static Retrofit getRetrofit(Context context) {
        return gatewayClient(context);
    }

    public static Retrofit getHoroscopeClient(Context context) {
        return gatewayClient(context);
    }

    public static Retrofit getGameClient(Context context) {
        // Both aliases return the one local-backend instance.
        return zaltaNorClient(context);
    }

    public static Retrofit getUploadClient(Context context) {
        return zaltaNorClient(context);
    }
}
