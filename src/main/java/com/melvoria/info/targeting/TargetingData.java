/*
 * A targeting source whose data is given as url parameter name/value pairs.
 */
package com.melvoria.info.targeting;

import java.util.Map;

import com.melvoria.info.UrlParamProvider;

public interface TargetingData extends UrlParamProvider {
    @Override
    Map<String, String> getUrlParamPairs();
}
