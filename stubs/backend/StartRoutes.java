/*
 * Part of the backend stand-in (see Backend): the calls the app makes at its start (response
 * messages, feature list, member types, ads that the waiting screen refreshes, token refresh).
 */
package backend;

import java.util.HashMap;
import java.util.Map;

final class StartRoutes {

    /** Status ids of the message table that every part may answer with. */
    static final int OK = 1;
    static final int FAILED = 2;

    private StartRoutes() {
    }

    static void register(Backend b) {
        b.message(OK, "success", "Success", 1);
        b.message(FAILED, "failed", "Something went wrong, please try again.", 2);
        b.route("POST", "/azure/Notification/GetResponseMsg", r -> {
            Map<String, Object> out = status(OK);
            out.put("ResponseCollection", b.messages);
            return out;
        });
    }

    /** An answer carrying only a Status of the message table. */
    static Map<String, Object> status(int id) {
        Map<String, Object> out = new HashMap<>();
        out.put("Status", String.valueOf(id));
        return out;
    }
}
