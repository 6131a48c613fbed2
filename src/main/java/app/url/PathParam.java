package app.url;

import android.text.TextUtils;
import android.util.Log;

/**
 * PathParam pairs a {KEY} placeholder in a template string with the VALUE that replaces it.
 */
public class PathParam {
    private static final String TAG = "b";

    /**
     * The KEY for this path param {KEY} -> VALUE.
     */
    private String oldVal;

    /**
     * The new VALUE for {KEY}.
     */
    private String newVal;

    /**
     * Constructs a new PathParam.
     *
     * @param oldVal the {KEY} in a template string.
     * @param newVal the VALUE for {KEY}.
     */
    public PathParam(String oldVal, String newVal) {
        // An empty or null key is stored as "" and logged; a bare name such as "id" is stored as
        // "{id}", so callers may pass either form.
        setOldVal(oldVal);
        this.newVal = newVal;
    }

    private void setOldVal(String oldVal) {
        // verify oldVal is valid
        if (TextUtils.isEmpty(oldVal)) {
            Log.e(TAG, "DynamicUrl | PathParam | oldVal is null or empty.");
            oldVal = "";

            // if oldVal is valid, check to make sure it is {name} not name
        } else if (!oldVal.startsWith("{") || !oldVal.endsWith("}")) {
            // Only a key missing either brace is wrapped, so "{id" becomes "{{id}".
            oldVal = "{" + oldVal + "}";
        }

        this.oldVal = oldVal;
    }

    /** @return The value for the name {KEY} */
    public String getNewVal() {
        return newVal;
    }

    /** @return The name {KEY} */
    public String getOldVal() {
        return oldVal;
    }
}
