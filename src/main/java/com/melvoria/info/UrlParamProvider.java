package com.melvoria.info;

import java.util.Map;

/**
 * Source of query parameters; the values are typed, so callers convert them to text themselves.
 */
public interface UrlParamProvider {

    /**
     * Returns collection of name-value pairs that can be appended to a web-request.
     *
     * @return typed collection of name-value pairs
     */
    Map<String, ?> getUrlParamPairs();


}
