/*
 * Holds the parsed body of an inline ad: impression URLs, error URLs and creatives, assembled
 * through a mutable nested builder. The builder's public collections are filled in place, then
 * build() hands them to the constructor, which copies them, so later edits to the builder do not
 * reach an InLine already built. The copy into sets drops duplicate URLs and their order, while
 * creatives stay a list in their given order.
 */
package vast.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InLine
{
    public final Set<String> impressionUrls;
    public final Set<String> errorUrls;
    public final List<Creative> creatives;

    /**
     * Each argument must be non-null, since the HashSet and ArrayList copy constructors throw on
     * null.
     */
    protected InLine(Collection<String> impressionUrls, Collection<String> errorUrls, Collection<Creative> creatives) {
        this.impressionUrls = new HashSet<>(impressionUrls);
        this.errorUrls = new HashSet<>(errorUrls);
        this.creatives = new ArrayList<>(creatives);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final InLine inLine = (InLine) o;

        if (impressionUrls != null ? !impressionUrls.equals(inLine.impressionUrls) : inLine.impressionUrls != null) {
            return false;
        }
        if (errorUrls != null ? !errorUrls.equals(inLine.errorUrls) : inLine.errorUrls != null) {
            return false;
        }
        return creatives != null ? creatives.equals(inLine.creatives) : inLine.creatives == null;
    }

    @Override
    public String toString() {
        return "InLineEntity{" +
                (impressionUrls.isEmpty() ? "" : "impressionUrls=" + impressionUrls) +
                (errorUrls.isEmpty() ? "" : ", errorUrls=" + errorUrls) +
                (creatives.isEmpty() ? "" : ", " + creatives) +
                '}';
    }

    public static final class InLineBuilder {

        public Set<String> impressionUrls;
        public Set<String> errorUrls;
        public List<Creative> creatives = new ArrayList<>();

        /**
         * Starts every collection empty, so calling build() alone gives an InLine with nothing in
         * it.
         */
        public InLineBuilder() {
            this.impressionUrls = new HashSet<>();
            this.errorUrls = new HashSet<>();
            this.creatives = new ArrayList<>();
        }

        /**
         * Copies the given InLine's collections, so editing the builder leaves the source InLine
         * untouched.
         */
        public InLineBuilder(InLine inLine) {
            this.impressionUrls = new HashSet<>(inLine.impressionUrls);
            this.errorUrls = new HashSet<>(inLine.errorUrls);
            this.creatives = new ArrayList<>(inLine.creatives);
        }

        public InLine build() {
            return new InLine(impressionUrls, errorUrls, creatives);
        }
    }
}
