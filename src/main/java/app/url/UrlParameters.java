package app.url;

import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builds a query from a set of {@link QueryParam} parameters. Will always
 * enforce uniqueness of named parameters. Parameters can be added with the
 * {@link #addParameters(QueryParam...)} method, or the {@link #addParameterMap(HashMap)}
 * method.
 */
public class UrlParameters {
    private static final String TAG = "d";

    /**
     * Contains parameters that have been added to this map.
     */
    protected Set<QueryParam> parameters = new HashSet<QueryParam>();

    public UrlParameters addParameters(QueryParam... params) {
        // Params are added in order, so when two share a NAME the first one added is kept and
        // later ones are dropped.
        for (QueryParam param : params) {
            addParameter(param);
        }

        return this;
    }

    /**
     * Builds a query string without separator '?'.
     *
     * @return a query string with no leading '?' character.
     */
    @Override
    public String toString() {
        return buildQuery(true);
    }

    /**
     * Adds key value pairs in an arbitrary map to the UrlParameters map
     * by constructing QueryParam instances and adding them to the parameter map.
     * Entries are removed from the given map as they are added.
     *
     * @param parameterMap a map of name-value pairs.
     * @deprecated in favour of using {@link #addParameters(QueryParam...)}.
     *
     * @return this UrlParameters object associated with the parameterMap.
     */
    @Deprecated
    public UrlParameters addParameterMap(HashMap<String, String> parameterMap) {
        // Removes each entry as it is copied, so the caller's map is empty afterwards.
        Iterator it = parameterMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> pair = (Map.Entry<String, String>) it.next();
            addParameter(new QueryParam(pair.getKey(), pair.getValue()));
            it.remove();
        }

        return this;
    }

    /**
     * Adds a {@link QueryParam} instance to the set. {@link QueryParam} instances are considered
     * equal if they have the same name value. No validation of the value is performed.
     *
     * @param parameter the {@link QueryParam} to add.
     */
    private void addParameter(QueryParam parameter) {
        // only add parameters with a non-empty name
        if (parameter.hasName()) {

            // Set::add ignores a parameter whose NAME equals one already added,
            // and adds it if the name is unique.
            // See: #QueryParam#hashCode and #QueryParam#equals definitions.
            parameters.add(parameter);
        } else {
            Log.e(TAG, "UrlParameters | addParameters() | Tried to add invalid parameter.");
        }
    }

    /**
     * Builds a Query string from the set of {@link QueryParam} instances.
     *
     * @param encoded whether names and values are URI-encoded.
     * @return a query string, e.g.(foo=bar&baz=bang).
     */
    public String buildQuery(boolean encoded) {
        StringBuilder builder = new StringBuilder();

        boolean first = true;
        // HashSet iteration order is not insertion order, so pairs may appear in any order in the
        // result; an empty set yields "".
        for (QueryParam param : parameters) {
            if (first) {
                first = false;
            } else {
                builder.append("&");
            }

            String formatString = "%s=%s";
            // With encoded true, Uri.encode escapes '&' and '=' inside names and values, for
            // example "a b=c" becomes "a%20b%3Dc".
            builder.append(
                    String.format(formatString, encoded ?
                            // encode the name
                            Uri.encode(param.name) :
                            // the raw name
                            param.name,

                            // encode the value
                            encoded ?
                                    Uri.encode(param.value) :
                                    param.value
                    )
            );
        }

        return builder.toString();
    }

    /**
     * @return true if there are no parameters in the map, false otherwise.
     */
    public boolean isEmpty() {
        // Checks for null because the field is protected and a subclass could reassign it.
        return parameters == null || parameters.isEmpty();
    }
}
