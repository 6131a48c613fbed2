/*
 * Shared string constants used as lookup keys, so that the code writing a value and the code
 * reading it use the same key name.
 */
package app.net.keys;

public class ParamKeys {

    /**
     * These fields are public static but not final, so any code can reassign a key and every later
     * reader of that field sees the new value.
     */
    public static String mobileNumberKey = "mobile_no";
    public static String forgotPassKey = "isForgotPass";
    public static String forgotPassInternalKey = "isForgotPassInternal";
    public static String messageBodyKey = "message_body";
    public static String callerPhoneNumberKey = "caller_phone_number";
    public static String passwordKey = "key_password";
    public static String phoneNumberListKey = "phoneNumberList";
    public static String referCodeKey = "key_refer_code";
    public static String missCallKey = "missCall";
    public static String signupKey = "isSignup";
    public static String refCodeVisibleKey = "RefCodeVisible";
    public static String lookupKey = "key";
}
