/*
 * Holds one process-wide setting that any code may read or overwrite, with no synchronization.
 */
package adclient.core.api.shared.config;

/**
 * Look of the ad screens: the background colour as "#RRGGBB" (empty: the screens' own default).
 */
public final class AdTheme {

    public static String backgroundColor = "";

    private AdTheme() {
    }
}
