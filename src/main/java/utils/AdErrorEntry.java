/*
 * Immutable record of one failed banner request.
 */
package utils;

/**
 * One failed banner request: the network's code, its error text and the seconds it took.
 */
public class AdErrorEntry {
    private final String network;
    private final String error;
    private final long seconds;

    public AdErrorEntry(String network, String error, long seconds) {
        this.network = network;
        this.error = error;
        this.seconds = seconds;
    }

    public String getNetwork() {
        return network;
    }

    public String getError() {
        return error;
    }

    public long getSeconds() {
        return seconds;
    }

    @Override
    public String toString() {
        // Joins the fields with colons: network "X", error "timeout" and 3 seconds give
        // "X:timeout:3".
        return network + ":" + error + ":" + seconds;
    }
}
