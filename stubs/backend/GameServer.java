/*
 * Stand-in for the card game's socket server (the one cyranix.sdk.SocketManager connects to): a
 * small socket.io server on 127.0.0.1 over engine.io long-polling (protocol 3, text packets). The
 * client emits "req" and listens on "res"; each payload is the JSON {en, data} encrypted with AES/CBC
 * (the key handed out by chooseServer, zero IV) and Base64-encoded, as the game's protocol wants.
 * It answers config, the profile login (SP) of a backend user, and plays one deal of a four-seat
 * trick game (spades "K" are trumps) against three computer players: PLAY, TBID (bid), MOVE (card).
 * TOURNAMENT seats the player in a knock-out of sixteen (TUD shows its tables; the two best of each
 * table go on, the final's ranking is round 3; a player out gets ERROR 1001), RFT leaves it, CM
 * relays a chat line to the table, UPIT answers a player's profile and EN renames the player.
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
        /** The knock-out the player is in, or null. */
        public Tourney tourney;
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
        /** The players of seats 1-4 (id, name, un, pp); seat 1 is the player. */
        public final JsonObject[] seats = new JsonObject[5];
        /** The tournament table's position of seat 1 (the seats follow round the table). */
        int first;
    }

    /** A knock-out of sixteen: four tables of four, the two best of each table go on, then the final. */
    public static final class Tourney {
        public final String id = "R" + UUID.randomUUID().toString().substring(0, 8);
        /** Per round 0-2 its tables (the players in table order); round 3 holds the final's ranking. */
        public final List<List<List<JsonObject>>> rounds = new ArrayList<>();
    }

    private static GameServer running;

    private final Backend backend;
    private final HttpServer server;
    /** The AES key chooseServer hands out (16 characters: AES-128). */
    public final String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    public final Map<String, Conn> conns = new ConcurrentHashMap<>();
    /** Shuffles the decks (a test may seed it). */
    public static Random random = new Random();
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
            // The handshake offers no upgrades, so the client stays on long-polling; an engine.io
            // server normally lists "websocket" here.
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
                // When nothing is queued, this stub answers a poll with a noop packet ("6") after
                // three seconds. An engine.io server instead holds the request open until it has a
                // packet to send or the connection closes.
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
            // Only an event on the default namespace with no acknowledgement id is read here.
            // socket.io also lets a namespace and an ack id stand between the "42" type and the
            // JSON array, and this stub does not accept that form.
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
        push(c, o);
    }

    private void error(Conn c, String en, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("en", en);
        o.addProperty("err", true);
        o.addProperty("msg", msg);
        push(c, o);
    }

    private void push(Conn c, JsonObject o) {
        String en = o.get("en").getAsString();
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
                o.addProperty("un", name(u));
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
                    c.tourney = null;
                    JsonObject[] seats = {null, player(c), null, null, null};
                    for (int s = 2; s <= 4; s++) {
                        seats[s] = entry("bot" + s, "Player " + s);
                    }
                    deal(c, seats, 0, "solo", 0);
                }
                break;
            case "TOURNAMENT":
                if (c.user != null) {
                    join(c);
                }
                break;
            case "RFT":
                // Leaving the knock-out (before it starts, or giving up); the screens close.
                c.tourney = null;
                c.table = null;
                send(c, "RFT", new JsonObject());
                break;
            case "CM":
                chat(c, d);
                break;
            case "UPIT":
                profile(c, d.has("uid") ? d.get("uid").getAsString() : "");
                break;
            case "EN": {
                String un = d.has("un") ? d.get("un").getAsString().trim() : "";
                if (c.user == null || un.isEmpty() || un.length() > 14) {
                    error(c, "EN", "This name can not be used.");
                    return;
                }
                c.user.extra.put("cyranix.name", un);
                JsonObject o = new JsonObject();
                o.addProperty("name", un);
                send(c, "EN", o);
                break;
            }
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

    /** A new table with the players, the cards dealt. */
    private static Table shuffled(JsonObject[] seats, int first) {
        Table t = new Table();
        System.arraycopy(seats, 0, t.seats, 0, 5);
        t.first = first;
        List<String> deck = new ArrayList<>();
        for (String s : new String[]{"S", "F", "K", "L"}) {
            for (int r = 2; r <= 14; r++) {
                deck.add(s + "-" + r + "-0");
            }
        }
        synchronized (random) {
            Collections.shuffle(deck, random);
        }
        t.hands.add(null);
        for (int s = 0; s < 4; s++) {
            t.hands.add(new ArrayList<>(deck.subList(s * 13, s * 13 + 13)));
        }
        return t;
    }

    /** Seats the player at a new table (group: the tournament round + 1, or 0) and deals. */
    private void deal(Conn c, JsonObject[] seats, int first, String mode, int group) {
        Table t = shuffled(seats, first);
        c.table = t;
        JsonObject o = new JsonObject();
        o.addProperty("t_id", t.id);
        o.addProperty("mode", mode);
        if (group > 0) {
            o.addProperty("group", group);
        }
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

    /** Runs the step after ms, unless the client has left or has moved on from the table or tournament. */
    private void later(Conn c, Object t, long ms, Runnable step) {
        timer.schedule(() -> {
            synchronized (c) {
                if ((c.table == t || c.tourney == t) && conns.containsValue(c)) {
                    step.run();
                }
            }
        }, ms, TimeUnit.MILLISECONDS);
    }

    private static JsonObject seat(Conn c, int s) {
        return c.table.seats[s].deepCopy();
    }

    static JsonObject entry(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("un", name);
        o.addProperty("pp", "");
        return o;
    }

    private static JsonObject player(Conn c) {
        return entry(String.valueOf(c.user.id), name(c.user));
    }

    /** The player's name in the game (a rename keeps to the game). */
    static String name(State.User u) {
        Object n = u.extra.get("cyranix.name");
        return n != null ? (String) n : u.name;
    }

    /** A computer player bids its high cards (aces, kings, and trumps from the jack up), at least 1. */
    static int botBid(List<String> hand) {
        int strong = 0;
        for (String card : hand) {
            strong += rank(card) >= 13 || card.startsWith("K") && rank(card) >= 11 ? 1 : 0;
        }
        return Math.max(1, strong);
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
                t.bids[s] = botBid(t.hands.get(s));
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
        int winner = closeTrick(t);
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

    /** The trick goes to its best card's seat, who leads the next one. */
    static int closeTrick(Table t) {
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
        return winner;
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
        if (c.tourney == null) {
            record(c.user, "solo", win == 1);
        }
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject o = new JsonObject();
        o.addProperty("type", c.tourney == null ? "solo" : "tournament");
        o.addProperty("game", "new");
        o.addProperty("time", 9000);
        o.addProperty("win", "g" + win);
        o.add("user", users);
        o.add("result", results);
        send(c, "WIN", o);
        if (c.tourney != null) {
            endRound(c, t);
        }
    }

    // ---- the tournament ----

    /** Seats the player in a new knock-out; computer players fill it, then round 0 starts. */
    private void join(Conn c) {
        Tourney tr = c.tourney;
        if (tr != null) {
            send(c, "TUD", tud(tr));
            return;
        }
        Tourney t = new Tourney();
        c.tourney = t;
        c.table = null;
        List<List<JsonObject>> tables = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            tables.add(new ArrayList<JsonObject>());
        }
        tables.get(0).add(player(c));
        t.rounds.add(tables);
        send(c, "TUD", tud(t));
        later(c, t, startMs, () -> {
            for (int n = 1; n < 16; n++) {
                tables.get(n / 4).add(entry("bot" + n, "Player " + n));
            }
            send(c, "TUD", tud(t));
            later(c, t, startMs, () -> playRound(c, t));
        });
    }

    /** The tournament's tables so far, round by round, as the TUD event carries them. */
    private static JsonObject tud(Tourney t) {
        String[] keys = {"group", "group2", "group3", "winner"};
        JsonObject user = new JsonObject();
        user.addProperty("_id", t.id);
        for (int r = 0; r < t.rounds.size(); r++) {
            JsonArray tables = new JsonArray();
            int count = 0;
            for (List<JsonObject> table : t.rounds.get(r)) {
                JsonArray players = new JsonArray();
                for (JsonObject e : table) {
                    players.add(e);
                }
                count += table.size();
                JsonObject g = new JsonObject();
                g.add("data", players);
                tables.add(g);
            }
            JsonObject group = new JsonObject();
            group.addProperty("count", count);
            group.add("user", tables);
            user.add(keys[r], group);
        }
        JsonObject o = new JsonObject();
        o.addProperty("round", t.rounds.size() - 1);
        o.add("user", user);
        return o;
    }

    /** Deals the player's table of the current round. */
    private void playRound(Conn c, Tourney t) {
        List<List<JsonObject>> tables = t.rounds.get(t.rounds.size() - 1);
        for (List<JsonObject> table : tables) {
            for (int p = 0; p < table.size(); p++) {
                if (table.get(p).get("id").getAsString().equals(String.valueOf(c.user.id))) {
                    deal(c, seatsFrom(table, p), p, "tournament", t.rounds.size());
                    return;
                }
            }
        }
    }

    /** The players of a tournament table as seats 1-4, seat 1 at position first. */
    private static JsonObject[] seatsFrom(List<JsonObject> table, int first) {
        JsonObject[] seats = new JsonObject[5];
        for (int s = 1; s <= 4; s++) {
            JsonObject e = table.get((first + s - 1) % 4);
            seats[s] = entry(e.get("id").getAsString(), e.get("name").getAsString());
        }
        return seats;
    }

    /**
     * Once the player's table is over the other tables play out; the two best of each table go on
     * (gn: their table, oi: their place at it), after the final all four are ranked (w, score). The
     * player sees the next tables, then plays on or, when out, gets ERROR 1001.
     */
    private void endRound(Conn c, Table played) {
        Tourney tr = c.tourney;
        int r = tr.rounds.size() - 1;
        String me = String.valueOf(c.user.id);
        List<List<JsonObject>> next = new ArrayList<>();
        boolean on = false;
        for (int i = 0; i < tr.rounds.get(r).size(); i++) {
            List<JsonObject> table = tr.rounds.get(r).get(i);
            Table t = table.get(played.first).get("id").getAsString().equals(me) ? played : playOut(seatsFrom(table, 0));
            List<Integer> order = ranking(t);
            if (i % 2 == 0) {
                next.add(new ArrayList<JsonObject>());
            }
            for (int k = 0; k < (r == 2 ? 4 : 2); k++) {
                int s = order.get(k);
                int pos = (t.first + s - 1) % 4;
                JsonObject e = table.get(pos).deepCopy();
                e.addProperty("oi", pos);
                if (r == 2) {
                    e.addProperty("w", k + 1);
                    e.addProperty("score", score(t.bids[s], t.won[s]));
                } else {
                    e.addProperty("gn", i);
                }
                on |= e.get("id").getAsString().equals(me) && (r < 2 || k == 0);
                next.get(i / 2).add(e);
            }
        }
        tr.rounds.add(next);
        if (r == 2 || !on) {
            record(c.user, "tournament", on);
        }
        boolean out = r < 2 && !on;
        later(c, tr, startMs, () -> {
            send(c, "TUD", tud(tr));
            if (r < 2 && !out) {
                later(c, tr, startMs, () -> playRound(c, tr));
                return;
            }
            c.tourney = null;
            if (out) {
                JsonObject o = new JsonObject();
                o.addProperty("en", "ERROR");
                o.addProperty("err", true);
                o.addProperty("errcode", 1001);
                o.addProperty("title", "Tournament");
                o.addProperty("msg", "You are out of the tournament after round " + (r + 1) + ".");
                push(c, o);
            }
        });
    }

    /** A table of computer players plays its deal out: each bids its high cards and plays its lowest allowed card. */
    static Table playOut(JsonObject[] seats) {
        Table t = shuffled(seats, 0);
        for (int s = 1; s <= 4; s++) {
            t.bids[s] = botBid(t.hands.get(s));
        }
        while (t.tricks < 13) {
            for (int k = 0; k < 4; k++) {
                int s = (t.leader - 1 + k) % 4 + 1;
                String card = choose(t, s);
                t.hands.get(s).remove(card);
                t.trick.add(card);
            }
            closeTrick(t);
        }
        return t;
    }

    /** The seats from the best score down (the lower seat first on a tie). */
    static List<Integer> ranking(Table t) {
        List<Integer> order = new ArrayList<>(java.util.Arrays.asList(1, 2, 3, 4));
        order.sort((a, b) -> Double.compare(score(t.bids[b], t.won[b]), score(t.bids[a], t.won[a])));
        return order;
    }

    // ---- chat and profile ----

    /** A chat line goes to the players at the sender's table (the computer players read none). */
    private void chat(Conn c, JsonObject d) {
        String msg = d.has("msg") ? d.get("msg").getAsString() : "";
        Table t = c.table;
        if (c.user == null || t == null || !d.has("t_id") || !t.id.equals(d.get("t_id").getAsString()) || msg.trim().isEmpty()) {
            error(c, "CM", "This message can not be sent.");
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("s_id", String.valueOf(c.user.id));
        o.addProperty("s_name", name(c.user));
        o.addProperty("msg", msg);
        o.addProperty("t_id", t.id);
        for (Conn other : conns.values()) {
            if (other.table == t) {
                send(other, "CM", o);
            }
        }
    }

    /** A player's profile: name, coins, and the games played and won, solo and in tournaments. */
    private void profile(Conn c, String uid) {
        State.User u;
        synchronized (backend.state) {
            u = uid.matches("\\d+") ? backend.state.byId(Integer.parseInt(uid)) : null;
        }
        if (u == null) {
            error(c, "UPIT", "Unknown player.");
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("_id", String.valueOf(u.id));
        o.addProperty("un", name(u));
        o.addProperty("uin", u.referCode);
        o.addProperty("chips", (long) u.balance);
        o.addProperty("Coins", (long) u.balance);
        JsonObject result = new JsonObject();
        int played = 0;
        for (String kind : new String[]{"solo", "tournament"}) {
            int[] g = games(u, kind);
            JsonObject r = new JsonObject();
            r.addProperty("gp", g[0]);
            r.addProperty("gw", g[1]);
            result.add(kind, r);
            played += g[0];
        }
        o.add("result", result);
        // A level for every ten games; the bar shows the way to the next one.
        o.addProperty("level", 1 + played / 10);
        o.addProperty("l_p", played % 10 * 10);
        o.addProperty("isRobot", 0);
        send(c, "UPIT", o);
    }

    /** Games played and won by the player, of the kind ("solo" or "tournament"). */
    private int[] games(State.User u, String kind) {
        synchronized (backend.state) {
            return ((int[]) u.extra.computeIfAbsent("cyranix." + kind, k -> new int[2])).clone();
        }
    }

    private void record(State.User u, String kind, boolean won) {
        synchronized (backend.state) {
            int[] g = (int[]) u.extra.computeIfAbsent("cyranix." + kind, k -> new int[2]);
            g[0]++;
            g[1] += won ? 1 : 0;
        }
    }

    static String suit(String card) {
        return card.split("-")[0];
    }

    static int rank(String card) {
        return Integer.parseInt(card.split("-")[1]);
    }
}
