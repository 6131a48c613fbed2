/*
 * Part of the backend stand-in (see Backend): the endpoints of the games hub, tournament and spin screens.
 *
 * Games: a fixed catalogue (the multiplayer game, id 16 with link "Cyranix", only when IsCyraNix=true).
 * Every game runs hourly tournaments; a saved score (one per game session from save-score) joins the
 * current one. Standings rank the players of a tournament by their summed scores; each play earns one
 * game point per 100 score (the day's sum is the hub's total). Once a tournament has ended, the ranks
 * in the rank sheet are paid their prize into the balance (MainRoutes.addPoints), once.
 *
 * Spin and win (contest/LuckyWheel): three wheels ("main" for GetData/PlayGame, "spin2" and "spin4"
 * for the paid wheels, whose spin needs a participation that costs TransactionCharges points). Each
 * wheel keeps the segment its next spin lands on, drawn at random and sent as NextWinPoints (0-based;
 * the app turns the wheel to NextWinPoints + 1 and plays with that Amount). A play uses one of five
 * lives (one comes back every 20 minutes), adds the segment's price to the wheel points (RewardPoints)
 * and draws the next segment. RedeemRequest moves wheel points into the balance.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public final class GamesRoutes {

    /** Status ids of this part (block 100-119). */
    static final int NO_LIFE = 100;
    static final int BAD_SPIN = 101;
    static final int LOW_POINTS = 102;

    static final long HOUR = 3600_000L;
    static final long LIFE = 1200_000L;
    static final int MAX_LIFE = 5;
    static final int HISTORY_PAGE = 10;
    /** Rank sheet of every tournament: last rank of each range and its prize. */
    static final int[][] PRIZES = {{1, 100}, {3, 50}, {10, 20}, {50, 5}};
    static final Map<String, int[]> WHEELS = new HashMap<>();
    static final Map<String, Integer> CHARGES = new HashMap<>();

    static {
        WHEELS.put("main", new int[]{0, 1, 2, 5, 10, 20, 50, 100});
        WHEELS.put("spin2", new int[]{2, 3, 5, 10, 25, 50});
        WHEELS.put("spin4", new int[]{0, 50, 100, 200, 500, 1000});
        CHARGES.put("main", 0);
        CHARGES.put("spin2", 10);
        CHARGES.put("spin4", 50);
    }

    static final class Play {
        int id;
        int user;
        int game;
        int score;
        String username;
        String image;
        long at;
    }

    static final class Wheel {
        String key = UUID.randomUUID().toString();
        int points;
        int earned;
        int lives = MAX_LIFE;
        long lifeAt;
        Integer lastWin;
        long lastPlay;
        final Map<String, Integer> next = new HashMap<>();
        final Map<String, String> identifier = new HashMap<>();
    }

    static final class GamesState {
        final List<Map<String, Object>> games = new ArrayList<>();
        final List<Play> plays = new ArrayList<>();
        final Map<String, Integer> sessions = new HashMap<>();
        final Set<String> settled = new HashSet<>();
        final Map<Integer, Wheel> wheels = new HashMap<>();
        final Random random = new Random();
        int nextPlay = 1;
    }

    private GamesRoutes() {
    }

    static void register(Backend b) {
        b.message(NO_LIFE, "spin_no_life", "You have no lives left. Please wait for the next life.", 2);
        b.message(BAD_SPIN, "spin_not_valid", "This spin is not valid. Please try again.", 2);
        b.message(LOW_POINTS, "spin_low_points", "You do not have enough points to play this spin.", 2);

        b.route("GET", "/api/v1/get-games-v2", r -> {
            user(b, r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : gs(b).games) {
                if (!"Cyranix".equals(g.get("game_link")) || "true".equalsIgnoreCase(r.param("IsCyraNix"))) {
                    out.add(g);
                }
            }
            return out;
        });
        b.route("GET", "/api/v1/get-tournaments-v2", r -> {
            State.User u = user(b, r);
            Map<String, Object> g = game(b, r.param("gameId"));
            long start = windowStart(now());
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("time_now", date(now()));
            o.put("live_tournament", window(b, g, start));
            Map<String, Object> balance = new LinkedHashMap<>();
            balance.put("today_points__sum", todayPoints(b, u));
            o.put("game_points_balance", balance);
            Map<String, Object> mine = standing(b, g, start, u.id);
            o.put("expected_points", mine == null ? "0" : String.valueOf(mine.get("expected_points")));
            o.put("total_score", mine == null ? "0" : String.valueOf(mine.get("score")));
            o.put("rank", mine == null ? "0" : String.valueOf(mine.get("rank")));
            return o;
        });
        b.route("GET", "/api/v1/get-rank-sheet", r -> {
            user(b, r);
            Map<String, Object> g = game(b, r.param("gameId"));
            List<Map<String, Object>> sheet = new ArrayList<>();
            int from = 1;
            for (int[] p : PRIZES) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("rank_range", from == p[0] ? String.valueOf(from) : from + "-" + p[0]);
                row.put("points", p[1]);
                sheet.add(row);
                from = p[0] + 1;
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("ranksheet", sheet);
            o.put("terms_and_conditions_link", b.url() + "games/terms");
            o.put("users_playing", window(b, g, windowStart(now())).get("users_playing"));
            return o;
        });
        b.route("GET", "/api/v1/get-leaderboard-details", r -> {
            State.User u = user(b, r);
            Map<String, Object> g = game(b, r.param("gameId"));
            long start = windowStart(now());
            List<Map<String, Object>> top = standings(b, g, start);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("top_winners", top.size() > 50 ? top.subList(0, 50) : top);
            Map<String, Object> mine = standing(b, g, start, u.id);
            Map<String, Object> score = new LinkedHashMap<>();
            score.put("rank", mine == null ? 0 : mine.get("rank"));
            score.put("total_sore", mine == null ? 0 : mine.get("score"));
            score.put("expected_points", mine == null ? 0 : mine.get("expected_points"));
            o.put("user_score", score);
            return o;
        });
        b.route("GET", "/api/v1/save-score", r -> {
            State.User u = user(b, r);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("sessionId", session(b, u));
            return o;
        });
        b.route("POST", "/api/v1/save-score-tournament-v3", r -> {
            State.User u = user(b, r);
            Map<String, Object> g = game(b, r.param("gameId"));
            Integer owner = gs(b).sessions.remove(r.param("sessionId"));
            if (owner == null || owner != u.id) {
                throw new Backend.HttpError(409, "This game session is not valid.");
            }
            if (!r.param("score").matches("\\d+")) {
                throw new Backend.HttpError(400, "The score is not valid.");
            }
            play(b, u, Integer.parseInt((String) g.get("id")), Integer.parseInt(r.param("score")), now(),
                    r.param("username"), r.param("userImage"));
            Map<String, Object> o = summary(b, u, g);
            o.put("newSessionId", session(b, u));
            o.put("message", "Your score has been saved.");
            return o;
        });
        b.route("POST", "/api/v1/get-user-game-details", r -> summary(b, user(b, r), game(b, r.param("gameId"))));
        b.route("GET", "/api/v1/get-user-tournaments-v2", r -> {
            State.User u = user(b, r);
            List<Map<String, Object>> completed = new ArrayList<>();
            List<Map<String, Object>> live = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            long current = windowStart(now());
            List<Play> plays = gs(b).plays;
            for (int i = plays.size() - 1; i >= 0; i--) {
                Play p = plays.get(i);
                long start = windowStart(p.at);
                if (p.user != u.id || !seen.add(p.game + "@" + start)) {
                    continue;
                }
                Map<String, Object> g = game(b, String.valueOf(p.game));
                Map<String, Object> mine = standing(b, g, start, u.id);
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("is_bonus", false);
                t.put("start_time", date(start));
                t.put("end_time", date(start + HOUR));
                t.put("time", date(start));
                t.put("game", g.get("name"));
                t.put("game_logo", g.get("logo_link"));
                t.put("points_earned", mine.get("expected_points"));
                t.put("rank", mine.get("rank"));
                t.put("total_score", mine.get("score"));
                (start < current ? completed : live).add(t);
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("completed_tournaments", completed);
            o.put("live_tournaments", live);
            o.put("time_now", date(now()));
            return o;
        });
        b.route("GET", "/api/v1/get-points-history", r -> {
            State.User u = user(b, r);
            List<Map<String, Object>> all = new ArrayList<>();
            List<Play> plays = gs(b).plays;
            for (int i = plays.size() - 1; i >= 0; i--) {
                Play p = plays.get(i);
                if (p.user == u.id) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", p.id);
                    row.put("created_at", date(p.at));
                    Map<String, Object> name = new LinkedHashMap<>();
                    name.put("name", game(b, String.valueOf(p.game)).get("name"));
                    row.put("game", name);
                    row.put("score", p.score);
                    row.put("points_earned", p.score / 100);
                    all.add(row);
                }
            }
            int page = Math.max(1, r.param("page").matches("\\d+") ? Integer.parseInt(r.param("page")) : 1);
            int from = Math.min(all.size(), (page - 1) * HISTORY_PAGE);
            int to = Math.min(all.size(), from + HISTORY_PAGE);
            String base = b.url() + "api/v1/get-points-history/?page=";
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("count", all.size());
            o.put("next", to < all.size() ? base + (page + 1) : null);
            o.put("previous", page > 1 ? base + (page - 1) : null);
            o.put("results", all.subList(from, to));
            return o;
        });
        b.route("GET", "/api/v1/get-points-balance", r -> {
            State.User u = user(b, r);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("date_today", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now())));
            o.put("game_points", todayPoints(b, u));
            o.put("locked_points", 0.0);
            o.put("locked_points_expiry_date", null);
            return o;
        });

        // ---- spin and win
        b.route("POST", "/contest/LuckyWheel/Login", r -> Backend.GSON.toJson(wheel(b, spinUser(b, r)).key));
        b.route("POST", "/contest/LuckyWheel/GetData", r -> spinData(b, spinUser(b, r), "main", StartRoutes.OK));
        b.route("POST", "/contest/LuckyWheel/GetSpin2Data", r -> spinData(b, spinUser(b, r), "spin2", StartRoutes.OK));
        b.route("POST", "/contest/LuckyWheel/GetSpin4Data", r -> spinData(b, spinUser(b, r), "spin4", StartRoutes.OK));
        b.route("POST", "/contest/LuckyWheel/ParticipateINSpin2", r -> participate(b, spinUser(b, r), "spin2"));
        b.route("POST", "/contest/LuckyWheel/ParticipateINSpin4", r -> participate(b, spinUser(b, r), "spin4"));
        b.route("POST", "/contest/LuckyWheel/PlayGame", r -> spin(b, r, "main"));
        b.route("POST", "/contest/LuckyWheel/PlaySpin2", r -> spin(b, r, "spin2"));
        b.route("POST", "/contest/LuckyWheel/PlaySpin4", r -> spin(b, r, "spin4"));
        b.route("POST", "/contest/LuckyWheel/RedeemRequest", r -> {
            State.User u = spinUser(b, r);
            Wheel w = wheel(b, u);
            String text = r.param("Points");
            int points = text.matches("\\d+") ? Integer.parseInt(text) : 0;
            Map<String, Object> o = new LinkedHashMap<>();
            if (points <= 0 || points > w.points) {
                o.put("ResponseStatus", 0);
                o.put("ResponseMessage", "You do not have enough points to redeem.");
                return o;
            }
            w.points -= points;
            MainRoutes.addPoints(b, u, points, "Spin and win points redeemed");
            o.put("ResponseStatus", 1);
            o.put("ResponseMessage", points + " points have been added to your balance.");
            return o;
        });
    }

    // ---- helpers for tests

    /** Records a play of gameId with this score at the given time (as save-score-tournament-v3 does). */
    public static void play(Backend b, State.User u, int gameId, int score, long at) {
        synchronized (b.state) {
            play(b, u, gameId, score, at, u.name, "");
        }
    }

    /** How many scores of a user were saved. */
    public static int plays(Backend b, State.User u) {
        synchronized (b.state) {
            int n = 0;
            for (Play p : gs(b).plays) {
                n += p.user == u.id ? 1 : 0;
            }
            return n;
        }
    }

    /** The wheel points (RewardPoints) of a user. */
    public static int wheelPoints(Backend b, State.User u) {
        synchronized (b.state) {
            return wheel(b, u).points;
        }
    }

    /** Adds wheel points to a user, as won spins do. */
    public static void addWheelPoints(Backend b, State.User u, int points) {
        synchronized (b.state) {
            wheel(b, u).points += points;
        }
    }

    /** The remaining lives of a user's wheels. */
    public static int lives(Backend b, State.User u) {
        synchronized (b.state) {
            return lives(wheel(b, u));
        }
    }

    /** Leaves a user this many lives, the next one coming back in a full LIFE. */
    public static void setLives(Backend b, State.User u, int lives) {
        synchronized (b.state) {
            wheel(b, u).lives = lives;
            wheel(b, u).lifeAt = now();
        }
    }

    /** The price the next spin of this wheel ("main", "spin2", "spin4") wins. */
    public static int nextPrice(Backend b, State.User u, String name) {
        synchronized (b.state) {
            return WHEELS.get(name)[(Integer) spinData(b, u, name, StartRoutes.OK).get("NextWinPoints")];
        }
    }

    // ---- games

    static GamesState gs(Backend b) {
        return b.state.part("games-spin", () -> {
            GamesState s = new GamesState();
            s.games.add(game(b, 1, "Fruit Slice", "fruit-slice", false, "Slice the fruit and keep away from the bombs."));
            s.games.add(game(b, 2, "Street Racer", "street-racer", true, "Race through the streets and pass the other cars."));
            s.games.add(game(b, 3, "Bubble Pop", "bubble-pop", false, "Pop the bubbles of one colour before they reach the top."));
            Map<String, Object> c = game(b, 16, "Cyranix", "cyranix", true, "Play the card game with players online.");
            c.put("game_link", "Cyranix");
            s.games.add(c);
            return s;
        });
    }

    private static Map<String, Object> game(Backend b, int id, String name, String slug, boolean landscape, String desc) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", String.valueOf(id));
        g.put("name", name);
        g.put("logo_link", b.picture("games/" + slug + ".png"));
        g.put("game_link", b.url() + "games/" + slug + "/");
        g.put("desc", desc);
        g.put("isSeleted", false);
        g.put("landscape_mode", landscape);
        return g;
    }

    static Map<String, Object> game(Backend b, String id) {
        for (Map<String, Object> g : gs(b).games) {
            if (g.get("id").equals(id.trim())) {
                return g;
            }
        }
        throw new Backend.HttpError(404, "No such game");
    }

    static State.User user(Backend b, Backend.Request r) {
        State.User u = b.state.of(r);
        if (u == null) {
            throw new Backend.HttpError(401, "Unknown user");
        }
        settle(b);
        return u;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static long windowStart(long t) {
        return t - t % HOUR;
    }

    static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(t));
    }

    private static String session(Backend b, State.User u) {
        String id = UUID.randomUUID().toString();
        gs(b).sessions.put(id, u.id);
        return id;
    }

    private static void play(Backend b, State.User u, int game, int score, long at, String name, String image) {
        GamesState s = gs(b);
        Play p = new Play();
        p.id = s.nextPlay++;
        p.user = u.id;
        p.game = game;
        p.score = score;
        p.username = name == null || name.isEmpty() ? u.name : name;
        p.image = image;
        p.at = at;
        s.plays.add(p);
    }

    private static int todayPoints(Backend b, State.User u) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now()));
        int sum = 0;
        for (Play p : gs(b).plays) {
            if (p.user == u.id && date(p.at).startsWith(today)) {
                sum += p.score / 100;
            }
        }
        return sum;
    }

    private static int prize(int rank) {
        for (int[] p : PRIZES) {
            if (rank <= p[0]) {
                return p[1];
            }
        }
        return 0;
    }

    /** The players of one tournament, best total score first. */
    static List<Map<String, Object>> standings(Backend b, Map<String, Object> g, long start) {
        Map<Integer, Map<String, Object>> byUser = new LinkedHashMap<>();
        for (Play p : gs(b).plays) {
            if (String.valueOf(p.game).equals(g.get("id")) && windowStart(p.at) == start) {
                Map<String, Object> s = byUser.get(p.user);
                if (s == null) {
                    s = new LinkedHashMap<>();
                    s.put("user_id", p.user);
                    s.put("username", p.username);
                    s.put("user_image", p.image);
                    s.put("score", 0);
                    byUser.put(p.user, s);
                }
                s.put("score", (Integer) s.get("score") + p.score);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>(byUser.values());
        list.sort((x, y) -> (Integer) y.get("score") - (Integer) x.get("score"));
        for (int i = 0; i < list.size(); i++) {
            list.get(i).put("rank", i + 1);
            list.get(i).put("expected_points", prize(i + 1));
        }
        return list;
    }

    private static Map<String, Object> standing(Backend b, Map<String, Object> g, long start, int userId) {
        for (Map<String, Object> s : standings(b, g, start)) {
            if ((Integer) s.get("user_id") == userId) {
                return s;
            }
        }
        return null;
    }

    private static Map<String, Object> window(Backend b, Map<String, Object> g, long start) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("start_time", date(start));
        w.put("end_time", date(start + HOUR));
        w.put("users_playing", standings(b, g, start).size());
        return w;
    }

    /** The user's standing in the game's current tournament (TournamentSummary). */
    private static Map<String, Object> summary(Backend b, State.User u, Map<String, Object> g) {
        long start = windowStart(now());
        Map<String, Object> mine = standing(b, g, start, u.id);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("game_name", g.get("name"));
        o.put("game_image", g.get("logo_link"));
        o.put("newSessionId", null);
        o.put("time_now", date(now()));
        o.put("current_tournament", window(b, g, start));
        o.put("message", mine == null ? "Play to join this tournament." : "");
        o.put("total_score", mine == null ? 0 : mine.get("score"));
        o.put("rank", mine == null ? 0 : mine.get("rank"));
        o.put("expected_points", mine == null ? 0 : mine.get("expected_points"));
        return o;
    }

    /** Pays the prizes of every tournament that has ended and was not paid yet. */
    static void settle(Backend b) {
        GamesState s = gs(b);
        long current = windowStart(now());
        for (Play p : new ArrayList<>(s.plays)) {
            long start = windowStart(p.at);
            if (start < current && s.settled.add(p.game + "@" + start)) {
                Map<String, Object> g = game(b, String.valueOf(p.game));
                for (Map<String, Object> st : standings(b, g, start)) {
                    State.User winner = b.state.byId((Integer) st.get("user_id"));
                    int points = (Integer) st.get("expected_points");
                    if (winner != null && points > 0) {
                        MainRoutes.addPoints(b, winner, points, g.get("name") + " tournament rank " + st.get("rank"));
                    }
                }
            }
        }
    }

    // ---- spin and win

    private static State.User spinUser(Backend b, Backend.Request r) {
        State.User u = b.state.of(r);
        if (u == null && !r.param("Mobile").isEmpty()) {
            u = b.state.byPhone(r.param("Mobile"));
        }
        if (u == null) {
            throw new Backend.HttpError(401, "Unknown user");
        }
        return u;
    }

    static Wheel wheel(Backend b, State.User u) {
        return gs(b).wheels.computeIfAbsent(u.id, k -> new Wheel());
    }

    /** Lives now, after the ones that came back since the last count. */
    private static int lives(Wheel w) {
        long now = now();
        while (w.lives < MAX_LIFE && now - w.lifeAt >= LIFE) {
            w.lives++;
            w.lifeAt += LIFE;
        }
        return w.lives;
    }

    private static Map<String, Object> spinData(Backend b, State.User u, String name, int status) {
        Wheel w = wheel(b, u);
        int lives = lives(w);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("Status", String.valueOf(status));
        o.put("MsgKey", null);
        o.put("FeatureKey", null);
        o.put("Identifier", w.identifier.get(name));
        o.put("LastPlayTime", w.lastPlay == 0 ? null : date(w.lastPlay));
        o.put("LastWinPoints", w.lastWin);
        o.put("MobileNo", u.phone);
        o.put("NextLifeinsec", lives < MAX_LIFE ? (LIFE - (now() - w.lifeAt)) / 1000 : 0);
        o.put("NextWinPoints", w.next.computeIfAbsent(name, k -> gs(b).random.nextInt(WHEELS.get(k).length)));
        o.put("RemainingLife", lives);
        o.put("RewardPoints", w.points);
        o.put("TotalEarnPoints", w.earned);
        o.put("TransactionCharges", CHARGES.get(name));
        return o;
    }

    private static Map<String, Object> participate(Backend b, State.User u, String name) {
        Wheel w = wheel(b, u);
        if (w.identifier.get(name) == null) {
            if (w.points < CHARGES.get(name)) {
                return spinData(b, u, name, LOW_POINTS);
            }
            w.points -= CHARGES.get(name);
            w.identifier.put(name, UUID.randomUUID().toString());
        }
        return spinData(b, u, name, StartRoutes.OK);
    }

    private static Map<String, Object> spin(Backend b, Backend.Request r, String name) {
        State.User u = spinUser(b, r);
        Wheel w = wheel(b, u);
        int next = (Integer) spinData(b, u, name, StartRoutes.OK).get("NextWinPoints");
        if (lives(w) == 0) {
            return spinData(b, u, name, NO_LIFE);
        }
        if (!r.param("Amount").equals(String.valueOf(next + 1))
                || (!"main".equals(name) && !r.param("Identifier").equals(w.identifier.get(name)))) {
            return spinData(b, u, name, BAD_SPIN);
        }
        int price = WHEELS.get(name)[next];
        if (w.lives == MAX_LIFE) {
            w.lifeAt = now();
        }
        w.lives--;
        w.points += price;
        w.earned += price;
        w.lastWin = price;
        w.lastPlay = now();
        w.identifier.remove(name);
        w.next.put(name, gs(b).random.nextInt(WHEELS.get(name).length));
        return spinData(b, u, name, StartRoutes.OK);
    }
}
