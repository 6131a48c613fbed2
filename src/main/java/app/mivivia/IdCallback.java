/*
 * Receives a fetched id string through a single callback method.
 */
package app.mivivia;

public interface IdCallback {
    void onIdFetched(String id);
}
