/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's cyranix game screens (its
 * REST calls; the socket server is GameServer). chooseServer answers, Base64-packed as the game
 * expects, the socket server to use and its message key, or the maintenance notice while one is set.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CyranixRoutes {

    /** What the game's endpoints keep: seconds until maintenance ends (negative: none). */
    static final class Data {
        int maintenance = -1;
    }

    private CyranixRoutes() {
    }

    static void register(Backend b) {
        b.route("POST", "/chooseServer", r -> {
            Map<String, String> form = new Backend.Request("", "", r.text(), new byte[0]).query;
            if (!"android".equals(form.get("DeviceType")) || form.get("v") == null) {
                throw new Backend.HttpError(400, "Unknown device.");
            }
            Map<String, Object> o = new LinkedHashMap<>();
            int maintenance = b.state.part("cyranix-game", Data::new).maintenance;
            o.put("m_mode", maintenance >= 0);
            if (maintenance >= 0) {
                o.put("RemoveAfter", maintenance);
            } else {
                GameServer game = GameServer.start(b);
                o.put("proto", "http");
                o.put("host", "127.0.0.1");
                o.put("port", String.valueOf(game.port()));
                o.put("encKey", game.key);
            }
            return Base64.getEncoder().encodeToString(Backend.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        });
    }

    /** Puts the game server into maintenance for the given seconds (negative: ends it). */
    public static void maintenance(Backend b, int seconds) {
        synchronized (b.state) {
            b.state.part("cyranix-game", Data::new).maintenance = seconds;
        }
    }
}
