/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's local business screens.
 * It keeps the business categories and subcategories, the listings (each with its counters, the
 * call-back requests made to it and its ads), the advertising packages, and each user's last
 * searched location. The api/v1 answers are bare JSON arrays/objects (no Status); a refused
 * request is answered with an HTTP error.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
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
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BusinessRoutes {

    /** Businesses farther than this from the asked point are not listed. */
    static final double RADIUS_KM = 50;
    /** Listings per page of api/v1/listing (the app's "offset" is the page number, from 1). */
    static final int PAGE = 10;

    /** One business listing. */
    static final class Biz {
        int id;
        int postedBy;
        int subcategoryId;
        String headline = "", dealText = "", emailId = "", phoneNumber = "", website = "", address = "",
                state = "", city = "", pincode = "", contactPerson = "", description = "", gstNumber = "", imageUrl = "";
        double lat, lon;
        int views, detailViews;
        final List<Map<String, Object>> callbacks = new ArrayList<>();
        final List<Map<String, Object>> ads = new ArrayList<>();
    }

    static final class BizState {
        /** Categories: id to {name, image}; subcategories: id to {name, image, category ids}. */
        final Map<Integer, String> categories = new LinkedHashMap<>();
        final Map<Integer, String> subNames = new LinkedHashMap<>();
        final Map<Integer, List<Integer>> subCategories = new HashMap<>();
        /** Packages: id to {label, price, days}. */
        final Map<Integer, Object[]> packages = new LinkedHashMap<>();
        final Map<Integer, Biz> listings = new LinkedHashMap<>();
        /** The point each user last searched from (for the distance of a listing's details). */
        final Map<Integer, double[]> searchedFrom = new HashMap<>();
        int nextId = 1;
        int nextAdId = 1;

        BizState() {
            categories.put(1, "Food");
            categories.put(2, "Health");
            categories.put(3, "Shopping");
            sub(11, "Restaurants", 1);
            sub(12, "Bakeries", 1);
            sub(21, "Clinics", 2);
            sub(22, "Pharmacies", 2, 3);
            sub(31, "Clothing", 3);
            packages.put(1, new Object[]{"7 days", 99, 7});
            packages.put(2, new Object[]{"30 days", 299, 30});
            packages.put(3, new Object[]{"90 days", 799, 90});
        }

        void sub(int id, String name, Integer... categoryIds) {
            subNames.put(id, name);
            subCategories.put(id, Arrays.asList(categoryIds));
        }
    }

    private BusinessRoutes() {
    }

    static BizState bs(Backend b) {
        return b.state.part("business", BizState::new);
    }

    static void register(Backend b) {
        b.route("GET", "/api/v1/get-categories", r -> {
            BizState s = bs(b);
            List<Map<String, Object>> cats = new ArrayList<>();
            for (Map.Entry<Integer, String> c : s.categories.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.getKey());
                m.put("name", c.getValue());
                m.put("image_url", b.picture("category/" + c.getKey() + ".png"));
                cats.add(m);
            }
            List<Map<String, Object>> subs = new ArrayList<>();
            for (Map.Entry<Integer, String> c : s.subNames.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.getKey());
                m.put("name", c.getValue());
                m.put("categories", s.subCategories.get(c.getKey()));
                m.put("image_url", b.picture("subcategory/" + c.getKey() + ".png"));
                subs.add(m);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("categories", cats);
            out.put("subCategories", subs);
            return out;
        });

        // Businesses within RADIUS_KM of lat/lon (of one subcategory when asked), nearest first,
        // page by page; each one listed counts a view.
        b.route("GET", "/api/v1/listing", r -> {
            State.User u = MainRoutes.user(b, r);
            double lat = number(r.param("lat")), lon = number(r.param("lon"));
            int page = Math.max(1, (int) number(r.param("offset")));
            String sub = r.param("subcategoryId");
            BizState s = bs(b);
            s.searchedFrom.put(u.id, new double[]{lat, lon});
            List<Biz> near = new ArrayList<>();
            for (Biz z : s.listings.values()) {
                if (km(z, lat, lon) <= RADIUS_KM && (sub.isEmpty() || sub.equals(String.valueOf(z.subcategoryId)))) {
                    near.add(z);
                }
            }
            near.sort(Comparator.comparingDouble(z -> km(z, lat, lon)));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = (page - 1) * PAGE; i < Math.min(near.size(), page * PAGE); i++) {
                near.get(i).views++;
                out.add(post(s, near.get(i), lat, lon));
            }
            return out;
        });

        b.route("GET", "/api/v1/get-listing-details", r -> {
            State.User u = MainRoutes.user(b, r);
            Biz z = find(b, r.param("adId"));
            z.detailViews++;
            double[] from = bs(b).searchedFrom.getOrDefault(u.id, new double[]{z.lat, z.lon});
            Map<String, Object> out = post(bs(b), z, from[0], from[1]);
            out.put("is_verified", !z.ads.isEmpty());
            return out;
        });

        // A call-back request (CallbackRequest): kept on the listing with the name and phone number it
        // gives, to be called back on; only a signed-in user may ask.
        b.route("PUT", "/api/v1/request-callback-listing", r -> {
            MainRoutes.user(b, r);
            Biz z = find(b, r.param("listingId"));
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
            c.put("requested_by_name", r.param("userName"));
            c.put("requested_by_phone_number", r.param("phoneNumber"));
            z.callbacks.add(c);
            return StartRoutes.status(StartRoutes.OK);
        });

        b.route("GET", "/api/v1/mylistings", r -> {
            State.User u = MainRoutes.user(b, r);
            return listingsOf(b, u.id);
        });

        // A new free listing (listing.Listing): its id.
        b.route("PUT", "/api/v1/listing", r -> {
            State.User u = MainRoutes.user(b, r);
            BizState s = bs(b);
            Biz z = new Biz();
            fill(s, z, r.json());
            z.id = s.nextId++;
            z.postedBy = u.id;
            z.imageUrl = b.picture("listing/" + z.id + ".jpeg");
            s.listings.put(z.id, z);
            return z.id;
        });

        // An edit of the user's listing (listing.AdDraft with its adId), applied at once.
        b.route("POST", "/api/v1/advertisement", r -> {
            Biz z = own(b, r, r.param("adId"));
            fill(bs(b), z, r.json());
            return StartRoutes.status(StartRoutes.OK);
        });

        // An ad for the user's listing on a package: the price is paid from the balance
        // (oneAdBalanceUsed) and, for the rest, by an online payment (paymentId).
        b.route("PUT", "/api/v1/advertisement", r -> {
            State.User u = MainRoutes.user(b, r);
            Biz z = own(b, r, r.param("listingId"));
            Object[] plan = bs(b).packages.get((int) number(r.param("packageId")));
            if (plan == null) {
                throw new Backend.HttpError(400, "Unknown package");
            }
            int price = (Integer) plan[1];
            double used = number(r.param("oneAdBalanceUsed"));
            if (used < 0 || used > price || used > u.balance) {
                throw new Backend.HttpError(400, "Balance too low");
            }
            if (used < price && r.param("paymentId").isEmpty()) {
                throw new Backend.HttpError(402, "Not paid");
            }
            if (used > 0) {
                MainRoutes.addPoints(b, u, -used, "Ad for " + z.headline);
            }
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date now = new Date();
            Map<String, Object> ad = new LinkedHashMap<>();
            ad.put("adId", bs(b).nextAdId++);
            ad.put("activated_on", day.format(now));
            ad.put("expiring_on", day.format(new Date(now.getTime() + TimeUnit.DAYS.toMillis((Integer) plan[2]))));
            ad.put("approx_views", 0);
            ad.put("status", "Active");
            ad.put("paymentId", r.param("paymentId"));
            z.ads.add(ad);
            return StartRoutes.status(StartRoutes.OK);
        });

        b.route("GET", "/api/v1/get-packages", r -> {
            MainRoutes.user(b, r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Integer, Object[]> p : bs(b).packages.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.getKey());
                m.put("label", p.getValue()[0] + " - Rs " + p.getValue()[1]);
                m.put("price", p.getValue()[1]);
                m.put("color", "#2E7D32");
                out.add(m);
            }
            return out;
        });

        // The picture of a listing (multipart: "UserId" carries the listing id, "file" the image).
        b.route("POST", "/api/Authenticate/UploadAdsImage", r -> {
            String body = new String(r.body, StandardCharsets.ISO_8859_1);
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.header("Content-Type"));
            String id = "";
            int size = 0;
            for (String part : boundary.find() ? body.split(Pattern.quote("--" + boundary.group(1))) : new String[0]) {
                int split = part.indexOf("\r\n\r\n");
                if (split >= 0 && part.substring(0, split).contains("filename=")) {
                    size = part.length() - split - 6;
                } else if (split >= 0 && part.substring(0, split).contains("name=\"UserId\"")) {
                    id = part.substring(split + 4).trim();
                }
            }
            Biz z = own(b, r, id);
            if (size <= 0) {
                throw new Backend.HttpError(400, "No image");
            }
            z.imageUrl = b.picture("listing/" + z.id + "-" + size + ".jpeg");
            return Backend.GSON.toJson(z.imageUrl);
        });
    }

    /** A user's listings as api/v1/mylistings answers them (field names of catalog.BusinessListing). */
    public static List<Map<String, Object>> listingsOf(Backend b, int userId) {
        synchronized (b.state) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Biz z : bs(b).listings.values()) {
                if (z.postedBy != userId) {
                    continue;
                }
                Map<String, Object> m = fields(bs(b), z);
                boolean active = false;
                for (Map<String, Object> ad : z.ads) {
                    active |= "Active".equals(ad.get("status"));
                }
                m.put("status", active ? "Active" : "Inactive");
                m.put("ad_status", active);
                m.put("ad_create_eligible", !active);
                m.put("ad_summary", new ArrayList<>(z.ads));
                m.put("callbacks_requested", new ArrayList<>(z.callbacks));
                m.put("call_count", z.callbacks.size());
                m.put("views", z.views);
                m.put("detailview_count", z.detailViews);
                m.put("direction_count", 0);
                m.put("wesite_clicks", 0);
                m.put("rejection_reason", null);
                out.add(m);
            }
            return out;
        }
    }

    /** Adds a listing of the owner at lat/lon in the subcategory, as the app's create call does; its id. */
    public static int addListing(Backend b, State.User owner, String headline, int subcategoryId, double lat, double lon) {
        synchronized (b.state) {
            BizState s = bs(b);
            Biz z = new Biz();
            z.id = s.nextId++;
            z.postedBy = owner.id;
            z.headline = headline;
            z.dealText = headline;
            z.subcategoryId = subcategoryId;
            z.contactPerson = owner.name;
            z.phoneNumber = owner.phone;
            z.emailId = "shop" + z.id + "@example.com";
            z.lat = lat;
            z.lon = lon;
            z.imageUrl = b.picture("listing/" + z.id + ".jpeg");
            s.listings.put(z.id, z);
            return z.id;
        }
    }

    private static void fill(BizState s, Biz z, JsonObject j) {
        String headline = text(j, "headline");
        int sub = (int) number(text(j, "subcategoryId"));
        JsonObject loc = j.has("location") && j.get("location").isJsonObject() ? j.getAsJsonObject("location") : new JsonObject();
        if (headline.isEmpty() || !s.subNames.containsKey(sub) || !loc.has("lat") || !loc.has("lon")) {
            throw new Backend.HttpError(400, "Headline, subcategory and location are needed");
        }
        z.headline = headline;
        z.subcategoryId = sub;
        z.lat = loc.get("lat").getAsDouble();
        z.lon = loc.get("lon").getAsDouble();
        z.dealText = text(j, "dealText");
        z.emailId = text(j, "emailId");
        z.phoneNumber = text(j, "phoneNumber");
        z.website = text(j, "website");
        z.address = text(j, "address");
        z.state = text(j, "state");
        z.city = text(j, "city");
        z.pincode = text(j, "pincode");
        z.contactPerson = text(j, "contact_person_name");
        z.description = text(j, "description");
        z.gstNumber = text(j, "gst_number");
    }

    private static Map<String, Object> fields(BizState s, Biz z) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", z.id);
        m.put("headline", z.headline);
        m.put("posted_by", z.postedBy);
        m.put("subCategoryId", z.subcategoryId);
        m.put("image_url", z.imageUrl);
        m.put("dealText", z.dealText);
        m.put("emailId", z.emailId);
        m.put("website", z.website);
        m.put("address", z.address);
        Map<String, Object> loc = new LinkedHashMap<>();
        loc.put("lat", z.lat);
        loc.put("lon", z.lon);
        m.put("location", loc);
        m.put("phoneNumber", z.phoneNumber);
        m.put("description", z.description);
        m.put("contact_person_name", z.contactPerson);
        m.put("state", z.state);
        m.put("city", z.city);
        m.put("pincode", z.pincode);
        m.put("gst_number", z.gstNumber);
        return m;
    }

    /** A listing as catalog.Post / catalog.Deal, with its whole km from lat/lon. */
    private static Map<String, Object> post(BizState s, Biz z, double lat, double lon) {
        Map<String, Object> m = fields(s, z);
        m.put("key", "L" + z.id);
        Map<String, Object> name = new LinkedHashMap<>();
        name.put("name", s.subNames.get(z.subcategoryId));
        name.put("name_in_hindi", s.subNames.get(z.subcategoryId));
        m.put("subCategoryName", name);
        m.put("status", z.ads.isEmpty() ? "Listed" : "Promoted");
        m.put("distance", (int) Math.round(km(z, lat, lon)));
        return m;
    }

    private static Biz find(Backend b, String id) {
        Biz z = bs(b).listings.get((int) number(id));
        if (z == null) {
            throw new Backend.HttpError(404, "No such listing");
        }
        return z;
    }

    /** The listing of the request's user with this id (403 when it is somebody else's). */
    private static Biz own(Backend b, Backend.Request r, String id) {
        State.User u = MainRoutes.user(b, r);
        Biz z = find(b, id);
        if (z.postedBy != u.id) {
            throw new Backend.HttpError(403, "Not your listing");
        }
        return z;
    }

    private static double km(Biz z, double lat, double lon) {
        double dLat = Math.toRadians(z.lat - lat), dLon = Math.toRadians(z.lon - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(z.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String text(JsonObject j, String name) {
        return j.has(name) && !j.get(name).isJsonNull() ? j.get(name).getAsString() : "";
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
