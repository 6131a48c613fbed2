/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's login screens. It sends
 * no SMS and places no call: the OTP it issues per phone is kept here and read by tests through
 * lastOtp; a verification call comes from CALL_PREFIX followed by the OTP (callerNumber).
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class LoginRoutes {

    /** Status ids of the message table (login block 10-29). */
    static final int BAD_REFER_CODE = 10;
    static final int BAD_LOGIN = 11;
    static final int BAD_OTP = 12;
    static final int PASSWORD_CHANGED = 13;
    static final int OTP_SENT = 16;
    static final int NOT_REGISTERED = 17;
    static final int ALREADY_REGISTERED = 18;
    static final int CALL_NOT_VERIFIED = 19;
    static final int BAD_OLD_PASSWORD = 20;
    /** The sign-up screen's refer code hint ("Kindly use a refer code to get ..."): what a refer code gets. */
    static final int REFER_CODE_HINT = 139;

    /** National prefix of the lines the verification calls come from; the OTP follows it. */
    static final String CALL_PREFIX = "1400";

    /** A forgot-password request (ForgetPasswordWithCallAuthentication): its id, key and user. */
    static final class Forgot {
        int id;
        String key;
        State.User user;
    }

    /** What the login screens keep between calls. */
    static final class Data {
        /** Sign-ups not finished yet, by phone: their user (id reserved, not yet in State.users). */
        final Map<String, State.User> pending = new HashMap<>();
        final Map<String, String> otpByPhone = new HashMap<>();
        final Map<Integer, Forgot> forgot = new HashMap<>();
        final Random random = new Random();
        int nextForgotId = 1;
    }

    private LoginRoutes() {
    }

    /** The OTP last issued for the phone (null when none): the SMS code, and the tail of the call's number. */
    public static String lastOtp(Backend b, String phone) {
        synchronized (b.state) {
            return data(b).otpByPhone.get(phone);
        }
    }

    /** The number the verification call for the phone comes from (null when none was placed). */
    public static String callerNumber(Backend b, String phone) {
        String otp = lastOtp(b, phone);
        return otp == null ? null : "+91" + CALL_PREFIX + otp;
    }

    static void register(Backend b) {
        b.message(BAD_REFER_CODE, "invalid_refer_code", "This refer code is not valid.", 2);
        b.message(BAD_LOGIN, "invalid_login", "The mobile number or password is incorrect.", 2);
        b.message(BAD_OTP, "invalid_otp", "The OTP is wrong or has expired.", 2);
        b.message(PASSWORD_CHANGED, "password_changed", "Your password has been changed.", 1);
        b.message(OTP_SENT, "otp_sent", "An OTP has been sent to your mobile number.", 1);
        b.message(NOT_REGISTERED, "not_registered", "This mobile number is not registered.", 2);
        b.message(ALREADY_REGISTERED, "already_registered", "This mobile number is already registered. Please log in.", 2);
        b.message(CALL_NOT_VERIFIED, "call_not_verified", "Your number could not be verified by call. Please try again.", 2);
        b.message(BAD_OLD_PASSWORD, "wrong_old_password", "The old password is incorrect.", 2);
        b.message(REFER_CODE_HINT, "refer_code_hint", "into your friend's network", 1);

        // The public IP the screens send with their calls: every client of this server is local.
        b.route("GET", "/api/Recharge/WhatIsMyIp", r -> {
            String ip = r.header("X-Forwarded-For");
            return Backend.GSON.toJson(ip.isEmpty() ? "127.0.0.1" : ip);
        });

        // Whether the phone is registered (IR); an unknown phone gets the id its account will have.
        b.route("POST", "/azure/Newauth/GetuserV2", r -> {
            String phone = r.param("PhoneNo");
            State.User u = b.state.byPhone(phone);
            boolean registered = u != null;
            if (!registered) {
                u = pending(b, phone);
            }
            Map<String, Object> res = new HashMap<>();
            res.put("Id", u.id);
            res.put("IR", registered);
            res.put("RC", registered ? u.referCode : "");
            res.put("RefCodeVisible", !registered);
            return answer(StartRoutes.OK, res);
        });

        // A refer code (IsRc) or the phone of a referrer: answers the referrer's refer code.
        b.route("POST", "/azure/Newauth/CheckReferCodeAndPhoneNoAsRefCode", r -> {
            State.User referrer = referrer(b, r.param("Rc"), Boolean.parseBoolean(r.param("IsRc")));
            if (referrer == null) {
                return StartRoutes.status(BAD_REFER_CODE);
            }
            return answer(StartRoutes.OK, Collections.singletonMap("RefCode", referrer.referCode));
        });

        // Keeps the sign-up's password and refer code, and verifies the phone by a call.
        b.route("POST", "/azure/Newauth/UpdateRefcodeV3_v2", r -> {
            String phone = r.param("Pn");
            if (b.state.byPhone(phone) != null) {
                return StartRoutes.status(ALREADY_REGISTERED);
            }
            String rc = r.param("Rc");
            State.User referrer = referrer(b, rc, !rc.matches("[0-9]{10}"));
            if (!rc.isEmpty() && referrer == null) {
                return StartRoutes.status(BAD_REFER_CODE);
            }
            State.User u = pending(b, phone);
            u.password = r.param("Password");
            u.extra.put("refBy", referrer == null ? "" : referrer.referCode);
            newOtp(b, phone);
            Map<String, Object> line = Collections.singletonMap("PhoneNumber", "+91" + CALL_PREFIX);
            Map<String, Object> res = new HashMap<>();
            res.put("PhoneNumber", line.get("PhoneNumber"));
            res.put("IsCall", true);
            res.put("PhoneNumbersList", Collections.singletonList(line));
            return answer(StartRoutes.OK, res);
        });

        // Sends a sign-up OTP again.
        b.route("POST", "/api/Auth/SendOtp", r -> {
            String phone = r.param("Pn");
            if (b.state.byPhone(phone) != null) {
                return StartRoutes.status(ALREADY_REGISTERED);
            }
            pending(b, phone);
            newOtp(b, phone);
            return StartRoutes.status(OTP_SENT);
        });

        // After the call: whether the number the phone saw (CallProviderNo) is the one that called it.
        b.route("POST", "/azure/Newauth/CheckStatusCancelOBDCall", r -> {
            State.User u = pendingById(b, r.param("Id"));
            boolean validated = u != null && r.param("CallProviderNo").equals(CALL_PREFIX + data(b).otpByPhone.get(u.phone));
            Map<String, Object> res = new HashMap<>();
            res.put("IsOTPSend", false);
            res.put("Isvalidated", validated);
            return answer(validated ? StartRoutes.OK : CALL_NOT_VERIFIED, res);
        });

        // Creates the account once the OTP (by SMS) or the caller's number (by call) is right.
        Backend.Handler signUp = r -> {
            State.User u = pendingById(b, r.param("Id"));
            if (u == null) {
                u = data(b).pending.get(r.param("Phone"));
            }
            String otp = u == null ? null : data(b).otpByPhone.get(u.phone);
            String expected = Boolean.parseBoolean(r.param("IsVerifyByCall")) ? CALL_PREFIX + otp : otp;
            if (otp == null || !r.param("Otp").equals(expected)) {
                return error(BAD_OTP);
            }
            if (!r.param("Pwd").isEmpty()) {
                u.password = r.param("Pwd");
            }
            String rc = r.param("RefBy");
            State.User referrer = referrer(b, rc, !rc.matches("[0-9]{10}"));
            if (referrer != null) {
                u.extra.put("refBy", referrer.referCode);
            }
            data(b).pending.remove(u.phone);
            data(b).otpByPhone.remove(u.phone);
            b.state.users.add(u);
            return session(u);
        };
        b.route("POST", "/api/Auth/VerifyOtpForSignUp", signUp);
        b.route("POST", "/api/Auth/VerifySmsOtpAndCallVerification", signUp);

        // Phone and password; a wrong pair is answered with error_description (a message id).
        b.route("POST", "/api/Auth/UserAuthentication", r -> {
            State.User u = b.state.byPhone(r.param("PhoneNo"));
            if (u == null || u.password == null || !u.password.equals(r.param("Password"))) {
                return error(BAD_LOGIN);
            }
            return session(u);
        });

        // Forgot password: opens a request for a registered phone and calls it (the OTP is the call's tail).
        b.route("POST", "/azure/NewAuth/ForgetPasswordWithCallAuthentication_WithCaptcha_V2", r -> {
            State.User u = b.state.byPhone(r.param("PhoneNo"));
            if (u == null) {
                return StartRoutes.status(NOT_REGISTERED);
            }
            Data d = data(b);
            Forgot f = new Forgot();
            f.id = d.nextForgotId++;
            f.key = UUID.randomUUID().toString();
            f.user = u;
            d.forgot.put(f.id, f);
            newOtp(b, u.phone);
            Map<String, Object> res = new HashMap<>();
            res.put("Id", f.id);
            res.put("key", f.key);
            res.put("UserId", String.valueOf(u.id));
            return answer(StartRoutes.OK, res);
        });

        // Sends the forgot-password OTP by SMS (a new one).
        b.route("POST", "/azure/NewAuth/SendOtpForForgetPassword", r -> {
            State.User u = b.state.byPhone(r.param("Pn"));
            if (u == null) {
                return StartRoutes.status(NOT_REGISTERED);
            }
            newOtp(b, u.phone);
            return StartRoutes.status(OTP_SENT);
        });

        // Sets the new password of a forgot-password request (Id and key) when its OTP is right.
        b.route("POST", "/api/Auth/VerifyAndSetNewPassword", r -> {
            Forgot f = data(b).forgot.get(parseInt(r.param("Id")));
            if (f == null || !f.key.equals(r.param("key"))
                    || !r.param("Otp").equals(data(b).otpByPhone.get(f.user.phone))) {
                return error(BAD_OTP);
            }
            f.user.password = r.param("Password");
            data(b).forgot.remove(f.id);
            data(b).otpByPhone.remove(f.user.phone);
            return session(f.user);
        });

        // The signed-in user changes the password, giving the old one.
        b.route("POST", "/secure/UserProfile/changePassword", r -> {
            State.User u = b.state.of(r);
            if (u == null) {
                return StartRoutes.status(NOT_REGISTERED);
            }
            if (u.password == null || !u.password.equals(r.param("OldPassword"))) {
                return StartRoutes.status(BAD_OLD_PASSWORD);
            }
            u.password = r.param("Password");
            return StartRoutes.status(PASSWORD_CHANGED);
        });
        // The pages the app's web views show (terms, privacy, about) and the referral winners.
        page(b, "/view/CMSPages/GetTermsAndConditions", "Terms and Conditions",
                "<p>Points are earned for the tasks shown in the app and can be redeemed as offered there."
                        + " One account per person and per mobile number.</p>");
        for (String path : new String[]{"/view/CMSPages/GetPrivacyAndPolicies", "/CMSPages/GetPrivacyAndPolicies"}) {
            // The app's URL has "//view/...", which the HTTP server reads as host "view" and path "/CMSPages/...".
            page(b, path, "Privacy Policy",
                    "<p>We keep your mobile number, name and the activity needed to credit your points."
                            + " We do not sell your data.</p>");
        }
        page(b, "/view/CMSPages/GetAboutUs", "About Us",
                "<p>OneAd rewards you for watching, playing and inviting friends.</p>");
        b.route("GET", "/winners", r -> {
            Map<String, Integer> referrals = new HashMap<>();
            for (State.User u : b.state.users) {
                Object by = u.extra.get("refBy");
                if (by != null && !"".equals(by)) {
                    referrals.merge(by.toString(), 1, Integer::sum);
                }
            }
            StringBuilder list = new StringBuilder("<ol>");
            referrals.entrySet().stream()
                    .sorted((x, y) -> y.getValue() - x.getValue())
                    .limit(10)
                    .forEach(e -> list.append("<li>").append(e.getKey()).append(": ").append(e.getValue())
                            .append(" friends</li>"));
            return html("Top referrers", list.append("</ol>").toString());
        });
    }

    private static void page(Backend b, String path, String title, String body) {
        b.route("GET", path, r -> html(title, body));
    }

    private static String html(String title, String body) {
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private static Data data(Backend b) {
        return b.state.part("login", Data::new);
    }

    /** The not yet registered account of the phone, made (with its id reserved) on first use. */
    private static State.User pending(Backend b, String phone) {
        State.User u = data(b).pending.get(phone);
        if (u == null) {
            u = b.state.addUser(phone, null);
            b.state.users.remove(u);
            data(b).pending.put(phone, u);
        }
        return u;
    }

    private static State.User pendingById(Backend b, String id) {
        for (State.User u : data(b).pending.values()) {
            if (String.valueOf(u.id).equals(id)) {
                return u;
            }
        }
        return null;
    }

    /** The user of a refer code (isCode) or of a phone number; null when none. */
    private static State.User referrer(Backend b, String rc, boolean isCode) {
        if (!isCode) {
            return b.state.byPhone(rc);
        }
        for (State.User u : b.state.users) {
            if (!rc.isEmpty() && rc.equalsIgnoreCase(u.referCode)) {
                return u;
            }
        }
        return null;
    }

    private static void newOtp(Backend b, String phone) {
        Data d = data(b);
        d.otpByPhone.put(phone, String.format(Locale.US, "%06d", d.random.nextInt(1000000)));
    }

    private static int parseInt(String s) {
        return s.matches("-?[0-9]{1,9}") ? Integer.parseInt(s) : -1;
    }

    /** An answer with a Status of the message table and the given Response. */
    private static Map<String, Object> answer(int status, Object response) {
        Map<String, Object> out = StartRoutes.status(status);
        out.put("Response", response);
        return out;
    }

    /** A failed token call (LoginResponse): the screens show error_description through the message table. */
    private static Map<String, Object> error(int messageId) {
        Map<String, Object> out = new HashMap<>();
        out.put("error", "invalid_grant");
        out.put("error_description", String.valueOf(messageId));
        return out;
    }

    /** The user record of the app's UserAuthentication.Response (ImageUploadResponse names it the same). */
    static Map<String, Object> record(State.User u) {
        Object refBy = u.extra.get("refBy");
        Map<String, Object> user = new HashMap<>();
        user.put("Id", u.id);
        user.put("PhoneNumber", u.phone);
        user.put("FirstName", u.name);
        user.put("Email", u.email);
        user.put("IsEmail", !u.email.isEmpty());
        user.put("RefferCode", u.referCode);
        user.put("RefBy", refBy);
        user.put("RefcodeNotAdded", refBy == null || "".equals(refBy));
        user.put("Is_Logged_in", 1);
        user.put("LastInfoSyncTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        // Profile data another part may keep under the same names.
        for (String key : new String[]{"LastName", "Gender", "DateofBirth", "Age", "Nationality", "Landline", "UserImage"}) {
            user.put(key, u.extra.get(key));
        }
        return user;
    }

    /** The tokens and user record of LoginResponse; access_token is the user's token in State. */
    static Map<String, Object> session(State.User u) {
        Map<String, Object> user = record(u);
        Map<String, Object> result = StartRoutes.status(StartRoutes.OK);
        result.put("Response", user);
        Map<String, Object> out = new HashMap<>();
        out.put("access_token", u.token);
        out.put("token_type", "bearer");
        out.put("expires_in", 24 * 60 * 60);
        out.put("refresh_token", u.extra.computeIfAbsent("refreshToken", k -> UUID.randomUUID().toString()));
        out.put("RemoteApiResult", result);
        return out;
    }
}
