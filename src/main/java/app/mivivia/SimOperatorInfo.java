/*
 * Gathers telephony details for up to two SIM slots the first time getInstance runs and keeps them
 * in a public static singleton. On API 22 and up, loadSimOperators reaches TelephonyManager and
 * SubscriptionManager methods by reflection and writes straight into instance's fields; it finds
 * each method by name and argument count. Older levels use the public default-SIM getters instead.
 * Empty results fall back to comma-separated system properties read through
 * AdUtils.getSystemProperty. Each reflective step swallows its exceptions, so a missing method
 * leaves fields null or false rather than failing the caller.
 */
package app.mivivia;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.ads.util.AdUtils;

import java.lang.reflect.Method;

/**
 * Process-wide holder of operator names and codes for up to two SIM slots. The fields are filled
 * once, by getInstance.
 */
public class SimOperatorInfo {
    /**
     * getInstance treats any non-null value here as already filled and returns it unchanged.
     */
    public static SimOperatorInfo instance;

    /**
     * Only loadSimOperators sets these flags, and it never leaves both true, because setting one
     * clears the other.
     */
    public boolean dataEnabledSlot0 = false;
    public boolean dataEnabledSlot1 = false;

    public String networkOperatorSlot1;
    public String simOperatorSlot1;
    public String simOperatorSlot0;
    /**
     * networkOperator and networkOperatorSlot1 are never written by loadSimOperators. On API 22
     * and up they come only from the gsm.operator.numeric fallback.
     */
    public String networkOperator;
    /**
     * networkOperatorName holds slot 0's name and simOperatorName holds slot 1's, both on the
     * reflective path and in the property fallback.
     */
    public String networkOperatorName;
    public String simOperatorName;

    /**
     * The first call builds the instance and gathers all values. Later calls return it immediately
     * with nothing refreshed, so the Context passed then is ignored.
     */
    public static SimOperatorInfo getInstance(Context context) {

        if (instance == null) {

            instance = new SimOperatorInfo(context);
        } else {
            return instance;
        }
        // instance was assigned just above, so this block always runs on the first call and never
        // on later ones.
        if (instance != null) {
            String brand = Build.BRAND;
            String model = Build.MODEL;
            String displayId = Build.DISPLAY;
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            String resolution = dm.widthPixels + "*" + dm.heightPixels;
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String releaseOS = Build.VERSION.RELEASE;
            // This manager serves the default subscription. The pre-22 getters and the identifier
            // calls below go through it, while the two loaders fetch their own managers.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // API 22 added per-subscription telephony. From 22 on, both slots are read through
            // reflection. Below 22 only the default operator is read, into the slot 0 fields.
            if (Build.VERSION.SDK_INT >= 22) {
                // Slot 0 is loaded before slot 1. With data on in both, the final state is
                // dataEnabledSlot1 true and dataEnabledSlot0 false.
                loadSimOperators(context, 0);
                loadSimOperators(context, 1);

            } else {
                // simOperatorName is never read on these levels. The name fallback below therefore
                // runs only when getNetworkOperatorName returns empty.
                instance.simOperatorSlot0 = tm.getSimOperator();
                instance.networkOperator = tm.getNetworkOperator();
                instance.networkOperatorName = tm.getNetworkOperatorName();

            }

            // When neither slot produced a network operator, this reads the comma-separated system
            // property. The first value goes to slot 0 and the second to slot 1.
            if (TextUtils.isEmpty(instance.networkOperator) && TextUtils.isEmpty(instance.networkOperatorSlot1)) {
                // Fall back to the system property
                String gsmOperatorNumeric = AdUtils.getSystemProperty(context, "gsm.operator.numeric");

                // The block is reached only when both network operator fields are empty. If either
                // already holds a value, the other stays empty even when the property has one.
                if (!TextUtils.isEmpty(gsmOperatorNumeric)) {
                    // For "12345,67890", networkOperator becomes "12345" and networkOperatorSlot1
                    // "67890". split drops trailing empty strings, so "12345," sets only
                    // networkOperator. ",67890" sets networkOperator to an empty string.
                    String[] values = gsmOperatorNumeric.split(",");

                    if (values != null && values.length > 0) {
                        instance.networkOperator = values[0];
                    }

                    if (values != null && values.length > 1) {
                        instance.networkOperatorSlot1 = values[1];
                    }

                    // Chooses an operator code for the slot that has data enabled, preferring the
                    // SIM operator when it matches the network operator. The chosen value is held
                    // only in a local variable.
                    if (instance.dataEnabledSlot0 && instance.simOperatorSlot1 != null) {
                        if (instance.simOperatorSlot1.equals(instance.networkOperatorSlot1)) {
                            String simNetOp = instance.simOperatorSlot1;
                        } else {
                            String simNetOp = instance.networkOperatorSlot1;
                        }
                    } else if (instance.dataEnabledSlot1) {
                        // simOperatorSlot0 may be null here; TextUtils.equals handles that.
                        if (TextUtils.equals(instance.simOperatorSlot0, instance.networkOperator)) {
                            String simNetOp = instance.simOperatorSlot0;
                        } else {
                            String simNetOp = instance.networkOperator;
                        }
                    }
                }
            }

            // Operator names fall back to a comma-separated system property in the same way. The
            // first value is stored as networkOperatorName and the second as simOperatorName.
            if (TextUtils.isEmpty(instance.networkOperatorName) && TextUtils.isEmpty(instance.simOperatorName)) {
                // Fall back to the system property
                String gsmOperatorAlphaLong = AdUtils.getSystemProperty(context, "gsm.sim.operator.alpha");

                // The fallback runs only when both names are empty, so one name present keeps the
                // other from being filled. For "NameA,NameB", networkOperatorName becomes "NameA"
                // and simOperatorName "NameB".
                if (!TextUtils.isEmpty(gsmOperatorAlphaLong)) {
                    String[] values = gsmOperatorAlphaLong.split(",");

                    if (values != null && values.length > 0) {
                        instance.networkOperatorName = values[0];
                    }

                    if (values != null && values.length > 1) {
                        instance.simOperatorName = values[1];
                    }
                }
            }

            // These identifier calls need READ_PHONE_STATE. Without the permission the whole block
            // is skipped rather than throwing SecurityException.
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // On newer platform levels these identifier calls can throw SecurityException even
                // with the permission granted. The catch keeps that from ending getInstance early.
                try {
                    tm.getDeviceId();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        TelephonyManager tm2=tm;
                        // getPhoneCount and getDeviceId(int) need API 23. The second slot is queried
                        // only on dual-SIM devices.
                        if (tm2.getPhoneCount() == 2) {
                            tm2.getDeviceId(1);
                        }
                    }
                } catch (SecurityException e) {
                    // Ignored
                }

                if (Build.VERSION.SDK_INT >= 22) {
                    loadSubscriberIds(context, 0);
                    loadSubscriberIds(context, 1);
                } else {
                    tm.getSubscriberId();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing with context. A SimOperatorInfo built directly stays empty, because nothing is
     * gathered and instance is not set.
     */
    public SimOperatorInfo(Context context) {

    }

    /**
     * Looks up a hidden single-argument data-state method by name, trying both names because the
     * method is named differently on different platform builds. Returns false when no such method
     * exists or the call fails.
     */
    public static boolean isDataEnabled(int id, Class<?> telephonyManagerClass, TelephonyManager tm) {
        boolean result = false;

        try {
            // The first declared one-parameter method matching either name is used.
            // getDeclaredMethods has no guaranteed order, so when both names exist, which one is
            // called is not fixed.
            for (Method m : telephonyManagerClass.getDeclaredMethods()) {
                if (m.getName().equals("getDataEnabled") && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    // The cast unboxes the Boolean result. A null result would throw, and the
                    // catch turns that into false.
                    result = (boolean) m.invoke(tm, id);

                    break;
                } else if (m.getName().equals("isDataEnabled") && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    // Same call as the first branch. From loadSimOperators, id is a subscription
                    // id.
                    result = (boolean) m.invoke(tm, id);

                    break;
                }
            }
        } catch (Exception e) {
            // Ignored
        }

        return result;
    }

    /**
     * Fills the slot's SIM operator, operator name and data-enabled flags through hidden APIs.
     * fieldId 0 writes the slot 0 fields and any other value writes slot 1. It must run after
     * instance is assigned, because it writes through the static field.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public static void loadSimOperators(Context context, int fieldId) {
        // One try covers the whole method, so the first exception from any step ends it. Fields
        // already written keep their values, and the remaining ids and lookups are skipped.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Class.forName on the runtime class name yields the object's own class.
            // getDeclaredMethods then sees only methods declared on that class, not inherited
            // ones.
            Class<?> telephonyManagerClass = Class.forName(telephonyManager.getClass().getName());
            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            Class<?> subscriptionManagerClass = Class.forName(subscriptionManager.getClass().getName());

            // The loop does not stop after a match, so every one-argument getSubId is invoked in
            // turn, and later matches overwrite fields written by earlier ones.
            for (java.lang.reflect.Method getSubscriptionsMethod : subscriptionManagerClass.getDeclaredMethods()) {
                if (getSubscriptionsMethod.getName().equals("getSubId") && getSubscriptionsMethod.getParameterTypes().length == 1) {
                    getSubscriptionsMethod.setAccessible(true);

                    // getSubId returns the subscription ids for a slot index. A null or empty
                    // array leaves the fields unchanged.
                    int[] subscriptionIds = (int[]) getSubscriptionsMethod.invoke(subscriptionManager, fieldId);

                    // A slot with several subscription ids is handled id by id, so the fields end
                    // up holding the last id's values.
                    for (int i = 0; i < subscriptionIds.length; i++) {
                        java.lang.reflect.Method method = null;

                        for (java.lang.reflect.Method getSubscriberIdMethod : telephonyManagerClass.getDeclaredMethods()) {
                            if (getSubscriberIdMethod.getName().equals("getSimOperator") && getSubscriberIdMethod.getParameterTypes().length == 1) {
                                method = getSubscriberIdMethod;

                                break;
                            }
                        }

                        if (method != null) {
                            method.setAccessible(true);

                            // Example: fieldId 1 with ids {3} stores getSimOperator(3) in
                            // simOperatorSlot1. Any fieldId other than 0 also writes slot 1.
                            if (fieldId == 0) {
                                instance.simOperatorSlot0 = (String) method.invoke(telephonyManager, subscriptionIds[i]);
                            } else {
                                instance.simOperatorSlot1 = (String) method.invoke(telephonyManager, subscriptionIds[i]);
                            }

                            // Data-enabled flags are exclusive: marking one slot clears the other.
                            // If both slots report data, the slot loaded last wins.
                            if (isDataEnabled(subscriptionIds[i], telephonyManagerClass, telephonyManager)) {
                                // A false result changes neither flag, so a slot without data
                                // leaves the other slot's flag as it was. fieldId 2 writes
                                // simOperatorSlot1 but sets no flag.
                                if (fieldId == 0) {
                                    instance.dataEnabledSlot0 = true;
                                    instance.dataEnabledSlot1 = false;
                                } else if (fieldId == 1) {
                                    instance.dataEnabledSlot1 = true;
                                    instance.dataEnabledSlot0 = false;
                                }
                            }
                        }

                        // Clearing method keeps the getSimOperator match from being invoked as the
                        // name method if the next search finds nothing.
                        method = null;

                        for (java.lang.reflect.Method getSubscriberIdMethod : telephonyManagerClass.getDeclaredMethods()) {
                            // On API 22 the name lookup takes a subscription id. On later levels,
                            // the method found takes a phone id instead, which is resolved through
                            // getPhoneId below.
                            if (Build.VERSION.SDK_INT == 22) {
                                if (getSubscriberIdMethod.getName().equals("getSimOperatorName") && getSubscriberIdMethod.getParameterTypes().length == 1) {
                                    method = getSubscriberIdMethod;

                                    break;
                                }
                            } else {
                                if (getSubscriberIdMethod.getName().equals("getSimOperatorNameForPhone") && getSubscriberIdMethod.getParameterTypes().length == 1) {
                                    method = getSubscriberIdMethod;

                                    break;
                                }
                            }
                        }

                        // On levels other than 22, a name is written only if getPhoneId is also
                        // found on SubscriptionManager; without it, the name fields stay as they
                        // were even when the name method exists.
                        if (Build.VERSION.SDK_INT != 22) {
                            java.lang.reflect.Method getPhoneId = null;

                            for (java.lang.reflect.Method getSlotIndexMethod : subscriptionManagerClass.getDeclaredMethods()) {
                                if (getSlotIndexMethod.getName().equals("getPhoneId") && getSlotIndexMethod.getParameterTypes().length == 1) {
                                    getPhoneId = getSlotIndexMethod;

                                    break;
                                }
                            }

                            if (getPhoneId != null) {
                                getPhoneId.setAccessible(true);

                                // The cast unboxes the returned Integer. A null result throws, and
                                // the catch then ends the whole call.
                                int phoneId = (int) getPhoneId.invoke(subscriptionManager, subscriptionIds[i]);

                                if (method != null) {
                                    method.setAccessible(true);

                                    if (fieldId == 0) {
                                        // The slot 0 name is stored in networkOperatorName. This
                                        // is the same field the pre-22 path fills from
                                        // getNetworkOperatorName.
                                        instance.networkOperatorName = (String) method.invoke(telephonyManager, phoneId);
                                    } else {
                                        instance.simOperatorName = (String) method.invoke(telephonyManager, phoneId);
                                    }
                                }
                            }
                        } else {
                            // On API 22 the subscription id goes straight to getSimOperatorName,
                            // with no phone id lookup.
                            if (method != null) {
                                method.setAccessible(true);

                                if (fieldId == 0) {
                                    instance.networkOperatorName = (String) method.invoke(telephonyManager, subscriptionIds[i]);
                                } else {
                                    instance.simOperatorName = (String) method.invoke(telephonyManager, subscriptionIds[i]);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Walks the same reflective route as loadSimOperators to call getSubscriberId per
     * subscription. The results are kept only in locals and are not stored.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public static void loadSubscriberIds(Context context, int fieldId) {
        // This method uses the same single catch as loadSimOperators, so a failure at any step
        // ends the call silently and leaves the remaining ids unread.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Class<?> telephonyManagerClass = Class.forName(telephonyManager.getClass().getName());

            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            Class<?> subscriptionManagerClass = Class.forName(subscriptionManager.getClass().getName());

            for (java.lang.reflect.Method getSubscriptionsMethod : subscriptionManagerClass.getDeclaredMethods()) {
                if (getSubscriptionsMethod.getName().equals("getSubId") &&
                        getSubscriptionsMethod.getParameterTypes().length == 1) {
                    getSubscriptionsMethod.setAccessible(true);

                    // A null array throws at .length, and the catch absorbs it. An empty array
                    // means no subscriber lookup for that slot.
                    int[] subscriptionIds = (int[]) getSubscriptionsMethod.invoke(subscriptionManager, fieldId);

                    for (int i = 0; i < subscriptionIds.length; i++) {
                        java.lang.reflect.Method method = null;

                        // Only the name and one parameter are checked, so the first one-argument
                        // getSubscriberId found is the one called with each subscription id.
                        for (java.lang.reflect.Method getSubscriberIdMethod : telephonyManagerClass.getDeclaredMethods()) {
                            if (getSubscriberIdMethod.getName().equals("getSubscriberId") &&
                                    getSubscriberIdMethod.getParameterTypes().length == 1) {
                                method = getSubscriberIdMethod;

                                break;
                            }
                        }

                        if (method != null) {
                            method.setAccessible(true);

                            if (fieldId == 0) {
                                String subscriberId = (String) method.invoke(telephonyManager, subscriptionIds[i]);
                            } else {
                                String subscriberId = (String) method.invoke(telephonyManager, subscriptionIds[i]);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Ignore
        }
    }
}
