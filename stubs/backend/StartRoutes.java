/*
 * Part of the backend stand-in (see Backend): the calls the app makes at its start (response
 * messages, member types, ads that the waiting screen refreshes, token refresh, daily step done,
 * audience events). The feature list is served by MainRoutes.
 *
 * State: the app's own ads (each for one screen type, with the date it runs until and the gender
 * it targets, "" for all), the membership levels, and the audience values each user has sent.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StartRoutes {

    /** Status ids of the message table that every part may answer with. */
    static final int OK = 1;
    static final int FAILED = 2;

    /** What the start's endpoints keep between calls. */
    static final class StartState {
        final Backend b;
        final List<Map<String, Object>> ads = new ArrayList<>();
        /** Membership levels in order (MemberType 1-5) and the active members each needs. */
        final String[] levels = {"Regular", "Bronze", "Silver", "Gold", "Diamond"};
        final int[] required = {0, 5, 25, 100, 500};
        final Map<Integer, Map<String, String>> audience = new HashMap<>();

        StartState(Backend b) {
            this.b = b;
            ad(1, 1, 1, "Recharge and earn", "", "2099-12-31");
            ad(2, 1, 2, "Play games, win points", "", "2099-12-31");
            ad(3, 1, 3, "Shop the week's deals", "Female", "2099-12-31");
            ad(4, 1, 4, "Festival offer", "", "2020-01-31");
        }

        /** Adds an ad of the app's own: its screen type (1 = lock screen), priority, title, gender and last day. */
        void ad(int id, int screenType, int priority, String title, String gender, String until) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("AdId", id);
            a.put("VendorId", 1);
            a.put("PageTypeId", 1);
            a.put("ScreenTypeId", screenType);
            a.put("Priority", priority);
            a.put("AdsTitle", title);
            a.put("LockImageName", b.picture("ads/" + id + ".png"));
            a.put("Link", "");
            a.put("AlertMsg", "");
            a.put("IsClickable", false);
            a.put("Impression", 0);
            a.put("Gender", gender);
            a.put("Until", until);
            ads.add(a);
        }
    }

    private StartRoutes() {
    }

    static StartState ss(Backend b) {
        return b.state.part("start", () -> new StartState(b));
    }

    static void register(Backend b) {
        b.message(OK, "success", "Success", 1);
        b.message(FAILED, "failed", "Something went wrong, please try again.", 2);
        b.route("POST", "/azure/Notification/GetResponseMsg", r -> {
            Map<String, Object> out = status(OK);
            out.put("ResponseCollection", b.messages);
            return out;
        });

        // The ads a user gets (UserProfile): those still running on LatestDate, for everybody or the
        // user's gender, by priority.
        b.route("POST", "/secure/AddView/GetAllAdsWith_V2", r -> {
            MainRoutes.user(b, r);
            String date = r.param("LatestDate");
            String gender = r.param("Gender");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : ss(b).ads) {
                String g = (String) a.get("Gender");
                if (date.compareTo((String) a.get("Until")) <= 0 && (g.isEmpty() || g.equalsIgnoreCase(gender))) {
                    list.add(a);
                }
            }
            list.sort(Comparator.comparingInt(a -> (Integer) a.get("Priority")));
            Map<String, Object> out = status(OK);
            Map<String, Object> feed = null;
            if (!list.isEmpty()) {
                // The feed: the first ad, with the top news the lock screen and dashboard show.
                feed = new LinkedHashMap<>(list.get(0));
                feed.put("TopNewsList", ContentRoutes.topNews(b, 5));
            }
            out.put("Response", feed);
            out.put("ResponseCollection", list);
            return out;
        });

        // Membership levels (ReloadRequest of a known user).
        b.route("POST", "/secure/Dashboard/GetMemberTypes", r -> {
            MainRoutes.user(b, r);
            StartState s = ss(b);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < s.levels.length; i++) {
                Map<String, Object> level = new LinkedHashMap<>();
                level.put("MemberType", i + 1);
                level.put("Name", s.levels[i]);
                level.put("RequiredMembers", s.required[i]);
                list.add(level);
            }
            Map<String, Object> out = status(OK);
            out.put("ResponseCollection", list);
            return out;
        });

        // A refresh token (AuthRequest reqBody) that login issued: the user's access token again.
        b.route("POST", "/api/Auth/RefreshAccessToken", r -> {
            String refresh = r.param("reqBody");
            for (State.User u : b.state.users) {
                if (!refresh.isEmpty() && refresh.equals(u.extra.get("refreshToken"))) {
                    Map<String, Object> out = new HashMap<>();
                    out.put("access_token", u.token);
                    out.put("token_type", "bearer");
                    out.put("expires_in", 24 * 60 * 60);
                    out.put("refresh_token", refresh);
                    return out;
                }
            }
            Map<String, Object> out = new HashMap<>();
            out.put("error", "invalid_grant");
            return out;
        });

        // The daily step the user has just done (UserStep).
        b.route("POST", "/secure/NewStepGuide/SaveCompletedStep", r -> {
            String step = r.param("StepId");
            return MainRoutes.completeDailyStep(b, MainRoutes.user(b, r), step.matches("\\d{1,9}") ? Integer.parseInt(step) : -1);
        });

        // Audience values of a user (AudienceEventRequest): kept, newest value per name.
        b.route("POST", "/storeAppEvents", r -> {
            State.User u = b.state.of(r);
            JsonElement values = r.json().get("Values");
            if (u == null || values == null || !values.isJsonObject()) {
                return status(FAILED);
            }
            Map<String, String> kept = ss(b).audience.computeIfAbsent(u.id, k -> new HashMap<>());
            for (Map.Entry<String, JsonElement> e : ((JsonObject) values).entrySet()) {
                kept.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
            }
            return status(OK);
        });
    }

    /** The audience values a user has sent so far (name to value). */
    public static Map<String, String> audience(Backend b, int userId) {
        synchronized (b.state) {
            return new HashMap<>(ss(b).audience.getOrDefault(userId, new HashMap<>()));
        }
    }

    /** An answer carrying only a Status of the message table. */
    static Map<String, Object> status(int id) {
        Map<String, Object> out = new HashMap<>();
        out.put("Status", String.valueOf(id));
        return out;
    }
}
