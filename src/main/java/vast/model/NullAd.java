/*
 * Serves as the empty ad behind VastAd.EMPTY_AD: each call gives a fresh empty InLine, no linears
 * and null skip info.
 */
package vast.model;

import java.util.Collections;
import java.util.List;

final class NullAd implements VastAd {

    @Override
    public final InLine getInLine() {
        return InLineSource.EMPTY.getInLine();
    }

    @Override
    public final SkipInfo getSkipInfo() {
        return null;
    }

    @Override
    public final List<Linear> getLinears() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "NULL_AD";
    }
}
