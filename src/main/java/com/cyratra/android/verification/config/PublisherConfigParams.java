/*
 * Base for publisher configuration checks. Subclasses fill two comma-separated name lists: one for
 * invalid required parameters and one for missing optional ones. Callers read these back as
 * strings or test whether they are empty. The base validity checks return false and toString
 * returns empty text unless a subclass overrides them.
 */
package com.cyratra.android.verification.config;

import java.io.Serializable;

public class PublisherConfigParams implements Serializable {
    protected StringBuilder invalidParams = new StringBuilder();
    protected StringBuilder missingOptionalParams = new StringBuilder();

    protected PublisherConfigParams() { }

    protected void appendParam(StringBuilder sb, String param) {
        // The separator goes only between entries, so appending a and then b yields "a, b".
        if (sb.length() > 0) sb.append(", ");
        sb.append(param);
    }

    public String getInvalidParams() {
        return invalidParams.toString();
    }

    public String getMissingOptionalParams() {
        return missingOptionalParams.toString();
    }

    public boolean hasInvalidParams() {
        return invalidParams.length() > 0;
    }

    public boolean hasMissingOptionalParams() {
        return missingOptionalParams.length() > 0;
    }

    public boolean isRequiredParamsValid() {
        return false;
    }

    public boolean isOptionalParamsValid() {
        return false;
    }

    @Override
    public String toString() {
        return "";
    }
}
