/*
 * Reasons passed to AdListener.onAdFailed when an ad cannot be loaded.
 */
package ads;

public enum AdErrorCode {
    UNKNOWN,
    BAD_REQUEST,
    NETWORK_ERROR,
    NO_INVENTORY
}
