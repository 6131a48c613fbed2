/*
 * String keys under which a recharge stores its audience value, one for each of mobile, DTH and
 * data card recharges.
 */
package utils;

/**
 * Names of the audience values a recharge records.
 */
public class AudienceKeys {
    public static final String KEY_RECHARGE_MOBILE = "recharge_mobile";
    public static final String KEY_RECHARGE_DTH = "recharge_dth";
    public static final String KEY_RECHARGE_DATACARD = "recharge_datacard";
}
