/*
 * Holds the extra names and int codes screens pass to each other, plus two small input helpers.
 * Constants that share a value are aliases, so code using either name writes and reads the same
 * extra. The int codes form separate sets (wheel types, locked-wheel membership, account levels,
 * task types) whose numbers overlap, so a number only means something within its set.
 */
package utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Intent extra names and the codes the screens pass between them. Names that two screens use for
 * one extra or one code carry the same value.
 */
public class IntentKeys {

    // Extras
    public static final String PASSWORD = "password";
    /**
     * Both aliases are "password", so either name reads the same extra.
     */
    public static final String KEY_PASSWORD = PASSWORD;
    public static final String passwordKey = PASSWORD;
    public static final String VIDEO_COMPLETED = "video_completed";
    public static final String KEY_IS_VIDEO_COMPLETED = VIDEO_COMPLETED;
    public static final String STEP_NUMBER = "step_number";
    public static final String STEP_LEVEL = STEP_NUMBER;
    public static final String CATEGORY_LIST = "category_list";

    // Cart to checkout
    public static final String TOTAL_AMOUNT = "total_amount";
    public static final String grandTotal = TOTAL_AMOUNT;
    /**
     * Cart keys pair by value, not by name. DELIVERY_CHARGE and subtotal both use "cart_subtotal",
     * VOUCHER_DISCOUNT and cashbackTotal use "cashback_total", and CASHBACK_AMOUNT and
     * deliveryTotal use "delivery_total".
     */
    public static final String DELIVERY_CHARGE = "cart_subtotal";
    public static final String subtotal = DELIVERY_CHARGE;
    public static final String CART_SUMMARY = "cart_summary";
    public static final String voucherText = CART_SUMMARY;
    public static final String VOUCHER_DISCOUNT = "cashback_total";
    public static final String cashbackTotal = VOUCHER_DISCOUNT;
    public static final String CASHBACK_AMOUNT = "delivery_total";
    public static final String deliveryTotal = CASHBACK_AMOUNT;

    // Audience values
    public static final String GAME_NAME = "game_name";
    public static final String GAME_NAME_KEY = GAME_NAME;
    public static final String CATEGORY_NAME = "category_name";
    public static final String HOROSCOPE_NAME = "horoscope_name";

    // Wheel types, passed as the "MemberType" extra: the basic wheel, the silver wheel locked and
    // open, the diamond wheel locked and open.
    public static final int MEMBER_DEFAULT = 1;
    /**
     * Every alias in this group equals the MEMBER_ constant it names, from 1 up to 5 for
     * MEMBER_DIAMOND_SPIN.
     */
    public static final int MEMBER_TYPE_ALL = MEMBER_DEFAULT;
    public static final int A = MEMBER_DEFAULT;
    public static final int BASIC_MEMBER = MEMBER_DEFAULT;
    public static final int MEMBER_FREE = MEMBER_DEFAULT;
    public static final int MEMBER_BRONZE = 2;
    public static final int MEMBER_TYPE_UP_TO_TWO = MEMBER_BRONZE;
    public static final int B = MEMBER_BRONZE;
    public static final int BRONZE_MEMBER = MEMBER_BRONZE;
    public static final int MEMBER_BRONZE_SPIN = 3;
    public static final int MEMBER_TYPE_ABOVE_TWO = MEMBER_BRONZE_SPIN;
    public static final int C = MEMBER_BRONZE_SPIN;
    public static final int SILVER_MEMBER = MEMBER_BRONZE_SPIN;
    public static final int MEMBER_PAID = MEMBER_BRONZE_SPIN;
    public static final int MEMBER_DIAMOND = 4;
    public static final int MEMBER_TYPE_UP_TO_FOUR = MEMBER_DIAMOND;
    public static final int D = MEMBER_DIAMOND;
    public static final int DIAMOND_MEMBER = MEMBER_DIAMOND;
    public static final int MEMBER_DIAMOND_SPIN = 5;
    public static final int MEMBER_TYPE_ABOVE_FOUR = MEMBER_DIAMOND_SPIN;

    // Membership a locked wheel asks for
    public static final int SILVER = MEMBER_BRONZE;
    /**
     * These reuse wheel numbers: SILVER is 2, GOLD 3 and DIAMOND 4.
     */
    public static final int GOLD = MEMBER_BRONZE_SPIN;
    public static final int DIAMOND = MEMBER_DIAMOND;

    // Account member levels
    public static final int MEMBER_EXECUTIVE = 1;
    /**
     * Account levels are a separate set: MEMBER_SILVER is 3 while SILVER is 2, so the two must not
     * be mixed.
     */
    public static final int MEMBER_SILVER = 3;
    public static final int MEMBER_GOLD = 4;

    // Step task types
    public static final int TASK_VIDEO = 1;
    /**
     * Task types run from 1 to 8 without gaps and share numbers with the member codes.
     */
    public static final int TASK_SHARE = 2;
    public static final int TASK_ACTIVE_USER = 3;
    public static final int TASK_JOIN_USER = 4;
    public static final int TASK_APP_DOWNLOAD = 5;
    public static final int TASK_GAME = 6;
    public static final int TASK_SPIN = 7;
    public static final int TASK_ACTIVE_DAYS = 8;

    public static boolean isValidEmail(String email) {
        // False for null or empty text; otherwise the whole text must match the platform's email
        // pattern.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The number in text, or 0 when it is empty or not a number. */
    public static int parseNumber(String text) {
        try {
            // Surrounding spaces are ignored, so " 42 " gives 42. Null, "abc", "4.5" and values
            // beyond the int range such as "3000000000" all give 0.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
