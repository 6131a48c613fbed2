/*
 * Keeps the app's settings as strings and booleans in the default shared preferences, under keys
 * that many constant names share, and parses two stored JSON responses with Gson. Screens write
 * through putString and putBoolean (or their alias names) and read through getString and
 * getBoolean, which return "" or false instead of failing. The parsed login result is cached in
 * static fields, and putString under the login key clears that cache so the next read parses the
 * new JSON. Every read and write resolves the store from the Context it is given.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import loginRegistration.response.loginapihelper.LoginResponse;
import mainActivity.referral.ReferralResponse;

/**
 * The app's settings, kept in the default shared preferences (the same store PreferenceHelper
 * uses). Names that the screens use for one value share one key.
 */
public class Prefs {

    /** The parsed login result, kept until a new one is stored under LOGIN_RESPONSE. */
    public static LoginResponse.RemoteApiResult cachedLoginResult;
    /**
     * Set by getUserData only once a login result with a non-null response has been read; it is
     * then the same object as cachedLoginResult, and both are cleared together.
     */
    public static LoginResponse.RemoteApiResult cachedUserData;

    /**
     * Ten names for one "access_token" value: the store sees only the string, so a value written
     * through any of them is read back through all the others.
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String AUTH_TOKEN = "access_token";
    public static final String KEY_API_KEY = "access_token";
    public static final String AUTH_TOKEN_KEY = "access_token";
    public static final String authTokenKey = "access_token";
    public static final String accessTokenKey = "access_token";
    public static final String PREF_SESSION = "access_token";
    public static final String SESSION_TOKEN_KEY = "access_token";
    public static final String JWT = "access_token";

    /**
     * All of these names resolve to "language_id": after putString(ctx, SESSION_KEY, "x"),
     * getString(ctx, LANGUAGE) returns "x", so a new value for any one of them replaces the value
     * for all of them.
     */
    public static final String LANGUAGE = "language_id";
    public static final String KEY_LANGUAGE = "language_id";
    public static final String KEY_LANGUAGE_ID = "language_id";
    public static final String LANGUAGE_KEY = "language_id";
    public static final String USER_LANGUAGE = "language_id";
    public static final String SESSION_KEY = "language_id";
    public static final String KEY_TOKEN = "language_id";
    public static final String API_KEY = "language_id";
    public static final String AUTH_KEY = "language_id";
    public static final String USER_TOKEN = "language_id";
    public static final String ACCESS_KEY = "language_id";
    public static final String API_HEADER = "language_id";
    public static final String KEY_SESSION_ID = "language_id";
    public static final String SESSION_TOKEN = "language_id";
    public static final String headerValueKey = "language_id";
    public static final String requestHeaderKey = "language_id";
    public static final String AUTH_HEADER_KEY = "language_id";
    public static final String PREF_AUTH_TOKEN = "language_id";
    public static final String KEY_AUTH_TOKEN = "language_id";
    public static final String SIGNATURE = "language_id";
    public static final String ACCESS_TOKEN_KEY = "language_id";
    public static final String apiKeyKey = "language_id";

    /**
     * Both names read and write the one "refresh_token" value.
     */
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String KEY_REFRESH_TOKEN = "refresh_token";

    /**
     * These seven names equal LOGIN_RESPONSE by value, and putString compares keys with equals, so
     * writing through any of them also clears the cached login result.
     */
    public static final String remoteApiResultKey = "login_response";
    public static final String PREF_LOGIN_RESPONSE = "login_response";
    public static final String USER_DATA = "login_response";
    public static final String LOGIN_RESPONSE = "login_response";
    public static final String LOGIN_RESULT = "login_response";
    public static final String KEY_LOGIN_RESPONSE = "login_response";
    public static final String USER_DATA_KEY = "login_response";

    /**
     * Every name here reads and writes the single "dashboard_response" string that
     * getReferralResponse parses as JSON; a plain string written under BALANCE, for example, is
     * the text that getReferralResponse later tries to parse.
     */
    public static final String DASHBOARD_RESPONSE = "dashboard_response";
    public static final String REFERRAL_RESPONSE = "dashboard_response";
    public static final String KEY_REFERRAL_RESPONSE = "dashboard_response";
    public static final String referralResponseKey = "dashboard_response";
    public static final String REFERRAL_DATA = "dashboard_response";
    public static final String KEY_REFERRAL_DATA = "dashboard_response";
    public static final String KEY_SESSION = "dashboard_response";
    public static final String REFERRAL_KEY = "dashboard_response";
    public static final String KEY_BALANCE = "dashboard_response";
    public static final String BALANCE_KEY = "dashboard_response";
    public static final String BALANCE = "dashboard_response";
    public static final String KEY_USER_DATA = "dashboard_response";
    public static final String USER_PROFILE = "dashboard_response";
    public static final String REGISTRATION_DATA = "dashboard_response";
    public static final String USER_INFO_KEY = "dashboard_response";
    public static final String KEY_NETWORK = "dashboard_response";
    public static final String NETWORK_RESPONSE = "dashboard_response";
    public static final String DRAWER_DATA = "dashboard_response";

    /**
     * Four names for one "ads_response" value.
     */
    public static final String ADS_RESPONSE = "ads_response";
    public static final String adsResponseKey = "ads_response";
    public static final String ALL_ADS_JSON = "ads_response";
    public static final String KEY_NEWS_FEED = "ads_response";

    public static final String TOP_NEWS = "top_news";
    public static final String KEY_TOP_NEWS = "top_news";

    public static final String HELO_OFFER = "helo_offer";
    public static final String KEY_HELO_AD = "helo_offer";

    public static final String FEATURE_CONFIG = "feature_config";
    public static final String SETTINGS_RESPONSE = "feature_config";

    public static final String PHONE_NUMBER = "phone_number";
    public static final String KEY_PHONE_NUMBER = "phone_number";
    public static final String PHONE_NUMBER_KEY = "phone_number";
    public static final String phoneNumberKey = "phone_number";
    public static final String PREF_USER_PHONE = "phone_number";
    public static final String PREF_PHONE_NUMBER = "phone_number";
    public static final String MOBILE = "phone_number";
    public static final String MOBILE_KEY = "phone_number";

    /**
     * SPIN_TOKEN_KEY and USER_KEY both reach "spin_token".
     */
    public static final String SPIN_TOKEN_KEY = "spin_token";
    public static final String USER_KEY = "spin_token";

    public static final String userIdKey = "user_id_key";
    public static final String PREF_USER_ID = "user_id_key";
    public static final String KEY_USER_ID = "user_id_key";

    /**
     * "lock_screen_enabled" and the "lock_toggle" group below are separate values; a write through
     * a name in one group never changes the other.
     */
    public static final String LOCK_SCREEN_ENABLED = "lock_screen_enabled";
    public static final String KEY_LOCK_SCREEN_ENABLED = "lock_screen_enabled";
    public static final String KEY_LOCK_SCREEN = "lock_screen_enabled";
    public static final String SHOW_LOCK_SCREEN = "lock_screen_enabled";
    public static final String showLockScreenKey = "lock_screen_enabled";
    public static final String KEY_LOCK_ENABLED = "lock_screen_enabled";
    public static final String SWITCH_STATE = "lock_screen_enabled";

    public static final String lockEnabledKey = "lock_toggle";
    public static final String KEY_PASSWORD_ENABLED = "lock_toggle";
    public static final String KEY_LOCK_TOGGLE = "lock_toggle";
    public static final String TOGGLE_ENABLED = "lock_toggle";

    public static final String SPIN_AND_WIN_ENABLED = "spin_enabled";
    public static final String SPIN_ENABLED = "spin_enabled";

    public static final String IP_ADDRESS_KEY = "ip_address";
    public static final String KEY_IP_ADDRESS = "ip_address";
    public static final String IP_ADDRESS = "ip_address";

    public static final String ACTION_TYPE_ID = "action_type_id";
    public static final String STEP_GUIDE_ACTION = "action_type_id";
    public static final String STEP_GUIDE = "action_type_id";

    /**
     * The pattern and PIN temporaries use different keys, so one never overwrites the other.
     */
    public static final String tempPattern = "temp_pattern";
    public static final String TEMP_PATTERN = "temp_pattern";

    public static final String tempPin = "temp_pin";

    /**
     * Read with getBoolean, an absent value gives false, so the user counts as logged out until
     * true is stored.
     */
    public static final String loggedInKey = "logged_in";
    public static final String LOGGED_IN_KEY = "logged_in";
    public static final String PREF_LOGIN_FLAG = "logged_in";

    public static final String REFER_CODE = "refer_code";
    public static final String KEY_REFER_CODE = "refer_code";

    /**
     * "refer_code_pending" and "refer_code_shown" are separate flags from "refer_code", which
     * holds the code itself.
     */
    public static final String KEY_REFCODE_NOT_ADDED = "refer_code_pending";
    public static final String REFER_CODE_PENDING = "refer_code_pending";
    public static final String KEY_SHOW_REFER_CODE = "refer_code_pending";

    public static final String referCodeDialogShownKey = "refer_code_shown";
    public static final String KEY_REFER_CODE_SHOWN = "refer_code_shown";

    public static final String CURRENT_STEP_ID = "active_step_id";
    public static final String KEY_ACTIVE_STEP_ID = "active_step_id";

    public static final String KEY_UPDATE_TIME = "last_refresh_time";
    public static final String LAST_REFRESH_TIME = "last_refresh_time";

    public static final String DELIVERY_ADDRESS_ID = "delivery_address_id";
    public static final String ADDRESS_ID = "delivery_address_id";
    public static final String USER_ADDRESS = "delivery_address_id";

    public static final String GUIDE_VIDEO_ID = "guide_video_id";
    public static final String videoIdKey = "guide_video_id";

    public static final String ACTIVE_USERS = "active_users";
    public static final String KEY_ACTIVE_USERS = "active_users";

    public static final String TOKEN_KEY = "token";
    public static final String tokenKey = "token";

    public static final String balanceKey = "wallet_balance";
    public static final String KEY_WALLET_BALANCE = "wallet_balance";

    /**
     * From here each name owns its own key, so values stored under these names never collide with
     * one another or with the groups above.
     */
    public static final String ACCESS_TOKEN_RETRY = "access_token_retry";
    public static final String ACCOUNT_STATUS = "account_status";
    public static final String ACTIVATION_DAY_TIME = "activation_day_time";
    public static final String ACTIVATION_TIME = "activation_time";
    public static final String ADD_ENABLED = "add_enabled";
    public static final String BANK_ENABLED = "bank_enabled";
    public static final String CARD_ONE_DISMISSED_TIME = "card_one_dismissed_time";
    public static final String CARD_TWO_DISMISSED_TIME = "card_two_dismissed_time";
    public static final String CATEGORY_DATA_KEY = "category_data_key";
    public static final String CONFIG_SENT = "config_sent";
    public static final String COUNTRY_KEY = "country_key";
    public static final String CURRENT_CATEGORY = "current_category";
    public static final String DAILY_FLAG = "daily_flag";
    public static final String DAILY_STEP_DATE = "daily_step_date";
    public static final String DEAL_ENABLED = "deal_enabled";
    public static final String FILTER_DATA_KEY = "filter_data_key";
    public static final String FIRST_TIME = "first_time";
    public static final String GAME_REWARD_AMOUNT = "game_reward_amount";
    public static final String GAME_SCORE_SUBMITTED = "game_score_submitted";
    public static final String HOME_ENABLED = "home_enabled";
    public static final String KEY_ACTIVE_START_DATE = "key_active_start_date";
    public static final String KEY_CHANGE_PASSWORD = "key_change_password";
    public static final String KEY_CONGRATS_SHOWN = "key_congrats_shown";
    public static final String KEY_INITIAL_ACTIVE_USERS = "key_initial_active_users";
    public static final String KEY_IS_LOGIN_MODE = "key_is_login_mode";
    public static final String KEY_JOIN_BASE_COUNT = "key_join_base_count";
    public static final String KEY_JOIN_TARGET_COUNT = "key_join_target_count";
    public static final String KEY_LAST_INFO_SYNC = "key_last_info_sync";
    public static final String KEY_NEWS_SYNC = "key_news_sync";
    public static final String KEY_PAYMENT_STATUS = "key_payment_status";
    public static final String KEY_PENDING_STEP_COUNT = "key_pending_step_count";
    public static final String KEY_PENDING_STEP_DATA = "key_pending_step_data";
    public static final String KEY_PENDING_STEP_DATE = "key_pending_step_date";
    public static final String KEY_SHARE_COUNT = "key_share_count";
    public static final String KEY_SPECIAL_AD_ENABLED = "key_special_ad_enabled";
    public static final String KEY_SPIN_RELOAD = "key_spin_reload";
    public static final String KEY_SPIN_TARGET_POINTS = "key_spin_target_points";
    public static final String KEY_START_TASK_MSG = "key_start_task_msg";
    public static final String KEY_STEP_TASKS_DONE = "key_step_tasks_done";
    public static final String KEY_USER_NAME = "key_user_name";
    public static final String LAST_ACTIVE_DATE = "last_active_date";
    public static final String LAST_OPEN_DATE = "last_open_date";
    public static final String LAST_OPEN_TIME = "last_open_time";
    public static final String LAST_SYNC_TIME = "last_sync_time";
    public static final String LOCK_SETUP_MODE = "lock_setup_mode";
    public static final String LOGIN_ERROR = "login_error";
    public static final String LOGIN_FAILED = "login_failed";
    public static final String LOGIN_FAILED_TEXT = "login_failed_text";
    public static final String LOGIN_FLAG_KEY = "login_flag_key";
    public static final String NATIVE_ENABLED = "native_enabled";
    public static final String NETWORK_ENABLED = "network_enabled";
    public static final String ORDER_NO = "order_no";
    public static final String PARTIAL_ACTIVE = "partial_active";
    public static final String PAYOUT_DONE = "payout_done";
    public static final String PENDING_DATA = "pending_data";
    public static final String PHONE_STATE_SWITCH = "phone_state_switch";
    public static final String PLAYING = "playing";
    public static final String PREF_DEVICE_ID = "pref_device_id";
    public static final String PREF_OTP_VERIFIED = "pref_otp_verified";
    public static final String PROFILE_PIC_LINK = "profile_pic_link";
    public static final String PROMO_ENABLED = "promo_enabled";
    public static final String REGISTRATION_DATE = "registration_date";
    public static final String REQUEST_COUNT_KEY = "request_count_key";
    public static final String SAVED_USER = "saved_user";
    public static final String SECURITY_TYPE = "security_type";
    public static final String SECURITY_QUESTION_1 = "security_question_1";
    public static final String SECURITY_QUESTION_2 = "security_question_2";
    public static final String SECURITY_ANSWER_1 = "security_answer_1";
    public static final String SECURITY_ANSWER_2 = "security_answer_2";
    /** A new lock PIN entered once, kept until the confirm step stores it as AnalyticsHelper.KEY_PIN. */
    public static final String SAVED_PIN = "saved_pin";
    public static final String SETTINGS_BODY = "settings_body";
    public static final String SETTING_ENABLED = "setting_enabled";
    public static final String SHOPPING_CATEGORIES = "shopping_categories";
    public static final String SPECIAL_STEP_INFO = "special_step_info";
    public static final String STATUS_DATE = "status_date";
    public static final String STEP_INFO = "step_info";
    public static final String STEP_TASK_DONE = "step_task_done";
    public static final String STEP_TASK_LINK = "step_task_link";
    public static final String STEP_TASK_PACKAGE = "step_task_package";
    public static final String STEP_TASK_PROGRESS = "step_task_progress";
    public static final String STEP_TASK_RESULT = "step_task_result";
    public static final String STEP_TASK_STARTED = "step_task_started";
    public static final String STEP_TASK_START_TIME = "step_task_start_time";
    public static final String STEP_TASK_STATE = "step_task_state";
    public static final String STEP_TASK_TYPE = "step_task_type";
    public static final String STORE_LIST = "store_list";
    public static final String SYNC_STATE = "sync_state";
    public static final String TASK_STATUS_CHANGED = "task_status_changed";
    public static final String TASK_SUBMITTED = "task_submitted";
    public static final String VERIFICATION_DONE = "verification_done";
    public static final String isNewUserKey = "is_new_user_key";
    public static final String isRegisteredKey = "is_registered_key";
    public static final String lockChangeRequest = "lock_change_request";
    public static final String timingKey = "timing_key";

    /**
     * Fetched on every call and never held; the default store is named from the context's package,
     * so any Context of the app reaches the same file.
     */
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** A missing key, a null context or a value of another type gives "". */
    public static String getString(Context context, String key) {
        // A null context returns "" before the store is touched.
        if (context == null) return "";
        try {
            // Asking for a string where a boolean is stored throws a ClassCastException, which is
            // caught: getString(ctx, LOCK_SCREEN_ENABLED) after putBoolean gives "".
            return prefs(context).getString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static void putString(Context context, String key, String value) {
        // Both caches are cleared before the write so that the next getLoginResponse parses the
        // new JSON instead of returning the old object.
        if (LOGIN_RESPONSE.equals(key)) {
            cachedLoginResult = null;
            cachedUserData = null;
        }
        // apply() updates the in-memory store at once and writes to disk in the background, so a
        // read right after sees the value; no result or failure is reported. Unlike the getters,
        // this has no null check on context.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key or a null context gives false.
        if (context == null) return false;
        try {
            // A string stored under the key makes the store throw, which the catch turns into
            // false.
            return prefs(context).getBoolean(key, false);
        } catch (Exception e) {
            return false;
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // Writing a boolean never clears the login caches, even under a login key.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Each of these read aliases returns exactly what getString returns, including "" for a
     * missing key or a null context.
     */
    public static String getPref(Context context, String key) { return getString(context, key); }

    public static String get(Context context, String key) { return getString(context, key); }

    public static String read(Context context, String key) { return getString(context, key); }

    public static String getValue(Context context, String key) { return getString(context, key); }

    public static String getPreference(Context context, String key) { return getString(context, key); }

    public static boolean getBoolPref(Context context, String key) { return getBoolean(context, key); }

    /**
     * Every write alias goes through putString, so writing under a login key through any of them
     * still clears the caches.
     */
    public static void setPref(Context context, String key, String value) { putString(context, key, value); }

    public static void savePref(Context context, String key, String value) { putString(context, key, value); }

    public static void saveString(Context context, String key, String value) { putString(context, key, value); }

    public static void setString(Context context, String key, String value) { putString(context, key, value); }

    public static void saveValue(Context context, String key, String value) { putString(context, key, value); }

    public static void save(Context context, String key, String value) { putString(context, key, value); }

    public static void put(Context context, String key, String value) { putString(context, key, value); }

    /**
     * The overload is chosen by the value's type: put(ctx, k, "true") stores a string and put(ctx,
     * k, true) stores a boolean, and getBoolean on the string form gives false.
     */
    public static void put(Context context, String key, boolean value) { putBoolean(context, key, value); }

    public static void saveBoolean(Context context, String key, boolean value) { putBoolean(context, key, value); }

    public static void setBoolean(Context context, String key, boolean value) { putBoolean(context, key, value); }

    /**
     * The stored login result; an empty one (no response) when none is stored or it can't be
     * read, so callers can test getResponse() for null.
     */
    public static LoginResponse.RemoteApiResult getLoginResponse(Context context) {
        // Only a parsed, non-null result is cached; when nothing is stored or parsing fails, the
        // cache stays null and every later call reads and parses the store again.
        if (cachedLoginResult == null) {
            String json = getString(context, LOGIN_RESPONSE);
            LoginResponse.RemoteApiResult result = null;
            try {
                // An empty string skips Gson; a malformed JSON throws, is logged, and leaves
                // result null.
                if (!TextUtils.isEmpty(json)) result = new Gson().fromJson(json, LoginResponse.RemoteApiResult.class);
            } catch (Exception e) {
                AppUtils.logDebug("Prefs", e.getMessage());
            }
            // A new empty object is returned on each such call and never cached, so a caller that
            // changes it does not affect later calls.
            if (result == null) return new LoginResponse.RemoteApiResult();
            cachedLoginResult = result;
        }
        // Every caller receives this same instance until putString under the login key clears it;
        // changes made to it are seen by all callers but never written back to the store.
        return cachedLoginResult;
    }

    /**
     * Delegates to getLoginResponse and caches only a result whose getResponse() is non-null; a
     * result without a response is returned without caching, so the next call tries again.
     */
    public static LoginResponse.RemoteApiResult getUserData(Context context) {
        if (cachedUserData == null) {
            LoginResponse.RemoteApiResult result = getLoginResponse(context);
            if (result.getResponse() == null) return result;
            cachedUserData = result;
        }
        return cachedUserData;
    }

    /**
     * These aliases return exactly what getLoginResponse returns, including the shared cached
     * instance.
     */
    public static LoginResponse.RemoteApiResult getUser(Context context) { return getLoginResponse(context); }

    public static LoginResponse.RemoteApiResult getInstance(Context context) { return getLoginResponse(context); }

    public static LoginResponse.RemoteApiResult getLoginResult(Context context) { return getLoginResponse(context); }

    public static LoginResponse.RemoteApiResult getLoginInfo(Context context) { return getLoginResponse(context); }

    public static LoginResponse.RemoteApiResult getLoginData(Context context) { return getLoginResponse(context); }

    public static LoginResponse.RemoteApiResult getProfile(Context context) { return getLoginResponse(context); }

    public static LoginResponse.RemoteApiResult getSavedUser(Context context) { return getLoginResponse(context); }

    /**
     * These three go through getUserData, so they return the same object as getLoginResponse and
     * differ only in filling cachedUserData.
     */
    public static LoginResponse.RemoteApiResult getUserInfo(Context context) { return getUserData(context); }

    public static LoginResponse.RemoteApiResult getUserDetails(Context context) { return getUserData(context); }

    public static LoginResponse.RemoteApiResult getUserResponse(Context context) { return getUserData(context); }

    /** The stored dashboard (referral) response; an empty one when none is stored. */
    public static ReferralResponse getReferralResponse(Context context) {
        // Parsed afresh on every call with nothing cached; a parse error is logged, and any null
        // outcome becomes a new empty ReferralResponse, so callers never receive null.
        ReferralResponse response = null;
        try {
            response = new Gson().fromJson(getString(context, REFERRAL_RESPONSE), ReferralResponse.class);
        } catch (Exception e) {
            AppUtils.logDebug("Prefs", e.getMessage());
        }
        return response != null ? response : new ReferralResponse();
    }
}
