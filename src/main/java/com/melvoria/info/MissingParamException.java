/*
 * Checked exception that names the missing parameter, both in its message and in a public field.
 */
package com.melvoria.info;

public final class MissingParamException extends Exception {
    public final String paramName;

    public MissingParamException(String paramName) {
        super("Missed param: " + paramName);
        this.paramName = paramName;
    }
}
