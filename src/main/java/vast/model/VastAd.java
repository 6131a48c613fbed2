package vast.model;

import java.util.List;

public interface VastAd extends InLineSource {

    /**
     * Singleton returned for empty input; it can be compared by reference.
     */
    VastAd EMPTY_AD = new NullAd();

    SkipInfo getSkipInfo();

    List<Linear> getLinears();
}
