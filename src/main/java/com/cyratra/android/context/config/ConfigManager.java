package com.cyratra.android.context.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cyratra.android.global_components.eventsmanager.EventsManager;
import com.cyratra.android.global_components.gueh.GlobalUncaughtExceptionHandler;
import com.cyratra.android.global_components.network.NetworkManager;
import com.cyratra.android.utils.Logger;
import com.cyratra.android.utils.PreferenceUtils;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.network.http.core.api.HttpManager;

/**
 * 应用程序从远程服务器获取配置信息
 */
public class ConfigManager {
    // region static
    static final String TAG = "ConfigManager";
    /**
     * Takes the publisher first and the transformed uid second, in that order.
     */
    private static final String CONFIG_URL_FORMAT = "https://cdn.cyratra.com/mobile-config/%s/confV1_0/taboolaConfig.json?ui=%s";

    private static final String CONFIG_FILE_PATH = "taboolaConfig";

    private static final String CONFIG_KEY_PLACEMENT_UNKNOWN = "placementUnknown";
    private static final String CONFIG_KEY_PLACEMENT_DEFAULT = "placementDefault";
    // endregion

    private Context context;
    private NetworkManager networkManager;
    private JSONObject configJson;

    /**
     * Starts a remote fetch at once; it is skipped if no publisher has been stored yet.
     */
    public ConfigManager(NetworkManager networkManager, GlobalUncaughtExceptionHandler handler, EventsManager eventsManager) {
        // Read once here; a context set in ContextHolder later is not seen by this instance.
        this.context = com.cyratra.android.context.ContextHolder.getInstance().getApplicationContext();
        this.networkManager = networkManager;
        fetchConfigFromRemote(new ConfigSetupListener(this, handler, eventsManager));
    }

    public String getConfigurationAsJsonString() {
        // Null means no config has been loaded or put yet; "" means serialization failed.
        if (configJson == null) return null;
        try {
            return configJson.toString();
        } catch (Exception e) {
            Logger.error("ConfigManager", "getConfigurationAsJsonString | " + e.getMessage());
            return "";
        }
    }

    /**
     * Loads from preferences only while configJson is null; once set, it is never reloaded here.
     */
    public boolean hasCachedConfig() {
        if (this.configJson == null) {
            String config = PreferenceUtils.getConfig(context);
            if (TextUtils.isEmpty(config)) {
                Logger.error(TAG, "Cached configuration is empty");
                return false;
            }
            // parseConfig returns null for bad JSON or a missing "taboolaConfig" object, so this
            // can still report false.
            this.configJson = parseConfig(config);
        }

        return this.configJson != null;
    }
    /**
     * Retrieves config data from remote server
     *
     * @param publisher publisher id
     */
    public void setConfigDataFromRemoteWithPublisher(String publisher) {
        String currentPublisher = PreferenceUtils.getPublisher(context);
        if (TextUtils.isEmpty(currentPublisher)) currentPublisher = "";

        // Fetches only when a non-empty publisher differs from the stored one; repeated calls with
        // the same publisher do nothing.
        if (!TextUtils.isEmpty(publisher) && !publisher.equals(currentPublisher)) {
            PreferenceUtils.setPublisher(context, publisher);
            getConfigFromRemote();
        }
    }


    void applyToComponents(GlobalUncaughtExceptionHandler handler, EventsManager eventsManager) {
        if (handler != null)
            handler.setEnabled(getBooleanValue("setGUEH", true));
        else
            Logger.error(ConfigManager.TAG, "Trying to setup GUEH but it's null.");


        if (eventsManager != null) {
            eventsManager.setEnabled(getBooleanValue("eventsManagerEnable", true));
            // Falls back to the events manager's current size when the key is absent.
            eventsManager.setsQueueMaxSize(getIntValue("eventsManagerMaxQueue", eventsManager.getQueueMaxSize()));
        } else {
            Logger.error(ConfigManager.TAG, "Trying to setup EventsManager, but it's null.");
        }
    }

    /**
     * 保存配置信息
     *
     * @param configuration text to save
     */
    final void cacheConfig(String configuration) {
        Logger.debug(TAG, configuration);
        PreferenceUtils.setConfig(context, configuration);
    }

    /**
     * 解析保存的配置信息
     *
     * @param configData configuration data saved in preferences
     *
     * @return the "taboolaConfig" JSONObject parsed from configData, or null on error
     */
    private JSONObject parseConfig(String configData) {
        JSONObject config = null;
        try {
            JSONObject jsonObject = new JSONObject(configData);
            // Only the "taboolaConfig" object is kept; null when that key is missing or not an
            // object.
            config = jsonObject.optJSONObject(CONFIG_FILE_PATH);
        } catch (JSONException e) {
            Log.e(TAG, "parseJson | JSONException: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(TAG, "parseJson | NullPointerException: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "parseJson | error: " + e.getMessage());
        }
        return config;
    }

    /**
     * Build configuration url using the {@code CONFIG_URL_FORMAT}. The URL built will be using
     * the passed values for publisher and UID.
     *
     * @param publisher the publisher value
     * @param uid       the UID value
     *
     * @return the fully built config URL
     *
     * @throws Exception when values passed can't be used to build an URL
     */
    private String buildConfigUrl(String publisher, String uid) throws Exception {
        try {
            // Caught by the block below; both paths throw the same message.
            if (TextUtils.isEmpty(publisher)) throw new Exception("Unable to create configuration URL");
            return String.format(CONFIG_URL_FORMAT, publisher, toTciKey(uid));
        } catch (Exception error) {
            throw new Exception("Unable to create configuration URL");
        }
    }

    /**
     * Retrieves config data from remote server using the stored publisher
     */
    private void getConfigFromRemote() {
        fetchConfigFromRemote((ConfigCallback) null);
    }

    private void fetchConfigFromRemote(ConfigCallback listener) {
        // A publisher must already be stored, through setConfigDataFromRemoteWithPublisher, before
        // any fetch runs.
        String publisher = PreferenceUtils.getPublisher(context);
        if (TextUtils.isEmpty(publisher)) {
            Logger.debug(TAG, "getConfigFromRemote | publisher is N/A. Will not fetch configuration.");
            return;
        } else {
            Log.d(TAG, "getConfigFromRemote | publisher = " + publisher);
        }

        HttpManager httpManager = networkManager.getHttpManager();

        String uid = PreferenceUtils.getUid(context);
        // A uid is created once and persisted, so later fetches reuse the same value.
        if (TextUtils.isEmpty(uid)) {
            uid = UUID.randomUUID().toString();
            PreferenceUtils.setUid(context, uid);
        }

        String configUrl;
        try {
            configUrl = buildConfigUrl(publisher, uid);
        } catch (Exception e) {
            // With no listener, a URL build failure is silent.
            if (listener != null) listener.onConfigError(new ConfigError(e.getMessage()));
            return;
        }

        Log.d(TAG, "getConfigFromRemote: " + configUrl);

        ConfigFetchCallback callback = new ConfigFetchCallback(this, listener);
        // The response goes to ConfigFetchCallback, which caches it and notifies the listener.
        httpManager.get(configUrl, callback);
    }

    /**
     * Translates the UID to the value needed for CDN request. It switches the first 3 chars for the
     * value "tci".
     *
     * @param uid the UID value
     *
     * @return the translated UID value
     */
    private String toTciKey(String uid) {
        // Example: "abcd-1234" becomes "tcid-1234". Ids shorter than 3 characters are returned
        // unchanged.
        if (TextUtils.isEmpty(uid)) return "";
        if (uid.length() < 3) return uid;

        return "tci" + uid.substring(3);
    }

    /**
     * Retrieves boolean value associated with {@code key}. In case key is non-existent, we return the
     * value passed in the {@code defaultValue} parameter.
     *
     * @param key          the config key to fetch the value from
     * @param defaultValue default value to use when {@code key} doesn't exist
     *
     * @return the boolean value associated with {@code key} or {@code defaultValue} is it doesn't
     * exist
     */
    //region fetch
    public boolean getBooleanValueForPlacement(String placement, String key, boolean defaultValue) {
        // The default passes through as "true" or "false"; any stored text other than "true", in
        // any case, parses as false.
        String value = getValueForPlacement(placement, key, String.valueOf(defaultValue));
        return Boolean.parseBoolean(value);
    }

    /**
     * Retrieves {@code String} value associated with {@code key}. In case key is non-existent, we
     * return the value passed in the {@code defaultValue} parameter.
     *
     * @param key          the config key to fetch the value from
     * @param defaultValue default value to use when {@code key} doesn't exist
     *
     * @return the {@code String} value associated with {@code key} or {@code defaultValue} if it
     * doesn't exist
     */
    public String getValue(String key, String defaultValue) {
        return getValueForPlacement(null, key, defaultValue);
    }

    /**
     * Retrieves boolean value associated with {@code key}. In case key is non-existent, we return the
     * value passed in the {@code defaultValue} parameter.
     *
     * @param key          the config key to fetch the value from
     * @param defaultValue default value to use when {@code key} doesn't exist
     *
     * @return the boolean value associated with {@code key} or {@code defaultValue} is it doesn't
     * exist
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        return getBooleanValueForPlacement(null, key, defaultValue);
    }

    /**
     * 在给定的placement或placementDefault中检索与键关联的字符串值。
     * 如果键在给定的placement中存在，则从中返回它，
     * 否则将在placementDefault中搜索。如果键不存在，此方法将
     * 返回“默认值”参数
     *
     * @param key          the config key to fetch the value from
     * @param defaultValue default value to use when {@code key} doesn't exist
     *
     * @return the {@code String} value associated with {@code key} or {@code defaultValue} if it
     * doesn't exist
     */
    public String getValueForPlacement(String placement, String key, String defaultValue) {
        try {
            // Until a config is loaded or put, every lookup returns the default.
            if (this.configJson == null) return defaultValue;

            // 如果键不在给定的placement中，则在placementDefault中进行搜索
            // 都找不到时，我们返回传入的“默认值”
            JSONObject container = null;

            if (placement != null) {
                container = this.configJson.optJSONObject(placement);
            } else {
                container = this.configJson.optJSONObject(CONFIG_KEY_PLACEMENT_UNKNOWN);
            }

            if (container != null) {
                // An empty value under the placement counts as missing and falls through to
                // placementDefault.
                String value = container.optString(key, null);
                if (!TextUtils.isEmpty(value)) return value;
            }

            container = this.configJson.optJSONObject(CONFIG_KEY_PLACEMENT_DEFAULT);
            // Here an empty stored value is returned as is, unlike in the placement lookup above.
            if (container != null) return container.optString(key, defaultValue);

        } catch (Exception e) {
            Log.e(TAG, "getConfigValue | error: " + e.getMessage());
        }

        return defaultValue;
    }

    /**
     * Retrieves a integer value associated with {@code key}. In case key is non-existent, we return
     * the value passed in the {@code defaultValue} parameter.
     *
     * @param key          the config key to fetch the value from
     * @param defaultValue default value to use when {@code key} doesn't exist
     *
     * @return the integer value associated with {@code key} or {@code defaultValue} if it doesn't
     * exist
     */
    public int getIntValue(String key, int defaultValue) {
        String value = getValue(key, String.valueOf(defaultValue));
        // A non-numeric stored value throws NumberFormatException to the caller; it is not
        // replaced with the default.
        return Integer.valueOf(value);
    }

    // endregion

    //region Insert
    public void putValue(String key, String value) {
        putValue(null, key, value);
    }

    public void putValue(String placement, String key, String value) {
        try {
            // Putting a value creates configJson, so hasCachedConfig then stops reading
            // preferences.
            if (this.configJson == null) this.configJson = new JSONObject();

            // A null or empty placement stores under "placementUnknown".
            if (!TextUtils.isEmpty(placement)) {
                //查找当前位置id，如果不存在，创建那个Json到那个位置id和把它
                //将当前var添加到该位置id的Json中。
                JSONObject placementJson = this.configJson.optJSONObject(placement);
                if (placementJson == null) placementJson = new JSONObject();

                placementJson.put(key, value);
                // Written back every time, because a newly created object would not be attached to
                // configJson otherwise.
                this.configJson.put(placement, placementJson);
            } else {
                JSONObject placementUnknownJson = this.configJson.optJSONObject(CONFIG_KEY_PLACEMENT_UNKNOWN);
                if (placementUnknownJson == null) placementUnknownJson = new JSONObject();

                placementUnknownJson.put(key, value);
                this.configJson.put(CONFIG_KEY_PLACEMENT_UNKNOWN, placementUnknownJson);
            }
        } catch (Exception e) {
            Log.e(TAG, "set | Error: " + e.getMessage());
        }
    }

    /**
     * Puts a boolean value into the store for {@code key}
     *
     * @param placement the placement used to get config for
     * @param key       the key used to associate the value being stored
     * @param value     the value to store
     */
    public void setBooleanValue(String placement, String key, boolean value) {
        putValue(placement, key, String.valueOf(value));
    }
    // endregion

}
