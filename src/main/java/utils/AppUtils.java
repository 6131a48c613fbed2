package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import applicationclass.OneAdApp;
import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.inmobi.ads.InMobiInterstitial;
import com.mobfox.android.MobfoxSDK;
import com.vungle.warren.Vungle;
import lottie.AnimLottie;
import mainActivity.model.StepInfo;
import mainActivity.model.UserStep;
import mainActivity.referral.ReferralResponse;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;
import utils.model.analytics.AudienceEventRequest;
import utils.response.GetAllMsgResponse;

/**
 * Static helpers the whole app shares: logging, toasts and dialogs, number and date formatting,
 * the cached response messages, the language, tokens and ad display.
 */
public class AppUtils {

    /** The response messages fetched at start, as the JSON of GetAllMsgResponse. */
    public static final String RESPONSE_CODE_FILE = "data/data/com.application.onead/responsecode/rescode.text";
    /** The language code ("hi" or "en") chosen in the app. */
    public static final String LANGUAGE_FILE = "data/data/com.application.onead/responsecode/language.text";
    private static final String AUDIENCE_VALUES = "audience_values";
    private static final String REFER_CODE_DIALOG_DATE = "refer_code_dialog_date";
    private static final String IMAGE_BASE_URL = "https://assets.example/";
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy hh:mm:ss a", "MM/dd/yyyy HH:mm:ss", "yyyy-MM-dd", "MM/dd/yyyy", "dd-MM-yyyy"};

    /** Set by OneAdApp from the installed package's debuggable flag. */
    private static boolean debugBuild;

    public static void setDebugBuild(boolean debuggable) {
        debugBuild = debuggable;
    }

    /** Confirm/cancel answer of the dialogs shown here. */
    public interface DialogCallback {
        void onConfirm();

        void onCancel();
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static boolean isDebugBuild() {
        return debugBuild;
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        showShortToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        showShortToast(context, message);
    }

    // ---- dialogs

    public static void showErrorDialog(String message, Context context) {
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.dialog_ok, new CallbackDismissListener(null)).show();
    }

    public static void showCancelableDialog(String message, Context context) {
        new AlertDialog.Builder(context).setMessage(message).setCancelable(true)
                .setPositiveButton(R.string.dialog_ok, new CallbackDismissListener(null)).show();
    }

    public static void showOkDialog(String message, Context context, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.dialog_ok, listener).show();
    }

    /** "No" answers onConfirm, "Yes" answers onCancel, the way the callers act on them. */
    public static void showConfirmDialog(String message, Context context, DialogCallback callback) {
        new AlertDialog.Builder(context).setMessage(message).setCancelable(true)
                .setPositiveButton(R.string.dialog_no, new PositiveButtonListener(callback))
                .setNegativeButton(R.string.dialog_yes, new NegativeButtonListener(callback)).show();
    }

    /** Dims the background by dimAmount; a windowSize above 0 is the width as a share of the screen. */
    public static void setDialogSize(Activity activity, Dialog dialog, float dimAmount, float windowSize) {
        if (activity == null || dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (windowSize > 0) {
            params.width = (int) (getScreenSize(activity) * windowSize);
        } else {
            params.width = (int) windowSize;
        }
        window.setAttributes(params);
    }

    public static void togglePasswordVisibility(Context context, EditText field, ImageView toggle, boolean visible) {
        if (visible) {
            field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            field.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        toggle.setSelected(!visible);
        field.setSelection(field.getText().length());
    }

    // ---- numbers

    /** Two decimals with a dot, e.g. "12.5" gives "12.50"; text that is no number gives "0.00". */
    public static String formatAmount(String amount) {
        return String.format(Locale.US, "%.2f", parseDoubleOrZero(amount));
    }

    public static String formatAmountWithSpace(Context context, String amount) {
        return " " + formatAmount(amount);
    }

    public static String formatRupees(Context context, String amount) {
        return context.getString(R.string.rs) + " " + formatAmount(amount);
    }

    public static String formatDouble(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    public static String formatBalance(Double balance) {
        return formatDouble(balance == null ? 0 : balance);
    }

    /** Whole numbers without decimals, others with two. */
    public static String formatNumber(Double value) {
        if (value == null) return "0";
        if (value == Math.rint(value)) return String.valueOf(value.longValue());
        return formatDouble(value);
    }

    public static String doubleToString(double value) {
        return formatNumber(value);
    }

    public static String intToString(Integer value) {
        return value == null ? "0" : String.valueOf(value);
    }

    public static String emptyIfNull(String text) {
        return text == null || text.equals("null") ? "" : text;
    }

    public static double parseDoubleOrZero(Object value) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            return Double.parseDouble(String.valueOf(value).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseIntSafe(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseInt(String value) {
        return parseIntSafe(value);
    }

    /** An amount such as "149" or "149.00" as a whole number; 0 when it is no number. */
    public static long parseAmountToInt(String amount) {
        return (long) parseDoubleOrZero(amount);
    }

    // ---- dates and times

    private static Date parseDate(String text) {
        if (TextUtils.isEmpty(text)) return null;
        for (String pattern : DATE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                return format.parse(text.trim());
            } catch (Exception e) {
                // try the next pattern
            }
        }
        return null;
    }

    private static String formatDate(String text, String pattern) {
        Date date = parseDate(text);
        return date == null ? emptyIfNull(text) : new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static String formatTimeOfDay(String dateTime) {
        return formatDate(dateTime, "hh:mm a");
    }

    public static String formatDateDayMonthYear(String dateTime) {
        return formatDate(dateTime, "dd MMM yyyy");
    }

    public static String formatDayMonthYear(String dateTime) {
        return formatDate(dateTime, "dd-MM-yyyy");
    }

    public static String formatShortDate(String dateTime) {
        return formatDate(dateTime, "dd MMM, yy");
    }

    public static String formatIsoDateTime(String dateTime) {
        return formatDate(dateTime, "dd MMM yyyy, hh:mm a");
    }

    /** "Today", "Yesterday" or the date, for list headers. */
    public static String formatRelativeDate(String dateTime, Context context) {
        Date date = parseDate(dateTime);
        if (date == null) return emptyIfNull(dateTime);
        long days = daysBetween(date, new Date());
        if (days == 0) return context.getString(R.string.today);
        if (days == 1) return context.getString(R.string.yesterday);
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(date);
    }

    private static long daysBetween(Date from, Date to) {
        Calendar a = Calendar.getInstance();
        a.setTime(from);
        Calendar b = Calendar.getInstance();
        b.setTime(to);
        for (Calendar c : Arrays.asList(a, b)) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return TimeUnit.MILLISECONDS.toDays(b.getTimeInMillis() - a.getTimeInMillis() + TimeUnit.HOURS.toMillis(12));
    }

    /** Whole days from a MM/dd/yyyy date to today; 0 when the date can't be read. */
    public static int getDaysSince(String date) {
        Date from = parseDate(date);
        return from == null ? 0 : (int) daysBetween(from, new Date());
    }

    /** Whole days since the time in milliseconds held in text; 0 when there is none. */
    public static long getDaysDifference(String millis) {
        try {
            return daysBetween(new Date(Long.parseLong(millis.trim())), new Date());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Calendar days from a time in milliseconds to today. */
    public static int getDayOfMonthDifference(long millis) {
        return (int) daysBetween(new Date(millis), new Date());
    }

    public static long secondsBetween(String start, String end) {
        Date from = parseDate(start);
        Date to = parseDate(end);
        if (from == null || to == null) return 0;
        return Math.max(0, TimeUnit.MILLISECONDS.toSeconds(to.getTime() - from.getTime()));
    }

    /** Milliseconds as m:ss, e.g. 65000 gives "1:05". */
    public static String formatMinutesSeconds(long millis) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(Math.max(0, millis));
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Milliseconds as mm:ss, e.g. 30000 gives "00:30". */
    public static String formatElapsedTime(long millis) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(Math.max(0, millis));
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** A server date as milliseconds, in text; "" when it can't be read. */
    public static String dateToMillis(String dateTime) {
        Date date = parseDate(dateTime);
        return date == null ? "" : String.valueOf(date.getTime());
    }

    /** Always true: neither the app nor its answers name a deadline for network changes. */
    public static boolean isBeforeDeadline() {
        return true;
    }

    /** True within three days of the first login. */
    public static boolean isWithinThreeDays(Context context) {
        String loginTime = Prefs.getString(context, "login_time");
        return TextUtils.isEmpty(loginTime) || getDaysDifference(loginTime) < 3;
    }

    public static void setDelayTimestamp(Context context, Integer expiresInSeconds) {
        long seconds = expiresInSeconds == null ? 0 : expiresInSeconds;
        Prefs.putString(context, Prefs.KEY_UPDATE_TIME, String.valueOf(System.currentTimeMillis()));
        Prefs.putString(context, "token_expiry_time", String.valueOf(System.currentTimeMillis() + seconds * 1000));
    }

    public static void setReferCodeDialogDate(Context context) {
        Prefs.putString(context, REFER_CODE_DIALOG_DATE, String.valueOf(System.currentTimeMillis()));
    }

    /** Shows the date and the time in the two views, and keeps them current once a minute. */
    public static void startTextSwap(Context context, TextView dateView, TextView timeView) {
        new ClockDateUpdater(timeView, dateView, new Handler()).run();
    }

    // ---- account and tokens

    public static void saveAuthToken(Context context, String accessToken, String refreshToken) {
        Prefs.putString(context, Prefs.ACCESS_TOKEN, "Bearer " + accessToken);
        Prefs.putString(context, Prefs.REFRESH_TOKEN, refreshToken);
    }

    /** The access token has run out: the token screen gets a new one or sends the user to login. */
    public static void startAccessTokenActivity(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, AnimLottie.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static String getUserIdEncoded(Context context) {
        String id = String.valueOf(Prefs.getLoginResponse(context).getResponse() == null ? 0
                : Prefs.getLoginResponse(context).getResponse().getId());
        return Base64.encodeToString(id.getBytes(), Base64.NO_WRAP);
    }

    /** The signed-in user as the games' session subject: user id and phone number. */
    public static String getUserSubject(Context context) {
        if (Prefs.getLoginResponse(context).getResponse() == null) return "";
        return Prefs.getLoginResponse(context).getResponse().getId() + "_"
                + emptyIfNull(Prefs.getLoginResponse(context).getResponse().getPhoneNumber());
    }

    public static String getWalletBalance(Context context) {
        ReferralResponse referral = Prefs.getReferralResponse(context);
        return formatAmount(referral.getResponse() == null ? "0" : String.valueOf(referral.getResponse().getBalance()));
    }

    public static String getMemberTypeName(Context context, Integer memberType) {
        int type = memberType == null ? 0 : memberType;
        if (type == IntentKeys.MEMBER_EXECUTIVE) return context.getString(R.string.member_executive);
        if (type == IntentKeys.MEMBER_BRONZE) return context.getString(R.string.member_bronze);
        if (type == IntentKeys.MEMBER_SILVER) return context.getString(R.string.member_silver);
        if (type == IntentKeys.MEMBER_GOLD) return context.getString(R.string.member_gold);
        if (type == IntentKeys.MEMBER_DIAMOND_SPIN) return context.getString(R.string.member_diamond);
        return "";
    }

    public static void shareReferralLink(Activity activity) {
        boolean loggedIn = Prefs.getLoginResponse(activity).getResponse() != null;
        String code = loggedIn ? emptyIfNull(Prefs.getLoginResponse(activity).getResponse().getRefferCode()) : "";
        String name = loggedIn ? emptyIfNull(Prefs.getLoginResponse(activity).getResponse().getFirstName()) : "";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.refer_msg).replace("_USERNAME", name).replace("_REFERRALCODE", code)
                + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "&referrer=" + code);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
    }

    // ---- language

    /** Sets the locale from the stored language id ("0" Hindi, else English) and records its code. */
    public static void setAppLanguage(Context context) {
        String code = "0".equals(Prefs.getString(context, Prefs.LANGUAGE)) ? "hi" : "en";
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        writeFile(LANGUAGE_FILE, code);
    }

    /** The language code recorded by setAppLanguage, or "" before the first call. */
    public static String readLanguageFile() throws IOException {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(LANGUAGE_FILE))) {
            String line;
            while ((line = reader.readLine()) != null) text.append(line);
        }
        return text.toString().trim();
    }

    private static String readFile(String path) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) text.append(line).append('\n');
        } catch (Exception e) {
            return "";
        }
        return text.toString();
    }

    static void writeFile(String path, String text) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        } catch (Exception e) {
            logDebug("AppUtils", e.getMessage());
        }
    }

    // ---- response messages

    public static void fetchResponseMessages(Context context) {
        ApiClient.gatewayClient(context).create(AuthApiHelper.class).GetResponseMsg(buildRequestMeta(), "application/json")
                .enqueue(new ResponseMessagesCallback());
    }

    /** Keeps the messages for ApiCallback and readResponseCode. */
    static void saveResponseMessages(GetAllMsgResponse response) {
        writeFile(RESPONSE_CODE_FILE, new Gson().toJson(response));
    }

    /** The message entry with the given id ("MsgInEng", "MsgInHindi", ...); empty when unknown. */
    public static Map<String, String> readResponseCode(int id) {
        Map<String, String> entry = new HashMap<>();
        try {
            GetAllMsgResponse messages = new Gson().fromJson(readFile(RESPONSE_CODE_FILE), GetAllMsgResponse.class);
            for (GetAllMsgResponse.ResponseCollection item : messages.getResponseCollection()) {
                if (item.getId() != null && item.getId() == id) {
                    entry.put("MsgKey", item.getMsgKey());
                    entry.put("MsgInEng", item.getMsgInEng());
                    entry.put("MsgInHindi", item.getMsgInHindi());
                    entry.put("TypeOfMsg", String.valueOf(item.getTypeOfMsg()));
                    break;
                }
            }
        } catch (Exception e) {
            logDebug("AppUtils", "no response messages");
        }
        return entry;
    }

    /** A message id from the server as its text in the chosen language; other text as it is. */
    public static String getResponseMessage(String message) {
        try {
            Map<String, String> entry = readResponseCode(Integer.parseInt(message.trim()));
            String text = "hi".equalsIgnoreCase(readLanguageFile()) ? entry.get("MsgInHindi") : entry.get("MsgInEng");
            if (!TextUtils.isEmpty(text)) return text;
        } catch (Exception e) {
            // not a message id
        }
        return emptyIfNull(message);
    }

    public static String unescapeUnicode(String text) {
        if (text == null) return "";
        Matcher matcher = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(out, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(matcher.group(1), 16))));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /** The request body that carries the time of the request. */
    public static RequestMeta buildRequestMeta() {
        RequestMeta meta = new RequestMeta();
        meta.setRequestTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        return meta;
    }

    public static void fetchFeatureList(Context context) {
        ApiClient.gatewayClient(context).create(AuthApiHelper.class).GetFeatureList(buildRequestMeta(), "application/json")
                .enqueue(new FeatureListCallback(context));
    }

    // ---- analytics

    public static void logFirebaseEvent(Context context, Bundle bundle, String eventName) {
        AnalyticsHelper.logEvent(context, eventName, bundle);
    }

    /** One ad event: screen, ad spot, network, event type (1 request ... 5 loaded), ad id and label. */
    public static void logAdEvent(Context context, Bundle bundle, String screen, String adSpot, String network,
                                  int eventType, String adId, String label) {
        bundle.putString("screen", screen);
        bundle.putString("ad_spot", adSpot);
        bundle.putString("ad_network", network);
        bundle.putInt("event_type", eventType);
        bundle.putString("ad_id", adId);
        bundle.putString("label", label);
        logFirebaseEvent(context, bundle, "ad_event");
    }

    /** Keeps one audience value and sends the values kept so far. */
    public static void saveAudianceValue(Context context, String key, String value) {
        Map<String, String> values = readAudienceValues(context);
        values.put(key, emptyIfNull(value));
        Prefs.putString(context, AUDIENCE_VALUES, new Gson().toJson(values));
        sendAudiancePlayData(context);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> readAudienceValues(Context context) {
        Map<String, String> values = null;
        try {
            values = new Gson().fromJson(Prefs.getString(context, AUDIENCE_VALUES), HashMap.class);
        } catch (Exception e) {
            logDebug("AppUtils", e.getMessage());
        }
        return values != null ? values : new HashMap<String, String>();
    }

    /** Sends the kept audience values, if any, and forgets them once they are on their way. */
    public static void sendAudiancePlayData(Context context) {
        Map<String, String> values = readAudienceValues(context);
        if (values.isEmpty()) return;
        Prefs.putString(context, AUDIENCE_VALUES, "");
        AudienceEventRequest request = new AudienceEventRequest();
        request.setUserId(Prefs.getString(context, Prefs.KEY_USER_ID));
        request.setValues(values);
        ApiClient.audienceClient(context).create(AuthApiHelper.class).updateAudiancePlay(request, "application/json")
                .enqueue(new ContextBoundRequestCallback(context));
    }

    /** Tells the server the current step guide task is done, once. */
    public static void sendStepGuideComplete(Context context) {
        StepInfo stepInfo = null;
        try {
            stepInfo = new Gson().fromJson(Prefs.getString(context, Prefs.STEP_INFO), StepInfo.class);
        } catch (Exception e) {
            logDebug("AppUtils", e.getMessage());
        }
        if (stepInfo == null || Prefs.getLoginResponse(context).getResponse() == null) return;
        UserStep userStep = new UserStep();
        userStep.setUserId(Prefs.getLoginResponse(context).getResponse().getId());
        userStep.setStepId(stepInfo.getId());
        userStep.setMobileNo(Prefs.getLoginResponse(context).getResponse().getPhoneNumber());
        userStep.setStepInfo(stepInfo);
        Prefs.putString(context, Prefs.ACTION_TYPE_ID, "");
        ApiClient.gatewayClient(context).create(AuthApiHelper.class).completeStepGuide(userStep, "application/json")
                .enqueue(new StepCompleteCallback(context));
    }

    // ---- device and app

    public static int getScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** True when the app runs from a second user or a cloning app instead of the owner's data folder. */
    public static boolean isBlockedInstallPath(Context context) {
        String dir = context.getFilesDir().getPath();
        return dir.contains("/999/") || (dir.startsWith("/data/user/") && !dir.startsWith("/data/user/0/"));
    }

    public static boolean isDeviceRooted(Context context) {
        for (String path : new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/data/local/su"}) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    /** True when the phone's own lock screen has no PIN, pattern or password. */
    public static boolean isScreenLockDisabled(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard == null || !keyguard.isKeyguardSecure();
    }

    /** The photos the app keeps for the profile, newest first. */
    public static List<File> getImageFromFolder() {
        File folder = new File(Environment.getExternalStorageDirectory(), "OneAd/Images");
        File[] files = folder.listFiles();
        List<File> images = new ArrayList<>();
        if (files == null) return null;
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.US);
            if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) images.add(file);
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return images;
    }

    /** Decodes the photo at the path, turned upright as its camera data says. */
    public static Bitmap decodeRotatedBitmap(Context context, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return null;
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
        } catch (Exception e) {
            logDebug("AppUtils", e.getMessage());
        }
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    // ---- urls

    public static String buildImageUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http")) return path;
        return IMAGE_BASE_URL + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The image in its small size, where the server keeps one beside the full one. */
    public static String getResizedImageUrl(String url) {
        String full = buildImageUrl(url);
        if (TextUtils.isEmpty(full)) return full;
        int dot = full.lastIndexOf('.');
        return dot > full.lastIndexOf('/') ? full.substring(0, dot) + "_small" + full.substring(dot) : full;
    }

    /** The video id of a YouTube link (watch?v=, youtu.be/ or embed/). */
    public static String getVideoId(String url) {
        if (url == null) return "";
        Matcher matcher = Pattern.compile("(?:v=|youtu\\.be/|embed/)([\\w-]{11})").matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }

    // ---- mobile operators

    private static final String[][] CARRIERS = {
            // code, name, short code, logo
            {"22", "Vodafone", "VF", "Vodafone.png"}, {"28", "Airtel", "AT", "airtel.png"},
            {"3", "BSNL", "BS", "bsnl.png"}, {"8", "Idea", "IDX", "idea.png"}, {"29", "Jio", "JO", "jio.png"},
            {"13", "Tata Docomo GSM", "TD", "tatadocomogsm.png"}, {"6", "MTNL Mumbai", "MTM", "mtnl.png"},
            {"20", "MTNL Delhi", "MTD", "mtnl.png"}, {"94", "TATASKY", "TS", "TATASKYDTH.png"},
            {"93", "AIRTEL", "AD", "AIRTELDTH.png"}, {"95", "VIDEOCON", "VT", "VIDEOCOND2H.png"},
            {"96", "RELIANCE BIG TV", "BT", "RELIANCEBIGTV.png"}, {"97", "DISHTV", "DT", "DISHTV.png"},
            {"98", "SUN DTH", "SD", "SUNDTH.png"}};

    private static final String[] CIRCLES = {"", "Delhi/NCR", "Mumbai", "Kolkata", "Maharashtra", "Andhra Pradesh",
            "Tamil Nadu", "Karnataka", "Gujarat", "Uttar Pradesh (E)", "Madhya Pradesh", "Uttar Pradesh (W)",
            "West Bengal", "Rajasthan", "Kerala", "Punjab", "Haryana", "Bihar & Jharkhand", "Orissa", "Assam",
            "North East", "Himachal Pradesh", "Jammu & Kashmir", "Chennai"};

    private static String[] carrier(String code) {
        for (String[] carrier : CARRIERS) {
            if (carrier[0].equals(code == null ? "" : code.trim())) return carrier;
        }
        return null;
    }

    public static String getCarrierName(String operatorCode) {
        String[] carrier = carrier(operatorCode);
        return carrier == null ? "" : carrier[1];
    }

    public static String getCarrierDisplayName(String operatorCode) {
        String[] carrier = carrier(operatorCode);
        return carrier == null ? emptyIfNull(operatorCode) : carrier[1];
    }

    public static String getCarrierCode(String operatorCode) {
        String[] carrier = carrier(operatorCode);
        return carrier == null ? "" : carrier[2];
    }

    public static String getCarrierOperatorCode(String shortCode) {
        for (String[] carrier : CARRIERS) {
            if (carrier[2].equals(shortCode)) return carrier[0];
        }
        return "";
    }

    public static String getCarrierLogoUrl(String operatorCode) {
        String[] carrier = carrier(operatorCode);
        return carrier == null ? null : IMAGE_BASE_URL + "network-provider/" + carrier[3];
    }

    public static String getCircleName(String circleCode) {
        int code = parseIntSafe(circleCode);
        return code > 0 && code < CIRCLES.length ? CIRCLES[code] : "";
    }

    // ---- interstitials

    /**
     * Shows a loaded interstitial; the callback's onCancel runs when it closes (at once for the
     * networks that report no close), or at once when none is ready.
     */
    public static void showInterstitialAd(OneAdApp app, String screen, ResultCallback callback, int requestCode) {
        if (!showLoadedInterstitial(app, screen, callback, requestCode)) {
            new Handler(Looper.getMainLooper()).post(new CancelRunnable(callback));
        }
    }

    /** Like showInterstitialAd, but a screen without a ready ad hears it through failure. */
    public static void showInterstitialAdWithCallback(OneAdApp app, String screen, ResultCallback callback,
                                                      int requestCode, ResultCallback failure) {
        if (!showLoadedInterstitial(app, screen, callback, requestCode)) {
            failure.onCancel();
        }
    }

    private static boolean showLoadedInterstitial(OneAdApp app, String screen, ResultCallback callback, int requestCode) {
        AdEntry entry = app.takePreCacheAd();
        if (entry == null) {
            logAdEvent(app, new Bundle(), screen, "interstitial", "", 9, "", String.valueOf(requestCode));
            return false;
        }
        switch (entry.getAdType()) {
            case 18:
                PublisherInterstitialAd publisherAd = (PublisherInterstitialAd) entry.getAd();
                publisherAd.setAdListener(new AdMobInterstitialListener(app, screen, entry, callback));
                logAdEvent(app, new Bundle(), screen, "interstitial", "CyberMedia", 4, entry.getAdId(), "");
                publisherAd.show();
                return true;
            case 19:
                InterstitialAd facebookAd = (InterstitialAd) entry.getAd();
                facebookAd.setAdListener(new FacebookInterstitialListener(app, screen, entry, callback));
                logAdEvent(app, new Bundle(), screen, "interstitial", "D", 4, entry.getAdId(), "");
                facebookAd.show();
                return true;
            case 4:
                InMobiInterstitial inMobiAd = (InMobiInterstitial) entry.getAd();
                inMobiAd.setListener(new InMobiInterstitialListener(callback));
                logAdEvent(app, new Bundle(), screen, "interstitial", "E", 4, entry.getAdId(), "");
                inMobiAd.b();
                return true;
            case 22:
                logAdEvent(app, new Bundle(), screen, "interstitial", "V", 4, entry.getAdId(), "");
                Vungle.playAd(entry.getAdId(), null, new VunglePlayListener(app, screen, entry));
                break;
            case 2:
                logAdEvent(app, new Bundle(), screen, "interstitial", "F", 4, entry.getAdId(), "");
                ((Interstitial) entry.getAd()).showAd();
                break;
            case 23:
                logAdEvent(app, new Bundle(), screen, "interstitial", "MF", 4, entry.getAdId(), "");
                MobfoxSDK.showInterstitial((MobfoxSDK.MFXInterstitial) entry.getAd());
                break;
            case 5:
                Intent intent = new Intent(app, AdgebraAdActivity.class);
                intent.putExtra("adsData", (String) entry.getAd());
                intent.putExtra("spotName", screen);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
                break;
            default:
                return false;
        }
        new Handler(Looper.getMainLooper()).post(new CancelRunnable(callback));
        return true;
    }
}
