/*
 * Serves as the application object and as one static store for app-wide settings and helpers.
 * Values live in one of two places: plain static fields that last only as long as the process, or
 * SharedPreferences entries written with commit() that survive restarts. onCreate opens the
 * preferences file and creates the US number format. Every persisted accessor, formatNumber, and
 * the helpers built on formatNumber therefore need onCreate to have run first. The remaining
 * members are stateless helpers for showing and dismissing dialogs, checking whether the app is in
 * front, building image URLs, shortening names and writing numbers in compact form such as "1.23
 * M".
 */
package cb.cyranix.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.StrictMode;
import android.view.WindowManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Silences the lint hint against commit(). Every write below uses commit(), which writes to
 * storage on the calling thread and returns only once the write is done.
 */
@SuppressLint("ApplySharedPref")
public class AppPreferences extends android.support.multidex.MultiDexApplication {

    public static int retryCount;
    public static String tokenValue = "";
    public static String referenceCode = "";

    public static String label = "";

    public static int idleTime = 1000;

    public static int pollInterval = 1000;
    public static String userEmail = "";
    public static String userLanguage = "";
    public static boolean loadBalancing;

    public static boolean defaultFlag = true;
    public static String userPicture = "";
    public static boolean isDebug;
    public static String authToken = "";
    public static String userName = "";
    public static String popupTableId = "";
    public static String lastMessage = "";
    public static String deviceLabel = "";
    public static String statusText = "";
    public static boolean debugMode;
    public static String extraText = "";
    public static int counter=1;



    /**
     * Shared scaler instance, taken when the class is first initialised. toAbsoluteUrl reads its
     * imageBaseUrl as the prefix for relative paths.
     */
    static ScreenScaler apiConfig = ScreenScaler.getInstance();
    /**
     * Null until onCreate assigns it, and volatile so other threads see that assignment. Every
     * persisted getter and setter below dereferences it, so calling them before onCreate throws.
     */
    static volatile SharedPreferences preferences;

    private static boolean appRunning = false;
    private static boolean loadBalancingEnabled = true;
    private static int tournamentOn = 1;
    private static boolean manualDisconnection = false;
    private static int pingCount = 10;
    private static boolean adOn = true;
    private static int totalAds = 4;
    private static String currentMode = "";
    /**
     * Kept in memory only. setRejoinData sets it together with its status, and getRejoinData reads
     * it and can clear it.
     */
    private static String rejoinData = null;
    public static String rejoinStatus = null;
    private static boolean signUpReceived = false;
    /**
     * Starts at -1, so the first setFacebookPopup call after a reset brings it to 0.
     * resetFacebookPopup puts it back to -1.
     */
    private static int facebookPopupCount = -1;
    private static int facebookPopupId = 0;
    private static boolean waitingForSp = false;
    /**
     * Created in onCreate and used by formatNumber, so it is null before then.
     */
    private static NumberFormat numberFormat;
    boolean connecting;

    Handler handler;

    public static int getIdelTime() {
        return 1000;
    }

    public static int getReconnectionAttempts() {
        return 5;
    }


    public static int getReconnectionDelay() {
        return 5 * 1000;
    }

    public static String getLiveUrl() {
        // The address literal goes through ApiClient.backend, and that result is returned as it
        // is.
        return utils.api.ApiClient.backend("https://play.cardgame.example:3000");
    }

    public static boolean isProduction() {
        return true;
    }

    public static boolean isTestMode() {
        return false;
    }

    public static String getModeSolo() {
        return "solo";
    }

    public static String getModeTournament() {
        return "tournament";
    }

    public static boolean isSoloMode(String mode) {
        // The comparison ignores case, so "SOLO" matches. A null mode gives false.
        return getModeSolo().equalsIgnoreCase(mode);
    }

    public static boolean isTournamentMode(String mode) {
        return getModeTournament().equalsIgnoreCase(mode);
    }

    public static String getCurrentMode() {
        return currentMode;
    }

    public static void setCurrentMode(String value) {
        currentMode = value;
    }

    public static String getLoginType() {
        // Persisted getters return their default, here an empty string, when the key was never
        // written.
        return preferences.getString("LOGIN_TYPE", "");
    }

    public static void setLoginType(String type) {
        preferences.edit().putString("LOGIN_TYPE", type).commit();
    }

    public static void setUserPicture(String imageUrl) {
        preferences.edit().putString("USER_PICTURE", imageUrl).commit();
    }

    public static String getUserPicture() {
        return preferences.getString("USER_PICTURE", "");
    }

    public static void setUserName(String userName) {
        preferences.edit().putString("USER_NAME", userName).commit();
    }

    public static String getUserName() {
        return preferences.getString("USER_NAME", "");
    }

    public static void setCoins(long coins) {
        preferences.edit().putLong("COINS", coins).commit();
    }

    public static int getIsTournamentOn() {
        return tournamentOn;
    }

    public static void setIsTournamentOn(int status) {
        tournamentOn = status;
    }

    public static void setId(String id) {
        preferences.edit().putString("ID", id).commit();
    }

    public static String getId() {
        return preferences.getString("ID", "");
    }

    public static void setIsManualDisconection(boolean isManualDisconnection) {
        manualDisconnection = isManualDisconnection;
    }

    public static boolean getIsManualDisconnection() {
        return manualDisconnection;
    }

    public static void setIsAppisRunning(boolean status) {
        appRunning = status;
    }

    public static String getGcmId() {
        return preferences.getString("GCM_ID", "");
    }

    public static void setUserLanguage(String lang) {
        preferences.edit().putString("USER_LANGUAGE", lang).commit();
    }

    public static String getUserLanguage() {
        return preferences.getString("USER_LANGUAGE", "");
    }

    public static String getUserEmail() {
        return preferences.getString("USER_EMAIL", "");
    }

    public static void setLoadBalancingEnabled(boolean loadbalancing) {
        loadBalancingEnabled = loadbalancing;
    }

    public static boolean isLoadBalancingEnabled() {
        return loadBalancingEnabled;
    }

    public static String firstWord(String text) {
        // Splits on runs of whitespace and keeps the first piece, e.g. "hello big world" gives
        // "hello". An empty string gives "", and so does text with leading whitespace, because the
        // first piece before that whitespace is empty.
        return text.split("\\s+")[0];
    }

    public static void resetFacebookPopup() {
        facebookPopupCount = -1;
    }

    public static void setFacebookPopup(int popupNo) {
        // Records which popup was shown last and counts calls since the last reset.
        facebookPopupId = popupNo;
        facebookPopupCount++;
    }

    public static void setIsSignUpReceived(boolean status) {
        signUpReceived = status;
    }

    public static boolean isSignUpReceived() {
        return signUpReceived;
    }

    public static boolean isWaitingForSp() {
        return waitingForSp;
    }

    public static void setWaitingForSp(boolean status) {
        waitingForSp = status;
    }

    public static void setLostGroup(int group) {
        preferences.edit().putInt("LOST_GROUP", group).commit();
    }

    public static int getLostGroup() {
        return preferences.getInt("LOST_GROUP", 0);
    }

    public static int getChallenge() {
        // Stored as a boolean but returned as 1 or 0. An unset key counts as true, so the default
        // result is 1.
        return preferences.getBoolean("CHALLANGE", true) ? 1 : 0;
    }

    public static void setChallenge(boolean challange) {
        preferences.edit().putBoolean("CHALLANGE", challange).commit();
    }

    public static boolean getVip() {
        return preferences.getBoolean("_VIP_PURCHASE", false);
    }

    public static void setIsVip(boolean isVip) {
        preferences.edit().putBoolean("_VIP_PURCHASE", isVip).commit();
    }

    public static void setPingCount(int count) {
        pingCount = count;
    }

    public static int getPingCount() {
        return pingCount;
    }

    public static void setIsSoundEnabled(boolean value) {
        preferences.edit().putBoolean("SOUND", value).commit();
    }

    public static boolean isSoundEnabled() {
        // The sound, music, vibration and push toggles all default to on when their key was never
        // written.
        return preferences.getBoolean("SOUND", true);
    }

    public static boolean isMusicEnabled() {
        return preferences.getBoolean("MUSIC", true);
    }

    public static void setVibrate(boolean value) {
        preferences.edit().putBoolean("VIBRATE", value).commit();
    }

    public static boolean isVibrateEnabled() {
        return preferences.getBoolean("VIBRATE", true);
    }

    public static void setPushNoti(boolean value) {
        preferences.edit().putBoolean("PUSH_NOTI", value).commit();
    }

    public static boolean isPushNotiEnabled() {
        return preferences.getBoolean("PUSH_NOTI", true);
    }

    public static void setIsAdOn(boolean status) {
        adOn = status;
    }

    public static boolean isAdOn() {
        return adOn;
    }

    public static void setTotalAds(int ads) {
        totalAds = ads;
    }

    public static int getTotalAds() {
        return totalAds;
    }

    public static void setFromNotification(boolean status) {
        preferences.edit().putBoolean("isFromNotification", status).commit();
    }

    public static boolean isFromNotification() {
        // Reads false until setFromNotification has stored a value.
        return preferences.getBoolean("isFromNotification", false);
    }

    public static void setUserUniqueId(String random) {
        preferences.edit().putString("USER_UNIQUE_ID", random).commit();
    }

    public static String getUserUniqueId() {
        return preferences.getString("USER_UNIQUE_ID", "");
    }

    public static void setFBLoginBonus(int bonus) {
        preferences.edit().putInt("FB_LOGIN_BONUS", bonus).commit();
    }

    public static String getFBLoginBonus() {
        // An unset key falls back to 10000, which comes back grouped as "10,000".
        return formatNumber(String.valueOf(preferences.getInt("FB_LOGIN_BONUS", 10000)));
    }


    public static void setFirstTime(int status) {
        preferences.edit().putInt("FIRST_TIME", status).commit();
    }

    public static int getFirstTime() {
        // Reads 0 until setFirstTime has stored a value.
        return preferences.getInt("FIRST_TIME", 0);
    }

    public static void setAndroidId(String random) {
        preferences.edit().putString("ANDROID_ID", random).commit();
    }

    // The dialog is shown unfocusable first so it takes over the activity's system UI flags.
    public static void showDialog(Dialog dialog) {
        try {
            // Unwraps the dialog's context to its base context. A context that is not a
            // ContextWrapper throws ClassCastException, which the outer catch logs, and the dialog
            // is left unshown.
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                // isDestroyed exists only from API 17, so older devices guard with isFinishing
                // alone.
                if (android.os.Build.VERSION.SDK_INT >= 17) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        // An already showing dialog is skipped, so repeated calls do nothing.
                        if (!dialog.isShowing()) {
                            try {
                                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                dialog.show();
                                // Copies the activity's current system UI visibility flags onto
                                // the dialog's decor view while the dialog still cannot take
                                // focus.
                                dialog.getWindow().getDecorView().setSystemUiVisibility(((Activity) context).getWindow().getDecorView().getSystemUiVisibility());
                                // Clearing the flag after show() lets the dialog take focus and
                                // key input again.
                                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    if (!((Activity) context).isFinishing()) {
                        if (!dialog.isShowing()) {
                            try {
                                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                dialog.show();
                                dialog.getWindow().getDecorView().setSystemUiVisibility(((Activity) context).getWindow().getDecorView().getSystemUiVisibility());
                                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                // Without an activity there are no UI flags to copy, so the focus flag is only set
                // and cleared around show().
                try {
                    if (!dialog.isShowing()) {
                        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        dialog.show();
                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same checks as showDialog: it dismisses only a showing dialog whose activity is not
     * finishing or destroyed. Any failure is logged, never thrown.
     */
    public static void dismissDialog(Dialog dialog) {
        try {
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (android.os.Build.VERSION.SDK_INT >= 17) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        if (dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    if (!((Activity) context).isFinishing()) {
                        if (dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void setRejoinData(String data, String status) {
        rejoinData = data;
        rejoinStatus=status;
        AppLog.error("PreferenceManager", "SET REJOIN DATA : " + rejoinData+" STATUS -> "+rejoinStatus);

    }

    /**
     * With clear true, the data slot is emptied after reading, but rejoinStatus is left as it is.
     * E.g. after setRejoinData("x", "s"), getRejoinData(true) returns "x", and later calls return
     * null until data is set again.
     */
    public static String getRejoinData(boolean clear) {
        AppLog.error("PreferenceManager", "GET REJOIN DATA : " + rejoinData);

        String temp = rejoinData;
        if (clear) {
            rejoinData = null;
        }
        return temp;
    }

    public static long getChips() {
        return preferences.getLong("CHIPS", 0);
    }

    public static void setChips(long chips) {
        preferences.edit().putLong("CHIPS", chips).commit();
    }

    public static void setLevelProgress(int lvDProgress) {
        preferences.edit().putInt("LEVEL_PROGRESS", lvDProgress).commit();
    }

    public static String getAccessToken() {
        return preferences.getString("ACCESS_TOKEN", "");
    }

    public static void setReferenceLink(String referralLink) {
        preferences.edit().putString("REFERENCE_LINK", referralLink).commit();
    }

    public static void setReferenceCode(String referralCode) {
        preferences.edit().putString("REFERENCE_CODE", referralCode).commit();
    }

    public static boolean isAppInForeground(Activity mContext) {
        try {
            ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            // Treats the first entry of the running task list as the front task.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
            // An empty task list gives false. Otherwise the front task's top activity package is
            // compared with this app's package, ignoring case.
            boolean isInForeground = taskInfo.isEmpty() == false && taskInfo.get(0).topActivity.getPackageName().toString().equalsIgnoreCase(mContext.getPackageName().toString());
            if (isInForeground) {
                return true;
            }
        } catch (SecurityException e) {
            // Only SecurityException is caught. A refused query is reported as not in the
            // foreground.
            e.printStackTrace();
        }
        return false;
    }

    public static String toAbsoluteUrl(String relativeUrl) {
        // Any string that contains "http" anywhere is treated as absolute. Otherwise the scaler's
        // image base is prepended, e.g. "img/a.png" becomes imageBaseUrl + "img/a.png".
        if (relativeUrl.contains("http")) {
            return relativeUrl;
        } else {
            return apiConfig.imageBaseUrl + relativeUrl;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Both installs run right after the base context is attached and before onCreate: multidex
        // first, then split compat.
        android.support.multidex.MultiDex.install(this);
        com.google.android.play.core.splitcompat.SplitCompat.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppForegroundObserver.init(this);
        // Must be assigned before any static preference accessor is called.
        preferences = getSharedPreferences("MindiPreference", Context.MODE_PRIVATE);
        // Sets the JDK property that chooses the legacy merge sort over TimSort for sorting
        // objects.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

        com.nostra13.universalimageloader.core.DisplayImageOptions.Builder options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
        options.cacheInMemory(true);
        // RGB_565 stores two bytes per pixel, half of ARGB_8888, and keeps no alpha channel.
        options.bitmapConfig(Bitmap.Config.RGB_565);
        options.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY);
        options.cacheOnDisk(true);

        com.nostra13.universalimageloader.core.DisplayImageOptions disPlayOptions = options.build();
        com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(getApplicationContext());

        config.defaultDisplayImageOptions(disPlayOptions);
        // The memory cache is capped at 2 * 1024 * 1024 = 2,097,152 bytes. The disk cache is
        // capped at 10 MB and 100 files, with file names made from MD5 hashes.
        config.memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache(2 * 1024 * 1024));
        config.threadPriority(3);
        // Images written to disk are first scaled down to at most 240 by 160. The null processor
        // adds no further processing.
        config.diskCacheExtraOptions(240, 160, null);
        config.diskCacheSize(10 * 1024 * 1024);
        config.diskCacheFileCount(100);
        config.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator());
        config.threadPoolSize(2);
        // Keeps only one size of each image in memory.
        config.denyCacheImageMultipleSizesInMemory();

        com.nostra13.universalimageloader.core.ImageLoaderConfiguration imageLoaderConfig = config.build();

        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(imageLoaderConfig);
        // Memory and disk caches are wiped on every app start, so each launch loads images again.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearMemoryCache();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearDiskCache();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().getDiskCache().clear();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().getMemoryCache().clear();
        // Fixed to the US locale, so grouping uses commas whatever the device locale is.
        numberFormat = NumberFormat.getNumberInstance(Locale.US);
        try {
            // A registration failure is logged, and onCreate carries on.
            registerActivityLifecycleCallbacks(new ActivityTracker(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Installs a VM policy with no detections or penalties, replacing the policy that was in
        // place.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    public static String formatNumber(String whole) {
        String withComma = "";
        try {
            // E.g. "1234567" becomes "1,234,567". Text that is not a whole number, such as "12.5",
            // "abc" or null, raises NumberFormatException and is returned unchanged.
            withComma = numberFormat.format(Long.valueOf(whole));

        } catch (NumberFormatException e) {
            e.printStackTrace();
            return whole;
        }

        return withComma;
    }


    public static String shortenName(String fullName) {
        // E.g. "Anna Maria Lee" gives "Anna M.", a single word comes back as it is, words after
        // the second are dropped, and an empty string gives "".
        String[] spt = fullName.split("\\s+");
        String sname = "";

        if (spt.length > 0) {
            sname = spt[0];
            if (spt.length >= 2) {
                sname = spt[0] + " " + spt[1].charAt(0) + ".";
            }
        }
        return sname;
    }

    public static String formatCompactNumber(long num) {

        boolean isNegative = false;

        // Works on the magnitude and adds "-" at the end, e.g. -2,500,000 gives "-2.5 M".
        if (num < 0) {
            isNegative = true;
            num = -num;
        }

        String formatted = "";
        double units = 0;
        String unit = "";

        try {

            // The thresholds choose the unit: 10^12 gives "T" with no space, 10^9 gives " B" and
            // 10^6 gives " M". Anything smaller goes through formatNumber with grouping, e.g.
            // 999999 gives "999,999".
            if (num >= 1_000_000_000_000L) {
                units = num / 1e12;
                unit = "T";
            } else if (num >= 1_00_00_00_000l) {
                units = num / 1e9;
                unit = " B";
            } else if (num >= 1_000_000) {
                units = num / 1e6;
                unit = " M";
            } else {
                String val = formatNumber(String.valueOf(num));
                if (isNegative) {
                    return "-" + val;
                } else {
                    return val;
                }
            }

            // Keeps at most two decimals without rounding.
            String[] parts = String.valueOf(units).split("\\.");
            // E.g. 1,239,999 gives units 1.239999, which splits into "1" and "239999" and is cut
            // to "1.23 M". 2,500,000,000 gives "2.5", keeps its one decimal and becomes "2.5 B".
            // 5,000,000 gives "5.0 M".
            if (parts.length > 1) {
                int max = 2;
                if (parts[1].length() < 2) {
                    max = parts[1].length();
                }

                try {
                    String roundedVal = parts[0] + "." + parts[1].substring(0, max) + unit;
                    formatted = roundedVal;
                } catch (Exception e) {
                    e.printStackTrace();
                    // When cutting the decimal text fails, DecimalFormat rounding is used instead.
                    Double d = roundToTwoDecimals(units);
                    String roundedVal = d + unit;
                    formatted = roundedVal;
                }

            } else {
                Double d = roundToTwoDecimals(units);
                String roundedVal = d + unit;
                formatted = roundedVal;
            }

            String finalStr = "";

            if (isNegative) {

                finalStr = "-" + formatted;

                return finalStr;
            } else {
                AppLog.error("_JUST_CHECK ", " : conditional boolean : FALSE , val : " + formatted);
                return formatted;
            }
        } catch (Exception e) {
            e.printStackTrace();

            // On any unexpected error, num is returned as plain digits; by this point num holds
            // the magnitude.
            return String.valueOf(num);
        }
    }

    public static Double roundToTwoDecimals(double d) {
        // The pattern keeps up to two fraction digits and drops zero ones, e.g. 3.14159 gives
        // 3.14, and 2.0 formats as "2" and comes back as 2.0.
        DecimalFormat twoDForm = new DecimalFormat("###.##");
        return Double.valueOf(twoDForm.format(d));
    }
}
