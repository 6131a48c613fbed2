/*
 * String values sent as "calling_from" to tell analytics which action or screen started an event.
 */
package utils;

/**
 * Where an analytics event was started from, sent as "calling_from".
 */
public class CallingSource {
    public static final String CALL_CLICKED = "call_clicked";
    public static final String DOWNLINE_MEMBERS = "downline_members";
    public static final String DOWNLINE_TOGGLE = "downline_toggle";
    public static final String EDIT_ACCOUNT = "edit_account";
    public static final String EDIT_CLICK = "edit_click";
    public static final String LEVEL_CLICK = "level_click";
    public static final String LOGIN = "login";
    /**
     * Alias of LOGIN, so callers using either name send the same "login" value.
     */
    public static final String login = LOGIN;
    public static final String MY_BALANCE = "my_balance";
    public static final String SETTINGS = "settings";
    public static final String SUBMIT_CLICK = "submit_click";
    public static final String SUPPORT = "support";
    public static final String UPLINE_MEMBERS = "upline_members";
    public static final String UPLINE_TOGGLE = "upline_toggle";
    /**
     * Camel-case name, but its value follows the snake_case form of the others.
     */
    public static final String forgotPasswordClick = "forgot_password_click";
}
