package app.url;

import android.text.TextUtils;

/**
 * QueryParam holds a NAME and VALUE for a "NAME=VALUE" query pair. QueryParam instances
 * are collected by {@link UrlParameters}.
 */
public class QueryParam {

    /**
     * The NAME for this query param NAME: VALUE.
     */
    public String name;

    /**
     * The new VALUE for NAME.
     */
    public String value;

    /**
     * Constructs a new QueryParam.
     *
     * @param name the NAME of a named property.
     * @param value the VALUE for NAME.
     */
    public QueryParam(Object name, Object value) {
        // String.valueOf turns a null name into the text "null", which is non-empty, so hasName()
        // accepts it.
        this.name = String.valueOf(name);
        this.value = String.valueOf(value);
    }

    /**
     * A name is valid if it is non null and has a length greater than 0.
     * @return true if this name is valid, false otherwise.
     */
    public boolean hasName() {
        return !TextUtils.isEmpty(this.name);
    }

    /**
     * Checks equality with this QueryParam. Equality is dependant on the NAME property only,
     * and the VALUE property has no effect on equality, so a Set keeps one QueryParam per NAME.
     *
     * @param other object to compare with this QueryParam
     * @return true if other is a QueryParam and has an equal NAME property with this object.
     */
    @Override
    public boolean equals(Object other) {
        if (other != null
                && other instanceof QueryParam
                && ((QueryParam) other).name != null
                && ((QueryParam) other).name.equals(this.name)) {
            return true;
        }

        // Falls back to identity when names differ, so two params with different names are never
        // equal.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // Every instance shares one hash code so HashSet always reaches equals(), which compares
        // NAME only; the cost is that lookups scan all entries.
        return QueryParam.class.hashCode();
    }
}
