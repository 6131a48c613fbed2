/*
 * Turns a JSON ad response into a BannerAdConfig whose adTag is a full HTML document ready for
 * AdWebView. Rich-media responses carry their markup in "adm", and every other type is rebuilt as
 * a linked image from "img", "alt" and "curl". Empty markup yields null instead of a config.
 */
package ads.banner.parse;

import android.text.TextUtils;

import app.ads.util.AdUtils;
import app.ads.model.BannerAdConfig;
import app.mivivia.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerResponseParser {

    public final BannerAdConfig parse(JSONObject response) throws JSONException {

        String adTag, clickUrl, csc;
        int width, height;
        // Any type string containing "Rich Media" takes this branch; getString and getInt throw
        // JSONException on a missing key, while "curl" is optional and becomes "" through
        // optString.
        if (response.getString("type").contains("Rich Media")) {
            csc = response.getString("csc");
            width = response.getInt("w");
            height = response.getInt("h");
            adTag = response.getString("adm");
            clickUrl = response.optString("curl");
        } else {
            String imageUrl = response.getString("img");
            String altText = response.getString("alt");
            csc = response.getString("csc");
            String linkUrl = response.getString("curl");
            width = response.getInt("w");
            height = response.getInt("h");
            // Each value is HTML-escaped so quotes or angle brackets in the URLs or alt text stay
            // inside their attribute values.
            adTag = "<a href=\"" + TextUtils.htmlEncode(linkUrl) + "\"><img src=\"" + TextUtils.htmlEncode(imageUrl)
                    + "\" alt=\"" + TextUtils.htmlEncode(altText) + "\"/></a>";
            // The click target already sits in the anchor, so no separate click URL is kept.
            clickUrl = "";
        }

        if (AdUtils.isEmpty(adTag)) {
            Logger.error("MiviVia", "Empty ad content");
            return null;
        }

        // The prefix test is exact and case-sensitive, so "<HTML>" or a leading doctype still gets
        // wrapped in a zero-margin body.
        if (!adTag.startsWith("<html>")) {
            adTag = "<html><body style='padding:0;margin:0;'>" + adTag + "</body></html>";
        }

        // Width and height stay in response units; AdWebView multiplies them by screen density.
        BannerAdConfig adConfig = new BannerAdConfig(width, height, "banner", csc, clickUrl, "0");
        adConfig.adTag = adTag;
        Logger.debug("MiviVia", "Html response parsed");
        return adConfig;
    }
}
