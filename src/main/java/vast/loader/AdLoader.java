/*
 * Declares the single step that turns response text into a parsed VastAd.
 */
package vast.loader;

import vast.model.VastAd;

public interface AdLoader {

    VastAd loadAd(String responseFormatContent);
}
