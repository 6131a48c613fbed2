/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's main screens (dashboard,
 * balance and point history, referral network and its levels, privacy, referral code, settings
 * flags, feedback, step guide steps and tasks, daily step, network notifications).
 *
 * State: the point history of every user (other parts credit or debit a balance through
 * addPoints), device info, feature switches, feedback, step and daily-step progress. The referral
 * network of a user is the users whose User.extra "referrer" (a user id, or a refer code / phone
 * as text; else login's "refBy", a refer code) is this user, level by level. Other keys read from
 * User.extra: "createdOn" (join time, yyyy-MM-dd'T'HH:mm:ss; else when this part first saw the
 * user), "memberType" (number, default 1), "partialActive" (true: status 4 in the network list),
 * "image"; written: "referrer" and "refBy", "showUpLine", "showDownLine" (share my details with my
 * upline / downline).
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MainRoutes {

    /** Status ids of this part (block 30-49). */
    static final int INVALID_CODE = 30;
    static final int OWN_CODE = 31;
    static final int REFERRER_SET = 32;
    static final int CODE_ADDED = 33;
    static final int CODE_IN_NETWORK = 34;
    static final int NO_STEP = 35;
    static final int STEP_NOT_STARTED = 36;
    static final int TASK_NOT_DONE = 37;

    /** Levels of the referral network shown (the app reads the level number from one digit). */
    static final int LEVELS = 5;
    static final int HISTORY_PAGE = 20;
    static final int NETWORK_PAGE = 20;
    static final int NOTIFICATION_PAGE = 10;
    static final long DAY = 24L * 3600 * 1000;

    /** Task types of the step guide (utils.IntentKeys TASK_*). */
    static final int VIDEO = 1, SHARE = 2, ACTIVE_USER = 3, JOIN_USER = 4, APP = 5, GAME = 6, SPIN = 7, ACTIVE_DAYS = 8;

    /** One step of the income step guide and its tasks. */
    static final class Step {
        final int id;
        final int income;
        final int days;
        final int bonus;
        final List<Map<String, Object>> tasks = new ArrayList<>();

        Step(int id, int income, int days, int bonus) {
            this.id = id;
            this.income = income;
            this.days = days;
            this.bonus = bonus;
        }

        Step task(int id, int type, String name, String url, int noUser, int spinPoint, int minDays) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("Id", id);
            t.put("StepId", this.id);
            t.put("TaskType", type);
            t.put("TaskName", name);
            t.put("URL", url);
            t.put("NoUser", noUser);
            t.put("LavelId", type == ACTIVE_USER || type == JOIN_USER ? 1 : 0);
            t.put("SpinPoint", spinPoint);
            t.put("minimumdays", minDays);
            t.put("Status", 1);
            t.put("tempNumber", 0);
            tasks.add(t);
            return this;
        }
    }

    /** A user's progress in one step: 4 ready, 1 started, 2 completed, 3 expired (0 locked). */
    static final class Progress {
        int status;
        long opened;
        int baseJoins;
        final Set<Integer> done = new HashSet<>();
    }

    static final class MainState {
        final Map<Integer, List<Map<String, Object>>> history = new HashMap<>();
        int nextEntry = 1;
        final Map<Integer, String> firstSeen = new HashMap<>();
        final Map<Integer, JsonObject> devices = new HashMap<>();
        final Map<String, Boolean> features = new LinkedHashMap<>();
        int featureVersion = 1;
        String redeemAmounts = "10,20,50,100";
        String announcement = "Invite your friends and earn more every day.";
        final List<Map<String, Object>> featuredCoupons = new ArrayList<>();
        final Map<String, List<String>> feedbackOptions = new HashMap<>();
        final List<Map<String, Object>> feedback = new ArrayList<>();
        final List<Step> steps = new ArrayList<>();
        final Map<Integer, Map<Integer, Progress>> stepProgress = new HashMap<>();
        final List<Map<String, Object>> dailySteps = new ArrayList<>();
        final Map<Integer, Integer> dailyDone = new HashMap<>();
        final Map<Integer, String> dailyDate = new HashMap<>();

        MainState(Backend b) {
            for (String f : new String[]{"IsToggle", "AddEnable", "SpinAndWinEnable", "BankEnable"}) {
                features.put(f, true);
            }
            featuredCoupons.add(coupon("Fashion Hub", "Flat 20% off on clothing", "FASHION20", "20%"));
            featuredCoupons.add(coupon("Food Corner", "Rs 50 off on your first order", "FOOD50", "Rs 50"));
            feedbackOptions.put("1", Arrays.asList("Easy to earn rewards", "Good offers and deals", "Simple to use"));
            feedbackOptions.put("2", Arrays.asList("Too many ads", "Rewards are too low", "The app is slow"));
            steps.add(new Step(1, 100, 7, 10)
                    .task(11, VIDEO, "Watch the introduction video", "https://video.example/watch?v=intro000001", 0, 0, 0)
                    .task(12, SHARE, "Share the app with 3 friends", "", 3, 0, 0)
                    .task(13, JOIN_USER, "Get 2 friends to join", "", 2, 0, 0));
            steps.add(new Step(2, 250, 15, 25)
                    .task(21, GAME, "Play a game", "", 0, 0, 0)
                    .task(22, SPIN, "Earn 50 points", "", 0, 50, 0)
                    .task(23, ACTIVE_USER, "Have 2 active members in level 1", "", 2, 0, 0)
                    .task(24, ACTIVE_DAYS, "Stay active for 5 days", "", 0, 0, 5));
            steps.add(new Step(3, 500, 30, 50)
                    .task(31, APP, "Install the partner app", "https://play.google.com/store/apps/details?id=com.example.partner", 0, 0, 0)
                    .task(32, JOIN_USER, "Get 5 friends to join", "", 5, 0, 0));
            // Action type -2: a page of tasks (the app's HeloActivity opens its Url).
            dailySteps.add(daily(1, -2, "Your daily tasks", "See what to do each day", "Open", 0, 5, 0));
            dailySteps.get(0).put("Url", b.url() + "tasks");
            dailySteps.add(daily(2, 1, "Play a game", "Play any game and win a reward", "Play now", 0, 5, 0));
            dailySteps.add(daily(3, 2, "Spin the wheel", "Spin the lucky wheel once", "Spin now", -1, 5, 0));
            dailySteps.add(daily(4, 4, "Invite friends", "Invite ___ friends to earn more", "Invite", 0, 10, 3));
            dailySteps.add(daily(5, 6, "Recharge", "Do a mobile recharge", "Recharge now", 0, 10, 0));
        }

        private static Map<String, Object> coupon(String store, String title, String code, String discount) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("StoreLogo", null);
            c.put("Title", title);
            c.put("Description", title + " at " + store);
            c.put("StoreName", store);
            c.put("Coupon", code);
            c.put("AffLink", "https://store.example/" + code.toLowerCase(Locale.US));
            c.put("Type", "Coupon");
            c.put("Discount", discount);
            return c;
        }

        private Map<String, Object> daily(int order, int action, String title, String description, String button,
                                          int gameId, int amount, int users) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("Id", 100 + order);
            s.put("OrderNo", order);
            s.put("Title", title);
            s.put("Description", description);
            s.put("Url", null);
            s.put("ActionButtonText", button);
            s.put("ActionTypeId", action);
            s.put("ValidationId", 0);
            s.put("GameId", gameId);
            s.put("MoneyTypeId", 1);
            s.put("Amount", amount);
            s.put("userLevel", 1);
            s.put("NumberofUser", users);
            s.put("BackGroundImage", null);
            s.put("LogoImage", null);
            return s;
        }
    }

    private MainRoutes() {
    }

    static MainState ms(Backend b) {
        return b.state.part("main", () -> new MainState(b));
    }

    static void register(Backend b) {
        b.message(INVALID_CODE, "invalid_refer_code", "This referral code is not valid.", 2);
        b.message(OWN_CODE, "own_refer_code", "You cannot use your own referral code.", 2);
        b.message(REFERRER_SET, "referrer_already_added", "A referral code is already added to your account.", 2);
        b.message(CODE_ADDED, "refer_code_added", "Referral code added successfully.", 1);
        b.message(CODE_IN_NETWORK, "refer_code_in_network", "This referral code belongs to a member of your network.", 2);
        b.message(NO_STEP, "step_not_found", "This step or task is not available.", 2);
        b.message(STEP_NOT_STARTED, "step_not_started", "Start this step before doing its tasks.", 2);
        b.message(TASK_NOT_DONE, "task_not_done", "This task is not complete yet.", 2);

        b.route("POST", "/secure/Dashboard/NewGetDashboardData", r -> dashboard(b, user(b, r)));
        b.route("POST", "/secure/Dashboard/ExpendPointHistoryByIdV2", r -> pointHistory(b, user(b, r), r));
        b.route("POST", "/secure/Dashboard/NewGetUsersByLevelId_V2", r -> network(b, user(b, r), r));
        b.route("POST", "/secure/Dashboard/UpdatePrivacy", r -> {
            State.User u = user(b, r);
            JsonObject o = r.json();
            u.extra.put("showUpLine", o.has("Upline") && o.get("Upline").getAsBoolean());
            u.extra.put("showDownLine", o.has("DownLine") && o.get("DownLine").getAsBoolean());
            return StartRoutes.status(StartRoutes.OK);
        });
        b.route("POST", "/secure/Dashboard/UpdateUserMobileInfo", r -> {
            ms(b).devices.put(user(b, r).id, r.json());
            return StartRoutes.status(StartRoutes.OK);
        });
        b.route("POST", "/azure/Notification/GetFeatureList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, Boolean> f : ms(b).features.entrySet()) {
                Map<String, Object> m = new HashMap<>();
                m.put("FeatureName", f.getKey());
                m.put("IsActive", f.getValue());
                list.add(m);
            }
            Map<String, Object> out = withKey(b);
            out.put("ResponseCollection", list);
            return out;
        });
        b.route("POST", "/contest/UploadData/GetAnnouncement", r -> {
            MainState ms = ms(b);
            Map<String, Object> flags = new LinkedHashMap<>();
            for (String f : new String[]{"IsHomeEnable", "IsNetworkEnable", "IsDealEnable", "IsSetingEnable",
                    "IsPromoEnable", "IsNativeEnable"}) {
                flags.put(f, true);
            }
            flags.put("Body", ms.announcement);
            flags.put("Coupans", ms.featuredCoupons);
            Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
            out.put("ResponseStatus", 1);
            out.put("Response", flags);
            return out;
        });
        b.route("POST", "/secure/Newauth/UpdateRefercode", r -> updateReferCode(b, r));
        b.route("POST", "/contest/UploadData/GetFeedbackoptions", r -> {
            List<String> options = ms(b).feedbackOptions.get(r.param("Type"));
            Map<String, Object> out = new LinkedHashMap<>();
            List<Map<String, Object>> list = new ArrayList<>();
            if (options != null) {
                for (String o : options) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("FeedbackType", Integer.parseInt(r.param("Type")));
                    m.put("Feedbackoptions", o);
                    list.add(m);
                }
            }
            out.put("ResponseStatus", options == null ? 0 : 1);
            out.put("ResponseMessage", options == null ? "Unknown feedback type." : "Success");
            out.put("ResponseCollection", list);
            return out;
        });
        b.route("POST", "/contest/UploadData/SaveFeedBack", r -> {
            State.User u = user(b, r);
            String text = r.param("Text").trim();
            Map<String, Object> out = new LinkedHashMap<>();
            if (text.isEmpty()) {
                out.put("ResponseStatus", 0);
                out.put("ResponseMessage", "Please write your feedback.");
                return out;
            }
            Map<String, Object> f = new HashMap<>();
            f.put("UserId", u.id);
            f.put("Type", r.param("Type"));
            f.put("Text", text);
            f.put("CreatedOn", now());
            ms(b).feedback.add(f);
            out.put("ResponseStatus", 1);
            out.put("ResponseMessage", "Thank you for your feedback.");
            return out;
        });
        b.route("POST", "/secure/Notification/GetUserNotificationListV2", r -> notifications(b, user(b, r), r));
        b.route("POST", "/secure/stepguide/GetStepGuide", r -> steps(b, user(b, r)));
        b.route("POST", "/secure/stepguide/OpenStepGuide", r -> openStep(b, user(b, r), r));
        b.route("POST", "/secure/stepguide/GetStepGuideTask", r -> stepTasks(b, user(b, r), r));
        b.route("POST", "/secure/stepguide/FinishStepTask", r -> finishTask(b, user(b, r), r));
        b.route("POST", "/secure/NewStepGuide/GetUserStep", r -> dailyStep(b, user(b, r), StartRoutes.OK));
        // The daily steps' page (Id: the user id in Base64): each step, and which are done.
        b.route("GET", "/tasks", r -> {
            State.User u = b.state.byId(number(new String(Base64.getDecoder().decode(r.param("Id")), StandardCharsets.UTF_8), 0));
            if (u == null) {
                throw new Backend.HttpError(404, "No such user");
            }
            MainState ms = ms(b);
            StringBuilder html = new StringBuilder("<html><body><h1>Your daily tasks</h1><ol>");
            for (int i = 0; i < ms.dailySteps.size(); i++) {
                html.append("<li>").append(ms.dailySteps.get(i).get("Title"))
                        .append(i < ms.dailyDone.getOrDefault(u.id, 0) ? " (done)" : "").append("</li>");
            }
            return html.append("</ol></body></html>").toString();
        });
    }

    // ---- points

    /** Credits (amount > 0) or debits (amount < 0) a user's balance and records it in the point history. */
    public static void addPoints(Backend b, State.User u, double amount, String title) {
        addPoints(b, u, amount, title, amount < 0 ? "SUCCESS" : null);
    }

    /** As above, with the result shown on a debit ("SUCCESS", "PENDING", "FAILED", "CANCELLED"). */
    public static void addPoints(Backend b, State.User u, double amount, String title, String result) {
        synchronized (b.state) {
            MainState ms = ms(b);
            u.balance = Math.round((u.balance + amount) * 100) / 100.0;
            Date date = new Date();
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("Id", ms.nextEntry++);
            e.put("Title", title);
            e.put("ActionType", amount < 0 ? "debit" : "credit");
            e.put("Points", money(Math.abs(amount)));
            e.put("Operation", amount < 0 ? "dr" : "cr");
            e.put("result", result);
            e.put("CreateDate", new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US).format(date));
            e.put("CreateDateOrder", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date));
            e.put("ActionIcon", null);
            e.put("TotalPoints", u.balance);
            e.put("details", null);
            e.put("Tamount", null);
            e.put("Image", null);
            e.put("IsPaTMTrans", false);
            e.put("IsShowDetails", false);
            e.put("Wamount", null);
            e.put("Amount", amount);
            history(b, u).add(e);
        }
    }

    static List<Map<String, Object>> history(Backend b, State.User u) {
        return ms(b).history.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    /** Everything the user was ever credited. */
    static double earned(Backend b, State.User u) {
        double sum = 0;
        for (Map<String, Object> e : history(b, u)) {
            double a = (Double) e.get("Amount");
            if (a > 0) {
                sum += a;
            }
        }
        return sum;
    }

    private static Map<String, Object> pointHistory(Backend b, State.User u, Backend.Request r) {
        List<Map<String, Object>> all = new ArrayList<>(history(b, u));
        Collections.reverse(all);
        Map<String, Object> out = withKey(b);
        out.put("ResponseCollection", page(all, number(r.param("PageNo"), 1), HISTORY_PAGE));
        return out;
    }

    // ---- dashboard and network

    private static Map<String, Object> dashboard(Backend b, State.User u) {
        List<Map<String, Object>> levels = new ArrayList<>();
        List<List<State.User>> network = levels(b, u);
        for (int i = 0; i < LEVELS; i++) {
            int active = 0;
            double points = 0;
            for (State.User m : network.get(i)) {
                active += status(b, m) == 1 ? 1 : 0;
                points += earned(b, m);
            }
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("Level", String.valueOf(i + 1));
            l.put("ActiveUser", active);
            l.put("Point", points);
            l.put("Type", 0);
            l.put("Active", network.get(i).isEmpty() ? "No" : "Yes");
            l.put("IsDynamic", true);
            levels.add(l);
        }
        State.User parent = referrerOf(b, u);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Id", u.id);
        d.put("Balance", u.balance);
        d.put("Earned", money(earned(b, u)));
        d.put("RefCode", u.referCode);
        d.put("RefferCode", u.referCode);
        d.put("FirstName", u.name);
        // 4 asks the app to send its device info first.
        d.put("Status", ms(b).devices.containsKey(u.id) ? 1 : 4);
        d.put("MemberType", u.extra.get("memberType") instanceof Number ? ((Number) u.extra.get("memberType")).intValue() : 1);
        d.put("Amount", ms(b).redeemAmounts);
        d.put("ShowNotification", false);
        d.put("NotificationMsg", null);
        d.put("IsMyTaskEnabled", hasOpenStep(b, u));
        d.put("LevelData", levels);
        d.put("ParentUserName", parent == null ? null : shown(parent, false) ? parent.name : "XXXXX");
        d.put("ParentUserPhone", parent == null ? null : shown(parent, false) ? parent.phone : mask(parent.phone));
        d.put("ShowUpLine", shown(u, true));
        d.put("ShowDownLine", shown(u, false));
        d.put("IsReferralEnabled", true);
        Map<String, Object> out = withKey(b);
        out.put("Response", d);
        return out;
    }

    private static Map<String, Object> network(Backend b, State.User u, Backend.Request r) {
        int level = number(r.param("levelNo"), 0);
        List<State.User> members = level >= 1 && level <= LEVELS ? levels(b, u).get(level - 1) : new ArrayList<>();
        String search = r.param("Search").trim().toLowerCase(Locale.US);
        String from = r.param("FromDate").trim();
        String to = r.param("ToDate").trim();
        boolean activeTab = number(r.param("status"), 1) == 1;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.User m : members) {
            int status = status(b, m);
            String day = joined(b, m).substring(0, 10);
            if ((status == 1) != activeTab
                    || !search.isEmpty() && !(m.name + " " + m.phone).toLowerCase(Locale.US).contains(search)
                    || !from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Id", m.id);
            row.put("Name", shown(m, true) ? m.name : "XXXXX");
            row.put("PhoneNo", shown(m, true) ? m.phone : mask(m.phone));
            row.put("Image", m.extra.get("image") instanceof String ? m.extra.get("image") : null);
            row.put("Status", status);
            row.put("CreatedOn", joined(b, m));
            row.put("IsReferByparent", referrerOf(b, m) == u);
            rows.add(row);
        }
        rows.sort((x, y) -> ((String) y.get("CreatedOn")).compareTo((String) x.get("CreatedOn")) != 0
                ? ((String) y.get("CreatedOn")).compareTo((String) x.get("CreatedOn"))
                : (Integer) y.get("Id") - (Integer) x.get("Id"));
        Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
        out.put("ResponseCollection", page(rows, number(r.param("pageNo"), 1), NETWORK_PAGE));
        return out;
    }

    /** The members who joined the user's network, newest first, with their level. */
    private static Map<String, Object> notifications(Backend b, State.User u, Backend.Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<List<State.User>> network = levels(b, u);
        for (int i = 0; i < LEVELS; i++) {
            for (State.User m : network.get(i)) {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("Name", !shown(m, true) ? "XXXXX" : m.name == null || m.name.isEmpty() ? m.phone : m.name);
                n.put("Level", i + 1);
                n.put("CreatedOn", joined(b, m));
                rows.add(n);
            }
        }
        rows.sort((x, y) -> ((String) y.get("CreatedOn")).compareTo((String) x.get("CreatedOn")));
        Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
        out.put("ResponseCollection", page(rows, number(r.param("PageNo"), 1), NOTIFICATION_PAGE));
        return out;
    }

    /** Level 1 is the users whose referrer is u, level n+1 those whose referrer is in level n. */
    static List<List<State.User>> levels(Backend b, State.User u) {
        List<List<State.User>> levels = new ArrayList<>();
        Set<State.User> seen = new HashSet<>(Collections.singleton(u));
        List<State.User> parents = Collections.singletonList(u);
        for (int i = 0; i < LEVELS; i++) {
            List<State.User> next = new ArrayList<>();
            for (State.User m : b.state.users) {
                if (!seen.contains(m) && parents.contains(referrerOf(b, m))) {
                    next.add(m);
                }
            }
            seen.addAll(next);
            levels.add(next);
            parents = next;
        }
        return levels;
    }

    /** By "referrer" (a user id, or a refer code or phone as text), else login's "refBy" (a refer code). */
    static State.User referrerOf(Backend b, State.User u) {
        Object r = u.extra.containsKey("referrer") ? u.extra.get("referrer") : u.extra.get("refBy");
        if (r instanceof State.User) {
            return (State.User) r;
        }
        if (r instanceof Number) {
            return b.state.byId(((Number) r).intValue());
        }
        if (r instanceof String && !((String) r).trim().isEmpty()) {
            String s = ((String) r).trim();
            State.User p = s.matches("\\d{1,9}") ? b.state.byId(Integer.parseInt(s)) : null;
            return p != null ? p : byCode(b, s);
        }
        return null;
    }

    /** By refer code, else by phone number. */
    static State.User byCode(Backend b, String code) {
        for (State.User u : b.state.users) {
            if (u.referCode != null && u.referCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return b.state.byPhone(code.replace(" ", ""));
    }

    /** 1 active (has earned points), 4 partially active, 2 inactive. */
    static int status(Backend b, State.User m) {
        if (m.balance > 0 || earned(b, m) > 0) {
            return 1;
        }
        return Boolean.TRUE.equals(m.extra.get("partialActive")) ? 4 : 2;
    }

    /** Whether u shares its details with its upline (true) or downline (false); on by default. */
    static boolean shown(State.User u, boolean upline) {
        return !Boolean.FALSE.equals(u.extra.get(upline ? "showUpLine" : "showDownLine"));
    }

    static String joined(Backend b, State.User u) {
        Object c = u.extra.get("createdOn");
        if (c instanceof String && ((String) c).length() >= 10) {
            return (String) c;
        }
        return ms(b).firstSeen.computeIfAbsent(u.id, k -> now());
    }

    // ---- referral code

    private static Map<String, Object> updateReferCode(Backend b, Backend.Request r) {
        State.User u = user(b, r);
        if (referrerOf(b, u) != null) {
            return StartRoutes.status(REFERRER_SET);
        }
        State.User owner = byCode(b, r.param("Rc").trim());
        if (owner == null) {
            return StartRoutes.status(INVALID_CODE);
        }
        int problem = referralProblem(b, u, owner);
        if (problem != 0) {
            return StartRoutes.status(problem);
        }
        u.extra.put("referrer", owner.id);
        u.extra.put("refBy", owner.referCode);
        Map<String, Object> res = new HashMap<>();
        res.put("PhoneNumber", u.phone);
        res.put("IsCall", false);
        res.put("PhoneNumbersList", new ArrayList<>());
        Map<String, Object> out = StartRoutes.status(CODE_ADDED);
        out.put("Response", res);
        return out;
    }

    /** Own code, or a code of the user's own network (which would make a loop). */
    private static int referralProblem(Backend b, State.User u, State.User owner) {
        if (owner == u) {
            return OWN_CODE;
        }
        Set<State.User> seen = new HashSet<>();
        for (State.User p = referrerOf(b, owner); p != null && seen.add(p); p = referrerOf(b, p)) {
            if (p == u) {
                return CODE_IN_NETWORK;
            }
        }
        return 0;
    }

    // ---- income steps

    static Step step(Backend b, int id) {
        for (Step s : ms(b).steps) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }

    /** The first step is ready at once, each next one when the one before is completed. */
    static Progress progress(Backend b, State.User u, Step s) {
        Map<Integer, Progress> all = ms(b).stepProgress.computeIfAbsent(u.id, k -> new HashMap<>());
        Progress p = all.get(s.id);
        if (p == null) {
            p = new Progress();
            p.status = ms(b).steps.indexOf(s) == 0 ? 4 : 0;
            all.put(s.id, p);
        }
        if (p.status == 1 && System.currentTimeMillis() - p.opened > s.days * DAY) {
            p.status = 3;
        }
        return p;
    }

    static boolean hasOpenStep(Backend b, State.User u) {
        for (Step s : ms(b).steps) {
            int st = progress(b, u, s).status;
            if (st == 4 || st == 1) {
                return true;
            }
        }
        return false;
    }

    /** The steps (StepDetail) with the user's status in each; HoldDays: the days left of a started step. */
    private static Map<String, Object> steps(Backend b, State.User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Step s : ms(b).steps) {
            Progress p = progress(b, u, s);
            long left = p.status == 1 ? s.days - (System.currentTimeMillis() - p.opened) / DAY : s.days;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Id", s.id);
            row.put("Stepname", "Step " + (ms(b).steps.indexOf(s) + 1));
            row.put("ExpectedMonthlyIncome", (double) s.income);
            row.put("Durations", s.days);
            row.put("BonusAmount", (double) s.bonus);
            row.put("HoldDays", (int) left);
            row.put("StepUserStatus", p.status);
            rows.add(row);
        }
        Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
        out.put("ResponseCollection", rows);
        return out;
    }

    private static Object openStep(Backend b, State.User u, Backend.Request r) {
        Step s = step(b, number(r.param("StepId"), 0));
        if (s == null) {
            throw new Backend.HttpError(404, "No such step");
        }
        Progress p = progress(b, u, s);
        if (p.status == 4) {
            p.status = 1;
            p.opened = System.currentTimeMillis();
            p.baseJoins = levels(b, u).get(0).size();
        } else if (p.status != 1) {
            throw new Backend.HttpError(409, "This step can't be started");
        }
        return StartRoutes.status(StartRoutes.OK);
    }

    private static Map<String, Object> stepTasks(Backend b, State.User u, Backend.Request r) {
        Step s = step(b, number(r.param("StepId"), 0));
        if (s == null) {
            return StartRoutes.status(NO_STEP);
        }
        Progress p = progress(b, u, s);
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Map<String, Object> t : s.tasks) {
            Map<String, Object> copy = new LinkedHashMap<>(t);
            copy.put("UserTaskStatus", p.done.contains((Integer) t.get("Id")) || p.status == 2 ? 2 : 1);
            tasks.add(copy);
        }
        Map<String, Object> counters = new HashMap<>();
        counters.put("JUser", levels(b, u).get(0).size());
        counters.put("TEP", (int) earned(b, u));
        Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
        out.put("Response", counters);
        out.put("ResponseCollection", tasks);
        return out;
    }

    /** Marks a task done (checking what the server can check); the last one completes the step and pays its bonus. */
    private static Map<String, Object> finishTask(Backend b, State.User u, Backend.Request r) {
        Step s = step(b, number(r.param("StepId"), 0));
        Map<String, Object> task = null;
        for (Map<String, Object> t : s == null ? new ArrayList<Map<String, Object>>() : s.tasks) {
            if ((Integer) t.get("Id") == number(r.param("TaskId"), 0)) {
                task = t;
            }
        }
        if (task == null) {
            return StartRoutes.status(NO_STEP);
        }
        Progress p = progress(b, u, s);
        if (p.status != 1) {
            return StartRoutes.status(STEP_NOT_STARTED);
        }
        int type = (Integer) task.get("TaskType");
        int need = (Integer) task.get("NoUser");
        List<State.User> direct = levels(b, u).get(0);
        int active = 0;
        for (State.User m : direct) {
            active += status(b, m) == 1 ? 1 : 0;
        }
        if (type == JOIN_USER && direct.size() - p.baseJoins < need || type == ACTIVE_USER && active < need
                || type == ACTIVE_DAYS && System.currentTimeMillis() - p.opened < (Integer) task.get("minimumdays") * DAY) {
            return StartRoutes.status(TASK_NOT_DONE);
        }
        p.done.add((Integer) task.get("Id"));
        if (p.done.size() == s.tasks.size()) {
            p.status = 2;
            addPoints(b, u, s.bonus, "Step " + (ms(b).steps.indexOf(s) + 1) + " bonus");
            int next = ms(b).steps.indexOf(s) + 1;
            if (next < ms(b).steps.size() && progress(b, u, ms(b).steps.get(next)).status == 0) {
                progress(b, u, ms(b).steps.get(next)).status = 4;
            }
        }
        Map<String, Object> done = new HashMap<>();
        done.put("DoneValue", p.done.size());
        Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
        out.put("Response", done);
        return out;
    }

    // ---- daily step

    /**
     * The user's daily step in the app's StepResponse shape: the next step of the list, one a day;
     * none once today's is done (NextPointsInsec then counts to midnight) or all are done.
     */
    static Map<String, Object> dailyStep(Backend b, State.User u, int status) {
        MainState ms = ms(b);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        int index = ms.dailyDone.getOrDefault(u.id, 0);
        boolean doneToday = today.equals(ms.dailyDate.get(u.id));
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        for (int f : new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND}) {
            midnight.set(f, 0);
        }
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("UserId", u.id);
        step.put("StepId", doneToday || index >= ms.dailySteps.size() ? null : ms.dailySteps.get(index).get("Id"));
        step.put("DailyStepDate", doneToday ? ms.dailyDate.get(u.id) : today);
        step.put("RegistrationDate", joined(b, u).substring(0, 10));
        step.put("StepInfo", step.get("StepId") == null ? null : ms.dailySteps.get(index));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("Status", status);
        out.put("Response", step);
        out.put("NextPointsInsec", doneToday ? String.valueOf((midnight.getTimeInMillis() - System.currentTimeMillis()) / 1000) : "0");
        out.put("ResponseCollection", new ArrayList<>());
        return out;
    }

    /**
     * Completes the user's current daily step (for secure/NewStepGuide/SaveCompletedStep): pays its
     * amount and answers as dailyStep does, with Status 1, or 2 when stepId is not today's step.
     */
    public static Map<String, Object> completeDailyStep(Backend b, State.User u, int stepId) {
        synchronized (b.state) {
            Map<String, Object> current = dailyStep(b, u, StartRoutes.OK);
            Object id = ((Map<?, ?>) current.get("Response")).get("StepId");
            if (id == null || (Integer) id != stepId) {
                return dailyStep(b, u, StartRoutes.FAILED);
            }
            MainState ms = ms(b);
            Map<String, Object> s = ms.dailySteps.get(ms.dailyDone.getOrDefault(u.id, 0));
            ms.dailyDone.put(u.id, ms.dailyDone.getOrDefault(u.id, 0) + 1);
            ms.dailyDate.put(u.id, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
            addPoints(b, u, (Integer) s.get("Amount"), "Daily step: " + s.get("Title"));
            return dailyStep(b, u, StartRoutes.OK);
        }
    }

    // ---- helpers

    /** A user's progress in a step: its status (4 ready, 1 started, 2 completed, 3 expired, 0 locked) and done task ids. */
    public static Map<String, Object> stepProgress(Backend b, State.User u, int stepId) {
        synchronized (b.state) {
            Progress p = progress(b, u, step(b, stepId));
            Map<String, Object> out = new HashMap<>();
            out.put("status", p.status);
            out.put("done", new HashSet<>(p.done));
            return out;
        }
    }

    /** The feedback saved so far (UserId, Type, Text, CreatedOn), oldest first. */
    public static List<Map<String, Object>> feedback(Backend b) {
        synchronized (b.state) {
            return new ArrayList<>(ms(b).feedback);
        }
    }

    static State.User user(Backend b, Backend.Request r) {
        State.User u = b.state.of(r);
        if (u == null) {
            throw new Backend.HttpError(401, "Unknown user");
        }
        return u;
    }

    /** A success answer carrying the feature switches' key (the app refetches them when it changes). */
    private static Map<String, Object> withKey(Backend b) {
        Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
        out.put("FeatureKey", "F" + ms(b).featureVersion);
        return out;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 4 ? "XXXXXX" : "XXXXXX" + phone.substring(phone.length() - 4);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }
}
