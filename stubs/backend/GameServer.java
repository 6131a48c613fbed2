/*
 * Stand-in for the card game's socket server (the one cyranix.sdk.SocketManager connects to): a
 * small socket.io server on 127.0.0.1 over engine.io long-polling (protocol 3, text packets). The
 * client emits "req" and listens on "res"; each payload is the JSON {en, data} encrypted with AES/CBC
 * (the key handed out by chooseServer, zero IV) and Base64-encoded, as the game's protocol wants.
 * It answers config, the profile login (SP) of a backend user, and plays one deal of a four-seat
 * trick game (spades "K" are trumps) against three computer players: PLAY, TBID (bid), MOVE (card).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class GameServer {

    /** One client connection (an engine.io session) and the table it plays at. */
    public static final class Conn {
        final LinkedBlockingQueue<String> out = new LinkedBlockingQueue<>();
        public State.User user;
        public Table table;
        /** Every event sent to this client, oldest first ("en" names). */
        public final List<String> sent = Collections.synchronizedList(new ArrayList<String>());
    }

    /** One deal at a table: seat 1 is the player, seats 2-4 the computer players. */
    public static final class Table {
        public final String id = "T" + UUID.randomUUID().toString().substring(0, 8);
        public final List<List<String>> hands = new ArrayList<>();
        public final int[] bids = new int[5];
        public final int[] won = new int[5];
        final List<String> trick = new ArrayList<>();
        int leader = 1;
        public int turn = 0;
        public int tricks = 0;
        public boolean over;
        /** Set once the cards are dealt and the player is asked to bid. */
        public boolean dealt;
        /** The seat with the best score once the deal is over. */
        public int winner;
    }

    private static GameServer running;

    private final Backend backend;
    private final HttpServer server;
    /** The AES key chooseServer hands out (16 characters: AES-128). */
    public final String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    public final Map<String, Conn> conns = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private final java.util.concurrent.ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    /** Pause between the computer players' steps, and before the deal once the table is full (ms). */
    public static int stepMs = 150;
    public static int startMs = 3000;

    private GameServer(Backend backend) throws IOException {
        this.backend = backend;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/socket.io/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the server once per process (or returns the running one). */
    public static synchronized GameServer start(Backend backend) {
        if (running == null) {
            try {
                running = new GameServer(backend);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The connection of a backend user, or null. */
    public Conn connOf(State.User user) {
        for (Conn c : conns.values()) {
            if (c.user == user) {
                return c;
            }
        }
        return null;
    }

    // ---- engine.io / socket.io framing ----

    private void serve(HttpExchange ex) throws IOException {
        Map<String, String> q = new Backend.Request("", "", ex.getRequestURI().getRawQuery(), new byte[0]).query;
        String sid = q.get("sid");
        String answer;
        if (sid == null) {
            sid = UUID.randomUUID().toString();
            conns.put(sid, new Conn());
            answer = frame("0{\"sid\":\"" + sid + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}") + frame("40");
        } else if (!conns.containsKey(sid)) {
            reply(ex, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
            return;
        } else if ("POST".equals(ex.getRequestMethod())) {
            java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) {
                buf.write(chunk, 0, n);
            }
            String body = buf.toString("UTF-8");
            for (int i = 0; i < body.length(); ) {
                int colon = body.indexOf(':', i);
                int len = Integer.parseInt(body.substring(i, colon));
                packet(sid, body.substring(colon + 1, colon + 1 + len));
                i = colon + 1 + len;
            }
            answer = "ok";
        } else {
            Conn c = conns.get(sid);
            StringBuilder sb = new StringBuilder();
            try {
                String first = c.out.poll(3, TimeUnit.SECONDS);
                sb.append(frame(first == null ? "6" : first));
                for (String p; (p = c.out.poll()) != null; ) {
                    sb.append(frame(p));
                }
            } catch (InterruptedException e) {
                sb.append(frame("6"));
            }
            answer = sb.toString();
        }
        reply(ex, 200, answer);
    }

    private static String frame(String packet) {
        return packet.length() + ":" + packet;
    }

    private static void reply(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void packet(String sid, String p) {
        Conn c = conns.get(sid);
        if (p.equals("2")) {
            c.out.add("3");
        } else if (p.equals("1") || p.equals("41")) {
            conns.remove(sid);
        } else if (p.startsWith("42")) {
            JsonArray a = JsonParser.parseString(p.substring(2)).getAsJsonArray();
            if (a.size() > 1 && "req".equals(a.get(0).getAsString())) {
                JsonObject req = JsonParser.parseString(crypt(Cipher.DECRYPT_MODE, a.get(1).getAsString())).getAsJsonObject();
                JsonObject data = req.has("data") ? req.getAsJsonObject("data") : new JsonObject();
                synchronized (c) {
                    event(c, req.get("en").getAsString(), data);
                }
            }
        }
    }

    private String crypt(int mode, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(new byte[16]));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("bad message", e);
        }
    }

    /** Sends the event en with its data (and "err": false) to the client. */
    void send(Conn c, String en, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("en", en);
        o.addProperty("err", false);
        o.add("data", data);
        JsonArray a = new JsonArray();
        a.add("res");
        a.add(crypt(Cipher.ENCRYPT_MODE, o.toString()));
        c.sent.add(en);
        c.out.add("42" + a);
    }

    private void error(Conn c, String en, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("en", en);
        o.addProperty("err", true);
        o.addProperty("msg", msg);
        JsonArray a = new JsonArray();
        a.add("res");
        a.add(crypt(Cipher.ENCRYPT_MODE, o.toString()));
        c.sent.add(en);
        c.out.add("42" + a);
    }

    // ---- the game's events ----

    private void event(Conn c, String en, JsonObject d) {
        switch (en) {
            case "config": {
                JsonObject o = new JsonObject();
                o.addProperty("IMAGE_BASE_URL", backend.url());
                o.addProperty("FB_REQUEST_ID", "");
                o.addProperty("GAME_POINT", 10);
                o.addProperty("WIN_POINT", 40);
                JsonArray chat = new JsonArray();
                chat.add("Well played!");
                chat.add("Hurry up!");
                o.add("CHAT_MESSAGE", chat);
                send(c, "config", o);
                break;
            }
            case "SP": {
                State.User u;
                synchronized (backend.state) {
                    String id = d.has("UserId") ? d.get("UserId").getAsString() : "";
                    u = id.matches("\\d+") ? backend.state.byId(Integer.parseInt(id)) : null;
                }
                if (u == null) {
                    error(c, "SP", "Unknown player.");
                    return;
                }
                c.user = u;
                JsonObject o = new JsonObject();
                o.addProperty("_id", String.valueOf(u.id));
                o.addProperty("un", u.name);
                o.addProperty("pp", d.has("pp") ? d.get("pp").getAsString() : "");
                o.addProperty("rfc", u.referCode);
                o.addProperty("rfl", backend.url() + "r/" + u.referCode);
                o.addProperty("_ftp", 0);
                o.addProperty("vi", 1);
                o.addProperty("su", 1);
                o.addProperty("noti", 1);
                o.addProperty("isTrack", 0);
                o.addProperty("Coins", (long) u.balance);
                send(c, "SP", o);
                break;
            }
            case "PLAY":
                if (c.user != null) {
                    deal(c);
                }
                break;
            case "TBID":
                bid(c, d.has("bid") ? d.get("bid").getAsString() : "");
                break;
            case "MOVE":
                move(c, d.has("card") ? d.get("card").getAsString() : "");
                break;
            case "HB":
                send(c, "HB", new JsonObject());
                break;
            default:
                break;
        }
    }

    private void deal(Conn c) {
        Table t = new Table();
        c.table = t;
        List<String> deck = new ArrayList<>();
        for (String s : new String[]{"S", "F", "K", "L"}) {
            for (int r = 2; r <= 14; r++) {
                deck.add(s + "-" + r + "-0");
            }
        }
        Collections.shuffle(deck, random);
        t.hands.add(null);
        for (int s = 0; s < 4; s++) {
            t.hands.add(new ArrayList<>(deck.subList(s * 13, s * 13 + 13)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("t_id", t.id);
        o.addProperty("mode", "solo");
        o.addProperty("round", 1);
        o.addProperty("bv", 0);
        o.add("s1", seat(c, 1));
        for (int s = 2; s <= 4; s++) {
            o.add("s" + s, new JsonObject());
        }
        send(c, "GTI", o);
        // The computer players take their seats, then the game starts after a countdown.
        for (int s = 2; s <= 4; s++) {
            JsonObject nu = seat(c, s);
            nu.addProperty("s_no", s);
            later(c, t, stepMs * (s - 1), () -> send(c, "NU", nu));
        }
        later(c, t, stepMs * 4, () -> {
            JsonObject gs = new JsonObject();
            gs.addProperty("time", startMs);
            send(c, "GS", gs);
        });
        later(c, t, stepMs * 4 + startMs, () -> {
            JsonObject pc = new JsonObject();
            JsonArray cards = new JsonArray();
            for (String card : t.hands.get(1)) {
                cards.add(card);
            }
            pc.add("card", cards);
            send(c, "PC", pc);
            t.dealt = true;
            askBid(c, 1);
        });
    }

    /** Runs the step after ms, unless the client has left or has moved on to another table. */
    private void later(Conn c, Table t, long ms, Runnable step) {
        timer.schedule(() -> {
            synchronized (c) {
                if (c.table == t && conns.containsValue(c)) {
                    step.run();
                }
            }
        }, ms, TimeUnit.MILLISECONDS);
    }

    private JsonObject seat(Conn c, int s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s == 1 ? String.valueOf(c.user.id) : "bot" + s);
        o.addProperty("name", s == 1 ? c.user.name : "Player " + s);
        o.addProperty("un", s == 1 ? c.user.name : "Player " + s);
        o.addProperty("pp", "");
        return o;
    }

    private void askBid(Conn c, int s) {
        JsonObject o = new JsonObject();
        o.addProperty("data", c.table.id);
        o.addProperty("s_no", String.valueOf(s));
        o.addProperty("t", 15000);
        o.addProperty("mode", "solo");
        send(c, "SBT", o);
    }

    private void bid(Conn c, String value) {
        Table t = c.table;
        if (t == null || !t.dealt || t.bids[1] != 0 || !value.matches("\\d+") || Integer.parseInt(value) < 1 || Integer.parseInt(value) > 13) {
            error(c, "TBID", "This bid is not allowed.");
            return;
        }
        t.bids[1] = Integer.parseInt(value);
        for (int s = 1; s <= 4; s++) {
            if (s > 1) {
                int strong = 0;
                for (String card : t.hands.get(s)) {
                    strong += rank(card) >= 13 || card.startsWith("K") && rank(card) >= 11 ? 1 : 0;
                }
                t.bids[s] = Math.max(1, strong);
            }
            JsonObject o = new JsonObject();
            o.addProperty("bid", String.valueOf(t.bids[s]));
            o.addProperty("s_no", s);
            later(c, t, stepMs * (s - 1), () -> send(c, "TBID", o));
        }
        later(c, t, stepMs * 4, () -> turn(c, 1));
    }

    private void turn(Conn c, int s) {
        c.table.turn = s;
        if (s == 1) {
            JsonObject o = new JsonObject();
            o.addProperty("seat", 1);
            o.addProperty("time", 15000);
            send(c, "PT", o);
            return;
        }
        Table t = c.table;
        later(c, t, stepMs, () -> play(c, s, choose(t, s)));
    }

    private void move(Conn c, String card) {
        Table t = c.table;
        if (t == null || t.over || t.turn != 1 || !t.hands.get(1).contains(card) || !allowed(t, 1, card)) {
            error(c, "MOVE", "This card can not be played now.");
            if (t != null && t.turn == 1) {
                turn(c, 1);
            }
            return;
        }
        play(c, 1, card);
    }

    /** A card follows the led suit when the hand holds that suit. */
    static boolean allowed(Table t, int s, String card) {
        if (t.trick.isEmpty()) {
            return true;
        }
        String lead = suit(t.trick.get(0));
        if (suit(card).equals(lead)) {
            return true;
        }
        for (String h : t.hands.get(s)) {
            if (suit(h).equals(lead)) {
                return false;
            }
        }
        return true;
    }

    /** A computer player plays its lowest allowed card. */
    private static String choose(Table t, int s) {
        String best = null;
        for (String h : t.hands.get(s)) {
            if (allowed(t, s, h) && (best == null || rank(h) < rank(best))) {
                best = h;
            }
        }
        return best;
    }

    private void play(Conn c, int s, String card) {
        Table t = c.table;
        t.hands.get(s).remove(card);
        t.trick.add(card);
        JsonObject o = new JsonObject();
        o.addProperty("seat", s);
        o.addProperty("card", card);
        o.addProperty("cs", suit(t.trick.get(0)));
        send(c, "TOC", o);
        if (t.trick.size() < 4) {
            turn(c, s % 4 + 1);
            return;
        }
        int best = 0;
        for (int i = 1; i < 4; i++) {
            if (beats(t.trick.get(i), t.trick.get(best))) {
                best = i;
            }
        }
        int winner = (t.leader - 1 + best) % 4 + 1;
        t.won[winner]++;
        t.tricks++;
        t.trick.clear();
        t.leader = winner;
        JsonObject w = new JsonObject();
        w.addProperty("w", winner);
        w.addProperty("hc", t.won[winner]);
        send(c, "WOR", w);
        later(c, t, stepMs, () -> {
            if (t.tricks < 13) {
                turn(c, winner);
            } else {
                finish(c);
            }
        });
    }

    static boolean beats(String card, String best) {
        if (suit(card).equals(suit(best))) {
            return rank(card) > rank(best);
        }
        return suit(card).equals("K");
    }

    /** A seat's score: the bid (plus a tenth for each extra hand) when made, else minus the bid. */
    public static double score(int bid, int won) {
        return won >= bid ? bid + (won - bid) / 10.0 : -bid;
    }

    private void finish(Conn c) {
        Table t = c.table;
        t.over = true;
        t.turn = 0;
        JsonObject users = new JsonObject();
        JsonObject result = new JsonObject();
        int win = 1;
        for (int s = 1; s <= 4; s++) {
            users.add("s" + s, seat(c, s));
            JsonObject g = new JsonObject();
            g.addProperty("id", users.getAsJsonObject("s" + s).get("id").getAsString());
            g.addProperty("rtotal", String.valueOf(score(t.bids[s], t.won[s])));
            g.addProperty("total", score(t.bids[s], t.won[s]));
            result.add("g" + s, g);
            if (score(t.bids[s], t.won[s]) > score(t.bids[win], t.won[win])) {
                win = s;
            }
        }
        t.winner = win;
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject o = new JsonObject();
        o.addProperty("type", "solo");
        o.addProperty("game", "new");
        o.addProperty("time", 9000);
        o.addProperty("win", "g" + win);
        o.add("user", users);
        o.add("result", results);
        send(c, "WIN", o);
    }

    static String suit(String card) {
        return card.split("-")[0];
    }

    static int rank(String card) {
        return Integer.parseInt(card.split("-")[1]);
    }
}
