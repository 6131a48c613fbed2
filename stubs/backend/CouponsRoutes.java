/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's coupons screens (the home
 * with its categories, stores and paged coupons or offers; the coupons of a category, sub-category
 * or store; the text search over categories and stores; the filter's choices and its results).
 *
 * State: categories with their sub-categories, stores, and coupons (each of one store and one
 * sub-category; type "Coupon" with a code to copy, or "Offer" with a deal link only). The app sends
 * a category, sub-category or store id alike as one "Id", so the ids never overlap: categories
 * 1-99, sub-categories 101-499, stores 501 on. Every call needs a logged-in user (else HTTP 401).
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CouponsRoutes {

    static final int PAGE = 10;

    /** A category (parent null) or a sub-category (parent set). */
    static final class Category {
        final String id;
        final String name;
        final Category parent;
        final List<Category> subs = new ArrayList<>();

        Category(String id, String name, Category parent) {
            this.id = id;
            this.name = name;
            this.parent = parent;
        }
    }

    static final class Store {
        final String id;
        final String name;

        Store(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static final class Coupon {
        int id;
        String title;
        String description;
        String type;
        String code;
        String discount;
        Store store;
        Category sub;
    }

    /** What the coupons endpoints keep. */
    static final class CouponsState {
        final List<Category> categories = new ArrayList<>();
        final List<Store> stores = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();

        CouponsState() {
            String[][] cats = {{"Fashion", "Men's Wear", "Women's Wear", "Footwear"}, {"Electronics", "Mobiles", "Laptops"},
                    {"Food & Dining", "Restaurants", "Groceries"}, {"Travel", "Flights", "Hotels"},
                    {"Health & Beauty", "Skin Care", "Fitness"}, {"Home & Kitchen", "Furniture", "Appliances"}};
            List<Category> subs = new ArrayList<>();
            for (int i = 0; i < cats.length; i++) {
                Category c = new Category("" + (i + 1), cats[i][0], null);
                for (int j = 1; j < cats[i].length; j++) {
                    Category s = new Category("" + (101 + subs.size()), cats[i][j], c);
                    c.subs.add(s);
                    subs.add(s);
                }
                categories.add(c);
            }
            for (String name : new String[]{"ShopKart", "StyleHub", "GadgetZone", "FoodDash", "TripEasy", "CareMart", "HomeNest", "MegaMart"}) {
                stores.add(new Store("" + (501 + stores.size()), name));
            }
            // One coupon per sub-category and store in turn; every third is an offer without a code.
            for (int i = 0; i < 48; i++) {
                Store store = stores.get(i % stores.size());
                Category sub = subs.get(i % subs.size());
                int off = 10 + (i * 5) % 50;
                add(store, sub, i % 3 == 2 ? "Offer" : "Coupon", off + "% OFF",
                        off + "% off on " + sub.name + " at " + store.name);
            }
            // The first store has more coupons than one page holds.
            for (int i = 0; i < 6; i++) {
                Category sub = subs.get(3 + i);
                add(stores.get(0), sub, "Coupon", "Rs " + (100 + 50 * i) + " OFF",
                        "Flat Rs " + (100 + 50 * i) + " off on " + sub.name + " at " + stores.get(0).name);
            }
        }

        Coupon add(Store store, Category sub, String type, String discount, String title) {
            Coupon c = new Coupon();
            c.id = coupons.size() + 1;
            c.store = store;
            c.sub = sub;
            c.type = type;
            c.discount = discount;
            c.title = title;
            c.description = "Get " + discount + " on " + sub.name + " from " + store.name + ".";
            c.code = type.equals("Coupon") ? store.name.substring(0, 4).toUpperCase(Locale.US) + c.id : "";
            coupons.add(c);
            return c;
        }

        Category category(String id) {
            for (Category c : categories) {
                if (c.id.equals(id)) {
                    return c;
                }
                for (Category s : c.subs) {
                    if (s.id.equals(id)) {
                        return s;
                    }
                }
            }
            return null;
        }

        Store store(String id) {
            for (Store s : stores) {
                if (s.id.equals(id)) {
                    return s;
                }
            }
            return null;
        }

        /** The coupons of a category, sub-category or store id (all for an empty id), of a type ("" any). */
        List<Coupon> of(String id, String type) {
            List<Coupon> out = new ArrayList<>();
            for (Coupon c : coupons) {
                boolean in = id.isEmpty() || id.equals(c.store.id) || id.equals(c.sub.id) || id.equals(c.sub.parent.id);
                if (in && (type.isEmpty() || type.equalsIgnoreCase(c.type))) {
                    out.add(c);
                }
            }
            return out;
        }
    }

    private CouponsRoutes() {
    }

    static CouponsState cs(Backend b) {
        return b.state.part("coupons", CouponsState::new);
    }

    static void register(Backend b) {
        // All categories with their sub-categories (the home's grid, kept by the app for "see all").
        b.route("POST", "/contest/UploadData/getCategoryWithSubCategory", r -> {
            user(b, r);
            List<Object> list = new ArrayList<>();
            for (Category c : cs(b).categories) {
                Map<String, Object> m = category(b, c);
                List<Object> subs = new ArrayList<>();
                for (Category s : c.subs) {
                    Map<String, Object> sm = new LinkedHashMap<>();
                    sm.put("Sub_Cat_Id", s.id);
                    sm.put("Sub_Cat_Name", s.name);
                    sm.put("Cat_Parent", c.id);
                    subs.add(sm);
                }
                m.put("Sub_Category", subs);
                list.add(m);
            }
            return ok(list);
        });

        // All stores with their coupon counts.
        b.route("POST", "/contest/UploadData/getStores", r -> {
            user(b, r);
            List<Object> list = new ArrayList<>();
            for (Store s : cs(b).stores) {
                Map<String, Object> m = store(b, s);
                m.put("ID", Integer.parseInt(s.id));
                m.put("Coupon_Count", "" + cs(b).of(s.id, "").size());
                list.add(m);
            }
            return ok(list);
        });

        // One page of the coupons or the offers (Flag = type).
        b.route("POST", "/contest/UploadData/getCouponsAndDiscounts", r -> {
            user(b, r);
            return ok(rows(b, cs(b).of("", r.param("Flag")), r));
        });

        // The first page of a category's, sub-category's or store's coupons, with the stores (none for
        // a store) and the categories (with all their sub-categories) those coupons are in.
        b.route("POST", "/contest/UploadData/GetStoreCategoryFilterList", r -> {
            user(b, r);
            CouponsState s = cs(b);
            String id = r.param("Id");
            Map<String, Object> out = new LinkedHashMap<>();
            if (s.category(id) == null && s.store(id) == null) {
                out.put("ResponseStatus", 0);
                out.put("ResponseMessage", "No coupons found");
                return out;
            }
            List<Coupon> coupons = s.of(id, "");
            Set<Store> stores = new LinkedHashSet<>();
            Set<Category> categories = new LinkedHashSet<>();
            for (Coupon c : coupons) {
                stores.add(c.store);
                categories.add(c.sub.parent);
            }
            List<Object> storeList = new ArrayList<>();
            if (s.store(id) == null) {
                for (Store st : stores) {
                    storeList.add(store(b, st));
                }
            }
            List<Object> categoryList = new ArrayList<>();
            for (Category c : categories) {
                Map<String, Object> m = category(b, c);
                List<Object> subs = new ArrayList<>();
                for (Category sub : c.subs) {
                    Map<String, Object> sm = new LinkedHashMap<>();
                    sm.put("Sub_Cat_Id", sub.id);
                    sm.put("Sub_Cat_Name", sub.name);
                    subs.add(sm);
                }
                m.put("Sub_Category", subs);
                categoryList.add(m);
            }
            out.put("ResponseStatus", 1);
            out.put("ResponseCollection", rows(b, MainRoutes.page(coupons, 1, PAGE)));
            out.put("ResponseStoreList", storeList);
            out.put("ResponseCateogryList", categoryList);
            return out;
        });

        // A page of a category's, sub-category's or store's coupons (MappingId), of one type or any.
        b.route("POST", "/contest/UploadData/GetCouponSearchList", r -> {
            user(b, r);
            String id = r.param("MappingId");
            if (cs(b).category(id) == null && cs(b).store(id) == null) {
                return status(0, "No coupons found");
            }
            return ok(rows(b, cs(b).of(id, r.param("OfferType")), r));
        });

        // Categories, sub-categories and stores whose names hold the text, a page of them.
        b.route("POST", "/contest/UploadData/GetCouponTextSearchList", r -> {
            user(b, r);
            String q = r.param("Search").trim().toLowerCase(Locale.US);
            if (q.isEmpty()) {
                return status(0, "Enter a text to search");
            }
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Category c : cs(b).categories) {
                hit(hits, q, c.id, "Category", c.name);
                for (Category sub : c.subs) {
                    hit(hits, q, sub.id, "SubCategory", sub.name);
                }
            }
            for (Store s : cs(b).stores) {
                hit(hits, q, s.id, "Store", s.name);
            }
            return ok(MainRoutes.page(hits, MainRoutes.number(r.param("currentPage"), 1),
                    MainRoutes.number(r.param("recordsPerPage"), PAGE)));
        });

        // The filter's choices for the coupons of an id (all for none): the offer types, the
        // categories with the sub-categories, and the stores that those coupons have.
        b.route("POST", "/contest/UploadData/GetGroupStoresCategoryList", r -> {
            user(b, r);
            List<Coupon> coupons = cs(b).of(r.param("Id"), "");
            Set<String> types = new LinkedHashSet<>();
            Map<Category, Set<Category>> cats = new LinkedHashMap<>();
            Set<Store> stores = new LinkedHashSet<>();
            for (Coupon c : coupons) {
                types.add(c.type);
                cats.computeIfAbsent(c.sub.parent, k -> new LinkedHashSet<>()).add(c.sub);
                stores.add(c.store);
            }
            List<Object> typeList = new ArrayList<>();
            for (String t : types) {
                typeList.add(map("OfferTypeName", t));
            }
            List<Object> categoryList = new ArrayList<>();
            for (Map.Entry<Category, Set<Category>> e : cats.entrySet()) {
                List<Object> subs = new ArrayList<>();
                for (Category sub : e.getValue()) {
                    Map<String, Object> sm = map("Id", sub.id);
                    sm.put("SubCategory", sub.name);
                    subs.add(sm);
                }
                Map<String, Object> m = map("Cat_Id", e.getKey().id);
                m.put("Cat_Name", e.getKey().name);
                m.put("SubCategoryList", subs);
                categoryList.add(m);
            }
            List<Object> storeList = new ArrayList<>();
            for (Store s : stores) {
                storeList.add(store(b, s));
            }
            Map<String, Object> offers = map("Id", "0");
            offers.put("GroupName", "Offer Type");
            offers.put("offerTypeList", typeList);
            Map<String, Object> categories = map("Id", "1");
            categories.put("GroupName", "Categories");
            categories.put("CategoryList", categoryList);
            Map<String, Object> storeGroup = map("Id", "2");
            storeGroup.put("GroupName", "Stores");
            storeGroup.put("StoreList", storeList);
            List<Object> one = new ArrayList<>();
            one.add(map("Group", Arrays.asList(offers, categories, storeGroup)));
            return ok(one);
        });

        // A page of the coupons that pass the filter: each of the comma lists that is not empty must
        // hold the coupon's type, its category or sub-category, its store.
        b.route("POST", "/contest/UploadData/GetCouponFilterData", r -> {
            user(b, r);
            List<String> types = list(r.param("OfferType"));
            List<String> cats = list(r.param("Categories"));
            List<String> stores = list(r.param("Stores"));
            List<Coupon> out = new ArrayList<>();
            for (Coupon c : cs(b).coupons) {
                if ((types.isEmpty() || types.stream().anyMatch(c.type::equalsIgnoreCase))
                        && (cats.isEmpty() || cats.contains(c.sub.id) || cats.contains(c.sub.parent.id))
                        && (stores.isEmpty() || stores.contains(c.store.id))) {
                    out.add(c);
                }
            }
            return ok(rows(b, out, r));
        });
    }

    // ---- helpers for tests

    /** The titles of the coupons of a category, sub-category or store id ("" all), of a type ("" any), in the app's order. */
    public static List<String> titles(Backend b, String id, String type) {
        synchronized (b.state) {
            List<String> out = new ArrayList<>();
            for (Coupon c : cs(b).of(id, type)) {
                out.add(c.title);
            }
            return out;
        }
    }

    /** The names of the stores of an id's coupons, in the order of their first coupon. */
    public static List<String> stores(Backend b, String id) {
        synchronized (b.state) {
            Set<String> out = new LinkedHashSet<>();
            for (Coupon c : cs(b).of(id, "")) {
                out.add(c.store.name);
            }
            return new ArrayList<>(out);
        }
    }

    /** The id of the category, sub-category or store of that name. */
    public static String id(Backend b, String name) {
        synchronized (b.state) {
            for (Category c : cs(b).categories) {
                if (c.name.equals(name)) {
                    return c.id;
                }
                for (Category s : c.subs) {
                    if (s.name.equals(name)) {
                        return s.id;
                    }
                }
            }
            for (Store s : cs(b).stores) {
                if (s.name.equals(name)) {
                    return s.id;
                }
            }
            return null;
        }
    }

    /** The code of the coupon with that title ("" for an offer). */
    public static String code(Backend b, String title) {
        synchronized (b.state) {
            for (Coupon c : cs(b).coupons) {
                if (c.title.equals(title)) {
                    return c.code;
                }
            }
            return null;
        }
    }

    // ---- helpers

    private static void user(Backend b, Backend.Request r) {
        String token = r.header("Authorization").replaceFirst("(?i)^bearer\\s+", "").trim();
        for (State.User u : b.state.users) {
            if (!token.isEmpty() && token.equals(u.token)) {
                return;
            }
        }
        throw new Backend.HttpError(401, "Unknown user");
    }

    /** A page (currentPage from 1, recordsPerPage rows) of coupons as the app reads them. */
    private static List<Object> rows(Backend b, List<Coupon> coupons, Backend.Request r) {
        return rows(b, MainRoutes.page(coupons, MainRoutes.number(r.param("currentPage"), 1),
                MainRoutes.number(r.param("recordsPerPage"), PAGE)));
    }

    private static List<Object> rows(Backend b, List<Coupon> coupons) {
        List<Object> out = new ArrayList<>();
        for (Coupon c : coupons) {
            Map<String, Object> m = map("Id", c.id);
            m.put("CouponId", "" + c.id);
            m.put("Title", c.title);
            m.put("Description", c.description);
            m.put("Type", c.type);
            m.put("Coupon", c.code);
            m.put("Discount", c.discount);
            m.put("Aff_Link", "https://" + c.store.name.toLowerCase(Locale.US) + ".example/deal/" + c.id);
            m.put("Link", "https://" + c.store.name.toLowerCase(Locale.US) + ".example/");
            m.put("Store_Id", c.store.id);
            m.put("Store_Name", c.store.name);
            m.put("Store_Logo", b.picture("coupons/store/" + c.store.id + ".png"));
            m.put("Cats_Text", c.sub.parent.name + ", " + c.sub.name);
            out.add(m);
        }
        return out;
    }

    private static Map<String, Object> category(Backend b, Category c) {
        Map<String, Object> m = map("Cat_Id", c.id);
        m.put("Cat_Name", c.name);
        m.put("Cat_Image", b.picture("coupons/category/" + c.id + ".png"));
        return m;
    }

    private static Map<String, Object> store(Backend b, Store s) {
        Map<String, Object> m = map("Store_Id", s.id);
        m.put("Store_Name", s.name);
        m.put("Store_Logo", b.picture("coupons/store/" + s.id + ".png"));
        m.put("Store_Link", "https://" + s.name.toLowerCase(Locale.US) + ".example/");
        return m;
    }

    private static void hit(List<Map<String, Object>> hits, String q, String id, String type, String name) {
        if (name.toLowerCase(Locale.US).contains(q)) {
            Map<String, Object> m = map("Id", id);
            m.put("Type", type);
            m.put("TextSearch", name);
            hits.add(m);
        }
    }

    private static List<String> list(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static Map<String, Object> ok(List<?> collection) {
        Map<String, Object> out = status(1, "Success");
        out.put("ResponseCollection", collection);
        return out;
    }

    private static Map<String, Object> status(int status, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ResponseStatus", status);
        out.put("ResponseMessage", message);
        return out;
    }
}
