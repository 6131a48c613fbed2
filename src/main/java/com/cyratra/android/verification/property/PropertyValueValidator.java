/*
 * Checks a configuration property value according to its type. The name is mapped through
 * ConfigProperty.fromString, and a matching format test is picked: boolean flag, dotted
 * identifier, query string or URI. Properties with no listed rule, including unrecognised names,
 * are accepted. isKnownProperty separately reports whether a name maps to a recognised property.
 */
package com.cyratra.android.verification.property;

import android.text.TextUtils;

import com.cyratra.android.utils.ConfigProperty;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

public class PropertyValueValidator {

    private boolean isBooleanValue(String value) {
        if (TextUtils.isEmpty(value)) return false;
        // Case is ignored, so "TRUE" and "False" pass, while "1" or "yes" fail.
        value = value.toLowerCase();
        return (value.equals("false")) || (value.equals("true"));
    }

    private boolean isQueryString(String value) {
        // Needs at least one key=value pair, with further pairs joined by &. For example,
        // "a=1&b_c=2" matches. \w* allows zero characters, so "=" alone also matches, while "a=1&"
        // does not.
        return matchesRegex("^((\\w*)[\\=]{1}(\\w*)){1}(\\&(\\w*)[\\=]{1}(\\w*))*$", value);
    }

    private boolean isDottedIdentifier(String value) {
        // Requires two or more dot-separated segments, each starting with a letter. "com.app.Main"
        // matches, but "Main" and "com.1app" do not.
        return matchesRegex("^([A-Za-z]{1}[A-Za-z\\d_]*\\.)+[A-Za-z][A-Za-z\\d_]*$", value);
    }

    private boolean isUri(String value) {
        try {
            // The URI constructor rejects only syntax errors, so a plain word such as "host"
            // parses and passes.
            new URI(value);
            return true;
        } catch (URISyntaxException e) {
            return false;
        }
    }

    public boolean validate(String propertyType, String propertyValue) {
        ConfigProperty property = ConfigProperty.fromString(propertyType);
        switch (property) {
            case OVERRIDE_IMAGE_LOAD:
            case ENABLE_HORIZONTAL_SCROLL_PROP:
            case ENABLE_RAW_PROP_FULL:
            case ENABLE_RAW_DATA_PROP:
            case ALLOW_NON_ORGANIC_OVERRIDE_PROP:
            case USE_HTTP_PROP:
            case KEEP_DEPENDENCIES_PROP:
            case SET_GUEH:
            case FORCE_FIXED_HEIGHT:
                return isBooleanValue(propertyValue);
            case FEATURE_FORCE_CLICK_ON_APP:
                return isDottedIdentifier(propertyValue);
            case API_PARAMS:
                return isQueryString(propertyValue);
            case HOST_NAME:
                return isUri(propertyValue);
            default: {
                return true;
            }
        }
    }

    private boolean matchesRegex(String pattern, String value) {
        if (TextUtils.isEmpty(value)) return false;
        // Null or empty input fails before compiling. Because the patterns are anchored with ^ and
        // $, find succeeds only when the whole value matches.
        return Pattern.compile(pattern).matcher(value).find();
    }

    public boolean isKnownProperty(String propertyType) {
        return ConfigProperty.fromString(propertyType) != ConfigProperty.UNRECOGNIZABLE;
    }
}
