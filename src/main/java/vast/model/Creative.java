/*
 * Groups the linear parts of one ad creative; equality and text form both rest on that list,
 * compared element by element in order.
 */
package vast.model;

import java.util.List;

public final class Creative {

    public final List<Linear> linears;

    public Creative(List<Linear> linears) {
        this.linears = linears;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Creative creative = (Creative) o;

        // Null-safe, so two creatives whose lists are both null are equal.
        return linears != null ? linears.equals(creative.linears) : creative.linears == null;
    }

    @Override
    public String toString() {
        return "Creative{" + linears + "}";
    }
}
