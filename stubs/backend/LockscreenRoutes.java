/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's lockscreen screens. It
 * sends no mail and places no call: the lock value mailed to an address is kept here (mailedLock),
 * and the automatic verification call of a phone comes from the number verificationCaller gives.
 */
package backend;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class LockscreenRoutes {

    /** Guides to removing the system lock, by the maker code the app sends. */
    private static final Map<String, String> MAKERS = new HashMap<>();

    static {
        MAKERS.put("1", "Samsung");
        MAKERS.put("4", "Oppo");
        MAKERS.put("5", "Lenovo");
        MAKERS.put("7", "Motorola");
    }

    /** One automatic verification: the user it is for and the number its call comes from. */
    static final class Verification {
        State.User user;
        String caller;
    }

    static final class Data {
        final Map<String, String> mail = new HashMap<>();
        final Map<Integer, Verification> calls = new HashMap<>();
        final Random random = new Random();
        int nextCallId = 1;
    }

    private LockscreenRoutes() {
    }

    /** The lock value last mailed to the address (null when none). */
    public static String mailedLock(Backend b, String email) {
        synchronized (b.state) {
            return data(b).mail.get(email);
        }
    }

    /** The number the last verification call to the phone comes from (null when none was placed). */
    public static String verificationCaller(Backend b, String phone) {
        synchronized (b.state) {
            String caller = null;
            for (Verification v : data(b).calls.values()) {
                if (v.user.phone.equals(phone)) {
                    caller = v.caller;
                }
            }
            return caller;
        }
    }

    static void register(Backend b) {
        // The screenshot that shows how to remove the system lock on the user's kind of phone.
        b.route("POST", "/secure/Supports/GetDeviceLockScreen", r -> {
            String maker = MAKERS.get(r.param("Id"));
            Map<String, Object> out = new HashMap<>();
            if (b.state.of(r) == null || maker == null) {
                out.put("ResponseStatus", StartRoutes.FAILED);
                out.put("ResponseMessage", "No guide for this phone.");
                return out;
            }
            Map<String, Object> shot = new HashMap<>();
            shot.put("DeviceName", maker);
            shot.put("Screenshot", b.picture("lockscreen/" + maker.toLowerCase(Locale.US) + ".png"));
            out.put("ResponseStatus", StartRoutes.OK);
            out.put("Response", shot);
            return out;
        });

        // Mails the forgotten lock value to the user's own registered address.
        b.route("POST", "/secure/Auth/SendLockPassword", r -> {
            State.User u = b.state.of(r);
            String email = r.param("EmailId");
            Map<String, Object> out = new HashMap<>();
            if (u == null || email.isEmpty() || !email.equalsIgnoreCase(u.email)) {
                out.put("ResponseStatus", StartRoutes.FAILED);
                out.put("ResponseMessage", "No e-mail address is registered for your account.");
                return out;
            }
            data(b).mail.put(email, r.param("Password"));
            out.put("ResponseStatus", StartRoutes.OK);
            out.put("ResponseMessage", "Your lock has been sent to " + email + ".");
            return out;
        });

        // Snooze of the lock screen: the account becomes partially active.
        b.route("POST", "/secure/UserProfile/MakePartialActive", r -> {
            State.User u = b.state.of(r);
            if (u == null) {
                return StartRoutes.status(LoginRoutes.NOT_REGISTERED);
            }
            u.extra.put("partialActive", Boolean.TRUE);
            return StartRoutes.status(StartRoutes.OK);
        });

        // Places a verification call to the user's phone from a number of its own.
        b.route("POST", "/api/Auth/AutomaticVerification", r -> {
            State.User u = b.state.of(r);
            if (u == null || !u.phone.equals(r.param("PhoneNo"))) {
                return StartRoutes.status(LoginRoutes.NOT_REGISTERED);
            }
            Data d = data(b);
            Verification v = new Verification();
            v.user = u;
            v.caller = "+91" + LoginRoutes.CALL_PREFIX + String.format(Locale.US, "%06d", d.random.nextInt(1000000));
            int id = d.nextCallId++;
            d.calls.put(id, v);
            Map<String, Object> record = new HashMap<>();
            record.put("Id", id);
            Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
            out.put("Response", record);
            return out;
        });

        // The call has rung: the number it came from (CLI) proves the phone; the user gets a session.
        b.route("POST", "/api/Auth/AutomaticVerificationFinished", r -> {
            Verification v = data(b).calls.get(Integer.valueOf(r.param("Id").matches("\\d{1,9}") ? r.param("Id") : "0"));
            if (v == null || !String.valueOf(v.user.id).equals(r.param("UserId"))
                    || !v.caller.equals("+91" + r.param("CLI"))) {
                Map<String, Object> out = new HashMap<>();
                out.put("error", "invalid_grant");
                out.put("error_description", String.valueOf(LoginRoutes.CALL_NOT_VERIFIED));
                return out;
            }
            data(b).calls.remove(Integer.valueOf(r.param("Id")));
            return LoginRoutes.session(v.user);
        });
    }

    private static Data data(Backend b) {
        return b.state.part("lockscreen", Data::new);
    }
}
