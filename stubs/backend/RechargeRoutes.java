/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's recharge screens.
 *
 * State: the operators (numeric code, name, prepaid / postpaid short codes, DTH or mobile), the
 * number series that tell a mobile number's operator and circle, the plans of each category, and
 * every recharge made (user, number, type, operator short code, amounts, status, dispute). A
 * recharge is paid from State.User.balance through MainRoutes.addPoints (with a fee of 2.50 below
 * Rs 11); an online part is refused, since the payment stand-in never takes a payment. DTH
 * recharges are answered "PENDING" and completed by the first status check (CheckRechApiStatus).
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class RechargeRoutes {

    /* Status ids of the message table (recharge block 70-89). */
    static final int UNKNOWN_SERIES = 70;
    static final int BAD_NUMBER = 71;
    static final int BAD_CUSTOMER_ID = 72;
    static final int NO_OPERATOR = 73;
    static final int BAD_AMOUNT = 74;
    static final int NOT_A_PLAN = 75;
    static final int LOW_BALANCE = 76;
    static final int NOT_PAID = 77;
    static final int NO_DISPUTE = 78;
    static final int DISPUTE_OPEN = 79;
    static final int DISPUTE_RAISED = 80;

    static final int MIN_AMOUNT = 10;
    static final int MAX_AMOUNT = 10000;
    static final double FEE = 2.50;
    static final int FEE_BELOW = 11;
    static final int HISTORY_PAGE = 10;
    static final int RECENT = 5;
    static final String LOGO = "https://assets.example/network-provider/";

    /** code, name, prepaid short code, postpaid short code ("" none), logo; codes from 93 are DTH. */
    static final String[][] OPERATORS = {
            {"22", "Vodafone", "VF", "VPOS", "Vodafone.png"}, {"28", "Airtel", "AT", "APOS", "airtel.png"},
            {"3", "BSNL", "BS", "BPOS", "bsnl.png"}, {"8", "Idea", "IDX", "IPOS", "idea.png"},
            {"29", "Jio", "JO", "JPOS", "jio.png"}, {"13", "Tata Docomo GSM", "TD", "DGPOS", "tatadocomogsm.png"},
            {"6", "MTNL Mumbai", "MTM", "", "mtnl.png"}, {"20", "MTNL Delhi", "MTD", "", "mtnl.png"},
            {"94", "TATASKY", "TS", "", "TATASKYDTH.png"}, {"93", "AIRTEL", "AD", "", "AIRTELDTH.png"},
            {"95", "VIDEOCON", "VT", "", "VIDEOCOND2H.png"}, {"96", "RELIANCE BIG TV", "BT", "", "RELIANCEBIGTV.png"},
            {"97", "DISHTV", "DT", "", "DISHTV.png"}, {"98", "SUN DTH", "SD", "", "SUNDTH.png"}};

    /** Mobile number series (first two digits) -> operator code, circle code. */
    static final String[][] SERIES = {{"98", "28", "1"}, {"99", "22", "2"}, {"97", "8", "4"},
            {"94", "3", "14"}, {"70", "29", "7"}, {"88", "29", "9"}, {"90", "13", "12"}};

    static final int CIRCLES = 23;

    /** One plan of the catalogue. */
    static final class Plan {
        final int amount;
        final String detail;
        final String validity;

        Plan(int amount, String detail, String validity) {
            this.amount = amount;
            this.detail = detail;
            this.validity = validity;
        }
    }

    /** What the stand-in keeps between requests. */
    static final class Rc {
        /** Category code -> the mobile plans of that category ("DTH" for the DTH packs). */
        final Map<String, List<Plan>> plans = new LinkedHashMap<>();
        /** Every recharge: Id, UserId, RechargeNo, RechargeTypeId, OperatorCode, TotalAmount, OneAdAmount, Status, ... */
        final List<Map<String, Object>> recharges = new ArrayList<>();
        int nextId = 1;

        Rc() {
            plans.put("TUP", Arrays.asList(new Plan(10, "Talktime Rs 7.47", "NA"),
                    new Plan(20, "Talktime Rs 14.95", "NA"), new Plan(50, "Talktime Rs 39.37", "NA")));
            plans.put("FTT", Arrays.asList(new Plan(100, "Full talktime Rs 100", "NA"),
                    new Plan(500, "Full talktime Rs 500", "NA")));
            plans.put("2G", Arrays.asList(new Plan(29, "1 GB 2G data", "7 days"),
                    new Plan(98, "3 GB 2G data", "28 days")));
            plans.put("3G", Arrays.asList(new Plan(149, "1.5 GB/day data, unlimited calls", "28 days"),
                    new Plan(399, "2 GB/day data, unlimited calls", "56 days"),
                    new Plan(1499, "24 GB data, unlimited calls", "365 days")));
            plans.put("SMS", Arrays.asList(new Plan(19, "100 SMS", "10 days")));
            plans.put("LSC", Arrays.asList(new Plan(35, "Local calls at 25p/min", "28 days"),
                    new Plan(101, "ISD calls at Rs 5/min", "28 days")));
            plans.put("OTR", new ArrayList<>());
            plans.put("RMG", Arrays.asList(new Plan(575, "International roaming pack", "10 days")));
            plans.put("DTH", Arrays.asList(new Plan(153, "Basic pack, 100 channels", "1 month"),
                    new Plan(299, "Family pack, 200 channels", "1 month"),
                    new Plan(1650, "Family pack, 200 channels", "6 months")));
        }
    }

    private RechargeRoutes() {
    }

    static Rc rc(Backend b) {
        return b.state.part("recharge", Rc::new);
    }

    /** The recharges a user made, oldest first (copies). */
    public static List<Map<String, Object>> recharges(int userId) {
        Backend b = Backend.start();
        synchronized (b.state) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : rc(b).recharges) {
                if (r.get("UserId").equals(userId)) {
                    out.add(new LinkedHashMap<>(r));
                }
            }
            return out;
        }
    }

    static void register(Backend b) {
        b.message(UNKNOWN_SERIES, "rc_unknown_series", "The operator of this number is not known. Please select it.", 2);
        b.message(BAD_NUMBER, "rc_bad_number", "Please enter a valid 10 digit mobile number.", 1);
        b.message(BAD_CUSTOMER_ID, "rc_bad_customer_id", "Please enter a valid customer id of 8 to 12 digits.", 1);
        b.message(NO_OPERATOR, "rc_no_operator", "Please select a valid operator.", 1);
        b.message(BAD_AMOUNT, "rc_bad_amount", "The recharge amount must be from Rs " + MIN_AMOUNT + " to Rs " + MAX_AMOUNT + ".", 1);
        b.message(NOT_A_PLAN, "rc_not_a_plan", "This amount is not a plan of your operator. Recharge anyway?", 1);
        b.message(LOW_BALANCE, "rc_low_balance", "Your balance is not enough for this recharge.", 2);
        b.message(NOT_PAID, "rc_not_paid", "The online payment was not received.", 2);
        b.message(NO_DISPUTE, "rc_no_dispute", "A dispute can't be raised for this recharge.", 2);
        b.message(DISPUTE_OPEN, "rc_dispute_open", "A dispute is already open for this recharge.", 2);
        b.message(DISPUTE_RAISED, "rc_dispute_raised", "Your dispute has been raised.", 1);

        b.route("POST", "/secure/Recharge/GetRecentRechargeList", r -> recent(b, MainRoutes.user(b, r), r.param("type")));
        b.route("POST", "/secure/Recharge/GetOperatorAndCircle", r -> {
            MainRoutes.user(b, r);
            String mobile = r.param("mobile");
            for (String[] s : SERIES) {
                if (mobile.matches("[6-9]\\d{9}") && mobile.startsWith(s[0])) {
                    Map<String, Object> found = new LinkedHashMap<>();
                    found.put("operator_code", s[1]);
                    found.put("circle_code", s[2]);
                    Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
                    out.put("ResponseStatus", 1);
                    out.put("Response", found);
                    return out;
                }
            }
            return StartRoutes.status(UNKNOWN_SERIES);
        });
        b.route("POST", "/secure/Recharge/CheckValidForRecharge", r -> {
            MainRoutes.user(b, r);
            int problem = problem(b, r.param("operator_code"), r.param("mobile"), MainRoutes.number(r.param("amount"), 0));
            Map<String, Object> out = StartRoutes.status(problem == 0 ? StartRoutes.OK : problem);
            out.put("Result", problem == 0);
            out.put("IsError", problem != 0 && problem != NOT_A_PLAN);
            out.put("IsWarning", problem == NOT_A_PLAN);
            return out;
        });
        b.route("POST", "/secure/Recharge/GetOperatorPlan", r -> plans(b, r));
        b.route("POST", "/secure/Recharge/MobileRecharge_V2", r -> recharge(b, MainRoutes.user(b, r), r));
        b.route("POST", "/secure/Recharge/CheckRechApiStatus", r -> {
            Map<String, Object> rec = own(b, MainRoutes.user(b, r), r.param("id"));
            if ("Pending".equals(rec.get("Status"))) {
                rec.put("Status", "Success");
            }
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("bal", MainRoutes.money(MainRoutes.user(b, r).balance));
            t.put("TransId", rec.get("TxId"));
            t.put("amount", String.valueOf(rec.get("TotalAmount")));
            t.put("mobile", rec.get("RechargeNo"));
            t.put("resText", "Recharge " + rec.get("Status"));
            t.put("orderId", String.valueOf(rec.get("Id")));
            t.put("status", ((String) rec.get("Status")).toUpperCase(Locale.US));
            t.put("reqTime", rec.get("Time"));
            t.put("error_code", "0");
            t.put("service", rec.get("OperatorCode"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", new ArrayList<>(Arrays.asList(t)));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("ResponseStatus", 1);
            out.put("Response", data);
            return out;
        });
        b.route("POST", "/secure/Recharge/GetRechargeList", r -> {
            State.User u = MainRoutes.user(b, r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> rec : rc(b).recharges) {
                if (rec.get("UserId").equals(u.id)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String k : new String[]{"Id", "RechargeNo", "RechargeTypeId", "RechargeType", "RechargeDate", "Status"}) {
                        row.put(k, rec.get(k));
                    }
                    row.put("Amount", String.valueOf(rec.get("TotalAmount")));
                    row.put("Icon", logo((String) rec.get("OperatorCode")));
                    rows.add(0, row);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("ResponseStatus", 1);
            out.put("Response", MainRoutes.page(rows, MainRoutes.number(r.param("CurrentPage"), 1), HISTORY_PAGE));
            return out;
        });
        b.route("POST", "/secure/Recharge/GetRechargeDetails", r -> {
            Map<String, Object> rec = own(b, MainRoutes.user(b, r), r.param("Id"));
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : new String[]{"RazorPayAmount", "OneAdAmount", "TotalAmount", "RazorPaymentId", "Status",
                    "RechargeNo", "RechargeTypeId", "RechargeType", "RechargeDate", "OperatorCode"}) {
                d.put(k, rec.get(k));
            }
            d.put("ErrorMessage", null);
            d.put("JoloOrderId", rec.get("TxId"));
            d.put("CanCreateDispute", canDispute(rec));
            d.put("isDisputeCreated", rec.get("Dispute") != null);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("ResponseStatus", 1);
            out.put("Response", d);
            return out;
        });
        b.route("POST", "/secure/Recharge/CreateDispute", r -> {
            State.User u = MainRoutes.user(b, r);
            for (Map<String, Object> rec : rc(b).recharges) {
                if (String.valueOf(rec.get("Id")).equals(r.param("rechargeId")) && rec.get("UserId").equals(u.id)) {
                    if (rec.get("Dispute") != null) {
                        return StartRoutes.status(DISPUTE_OPEN);
                    }
                    if (!canDispute(rec)) {
                        return StartRoutes.status(NO_DISPUTE);
                    }
                    rec.put("Dispute", MainRoutes.now());
                    return StartRoutes.status(DISPUTE_RAISED);
                }
            }
            return StartRoutes.status(NO_DISPUTE);
        });
    }

    // ---- rules

    /** The operator row of a short code (prepaid or postpaid), or null. */
    static String[] operator(String shortCode) {
        for (String[] o : OPERATORS) {
            if (!shortCode.isEmpty() && (o[2].equalsIgnoreCase(shortCode) || o[3].equalsIgnoreCase(shortCode))) {
                return o;
            }
        }
        return null;
    }

    static boolean dth(String[] operator) {
        return Integer.parseInt(operator[0]) >= 93;
    }

    /** 0 when the recharge may go ahead, else the status that tells what is wrong (NOT_A_PLAN only warns). */
    static int problem(Backend b, String shortCode, String number, int amount) {
        String[] o = operator(shortCode);
        if (o == null) {
            return NO_OPERATOR;
        }
        if (dth(o) ? !number.matches("\\d{8,12}") : !number.matches("[6-9]\\d{9}")) {
            return dth(o) ? BAD_CUSTOMER_ID : BAD_NUMBER;
        }
        if (amount < MIN_AMOUNT || amount > MAX_AMOUNT) {
            return BAD_AMOUNT;
        }
        if (o[2].equalsIgnoreCase(shortCode)) {
            for (Map.Entry<String, List<Plan>> e : rc(b).plans.entrySet()) {
                for (Plan p : e.getValue()) {
                    if (p.amount == amount && e.getKey().equals("DTH") == dth(o)) {
                        return 0;
                    }
                }
            }
            return NOT_A_PLAN;
        }
        return 0;
    }

    static boolean canDispute(Map<String, Object> rec) {
        return rec.get("Dispute") == null && !"Pending".equals(rec.get("Status"));
    }

    static String logo(String shortCode) {
        String[] o = operator(shortCode == null ? "" : shortCode);
        return o == null ? null : LOGO + o[4];
    }

    /** A recharge of the user by its id; 404 when there is none. */
    static Map<String, Object> own(Backend b, State.User u, String id) {
        for (Map<String, Object> rec : rc(b).recharges) {
            if (String.valueOf(rec.get("Id")).equals(id.trim()) && rec.get("UserId").equals(u.id)) {
                return rec;
            }
        }
        throw new Backend.HttpError(404, "No such recharge");
    }

    // ---- handlers

    /** The latest recharge of each number the user recharged with this type (1 and 2 are both mobile), newest first. */
    private static Map<String, Object> recent(Backend b, State.User u, String type) {
        List<Map<String, Object>> rows = new ArrayList<>();
        Set<Object> numbers = new HashSet<>();
        List<Map<String, Object>> all = rc(b).recharges;
        for (int i = all.size() - 1; i >= 0 && rows.size() < RECENT; i--) {
            Map<String, Object> rec = all.get(i);
            int t = (Integer) rec.get("RechargeTypeId");
            if (rec.get("UserId").equals(u.id) && String.valueOf(t == 2 ? 1 : t).equals(type.trim())
                    && numbers.add(rec.get("RechargeNo"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String k : new String[]{"Id", "RechargeNo", "RechargeTypeId", "RechargeType", "RechargeDate", "Status", "OperatorCode"}) {
                    row.put(k, rec.get(k));
                }
                row.put("Amount", rec.get("TotalAmount"));
                row.put("Icon", logo((String) rec.get("OperatorCode")));
                rows.add(row);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ResponseStatus", 1);
        out.put("Response", rows);
        return out;
    }

    /** The plans of a category for a known mobile operator and circle, or the DTH packs of a DTH operator; else none. */
    private static Map<String, Object> plans(Backend b, Backend.Request r) {
        MainRoutes.user(b, r);
        boolean isDth = Boolean.parseBoolean(r.param("is_dth"));
        String[] o = null;
        for (String[] op : OPERATORS) {
            if (op[0].equals(r.param("operator_code").trim())) {
                o = op;
            }
        }
        int circle = MainRoutes.number(r.param("circle_code"), 0);
        List<Plan> plans = o == null || dth(o) != isDth ? null
                : isDth ? rc(b).plans.get("DTH")
                : circle < 1 || circle > CIRCLES ? null : rc(b).plans.get(r.param("category_code").trim());
        Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
        out.put("ResponseStatus", plans == null ? 0 : 1);
        List<Map<String, Object>> list = null;
        if (plans != null) {
            list = new ArrayList<>();
            for (Plan p : plans) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Detail", p.detail);
                m.put("Amount", String.valueOf(p.amount));
                m.put("Validity", p.validity);
                list.add(m);
            }
        }
        out.put("Response", list);
        return out;
    }

    /**
     * Makes a recharge: checks the password, the number, operator and amount (a failed check is
     * answered with Error and its message), refuses an online part (never paid here) and a balance
     * that doesn't cover it, then debits the balance and records the recharge.
     */
    private static Map<String, Object> recharge(Backend b, State.User u, Backend.Request r) {
        if (!u.password.equals(r.param("password"))) {
            return StartRoutes.status(WalletRoutes.WRONG_PASSWORD);
        }
        if (!r.param("razorpay_amount").trim().isEmpty()) {
            return StartRoutes.status(NOT_PAID);
        }
        String shortCode = r.param("operator_code");
        String number = r.param("mobile").trim();
        int amount = MainRoutes.number(r.param("totalamount"), 0);
        int problem = problem(b, shortCode, number, amount);
        Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
        if (problem != 0 && problem != NOT_A_PLAN) {
            out.put("Error", true);
            out.put("ErrorMsg", text(b, problem));
            out.put("Response", null);
            return out;
        }
        double debit = amount + (amount < FEE_BELOW ? FEE : 0);
        if (u.balance < debit) {
            return StartRoutes.status(LOW_BALANCE);
        }
        int type = MainRoutes.number(r.param("type"), 1);
        boolean isDth = dth(operator(shortCode));
        Rc rc = rc(b);
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("Id", rc.nextId++);
        rec.put("UserId", u.id);
        rec.put("RechargeNo", number);
        rec.put("RechargeTypeId", type);
        rec.put("RechargeType", type == 3 ? "DTH" : type == 4 ? "Data Card" : type == 2 ? "Postpaid" : "Prepaid");
        rec.put("OperatorCode", shortCode);
        rec.put("TotalAmount", amount);
        rec.put("OneAdAmount", debit);
        rec.put("RazorPayAmount", 0.0);
        rec.put("RazorPaymentId", null);
        rec.put("Status", isDth ? "Pending" : "Success");
        rec.put("RechargeDate", MainRoutes.now());
        rec.put("Time", new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US).format(new Date()));
        rec.put("TxId", "RC" + (100000 + (Integer) rec.get("Id")));
        rec.put("Dispute", null);
        rc.recharges.add(rec);
        MainRoutes.addPoints(b, u, -debit, (isDth ? "DTH" : "Mobile") + " recharge of " + number,
                isDth ? "PENDING" : "SUCCESS");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("Id", rec.get("Id"));
        t.put("status", ((String) rec.get("Status")).toUpperCase(Locale.US));
        t.put("error", "0");
        t.put("txid", rec.get("TxId"));
        t.put("operator_code", shortCode);
        t.put("service", operator(shortCode)[1]);
        t.put("amount", String.valueOf(amount));
        t.put("orderid", String.valueOf(rec.get("Id")));
        t.put("balance", MainRoutes.money(u.balance));
        t.put("time", rec.get("Time"));
        t.put("ErrorMsg", isDth ? "Your recharge is being processed." : "Recharge successful.");
        out.put("Error", false);
        out.put("ErrorMsg", "");
        out.put("Response", t);
        return out;
    }

    private static String text(Backend b, int id) {
        for (Map<String, Object> m : b.messages) {
            if (m.get("Id").equals(id)) {
                return (String) m.get("MsgInEng");
            }
        }
        return "";
    }
}
