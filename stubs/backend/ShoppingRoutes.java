/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's shopping screens
 * (catalogue, search, product detail, size chart, countries and states, delivery addresses,
 * checkout, orders, invoices and returns).
 *
 * State: the catalogue (categories, sub-categories, products with their size variants and stock),
 * the users' delivery addresses and their orders. The cart itself is kept by the app. Checkout
 * debits the wallet part through MainRoutes.addPoints; an online part counts only with a payment
 * id (the payment SDK's stand-in never pays). Orders start as placed (status 1); dispatch and
 * delivery are the shop's side, done by advance(...).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ShoppingRoutes {

    /** Status ids of this part (block 50-69). */
    static final int ORDER_PLACED = 50;
    static final int LOW_BALANCE = 51;
    static final int OUT_OF_STOCK = 52;
    static final int NO_ADDRESS = 53;
    static final int NOT_PAID = 54;
    static final int ADDRESS_SAVED = 55;
    static final int RETURN_PLACED = 56;
    static final int NO_RETURN = 57;
    static final int NO_ORDER = 58;
    static final int BAD_ADDRESS = 59;

    static final int PAGE = 6;
    static final int ORDER_PAGE = 10;
    static final long DAY = 24L * 3600 * 1000;

    static final class Variant {
        int id;
        String size;
        int sizeId;
        int stock;
        double price;
        double discounted;
        double cashback;
    }

    static final class Product {
        int id;
        int sub;
        String title;
        String description;
        /** Higher is newer. */
        int added;
        int sold;
        int deliveryDays = 5;
        int returnDays = 7;
        double price;
        double discounted;
        double cashback;
        double delivery;
        final List<Variant> variants = new ArrayList<>();
    }

    static final class Line {
        int id;
        Product product;
        Variant variant;
        int qty;
        /** 1 placed, 2 dispatched, 3 delivered, 4 return requested. */
        int status = 1;
        String reason;
    }

    static final class Order {
        int id;
        int userId;
        Date date;
        Date dispatched;
        Date delivered;
        final List<Line> lines = new ArrayList<>();
        double total;
        double delivery;
        double wallet;
        double online;
        String paymentId;
        Map<String, Object> address;
    }

    static final class Shop {
        /** Id -> name; sub-category id -> {category id, name}. */
        final Map<Integer, String> categories = new LinkedHashMap<>();
        final Map<Integer, Object[]> subs = new LinkedHashMap<>();
        final List<Product> products = new ArrayList<>();
        final Map<Integer, String> countries = new LinkedHashMap<>();
        /** State id -> {country id, name}. */
        final Map<Integer, Object[]> states = new LinkedHashMap<>();
        final List<String[]> sizeChart = new ArrayList<>();
        final Map<Integer, List<Map<String, Object>>> addresses = new HashMap<>();
        final List<Order> orders = new ArrayList<>();
        int nextAddress = 1;
        int nextOrder = 5001;
        int nextLine = 1;

        Shop() {
            categories.put(1, "Fashion");
            categories.put(2, "Electronics");
            categories.put(3, "Home");
            subs.put(11, new Object[]{1, "T-Shirts"});
            subs.put(12, new Object[]{1, "Shoes"});
            subs.put(21, new Object[]{2, "Headphones"});
            subs.put(22, new Object[]{2, "Chargers"});
            subs.put(31, new Object[]{3, "Kitchen"});
            product(101, 11, "Cotton T-Shirt", 499, 399, 20, 0, "S:1", "M:2", "L:3");
            product(102, 11, "Polo T-Shirt", 799, 799, 0, 0, "M:2", "L:3");
            product(103, 11, "Graphic T-Shirt", 599, 449, 15, 40, "S:1", "M:2");
            product(104, 12, "Running Shoes", 2499, 1999, 60, 0, "8:8", "9:9", "10:10");
            product(105, 12, "Canvas Sneakers", 1299, 1299, 0, 0, "7:7", "8:8");
            product(201, 21, "Wireless Headphones", 1999, 1499, 50, 0, "Free Size:14");
            product(202, 21, "Wired Earphones", 399, 349, 10, 40, "Free Size:14");
            product(203, 22, "Fast Charger", 699, 599, 0, 40, "Free Size:14");
            product(204, 22, "Car Charger", 499, 449, 0, 40, "Free Size:14");
            product(301, 31, "Steel Water Bottle", 349, 349, 5, 40, "Free Size:14:2");
            product(302, 31, "Non-stick Pan", 899, 749, 0, 0);
            int[] sold = {103, 6, 104, 4, 201, 9, 202, 2, 101, 1};
            for (int i = 0; i < sold.length; i += 2) {
                findProduct(this, sold[i]).sold = sold[i + 1];
            }
            countries.put(1, "India");
            String[] names = {"Delhi", "Karnataka", "Maharashtra", "Tamil Nadu", "Uttar Pradesh"};
            for (int i = 0; i < names.length; i++) {
                states.put(i + 1, new Object[]{1, names[i]});
            }
            sizeChart.add(new String[]{"S", "34", "28", "36"});
            sizeChart.add(new String[]{"M", "36", "30", "38"});
            sizeChart.add(new String[]{"L", "38", "32", "40"});
            sizeChart.add(new String[]{"XL", "40", "34", "42"});
        }

        /** A product; each size is "name:sizeId[:stock]", 5 in stock by default (no size: out of stock). */
        private void product(int id, int sub, String title, double price, double discounted, double cashback,
                             double delivery, String... sizes) {
            Product p = new Product();
            p.id = id;
            p.sub = sub;
            p.title = title;
            p.description = "<p>" + title + " from the " + subs.get(sub)[1] + " range.</p>";
            p.added = products.size() * 5 % 11;
            p.price = price;
            p.discounted = discounted;
            p.cashback = cashback;
            p.delivery = delivery;
            for (String s : sizes) {
                Variant v = new Variant();
                v.id = id * 10 + p.variants.size() + 1;
                String[] f = s.split(":");
                v.size = f[0];
                v.sizeId = Integer.parseInt(f[1]);
                v.stock = f.length > 2 ? Integer.parseInt(f[2]) : 5;
                v.price = price;
                v.discounted = discounted;
                v.cashback = cashback;
                p.variants.add(v);
            }
            products.add(p);
        }
    }

    private ShoppingRoutes() {
    }

    static Shop shop(Backend b) {
        return b.state.part("shopping", Shop::new);
    }

    // ---- helpers for tests (the shop's side that the app never calls)

    /** Moves every line of an order to a status (2 dispatched, 3 delivered), ago days back in time. */
    public static void advance(Backend b, int orderId, int status, int daysAgo) {
        synchronized (b.state) {
            Order o = order(shop(b), orderId);
            o.date = new Date(System.currentTimeMillis() - daysAgo * DAY - 3600 * 1000);
            o.dispatched = status >= 2 ? o.date : null;
            o.delivered = status >= 3 ? o.date : null;
            for (Line l : o.lines) {
                l.status = status;
            }
        }
    }

    /** A user's orders as {Id, total, wallet, online, line statuses...}, oldest first. */
    public static List<double[]> orders(Backend b, int userId) {
        synchronized (b.state) {
            List<double[]> out = new ArrayList<>();
            for (Order o : shop(b).orders) {
                if (o.userId == userId) {
                    double[] row = new double[4 + o.lines.size()];
                    row[0] = o.id;
                    row[1] = o.total;
                    row[2] = o.wallet;
                    row[3] = o.online;
                    for (int i = 0; i < o.lines.size(); i++) {
                        row[4 + i] = o.lines.get(i).status;
                    }
                    out.add(row);
                }
            }
            return out;
        }
    }

    /** The stock left of a product's variant. */
    public static int stock(Backend b, int variantId) {
        synchronized (b.state) {
            for (Product p : shop(b).products) {
                for (Variant v : p.variants) {
                    if (v.id == variantId) {
                        return v.stock;
                    }
                }
            }
            return -1;
        }
    }

    /** A user's delivery addresses (copies). */
    public static List<Map<String, Object>> addresses(Backend b, int userId) {
        synchronized (b.state) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : shop(b).addresses.getOrDefault(userId, new ArrayList<>())) {
                out.add(new LinkedHashMap<>(a));
            }
            return out;
        }
    }

    static void register(Backend b) {
        b.message(ORDER_PLACED, "shop_order_placed", "Your order has been placed.", 1);
        b.message(LOW_BALANCE, "shop_low_balance", "Your wallet balance is too low for this order.", 2);
        b.message(OUT_OF_STOCK, "shop_out_of_stock", "Some items in your cart are no longer in stock.", 2);
        b.message(NO_ADDRESS, "shop_no_address", "Please add a delivery address.", 2);
        b.message(NOT_PAID, "shop_not_paid", "The payment for this order was not received.", 2);
        b.message(ADDRESS_SAVED, "shop_address_saved", "Your address has been saved.", 1);
        b.message(RETURN_PLACED, "shop_return_placed", "Your return request has been placed.", 1);
        b.message(NO_RETURN, "shop_no_return", "This item cannot be returned.", 2);
        b.message(NO_ORDER, "shop_no_order", "This order was not found.", 2);
        b.message(BAD_ADDRESS, "shop_bad_address", "Please fill in the whole address.", 2);

        // Catalogue
        b.route("POST", "/contest/EcomProduct/GetProductCategory", r -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, String> c : shop(b).categories.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", c.getKey());
                m.put("ProductCategory", c.getValue());
                m.put("Image", null);
                list.add(m);
            }
            return collection(list);
        });
        b.route("POST", "/contest/EcomProduct/GetProductSubCategory", r -> {
            Shop s = shop(b);
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Object[]> e : s.subs.entrySet()) {
                if (String.valueOf(e.getValue()[0]).equals(r.param("CategoryId"))) {
                    double min = Double.MAX_VALUE, max = 0;
                    for (Product p : s.products) {
                        if (p.sub == e.getKey()) {
                            min = Math.min(min, price(p));
                            max = Math.max(max, price(p));
                        }
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("Id", e.getKey());
                    m.put("ProductSubCategory", e.getValue()[1]);
                    m.put("Image", null);
                    m.put("MinPrice", money(max == 0 ? 0 : min));
                    m.put("MaxPrice", money(max));
                    list.add(m);
                }
            }
            return collection(list);
        });
        b.route("POST", "/contest/EcomProduct/GetProductSearch", r -> {
            Shop s = shop(b);
            String title = r.param("Title").trim().toLowerCase(Locale.US);
            Double from = number(r.param("FromPrice")), to = number(r.param("ToPrice"));
            List<Product> found = new ArrayList<>();
            for (Product p : s.products) {
                if ((title.isEmpty() || p.title.toLowerCase(Locale.US).contains(title))
                        && (r.param("CategoryId").isEmpty() || r.param("CategoryId").equals("" + s.subs.get(p.sub)[0]))
                        && (r.param("SubCategoryId").isEmpty() || r.param("SubCategoryId").equals("" + p.sub))
                        && (from == null || price(p) >= from) && (to == null || price(p) <= to)) {
                    found.add(p);
                }
            }
            sort(found, r.param("Shorting"));
            return collection(summaries(b, s, page(found, r.param("CurrentPage"), PAGE)));
        });
        b.route("POST", "/contest/EcomProduct/GetTradingProduct", r -> {
            Shop s = shop(b);
            List<Product> found = new ArrayList<>();
            for (Product p : s.products) {
                if (r.param("SubCategoryId").isEmpty() || r.param("SubCategoryId").equals("" + p.sub)) {
                    found.add(p);
                }
            }
            sort(found, "Popularity");
            return collection(summaries(b, s, page(found, r.param("CurrentPage"), PAGE)));
        });
        b.route("POST", "/contest/EcomProduct/GetProductDetails", r -> {
            Shop s = shop(b);
            List<Object> list = new ArrayList<>();
            Product p = findProduct(s, (int) num(r.param("Id")));
            if (p != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", p.id);
                m.put("ProductCategory", s.categories.get((Integer) s.subs.get(p.sub)[0]));
                m.put("ProductSubCategory", s.subs.get(p.sub)[1]);
                m.put("ProductCategoryId", "" + s.subs.get(p.sub)[0]);
                m.put("ProductSubCategoryId", "" + p.sub);
                m.put("Title", p.title);
                m.put("Price", p.price);
                m.put("ImageUrl", b.picture("products/" + p.id + ".jpg"));
                m.put("Description", p.description);
                m.put("DeliveryDays", p.deliveryDays + " days");
                m.put("ReturnDays", "" + p.returnDays);
                m.put("ProductDeliveryCharges", money(p.delivery));
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("Id", p.id);
                image.put("ImageUrl", m.get("ImageUrl"));
                image.put("ImageOrder", 1);
                m.put("ImagesList", Arrays.asList(image));
                List<Object> variants = new ArrayList<>();
                for (Variant v : p.variants) {
                    if (v.stock > 0) {
                        Map<String, Object> vm = new LinkedHashMap<>();
                        vm.put("Id", v.id);
                        vm.put("Size", v.size);
                        vm.put("Color", 0);
                        vm.put("SKU", "SKU" + v.id);
                        vm.put("Quantity", v.stock);
                        vm.put("Price", v.price);
                        vm.put("SizeId", v.sizeId);
                        vm.put("Discount", discount(v.price, v.discounted));
                        vm.put("DiscountedPrice", v.discounted);
                        vm.put("MaxOneAdBalance", v.discounted);
                        vm.put("OneAdCashback", v.cashback);
                        vm.put("isSelected", false);
                        variants.add(vm);
                    }
                }
                m.put("VarientList", variants);
                list.add(m);
            }
            return collection(list);
        });
        b.route("POST", "/contest/EcomProduct/GetProductSizeChart", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] row : shop(b).sizeChart) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", list.size() + 1);
                m.put("Sizes", row[0]);
                m.put("Bust", row[1]);
                m.put("Waist", row[2]);
                m.put("Hip", row[3]);
                list.add(m);
            }
            return collection(list);
        });
        b.route("POST", "/contest/EcomProduct/GetCountry", r -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, String> c : shop(b).countries.entrySet()) {
                list.add(named(c.getKey(), c.getValue()));
            }
            return collection(list);
        });
        b.route("POST", "/contest/EcomProduct/GetState", r -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Object[]> e : shop(b).states.entrySet()) {
                if (String.valueOf(e.getValue()[0]).equals(r.param("CountryId"))) {
                    list.add(named(e.getKey(), (String) e.getValue()[1]));
                }
            }
            return collection(list);
        });

        // Delivery addresses
        b.route("POST", "/contest/EcomTransaction/GetDeliveryAddressList", r ->
                collection(new ArrayList<>(addressList(b, user(b, r)))));
        b.route("POST", "/contest/EcomTransaction/SaveDeliveryAddress", r -> saveAddress(b, r, false));
        b.route("POST", "/contest/EcomTransaction/UpdateDeliveryAddress", r -> saveAddress(b, r, true));

        // Orders
        b.route("POST", "/contest/EcomTransaction/NewOrderCheckout", r -> checkout(b, r));
        b.route("POST", "/contest/EcomTransaction/GetUserInvoiceList", r -> {
            State.User u = user(b, r);
            List<Order> mine = new ArrayList<>();
            for (Order o : shop(b).orders) {
                if (o.userId == u.id) {
                    mine.add(0, o);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Order o : page(mine, r.param("CurrentPage"), ORDER_PAGE)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", o.id);
                m.put("OrderId", "OD" + o.id);
                m.put("Amount", o.total);
                m.put("NoOfProducts", o.lines.size());
                m.put("InvoiceDate", iso(o.date));
                list.add(m);
            }
            return collection(list);
        });
        b.route("POST", "/contest/EcomTransaction/GetUserInvoiceDetails", r -> {
            State.User u = user(b, r);
            Order o = order(shop(b), (int) num(r.param("Id")));
            if (o == null || o.userId != u.id) {
                return StartRoutes.status(NO_ORDER);
            }
            Map<String, Object> invoice = new LinkedHashMap<>(o.address);
            invoice.remove("Id");
            invoice.put("OrderId", "OD" + o.id);
            invoice.put("OrderDate", iso(o.date));
            invoice.put("DispatchedDate", iso(o.dispatched));
            invoice.put("UserPhoneNo", u.phone);
            invoice.put("UserEmail", u.email);
            invoice.put("PaymentMode", o.online > 0 ? "Razorpay" : "OneAd");
            invoice.put("OneAdVoucherAmount", o.wallet);
            invoice.put("RazorpayAmount", o.online);
            invoice.put("TotalAmount", o.total);
            invoice.put("DeliveryCharges", o.delivery);
            List<Object> products = new ArrayList<>();
            for (Line l : o.lines) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", l.id);
                m.put("ImageUrl", b.picture("products/" + l.product.id + ".jpg"));
                m.put("ProductSubCategory", shop(b).subs.get(l.product.sub)[1]);
                m.put("Title", l.product.title);
                m.put("ProductOrderStatus", l.status);
                m.put("Size", l.variant.size);
                m.put("Qty", l.qty);
                m.put("Price", l.variant.price);
                m.put("PriceAfterDiscount", l.variant.discounted);
                m.put("OneAdCashback", l.variant.cashback);
                m.put("OrderDate", iso(o.date));
                m.put("DispatchedDate", iso(o.dispatched));
                m.put("DeliveredDate", iso(o.delivered));
                m.put("ReturnDays", l.product.returnDays);
                m.put("ProductExpectedDeliveryDate", iso(new Date(o.date.getTime() + l.product.deliveryDays * DAY)));
                products.add(m);
            }
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("InvoiceDetails", invoice);
            response.put("ProductDetails", products);
            Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
            out.put("Response", response);
            return out;
        });
        b.route("POST", "/contest/EcomTransaction/ProductReturn", r -> {
            State.User u = user(b, r);
            int id = (int) num(r.param("Id"));
            for (Order o : shop(b).orders) {
                for (Line l : o.lines) {
                    if (l.id == id && o.userId == u.id) {
                        if (l.status != 3 || r.param("Reason").trim().isEmpty()
                                || System.currentTimeMillis() - o.date.getTime() > (l.product.returnDays + 1) * DAY) {
                            return StartRoutes.status(NO_RETURN);
                        }
                        l.status = 4;
                        l.reason = r.param("Reason").trim();
                        return StartRoutes.status(RETURN_PLACED);
                    }
                }
            }
            return StartRoutes.status(NO_ORDER);
        });
    }

    private static Object checkout(Backend b, Backend.Request r) {
        Shop s = shop(b);
        State.User u = user(b, r);
        JsonObject body = r.json();
        Map<String, Object> address = null;
        for (Map<String, Object> a : addressList(b, u)) {
            if (String.valueOf(a.get("Id")).equals(r.param("DeliveryAddressId"))) {
                address = a;
            }
        }
        if (address == null) {
            return StartRoutes.status(NO_ADDRESS);
        }
        JsonElement items = body.get("OrderProductList");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            return StartRoutes.status(StartRoutes.FAILED);
        }
        Order o = new Order();
        for (JsonElement e : (JsonArray) items) {
            JsonObject item = e.getAsJsonObject();
            Product p = findProduct(s, item.get("Id").getAsInt());
            Variant v = null;
            for (Variant x : p == null ? new ArrayList<Variant>() : p.variants) {
                if (item.has("VarientId") && x.id == item.get("VarientId").getAsInt()) {
                    v = x;
                }
            }
            int qty = item.has("Qty") ? item.get("Qty").getAsInt() : 0;
            if (v == null || qty < 1 || qty > v.stock) {
                return StartRoutes.status(OUT_OF_STOCK);
            }
            Line l = new Line();
            l.product = p;
            l.variant = v;
            l.qty = qty;
            o.lines.add(l);
            o.total += v.discounted * qty + p.delivery;
            o.delivery += p.delivery;
        }
        o.total = Math.round(o.total * 100) / 100.0;
        boolean wallet = body.has("IsApplyOneAdVoucher") && body.get("IsApplyOneAdVoucher").getAsBoolean();
        o.wallet = wallet ? num(r.param("OneAdVoucherAmount")) : 0;
        o.paymentId = r.param("RazorpayTransactionId");
        o.online = o.paymentId.isEmpty() ? 0 : num(r.param("RazorpayAmount"));
        if (o.wallet > u.balance + 0.005) {
            return StartRoutes.status(LOW_BALANCE);
        }
        if (o.wallet < 0 || o.online < 0 || Math.abs(o.wallet + o.online - o.total) > 0.01) {
            return StartRoutes.status(NOT_PAID);
        }
        o.id = s.nextOrder++;
        o.userId = u.id;
        o.date = new Date();
        o.address = new LinkedHashMap<>(address);
        for (Line l : o.lines) {
            l.id = s.nextLine++;
            l.variant.stock -= l.qty;
            l.product.sold += l.qty;
        }
        s.orders.add(o);
        if (o.wallet > 0) {
            MainRoutes.addPoints(b, u, -o.wallet, "Shopping order OD" + o.id);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("Id", o.id);
        response.put("RemainUserBalance", money(u.balance));
        Map<String, Object> out = StartRoutes.status(ORDER_PLACED);
        out.put("Response", response);
        return out;
    }

    private static Object saveAddress(Backend b, Backend.Request r, boolean update) {
        Shop s = shop(b);
        State.User u = user(b, r);
        Map<String, Object> a = null;
        if (update) {
            for (Map<String, Object> x : addressList(b, u)) {
                if (String.valueOf(x.get("Id")).equals(r.param("Id"))) {
                    a = x;
                }
            }
            if (a == null) {
                return StartRoutes.status(NO_ADDRESS);
            }
        }
        for (String f : new String[]{"FirstName", "Address", "City", "PinCode"}) {
            if (r.param(f).trim().isEmpty()) {
                return StartRoutes.status(BAD_ADDRESS);
            }
        }
        if (a == null) {
            a = new LinkedHashMap<>();
            a.put("Id", s.nextAddress++);
            a.put("AddressTypeId", 1);
            a.put("IsDefault", addressList(b, u).isEmpty());
            addressList(b, u).add(a);
        }
        int country = (int) num(r.param("Country")), state = (int) num(r.param("State"));
        Object[] st = s.states.get(state);
        for (String f : new String[]{"FirstName", "LastName", "Address", "Area", "Landmark", "City", "PinCode"}) {
            a.put(f, r.param(f).trim());
        }
        a.put("Country", country);
        a.put("State", state);
        a.put("CountryName", s.countries.getOrDefault(country, ""));
        a.put("StateName", st != null && st[0].equals(country) ? st[1] : "");
        Map<String, Object> out = collection(new ArrayList<>(Arrays.asList(new LinkedHashMap<>(a))));
        out.put("Status", String.valueOf(ADDRESS_SAVED));
        return out;
    }

    // ---- small pieces

    private static State.User user(Backend b, Backend.Request r) {
        State.User u = b.state.of(r);
        if (u == null) {
            throw new Backend.HttpError(401, "unknown user");
        }
        return u;
    }

    private static List<Map<String, Object>> addressList(Backend b, State.User u) {
        return shop(b).addresses.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private static Product findProduct(Shop s, int id) {
        for (Product p : s.products) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    private static Order order(Shop s, int id) {
        for (Order o : s.orders) {
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }

    private static double price(Product p) {
        return p.discounted;
    }

    /** Per cent off, e.g. 499 and 399 give 20. */
    private static double discount(double price, double discounted) {
        return price <= 0 ? 0 : Math.round((price - discounted) * 100 / price);
    }

    /** Sorts by "Latest", "PriceLowToHigh", "PriceHighToLow", else by popularity (most sold). */
    private static void sort(List<Product> list, String by) {
        Comparator<Product> c;
        if ("Latest".equals(by)) {
            c = Comparator.comparingInt((Product p) -> -p.added);
        } else if ("PriceLowToHigh".equals(by)) {
            c = Comparator.comparingDouble(ShoppingRoutes::price);
        } else if ("PriceHighToLow".equals(by)) {
            c = Comparator.comparingDouble((Product p) -> -price(p));
        } else {
            c = Comparator.comparingInt((Product p) -> -p.sold);
        }
        list.sort(c.thenComparingInt(p -> p.id));
    }

    private static <T> List<T> page(List<T> all, String page, int size) {
        int from = (Math.max(1, (int) num(page)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static List<Object> summaries(Backend b, Shop s, List<Product> products) {
        List<Object> list = new ArrayList<>();
        for (Product p : products) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Id", p.id);
            m.put("ProductCategory", s.categories.get((Integer) s.subs.get(p.sub)[0]));
            m.put("ProductSubCategory", s.subs.get(p.sub)[1]);
            m.put("Title", p.title);
            m.put("Price", p.price);
            m.put("ImageUrl", b.picture("products/" + p.id + ".jpg"));
            m.put("Description", p.description);
            m.put("Tags", s.subs.get(p.sub)[1]);
            m.put("OneAdCashback", p.cashback);
            m.put("Size", p.variants.isEmpty() ? 0 : p.variants.get(0).sizeId);
            m.put("Discount", discount(p.price, p.discounted));
            m.put("DiscountedPrice", p.discounted);
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> named(int id, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", id);
        m.put("Name", name);
        return m;
    }

    private static Map<String, Object> collection(List<Object> list) {
        Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
        out.put("ResponseStatus", 1);
        out.put("ResponseCollection", list);
        return out;
    }

    private static double num(String s) {
        Double d = number(s);
        return d == null ? 0 : d;
    }

    private static Double number(String s) {
        try {
            return Double.valueOf(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    private static String iso(Date d) {
        return d == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(d);
    }
}
