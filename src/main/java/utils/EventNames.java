/*
 * String constants passed as event names when screens log analytics.
 */
package utils;

/**
 * Names of the analytics events the screens log.
 */
public class EventNames {
    public static final String FAQ_CLICK = "faq_click";
    public static final String FORGOT_PASSWORD = "forgot_password";
    /**
     * Alias of FORGOT_PASSWORD; both names log "forgot_password", while passwordScreen is a
     * separate event.
     */
    public static final String forgotPassword = FORGOT_PASSWORD;
    public static final String passwordScreen = "password_screen";
    public static final String ITEM_CLICK = "item_click";
    public static final String MY_BANK_ACCOUNT = "my_bank_account";
    public static final String MY_NETWORK = "my_network";
    public static final String NETWORK_SCREEN = "network_screen";
    public static final String SETTINGS = "settings";
}
