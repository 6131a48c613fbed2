package app.net.util;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.melvoria.info.device.UserAgentProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Blocking HTTP helpers; every failure surfaces as one of three checked exceptions.
 */
public class HttpUtils {
    private static String userAgent;
    /**
     * Default read timeout in milliseconds, applied to every connection opened here.
     */
    private static int readTimeout = 1000;
    private static int connectTimeout = 1000;

    /**
     * Single shared instance, so callers can test a failed parse with ==.
     */
    public static final JSONObject nullJsonObject = new NullJsonObject();

    /**
     * Copies until end of stream and returns the byte count; neither stream is closed here.
     */
    public static long copy(InputStream is, OutputStream os) throws IOException {
        byte[] buf = new byte[4096];
        long total = 0L;
        while (true) {
            int r = is.read(buf);
            if (r == -1) {
                break;
            }
            os.write(buf, 0, r);
            total += r;
        }
        return total;
    }

    /**
     * A null context skips the user-agent header unless one was cached by an earlier call with a
     * context.
     */
    public static String fetchString(final Context context, String requestUrl, int connectTimeout) throws HttpResponseException, NetworkTimeoutException, HttpIOException {
        HttpURLConnection netConn = null;
        try {
            netConn = openConnection(requestUrl, connectTimeout);
            String ua = userAgent;
            // The first context-backed call caches the user-agent for the whole process.
            if (ua == null) {
                if (context != null) {
                    ua = new UserAgentProvider(context).getValue();
                    userAgent = ua;
                } else {
                    ua = "";
                }
            } else {
                new StringBuilder("using cached user-agent: ").append(ua);
            }
            if (!ua.equals("")) {
                netConn.addRequestProperty("User-agent", ua);
            }
            // Checks the status before reading, so 4xx, 204 and 206 raise instead of returning a
            // body.
            final long time = checkResponse(netConn);
            String response = readResponse(netConn);

            String.format("time=%s, \nrequestUrl=%s \nresponse=%s", time, requestUrl, response);
            return response;
        } finally {
            // Runs on success and on every exception, so the connection is always released.
            if (netConn != null) {
                netConn.disconnect();
            }
        }
    }

    /**
     * Line breaks are dropped: "a\nb" comes back as "ab". Any failure, not just IO, becomes
     * HttpIOException.
     */
    public static String readStream(InputStream inputStream) throws HttpIOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String aux = reader.readLine();
                if (aux == null) {
                    break;
                }
                sb.append(aux);
            }
            return sb.toString();
        } catch (Throwable th) {
            throw new HttpIOException(th);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static String readResponse(HttpURLConnection netConn) throws HttpIOException {
        try {
            return readStream(netConn.getInputStream());
        } catch (IOException e) {
            throw new HttpIOException(e);
        }
    }

    public static HttpURLConnection openConnection(String url, int connectTimeout) throws HttpResponseException, NetworkTimeoutException {
        return openHttpConnection(url, connectTimeout, readTimeout);
    }

    public static HttpURLConnection openHttpConnection(String requestUrl, int connectTimeout, int readTimeout) throws HttpResponseException, NetworkTimeoutException {
        return (HttpURLConnection) openUrlConnection(requestUrl, connectTimeout, readTimeout);
    }

    /**
     * Sends no user-agent, since the context is null. Unparsable bodies return nullJsonObject
     * rather than throwing.
     */
    public static JSONObject fetchJson(String requestUrl) throws HttpResponseException, NetworkTimeoutException, HttpIOException {
        final String responseStr = fetchString(null, requestUrl, connectTimeout);
        try {
            return new JSONObject(responseStr);
        } catch (JSONException e) {
            return nullJsonObject;
        }

    }

    /**
     * Returns milliseconds spent waiting for the status line. 5xx and other codes pass and are
     * treated as success.
     */
    private static long checkResponse(HttpURLConnection connection) throws HttpResponseException, NetworkTimeoutException {
        try {
            final long startWaiting = System.currentTimeMillis();
            final int responseCode = connection.getResponseCode();
            long timeWaited = System.currentTimeMillis() - startWaiting;
            if (responseCode >= 400 && responseCode <= 499) {
                throw new HttpResponseException("Unexpected response code: " + responseCode);
            } else if (responseCode == 204 || responseCode == 206) {
                throw new HttpResponseException("demand not found");
            } else {
                return timeWaited;
            }
        } catch (SocketTimeoutException stEx) {
            // Caught before IOException because SocketTimeoutException is a subclass and would
            // otherwise be swallowed there.
            throw new NetworkTimeoutException(stEx);
        } catch (IOException ioEx) {
            throw new HttpResponseException(connection.getURL().toString(), ioEx);
        }
    }

    public static String fetchString(String requestUrl, int connectTimeout) throws HttpResponseException, NetworkTimeoutException, HttpIOException {
        return fetchString(null, requestUrl, connectTimeout);
    }

    /**
     * Wraps the connection for Firebase performance monitoring; setting timeouts does not connect.
     */
    public static URLConnection openUrlConnection(String url, int connectTimeout, int readTimeout) throws HttpResponseException, NetworkTimeoutException {
        try {
            URLConnection openConnection = (URLConnection) FirebasePerfUrlConnection.instrument(
                    new URL(url).openConnection()
            );
            openConnection.setConnectTimeout(connectTimeout);
            openConnection.setReadTimeout(readTimeout);
            return openConnection;
        } catch (MalformedURLException e) {
            throw new HttpResponseException(e);
        } catch (ProtocolException protocolException) {
            throw new HttpResponseException(protocolException);
        } catch (IOException iOException) {
            throw new NetworkTimeoutException(iOException);
        }
    }
}
