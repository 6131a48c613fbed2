/*
 * Single no-argument callback that callers invoke to signal a result; it passes no data.
 */
package callback;

public interface ResultCallback {
    void onResult();
}
