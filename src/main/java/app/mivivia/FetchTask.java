/*
 * Fetches text from a URL off the main thread and hands the outcome to an IdListener.
 * doInBackground returns the body, the marker string or null, and onPostExecute then runs on the
 * main thread and turns that value into onSuccess or onFailure. Both steps pass Logger.context to
 * the network check. With no listener set, the result is only logged.
 */
package app.mivivia;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import app.ads.util.AdUtils;

//This AsyncTask performs a GET request on the given URL and returns the response body as a string.
//A timeout yields "Connection Failed"; other failures and non-200 responses yield null.
public class FetchTask extends AsyncTask {

    /**
     * Called from onPostExecute with the outcome; when it is null the response is only logged.
     */
    public IdListener callback;

    public FetchTask(IdListener cb)
    {
        this.callback=cb;
    }

    @Override
    public Object doInBackground(Object[] params) {

        // With no connection the task returns null at once, and onPostExecute reports that as a
        // network error if the connection is still absent.
        if(!AdUtils.isNetworkConnected(Logger.context))
            return null;

        HttpURLConnection conn=null;
        String result=null;
        BufferedReader reader=null;
        InputStream is=null;

        URL url=null;
        try {
            // params[0] must be the URL as a String; a malformed one ends the task with null.
            url = new URL((String) params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }

        boolean hostnull= url.getHost()==null;
        if(hostnull)
            return null;


        try {
            // Firebase Performance wraps the connection so the request's timing is recorded.
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setDoOutput(false);
            conn.setDoInput(true);
            conn.setUseCaches(false);


            conn.setRequestMethod("GET");
            // Connecting and reading may each wait up to 5000 ms; going over either limit throws
            // SocketTimeoutException, which becomes the marker string below.
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);

            conn.connect();
            StringBuilder sb = new StringBuilder();
            is = conn.getInputStream();

            reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
            String line=null;
            // Lines are joined without their line breaks, so a body of "a\nb" becomes "ab".
            while ((line = reader.readLine()) != null) {
                // Append server response in string
                sb.append(line);
            }
            result = sb.toString();

            // The body is read before the status is checked: a 200 keeps it, and any other code
            // discards it, e.g. a 204 with an empty body gives null rather than "".
            if(conn.getResponseCode()==200) {

                try {
                    reader.close();
                    if (is!=null)
                        is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }else{

                result=null;
                try {
                    if(reader!=null)
                        reader.close();
                    if(is!=null)
                        is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            result=null;
            e.printStackTrace();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (SocketTimeoutException e){
            // This must be caught before IOException, which it extends; otherwise a timeout would
            // give null instead of the marker.
            result="Connection Failed";
        } catch (IOException e) {
            result=null;
            e.printStackTrace();
        }finally {

            // Runs on every path, so the streams and connection are released even after an
            // exception; closing a reader that the branches above already closed has no further
            // effect.
            try {
                if(reader!=null)
                    reader.close();
                if(is!=null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if(conn!=null)
                conn.disconnect();
        }

        return result;
    }

    @Override
    public void onPostExecute(Object o) {
        String res=(String)o;
        super.onPostExecute(res);
        Logger.debug("MiviVia","Response: "+res);
        if(callback!=null) {
            // A null result is split by checking the network again: no connection gives "Network
            // Error ", while any other cause gives "MetaData Not Found".
            if (res == null)
            {
                if(!AdUtils.isNetworkConnected(Logger.context))
                    callback.onFailure("Network Error " );
                else
                    callback.onFailure("MetaData Not Found");
            }
            else if (res.equals("Connection Failed"))
                callback.onFailure(res);
            else
                callback.onSuccess(res);
        }
    }
}
