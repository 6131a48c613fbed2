/*
 * Holds one parsed ad answer, built directly or from the answer's JSON text, and exposes the
 * markup and the error text read-only.
 */
package ad.response;

import org.json.JSONObject;

/**
 * An ad server answer: the ad markup ("adm") or, when there is none, the error description
 * ("error").
 */
public class AdResponse {

    private final String adm;
    private final String errorDesc;

    public AdResponse(String adm, String errorDesc) {
        this.adm = adm;
        this.errorDesc = errorDesc;
    }

    /** Reads the answer's JSON; a missing or empty "adm" leaves the markup null. */
    public static AdResponse fromJson(String json) throws org.json.JSONException {
        // Text that is not a JSON object makes fromJson throw JSONException.
        JSONObject object = new JSONObject(json);
        // optString gives "" for a missing key, and the next line turns that into null, so callers
        // only need to test getAdm() for null.
        String adm = object.optString("adm", "");
        // The error text falls back to "No ad available" when the key is absent. It is read even
        // when markup is present, so its presence alone does not mean a failure.
        return new AdResponse(adm.isEmpty() ? null : adm, object.optString("error", "No ad available"));
    }

    public String getAdm() {
        return adm;
    }

    public String getErrorDesc() {
        return errorDesc;
    }
}
