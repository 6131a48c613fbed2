/*
 * Pairs a parsed InLine with optional skip settings and exposes the linears of all its creatives
 * as one list.
 */
package vast.model;

import java.util.ArrayList;
import java.util.List;

public class SimpleVastAd implements VastAd {

    private final InLine inLine;
    private final SkipInfo skipInfo;

    public SimpleVastAd(InLine inLine, SkipInfo skipInfo) {
        this.inLine = inLine;
        this.skipInfo = skipInfo;
    }

    @Override
    public InLine getInLine() {
        return inLine;
    }

    @Override
    public SkipInfo getSkipInfo() {
        return skipInfo;
    }

    /**
     * Flattens creatives in order into a new list on each call; for example, creatives holding two
     * and one linears give three, with the first creative's two first.
     */
    @Override
    public List<Linear> getLinears() {
        final List<Linear> linears = new ArrayList<>();
        for (Creative creative : inLine.creatives) {
            linears.addAll(creative.linears);
        }
        return linears;
    }

    /**
     * Equality rests on the InLine alone; skip info does not take part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final SimpleVastAd simpleVastAd = (SimpleVastAd) o;

        return inLine != null ? inLine.equals(simpleVastAd.inLine) : simpleVastAd.inLine == null;
    }

    @Override
    public String toString() {
        return "SimpleVastAd{" + inLine + ", " + skipInfo + "}";
    }
}
