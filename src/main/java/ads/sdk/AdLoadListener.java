/*
 * Single-method callback reporting the end of a load step with a numeric code and a message.
 */
package ads.sdk;

/**
 * Told when a load step ends, with a status code and a message.
 */
public interface AdLoadListener {

    void onResult(int code, String message);
}
