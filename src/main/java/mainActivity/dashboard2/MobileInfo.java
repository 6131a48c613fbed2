/*
 * Carries device fields that Gson maps to upper-case JSON keys through @SerializedName. @Expose
 * marks each field for inclusion when the Gson instance serializes only exposed fields. The
 * getters and setters are named after the JSON keys, while the fields have plain names.
 */
package mainActivity.dashboard2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Device details sent inside DeviceInfoRequest as MobileInfo.
 */
public class MobileInfo {
    /**
     * Gson matches keys case-sensitively, so BRAND must match the JSON key exactly.
     */
    @SerializedName("BRAND")
    @Expose
    private String brand;
    /**
     * The JSON key is "MANUFACTURE", not the field name.
     */
    @SerializedName("MANUFACTURE")
    @Expose
    private String manufacturer;
    @SerializedName("MODEL")
    @Expose
    private String model;
    /**
     * sdk is text, so a numeric SDK level must be converted to a string before it is set.
     */
    @SerializedName("SDK")
    @Expose
    private String sdk;
    /**
     * version is a boxed Double, so it can be null and is then left out by Gson's default
     * settings.
     */
    @SerializedName("Version")
    @Expose
    private Double version;

    /**
     * @return The bRAND
     */
    public String getBRAND() {
        // Returns null until a value is set.
        return brand;
    }

    /**
     * @param bRAND The BRAND
     */
    public void setBRAND(String bRAND) {
        // Setters store values as given, with no null check or trimming.
        this.brand = bRAND;
    }

    /**
     * @return The mANUFACTURE
     */
    public String getMANUFACTURE() {
        return manufacturer;
    }

    /**
     * @param mANUFACTURE The MANUFACTURE
     */
    public void setMANUFACTURE(String mANUFACTURE) {
        this.manufacturer = mANUFACTURE;
    }

    /**
     * @return The mODEL
     */
    public String getMODEL() {
        return model;
    }

    /**
     * @param mODEL The MODEL
     */
    public void setMODEL(String mODEL) {
        this.model = mODEL;
    }

    /**
     * @return The sDK
     */
    public String getSDK() {
        return sdk;
    }

    /**
     * @param sDK The SDK
     */
    public void setSDK(String sDK) {
        this.sdk = sDK;
    }

    /**
     * @return The version
     */
    public Double getVersion() {
        // Returns the boxed value, so callers must handle null before unboxing.
        return version;
    }

    /**
     * @param version The Version
     */
    public void setVersion(Double version) {
        this.version = version;
    }

}
