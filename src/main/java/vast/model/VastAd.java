package vast.model;

import java.util.List;

public interface VastAd extends InLineSource {

    /**
     * Singleton returned for empty input; it can be compared by reference.
     */
    VastAd EMPTY_AD = new NullAd();

    SkipInfo getSkipInfo();

    List<Linear> getLinears();

    /**
     * Play length of the first linear; 0 seconds when the ad has none.
     */
    default Duration getDuration() {
        final List<Linear> linears = getLinears();
        return new Duration(linears.isEmpty() ? 0 : linears.get(0).durationSeconds);
    }
}
