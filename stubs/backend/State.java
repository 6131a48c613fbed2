/*
 * Part of the backend stand-in (see Backend): the in-memory state the endpoints share. Users are
 * common to every part; each part keeps its own data in an object of its own, made on first use
 * by part(...).
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

public final class State {

    /** One account of the app. */
    public static final class User {
        public int id;
        public String phone;
        public String password;
        public String name = "";
        public String email = "";
        public String token;
        public String referCode;
        public double balance;
        /** Anything else a part keeps per user. */
        public final Map<String, Object> extra = new HashMap<>();
    }

    public final List<User> users = new ArrayList<>();
    private final Map<String, Object> parts = new HashMap<>();
    private int nextUserId = 1001;

    public User addUser(String phone, String password) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.password = password;
        u.token = UUID.randomUUID().toString();
        u.referCode = "OA" + u.id;
        users.add(u);
        return u;
    }

    public User byPhone(String phone) {
        for (User u : users) {
            if (u.phone != null && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public User byId(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    /** The user a request is made for: by its bearer token, else by a UserId/Id field or query. */
    public User of(Backend.Request r) {
        String auth = r.header("Authorization").replaceFirst("(?i)^bearer\\s+", "").trim();
        for (User u : users) {
            if (!auth.isEmpty() && auth.equals(u.token)) {
                return u;
            }
        }
        for (String key : new String[]{"UserId", "userId", "userid", "Userid", "UserID", "Id", "id"}) {
            String v = r.param(key);
            if (v.matches("\\d+")) {
                User u = byId(Integer.parseInt(v));
                if (u != null) {
                    return u;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T part(String name, Supplier<T> make) {
        Object o = parts.get(name);
        if (o == null) {
            o = make.get();
            parts.put(name, o);
        }
        return (T) o;
    }
}
