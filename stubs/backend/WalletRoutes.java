/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's wallet screens. It keeps
 * the users' bank accounts, UPI beneficiaries, the OTPs and e-mail codes it "sends", the PAN cards,
 * the withdrawals and the vouchers. The Paytm and bank/UPI payouts pay out nothing: a withdrawal
 * lowers State.User.balance through MainRoutes.addPoints (the amount is held) and is recorded as
 * pending.
 */
package backend;


import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WalletRoutes {

    /* Status ids of the message table (wallet block 160-189). */
    static final int WRONG_PASSWORD = 160;
    static final int LOW_BALANCE = 161;
    static final int BAD_AMOUNT = 162;
    static final int NO_ACCOUNT = 163;
    static final int BAD_OTP = 164;
    static final int BAD_EMAIL = 165;
    static final int BAD_EMAIL_CODE = 166;
    static final int NO_VOUCHER = 167;
    static final int NO_PAYMENT = 168;
    static final int NO_UPI = 169;
    static final int ACCOUNT_SAVED = 170;

    private static final Map<Integer, String> TEXTS = new HashMap<>();
    private static final Random RANDOM = new SecureRandom();
    private static final int STORE_PAGE = 6;
    private static final int VOUCHER_PAGE = 10;

    /** One bank account of a user; the default one receives the withdrawals. */
    static final class Account {
        int id;
        int userId;
        String name = "";
        String acNo = "";
        String ifsc = "";
        String branch = "";
        String city = "";
        String state = "";
        String bankName = "";
        String attachment1;
        String attachment2;
        boolean isDefault;
    }

    /** One voucher store of the catalogue. */
    static final class Store {
        final int id;
        final String productId;
        final String name;
        final List<String> denominations;

        Store(int id, String productId, String name, String... denominations) {
            this.id = id;
            this.productId = productId;
            this.name = name;
            this.denominations = Arrays.asList(denominations);
        }
    }

    /** What the wallet keeps between requests. */
    static final class Wallet {
        final List<Account> accounts = new ArrayList<>();
        /** User id -> the account change waiting for its OTP (UpdateBankdetails). */
        final Map<Integer, Account> pendingChanges = new HashMap<>();
        /** User id -> the OTP last sent for setting up a bank account. */
        final Map<Integer, String> otps = new HashMap<>();
        /** User id -> {e-mail address, code sent to it}. */
        final Map<Integer, String[]> emailCodes = new HashMap<>();
        final Set<Integer> verifiedEmails = new HashSet<>();
        /** User id -> beneficiary details (Name, Email, Address, State, City, UPIId). */
        final Map<Integer, Map<String, Object>> beneficiaries = new HashMap<>();
        /** User id -> PAN card (PancardNo, PanCardImage, AddressImage, PanCardStatus). */
        final Map<Integer, Map<String, Object>> pans = new HashMap<>();
        /** Uploaded file name -> its size in bytes (or Base64 characters). */
        final Map<String, Integer> uploads = new HashMap<>();
        /** Withdrawals (pending) and voucher purchases: Id, UserId, Amount, Type, To, Status, Date. */
        final List<Map<String, Object>> debits = new ArrayList<>();
        final List<Map<String, Object>> vouchers = new ArrayList<>();
        final List<Store> stores = Arrays.asList(
                new Store(1, "COFFEE", "Coffee House", "10", "25", "50"),
                new Store(2, "BOOKS", "Book Store", "20", "100", "250"),
                new Store(3, "GROCERY", "Grocery Mart", "25", "100", "500"),
                new Store(4, "MOVIES", "Movie Tickets", "150", "300"),
                new Store(5, "FASHION", "Fashion Hub", "250", "500", "1000"),
                new Store(6, "FOOD", "Food Delivery", "10", "50", "100"),
                new Store(7, "TRAVEL", "Travel", "1000", "2000"),
                new Store(8, "GAMES", "Game Store", "25", "50"));
        int nextId = 1;
    }

    private WalletRoutes() {
    }

    /** The OTP last sent to a user for setting up a bank account (null when none is waiting). */
    public static String otp(int userId) {
        Backend b = Backend.start();
        synchronized (b.state) {
            return wallet(b).otps.get(userId);
        }
    }

    /** The code last mailed to a user's new e-mail address (null when none is waiting). */
    public static String emailCode(int userId) {
        Backend b = Backend.start();
        synchronized (b.state) {
            String[] sent = wallet(b).emailCodes.get(userId);
            return sent == null ? null : sent[1];
        }
    }

    /** A user's withdrawals and voucher purchases, oldest first. */
    public static List<Map<String, Object>> debits(int userId) {
        Backend b = Backend.start();
        synchronized (b.state) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : wallet(b).debits) {
                if (d.get("UserId").equals(userId)) {
                    out.add(new HashMap<>(d));
                }
            }
            return out;
        }
    }

    /** A user's saved PAN card (null when none). */
    public static Map<String, Object> pan(int userId) {
        Backend b = Backend.start();
        synchronized (b.state) {
            Map<String, Object> pan = wallet(b).pans.get(userId);
            return pan == null ? null : new HashMap<>(pan);
        }
    }

    /** The size of an uploaded file as received (null when no such upload). */
    public static Integer uploadSize(String name) {
        Backend b = Backend.start();
        synchronized (b.state) {
            return wallet(b).uploads.get(name);
        }
    }

    /** Gives a user a confirmed default bank account (as SetupBankAccount does after the OTP). */
    public static void addAccount(int userId, String name, String acNo, String ifsc) {
        Backend b = Backend.start();
        synchronized (b.state) {
            Wallet w = wallet(b);
            State.User u = b.state.byId(userId);
            for (Account other : w.accounts) {
                other.isDefault &= other.userId != userId;
            }
            Account a = newAccount(w, u);
            a.isDefault = true;
            a.name = name;
            a.acNo = acNo;
            a.ifsc = ifsc;
            a.bankName = bankName(ifsc);
        }
    }

    /** Marks a user's e-mail address verified (as VarifyEmailCode does). */
    public static void verifyEmail(int userId, String email) {
        Backend b = Backend.start();
        synchronized (b.state) {
            b.state.byId(userId).email = email;
            wallet(b).verifiedEmails.add(userId);
        }
    }

    static void register(Backend b) {
        message(b, WRONG_PASSWORD, "wallet_wrong_password", "The password is not correct.", 0);
        message(b, LOW_BALANCE, "wallet_low_balance", "Your balance is lower than this amount.", 0);
        message(b, BAD_AMOUNT, "wallet_bad_amount", "Please enter a valid amount.", 0);
        message(b, NO_ACCOUNT, "wallet_no_account", "Please add your bank account first.", 0);
        message(b, BAD_OTP, "wallet_bad_otp", "The OTP is not correct.", 0);
        message(b, BAD_EMAIL, "wallet_bad_email", "Please enter a valid e-mail address.", 0);
        message(b, BAD_EMAIL_CODE, "wallet_bad_email_code", "The verification code is not correct.", 0);
        message(b, NO_VOUCHER, "wallet_no_voucher", "This voucher is not available.", 0);
        message(b, NO_PAYMENT, "wallet_no_payment", "The card payment was not received.", 0);
        message(b, NO_UPI, "wallet_no_upi", "Please add your UPI id first.", 0);
        message(b, ACCOUNT_SAVED, "wallet_account_saved", "Your bank account has been saved.", 1);

        // Balance and withdrawals
        b.route("POST", "/secure/BankInfo/checkPaytmAvailability", r -> {
            State.User u = user(b, r);
            Map<String, Object> out = new HashMap<>();
            int refused = refusal(u, r);
            out.put("ResponseStatus", refused == 0 ? 1 : 0);
            out.put("Status", refused == 0);
            out.put("ResponseMessage", refused == 0 ? "" : TEXTS.get(refused));
            out.put("CanPayTm", true);
            out.put("IsBankSetup", defaultAccount(wallet(b), u) != null);
            out.put("IsPanReq", false);
            out.put("PanCardStatus", panStatus(wallet(b), u));
            return out;
        });
        b.route("POST", "/secure/BankInfo/paytmWithdrawalReq", r -> {
            State.User u = user(b, r);
            Map<String, Object> out = new HashMap<>();
            int refused = refusal(u, r);
            if (refused != 0) {
                out.put("ResponseStatus", 0);
                out.put("ResponseMessage", TEXTS.get(refused));
                return out;
            }
            Map<String, Object> debit = debit(b, u, amount(r.param("amount")), "Paytm withdrawal", "Paytm +91-" + u.phone, "Pending");
            Map<String, Object> response = receipt(debit);
            // 2: pending, no money is moved by the stand-in
            response.put("TransferStatus", "2");
            out.put("ResponseStatus", 1);
            out.put("ResponseMessage", response.get("Msg1"));
            out.put("Response", response);
            return out;
        });
        b.route("POST", "/secure/BankInfo/withdrawalAmount", r -> payout(b, r, false));
        b.route("POST", "/secure/BankInfo/withdrawalAmountUPI", r -> payout(b, r, true));
        b.route("POST", "/secure/Auth/VerifyPassword", r ->
                StartRoutes.status(passwordOk(user(b, r), r) ? StartRoutes.OK : WRONG_PASSWORD));

        // Bank accounts and UPI
        // The app names the path with a {id} that no parameter fills, so it arrives as it is.
        b.route("POST", "/secure/BankInfo/getBankdetailsNew/{id}", r -> {
            State.User u = user(b, r);
            if (!passwordOk(u, r)) {
                return StartRoutes.status(WRONG_PASSWORD);
            }
            Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
            out.put("Response", accountInfo(wallet(b), u, defaultAccount(wallet(b), u)));
            return out;
        });
        b.route("POST", "/secure/BankOperations/GetBankDetailsNew", r -> {
            State.User u = user(b, r);
            if (!passwordOk(u, r)) {
                return StartRoutes.status(WRONG_PASSWORD);
            }
            Wallet w = wallet(b);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Account a : w.accounts) {
                if (a.userId == u.id) {
                    Map<String, Object> entry = listEntry(w, u, a);
                    list.add(a.isDefault ? 0 : list.size(), entry);
                }
            }
            Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
            out.put("Response", list.isEmpty() ? null : list.get(0));
            out.put("ResponseCollection", list);
            return out;
        });
        b.route("POST", "/secure/BankOperations/saveAccountdetails", r -> {
            State.User u = user(b, r);
            if (!passwordOk(u, r)) {
                return StartRoutes.status(WRONG_PASSWORD);
            }
            Wallet w = wallet(b);
            Account a = defaultAccount(w, u);
            if (a == null) {
                a = newAccount(w, u);
            }
            a.name = r.param("name").trim();
            a.acNo = r.param("account").trim();
            a.ifsc = r.param("ifsc").trim().toUpperCase(Locale.US);
            a.branch = r.param("branch").trim();
            a.city = r.param("city").trim();
            a.state = r.param("state").trim();
            a.bankName = r.param("bankname").trim().isEmpty() ? bankName(a.ifsc) : r.param("bankname").trim();
            return StartRoutes.status(StartRoutes.OK);
        });
        b.route("POST", "/secure/BankOperations/UpdateBankdetails", r -> {
            State.User u = user(b, r);
            if (!passwordOk(u, r)) {
                return StartRoutes.status(WRONG_PASSWORD);
            }
            Account change = new Account();
            change.id = r.param("Id").matches("\\d+") ? Integer.parseInt(r.param("Id")) : 0;
            change.attachment1 = r.param("Attachment1");
            change.attachment2 = r.param("Attachment2");
            wallet(b).pendingChanges.put(u.id, change);
            return StartRoutes.status(StartRoutes.OK);
        });
        b.route("POST", "/secure/BankOperations/SendInstanceOtp", r -> {
            State.User u = user(b, r);
            wallet(b).otps.put(u.id, digits(6));
            return StartRoutes.status(StartRoutes.OK);
        });
        b.route("POST", "/secure/BankOperations/SetupBankAccount", r -> {
            State.User u = user(b, r);
            Wallet w = wallet(b);
            String otp = w.otps.get(u.id);
            if (otp == null || !otp.equals(r.param("Otp").trim())) {
                return StartRoutes.status(BAD_OTP);
            }
            w.otps.remove(u.id);
            Account change = w.pendingChanges.remove(u.id);
            Account a = change == null ? null : account(w, u, change.id);
            if (a == null) {
                a = newAccount(w, u);
            }
            a.name = r.param("name").trim();
            a.acNo = r.param("account").trim();
            a.ifsc = r.param("ifsc").trim().toUpperCase(Locale.US);
            a.bankName = bankName(a.ifsc);
            if (change != null) {
                a.attachment1 = change.attachment1;
                a.attachment2 = change.attachment2;
            }
            // the account just confirmed receives the withdrawals from now on
            for (Account other : w.accounts) {
                if (other.userId == u.id) {
                    other.isDefault = other == a;
                }
            }
            return StartRoutes.status(ACCOUNT_SAVED);
        });
        b.route("POST", "/api/BankOperations/UploadImage", r -> {
            String body = new String(r.body, StandardCharsets.ISO_8859_1);
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.header("Content-Type"));
            String fileName = "image.jpg";
            String userId = "";
            int size = 0;
            for (String part : boundary.find() ? body.split(Pattern.quote("--" + boundary.group(1))) : new String[0]) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4).replaceFirst("\r\n$", "");
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    fileName = file.group(1);
                    size = content.length();
                } else if (head.contains("name=\"userid\"")) {
                    userId = content.trim();
                }
            }
            State.User u = b.state.of(r);
            if (u == null && userId.matches("\\d+")) {
                u = b.state.byId(Integer.parseInt(userId));
            }
            if (u == null) {
                throw new Backend.HttpError(401, "unknown user");
            }
            String stored = upload(wallet(b), "bank_" + u.id, fileName, size);
            return Backend.GSON.toJson(stored);
        });
        b.route("POST", "/secure/BankInfo/SaveBeneficiaryDetailsUPI", r -> beneficiary(b, r, true));
        b.route("POST", "/secure/BankInfo/SaveBeneficiaryDetailsBank", r -> beneficiary(b, r, false));
        b.route("POST", "/secure/Auth/SetEmail", r -> {
            State.User u = user(b, r);
            String email = r.param("EmailAddress").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return StartRoutes.status(BAD_EMAIL);
            }
            wallet(b).emailCodes.put(u.id, new String[]{email, digits(6)});
            return StartRoutes.status(StartRoutes.OK);
        });
        b.route("POST", "/secure/Auth/VarifyEmailCode", r -> {
            State.User u = user(b, r);
            Wallet w = wallet(b);
            String[] sent = w.emailCodes.get(u.id);
            if (sent == null || !sent[1].equals(r.param("EmailCode").trim())) {
                return StartRoutes.status(BAD_EMAIL_CODE);
            }
            w.emailCodes.remove(u.id);
            u.email = sent[0];
            w.verifiedEmails.add(u.id);
            return StartRoutes.status(StartRoutes.OK);
        });

        // PAN card
        b.route("POST", "/blob/bankinfo/SaveUserPancardFiles", r -> {
            State.User u = user(b, r);
            String name = upload(wallet(b), "pan_address_" + u.id, ".jpg", r.param("FileByteStream").length());
            Map<String, Object> file = new HashMap<>();
            file.put("FileName", name);
            file.put("FilePath", "blob/bankinfo/" + name);
            Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
            out.put("Response", file);
            return out;
        });
        b.route("POST", "/secure/BankInfo/saveUserPancard", r -> {
            State.User u = user(b, r);
            Wallet w = wallet(b);
            Map<String, Object> pan = new HashMap<>();
            pan.put("PancardNo", r.param("PancardNo").trim());
            pan.put("PanCardImage", upload(w, "pan_" + u.id, ".jpg", r.param("FileByteStream").length()));
            pan.put("AddressImage", r.param("AddressFile"));
            // 3: pending, waiting for review
            pan.put("PanCardStatus", 3);
            w.pans.put(u.id, pan);
            return StartRoutes.status(StartRoutes.OK);
        });
        b.route("POST", "/secure/BankInfo/GetUserPancardDetails", r -> {
            State.User u = user(b, r);
            Map<String, Object> pan = wallet(b).pans.get(u.id);
            List<Map<String, Object>> list = new ArrayList<>();
            if (pan != null) {
                Map<String, Object> entry = new HashMap<>();
                entry.put("PancardNo", pan.get("PancardNo"));
                entry.put("Userid", u.id);
                entry.put("PanCardStatus", pan.get("PanCardStatus"));
                entry.put("PanCardImage", pan.get("PanCardImage"));
                list.add(entry);
            }
            Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
            out.put("ResponseCollection", list);
            return out;
        });
        b.route("POST", "/secure/Voucher/UserPancardReq", r -> {
            State.User u = user(b, r);
            Map<String, Object> pan = wallet(b).pans.get(u.id);
            Map<String, Object> details = new HashMap<>();
            details.put("PancardNo", pan == null ? null : pan.get("PancardNo"));
            details.put("IsPancardReq", false);
            details.put("PanCardStatus", panStatus(wallet(b), u));
            details.put("CheckPanStatus", panStatus(wallet(b), u));
            Map<String, Object> out = new HashMap<>();
            out.put("Status", StartRoutes.OK);
            out.put("Response", details);
            return out;
        });

        // Vouchers
        b.route("POST", "/secure/Voucher/AllVouchers", r -> {
            user(b, r);
            List<Store> stores = wallet(b).stores;
            int page = r.param("PageNo").matches("\\d+") ? Math.max(1, Integer.parseInt(r.param("PageNo"))) : 1;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = (page - 1) * STORE_PAGE; i < Math.min(stores.size(), page * STORE_PAGE); i++) {
                list.add(store(b, stores.get(i)));
            }
            Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
            out.put("ResponseCollection", list);
            return out;
        });
        b.route("POST", "/secure/Voucher/Createpresent", r -> {
            State.User u = user(b, r);
            Wallet w = wallet(b);
            if (!passwordOk(u, r)) {
                return StartRoutes.status(WRONG_PASSWORD);
            }
            Store store = null;
            for (Store s : w.stores) {
                if (String.valueOf(s.id).equals(r.param("OperatorId"))) {
                    store = s;
                }
            }
            String value = r.param("Value");
            if (store == null || !store.denominations.contains(value)) {
                return StartRoutes.status(NO_VOUCHER);
            }
            double fromBalance = r.param("OneAdBalance").isEmpty() ? 0 : amount(r.param("OneAdBalance"));
            double byCard = r.param("RozarPayBal").isEmpty() ? 0 : amount(r.param("RozarPayBal"));
            if (!(fromBalance >= 0 && byCard >= 0) || Math.abs(fromBalance + byCard - Double.parseDouble(value)) > 0.005) {
                return StartRoutes.status(BAD_AMOUNT);
            }
            if (fromBalance > u.balance + 0.005) {
                return StartRoutes.status(LOW_BALANCE);
            }
            if (byCard > 0 && r.param("PaymentId").trim().isEmpty()) {
                return StartRoutes.status(NO_PAYMENT);
            }
            debit(b, u, fromBalance, "Voucher", store.name, "Done");
            Map<String, Object> voucher = new HashMap<>();
            voucher.put("Id", w.nextId++);
            voucher.put("UserId", u.id);
            voucher.put("Value", Double.parseDouble(value));
            voucher.put("ProductId", store.productId);
            voucher.put("OperatorId", String.valueOf(store.id));
            voucher.put("product_name", store.name);
            voucher.put("product_code", store.productId);
            voucher.put("code", store.productId.substring(0, 3) + digits(9));
            voucher.put("pin", digits(6));
            voucher.put("validity_date", new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365))));
            voucher.put("Status", 1);
            voucher.put("Logo_Link", logo(b, store));
            voucher.put("BrandLink", null);
            w.vouchers.add(voucher);
            Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
            out.put("ResponseCollection", Collections.singletonList(store(b, store)));
            return out;
        });
        b.route("POST", "/secure/Voucher/UserVouchers", r -> {
            State.User u = user(b, r);
            if (!passwordOk(u, r)) {
                return StartRoutes.status(WRONG_PASSWORD);
            }
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> v : wallet(b).vouchers) {
                if (v.get("UserId").equals(u.id)) {
                    mine.add(0, v);
                }
            }
            int page = r.param("pageno").matches("\\d+") ? Math.max(1, Integer.parseInt(r.param("pageno"))) : 1;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = (page - 1) * VOUCHER_PAGE; i < Math.min(mine.size(), page * VOUCHER_PAGE); i++) {
                list.add(mine.get(i));
            }
            Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
            out.put("ResponseCollection", list);
            return out;
        });
    }

    private static void message(Backend b, int id, String key, String text, int typeOfMsg) {
        TEXTS.put(id, text);
        b.message(id, key, text, typeOfMsg);
    }

    static Wallet wallet(Backend b) {
        return b.state.part("wallet", Wallet::new);
    }

    private static State.User user(Backend b, Backend.Request r) {
        State.User u = b.state.of(r);
        if (u == null) {
            throw new Backend.HttpError(401, "unknown user");
        }
        return u;
    }

    /** The request's password ("password" or "Password") is the user's. */
    private static boolean passwordOk(State.User u, Backend.Request r) {
        String password = r.param("password").isEmpty() ? r.param("Password") : r.param("password");
        return password.equals(u.password);
    }

    private static double amount(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Why a withdrawal of the request's "amount" is refused (a status id), or 0. */
    private static int refusal(State.User u, Backend.Request r) {
        double amount = amount(r.param("amount"));
        if (!passwordOk(u, r)) {
            return WRONG_PASSWORD;
        } else if (!(amount > 0)) {
            return BAD_AMOUNT;
        } else if (amount > u.balance + 0.005) {
            return LOW_BALANCE;
        }
        return 0;
    }

    /** A bank or UPI withdrawal (the Cashfree payout): recorded as pending, nothing is paid. */
    private static Object payout(Backend b, Backend.Request r, boolean upi) {
        State.User u = user(b, r);
        Wallet w = wallet(b);
        int refused = refusal(u, r);
        if (refused != 0) {
            return refused(refused);
        }
        Account a = defaultAccount(w, u);
        Map<String, Object> beneficiary = w.beneficiaries.get(u.id);
        Object upiId = beneficiary == null ? null : beneficiary.get("UPIId");
        if (upi && (upiId == null || upiId.toString().isEmpty())) {
            return refused(NO_UPI);
        } else if (!upi && a == null) {
            return refused(NO_ACCOUNT);
        }
        String to = upi ? "UPI id " + upiId : a.bankName + " account " + mask(a.acNo);
        Map<String, Object> debit = debit(b, u, amount(r.param("amount")), upi ? "UPI withdrawal" : "Bank withdrawal", to, "Pending");
        Map<String, Object> response = receipt(debit);
        Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
        out.put("ResponseStatus", 1);
        out.put("ResponseMessage", response.get("Msg1"));
        out.put("Response", response);
        return out;
    }

    /** A payout refused: the payout screens show a ResponseStatus other than 1 with its message. */
    private static Map<String, Object> refused(int id) {
        Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
        out.put("ResponseStatus", 0);
        out.put("ResponseMessage", TEXTS.get(id));
        return out;
    }

    /**
     * Lowers the balance by the amount through main's point history and records it here (a
     * withdrawal stays "Pending", a voucher is "Done").
     */
    private static Map<String, Object> debit(Backend b, State.User u, double amount, String type, String to, String status) {
        Wallet w = wallet(b);
        Map<String, Object> d = new HashMap<>();
        d.put("Id", "W" + w.nextId++);
        if (amount > 0) {
            MainRoutes.addPoints(b, u, -amount, type + " " + d.get("Id"), status.equals("Pending") ? "PENDING" : "SUCCESS");
        }
        d.put("UserId", u.id);
        d.put("Amount", amount);
        d.put("Type", type);
        d.put("To", to);
        d.put("Status", status);
        d.put("Date", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        w.debits.add(d);
        return d;
    }

    private static Map<String, Object> receipt(Map<String, Object> debit) {
        Map<String, Object> response = new HashMap<>();
        response.put("Msg1", String.format(Locale.US, "Withdrawal request %s of Rs %.2f to %s received.",
                debit.get("Id"), (Double) debit.get("Amount"), debit.get("To")));
        response.put("Msg2", "It is pending until the transfer is made.");
        return response;
    }

    private static Object beneficiary(Backend b, Backend.Request r, boolean upi) {
        State.User u = user(b, r);
        if (!passwordOk(u, r)) {
            return StartRoutes.status(WRONG_PASSWORD);
        }
        Wallet w = wallet(b);
        Map<String, Object> details = w.beneficiaries.get(u.id);
        if (details == null) {
            details = new HashMap<>();
            w.beneficiaries.put(u.id, details);
        }
        for (String key : new String[]{"Name", "Email", "Address", "State", "City"}) {
            details.put(key, r.param(key).trim());
        }
        if (upi) {
            details.put("UPIId", r.param("UPIId").trim());
        }
        Map<String, Object> message = new HashMap<>();
        message.put("Message", upi ? "UPI id " + details.get("UPIId") + " has been saved." : "Beneficiary details have been saved.");
        Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
        out.put("Response", message);
        return out;
    }

    private static Account newAccount(Wallet w, State.User u) {
        Account a = new Account();
        a.id = w.nextId++;
        a.userId = u.id;
        a.isDefault = defaultAccount(w, u) == null;
        w.accounts.add(a);
        return a;
    }

    private static Account defaultAccount(Wallet w, State.User u) {
        for (Account a : w.accounts) {
            if (a.userId == u.id && a.isDefault) {
                return a;
            }
        }
        return null;
    }

    private static Account account(Wallet w, State.User u, int id) {
        for (Account a : w.accounts) {
            if (a.userId == u.id && a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** The bank an IFSC names by its first four letters. */
    private static String bankName(String ifsc) {
        String code = ifsc.length() >= 4 ? ifsc.substring(0, 4) : ifsc;
        switch (code) {
            case "SBIN":
                return "State Bank of India";
            case "HDFC":
                return "HDFC Bank";
            case "ICIC":
                return "ICICI Bank";
            case "UTIB":
                return "Axis Bank";
            case "PUNB":
                return "Punjab National Bank";
            default:
                return code + " Bank";
        }
    }

    private static String mask(String acNo) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < acNo.length(); i++) {
            out.append(i < acNo.length() - 4 ? 'X' : acNo.charAt(i));
        }
        return out.toString();
    }

    private static int panStatus(Wallet w, State.User u) {
        Map<String, Object> pan = w.pans.get(u.id);
        return pan == null ? 0 : (Integer) pan.get("PanCardStatus");
    }

    private static String digits(int count) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) {
            out.append(RANDOM.nextInt(10));
        }
        return out.toString();
    }

    private static String upload(Wallet w, String prefix, String fileName, int size) {
        int dot = fileName.lastIndexOf('.');
        String name = prefix + "_" + w.nextId++ + (dot < 0 ? ".jpg" : fileName.substring(dot));
        w.uploads.put(name, size);
        return name;
    }

    /** The account as app.withdraw.model.BankAccountInfo (empty fields when there is none). */
    private static Map<String, Object> accountInfo(Wallet w, State.User u, Account a) {
        Map<String, Object> m = accountFields(w, u, a == null ? new Account() : a);
        Map<String, Object> beneficiary = w.beneficiaries.get(u.id);
        Object upiId = beneficiary == null ? null : beneficiary.get("UPIId");
        Map<String, Object> pan = w.pans.get(u.id);
        m.put("Id", a == null ? null : a.id);
        m.put("Msg1", a == null ? "" : a.bankName + ", IFSC " + a.ifsc);
        m.put("Msg2", "");
        m.put("CanUPI", upiId != null && !upiId.toString().isEmpty());
        m.put("CanFastBank", true);
        m.put("IsFastTransafer", true);
        m.put("UPIId", upiId);
        m.put("BeneficiryId", beneficiary == null ? null : "BEN" + u.id);
        m.put("withdrawhAmounts", String.format(Locale.US, "%.2f", u.balance));
        m.put("PanCardImage", pan == null ? null : pan.get("PanCardImage"));
        m.put("AddressImage", pan == null ? null : pan.get("AddressImage"));
        m.put("TransactionCharge", 0);
        m.put("MinimumTransactionCharge", 0);
        return m;
    }

    /** The account as an entry of rallaDex's BankAccountListResponse. */
    private static Map<String, Object> listEntry(Wallet w, State.User u, Account a) {
        Map<String, Object> m = accountFields(w, u, a);
        m.put("Id", a.id);
        m.put("msg1", a.bankName + ", IFSC " + a.ifsc);
        m.put("msg2", "");
        m.put("Status", 1);
        m.put("ST", null);
        m.put("Comment", "");
        m.put("Attachment1", a.attachment1);
        m.put("Attachment2", a.attachment2);
        m.put("IsDefault", a.isDefault);
        return m;
    }

    private static Map<String, Object> accountFields(Wallet w, State.User u, Account a) {
        Map<String, Object> m = new HashMap<>();
        m.put("UserId", u.id);
        m.put("Name", a.name);
        m.put("BankName", a.bankName);
        m.put("AcNo", a.acNo);
        m.put("MaskAcNo", mask(a.acNo));
        m.put("Branch", a.branch);
        m.put("Ifsc", a.ifsc);
        m.put("City", a.city);
        m.put("State", a.state);
        m.put("Amount", u.balance);
        m.put("msg3", "Withdrawals reach the account in up to 3 working days.");
        m.put("Email", u.email);
        m.put("IsEmailVerified", w.verifiedEmails.contains(u.id));
        m.put("IsPancardReq", false);
        Map<String, Object> pan = w.pans.get(u.id);
        m.put("PancardNo", pan == null ? null : pan.get("PancardNo"));
        m.put("PanCardStatus", panStatus(w, u));
        m.put("CheckPanStatus", panStatus(w, u));
        m.put("CanEditName", true);
        return m;
    }

    private static Map<String, Object> store(Backend b, Store s) {
        Map<String, Object> m = new HashMap<>();
        m.put("Id", s.id);
        m.put("ProductId", s.productId);
        m.put("Logo_Link", logo(b, s));
        m.put("Terms", "<p>" + s.name + " gift voucher. Valid for 12 months from purchase; it can be used once.</p>");
        m.put("Denominations", s.denominations);
        return m;
    }

    /** A store's logo (the tile the app shows for it): a picture with the store's name. */
    private static String logo(Backend b, Store s) {
        return b.picture("named/" + s.name.replace(' ', '-') + ".png");
    }
}
