/*
 * Receives either an id on success or a reason string on failure.
 */
package app.mivivia;

public interface IdListener {
    void onSuccess(String aaid);
    void onFailure(String reason);
}
