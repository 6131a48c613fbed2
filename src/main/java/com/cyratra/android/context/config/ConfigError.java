/*
 * Wraps a failure message; toString puts "Config error: " in front of it and prints nothing after
 * that prefix when the message is null.
 */
package com.cyratra.android.context.config;

public class ConfigError {

    private String message;

    public ConfigError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Config error: " + (message != null ? message : "");
    }
}
