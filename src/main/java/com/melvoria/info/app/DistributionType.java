/*
 * Distribution type of the app with the integer code that is stored and sent; fromCode maps any
 * unmatched code to UNDEFINED.
 */
package com.melvoria.info.app;

public enum DistributionType {
    UNDEFINED(-1),
    FREE(0),
    PAID(1);

    public final int code;

    DistributionType(int code) {
        this.code = code;
    }

    public static DistributionType fromCode(int code) {
        for (final DistributionType t : DistributionType.values())
            if (t.code == code) return t;
        return UNDEFINED;
    }
}
