/*
 * Base for all the app's Robolectric tests. Before each test it clears the app's process-wide
 * statics, starts the backend and writes the language file. Once per JVM run it also fetches the
 * response-message table to its file. waitFor and settle run the main looper in 20 ms steps, so
 * answers Retrofit hands to the main thread are delivered. login creates a backend user and logs
 * the app in through its own API client, storing the answer in Prefs.
 */
package testsupport;

import android.app.Application;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.net.request.PhonePasswordRequest;
import backend.Backend;
import backend.State;
import loginRegistration.response.loginapihelper.LoginResponse;
import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: starts the backend stand-in (once per run), gives the app the data
 * folder a device gives it and what the splash sets up (language file, message table), and waits
 * for network answers while running the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Shared by each test and its helpers, and set again before every test from Backend.start.
     */
    protected static Backend backend;
    /**
     * Added to the time in newPhone, so two calls in the same microsecond still differ.
     */
    private static int phones = 0;
    /**
     * Static, so the table is fetched only once per JVM run; its file then stays for the later
     * tests.
     */
    private static boolean messagesFetched;

    /**
     * Starts the backend and, once per run, has the app fetch its response-message table the way
     * the splash screen does (ApiCallback reads every answer's Status through it).
     */
    @Before
    public void startBackend() {
        // The statics are cleared before any app call can build a client with an earlier test's
        // Application.
        newProcess();
        backend = Backend.start();
        File table = new File(AppUtils.RESPONSE_CODE_FILE);
        table.getParentFile().mkdirs();
        // The splash always writes the language file first; ApiCallback reads it with every answer.
        AppUtils.setAppLanguage(app());
        if (!messagesFetched) {
            // The old file is deleted first, so the wait ends on the new fetch, not on a file left
            // from an earlier run.
            table.delete();
            AppUtils.fetchResponseMessages(app());
            waitFor(table::exists);
            messagesFetched = true;
        }
    }

    /**
     * What a new process of the app starts with. Robolectric runs every test in one JVM, so the
     * app's process-wide statics (the cached Retrofit clients with the context of an earlier
     * test's Application, the cached login, the local broadcast manager) are cleared; and Retrofit is made to see the device
     * it runs on, so that it hands answers to the main thread as on Android.
     */
    public static void newProcess() {
        try {
            // Setting these fields to null makes the next getClient build its clients with this
            // test's Application.
            for (String name : new String[]{"gatewayRetrofit", "zaltaNorRetrofit", "callbackRetrofit",
                    "audienceRetrofit", "authInterceptor"}) {
                Field f = ApiClient.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
            Prefs.cachedLoginResult = null;
            Prefs.cachedUserData = null;
            // LocalBroadcastManager's singleton keeps the Application it was made with; clearing
            // it makes the next getInstance build a fresh one.
            Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
            broadcasts.setAccessible(true);
            broadcasts.set(null, null);
            // Class.forName with initialize true runs Retrofit's Platform setup now, while
            // java.vm.name reads Dalvik. Retrofit then picks its Android platform, which delivers
            // callbacks on the main looper. The real value is restored in finally even if loading
            // fails.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds (a first answer waits for class loading). */
    protected static void waitFor(BooleanSupplier condition) {
        // The condition is tested before each step, so one that already holds returns without
        // running the looper. After 30 s the assert fails the test.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper for about ms milliseconds (lets posted work and answers arrive). */
    protected static void settle(long ms) {
        // Unlike waitFor, this always runs for the whole time given.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A phone number no other test has used in this run. */
    protected static synchronized String newPhone() {
        phones++;
        // For example, a nanoTime of 123456789012345 gives 123456789012. Adding a phones count of
        // 5 gives 123456789017, which modulo 100000000 is 56789017, so the number is "9856789017":
        // always ten digits starting with 98.
        return String.format("98%08d", (System.nanoTime() / 1000 + phones) % 100000000L);
    }

    /**
     * Makes a user in the backend and logs the app in as that user, through the app's own login
     * call, keeping the answer as the login screen keeps it.
     */
    public static State.User login() {
        Backend b = Backend.start();
        String phone = newPhone();
        State.User user;
        synchronized (b.state) {
            user = b.state.addUser(phone, "secret12");
            user.name = "Test User";
        }
        Application app = RuntimeEnvironment.getApplication();
        PhonePasswordRequest request = new PhonePasswordRequest();
        request.setPhoneNo(phone);
        request.setPassword("secret12");
        try {
            // execute() runs the call synchronously on the test thread, so no looper wait is
            // needed here.
            LoginResponse answer = ApiClient.getClient(app).create(AuthApiHelper.class)
                    .UserAuthentication(request, "application/json", "1").execute().body();
            // The login screen's keys are filled in as it fills them: the remote result as JSON,
            // the phone, both tokens and the expiry delay.
            Prefs.putString(app, Prefs.KEY_LOGIN_RESPONSE, new Gson().toJson(answer.getRemoteApiResult()));
            Prefs.putString(app, Prefs.KEY_PHONE_NUMBER, phone);
            AppUtils.saveAuthToken(app, answer.getAccessToken(), answer.getRefresh_token());
            AppUtils.setDelayTimestamp(app, answer.getExpiresIn());
        } catch (Exception e) {
            throw new IllegalStateException("login failed", e);
        }
        return user;
    }
}
