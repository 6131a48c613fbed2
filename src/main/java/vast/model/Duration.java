/*
 * Immutable holder of a second count; negative values are kept unchecked.
 */
package vast.model;

/**
 * A play length in whole seconds.
 */
public final class Duration {

    public final int seconds;

    public Duration(int seconds) {
        this.seconds = seconds;
    }
}
