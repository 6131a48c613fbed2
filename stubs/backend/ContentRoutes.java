/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's content screens: the news
 * feed (10 entries a page, an ad slot with Id -10 after every 5 stories) and a story's details
 * with its related stories (10 a page), the sunsigns and each sign's prediction of the day, the
 * live matches and the cricket score board of a team, the stories' pages and the FAQ pages (0 Hindi,
 * 1 English).
 *
 * State: the stories, the twelve signs and the innings of the live match.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ContentRoutes {

    static final int PAGE = 10;
    static final int STORIES_PER_AD = 5;
    static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
            "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    static final String[] ASPECTS = {"prediction_health", "prediction_personal_life", "prediction_travel",
            "prediction_profession", "prediction_luck", "prediction_emotions"};
    static final String[] MOODS = {"calm and steady", "a little testing", "bright and lucky", "slow but rewarding",
            "full of surprises"};

    static final class ContentState {
        final List<Map<String, Object>> stories = new ArrayList<>();
        /** The live match (mainActivity.home.response.livescore.ResponseList). */
        final Map<String, Object> match = new LinkedHashMap<>();
        /** TeamId -> that team's innings (ResponseList of cricket.response.ScoreResponse): its batsmen and its bowlers. */
        final Map<Integer, Map<String, Object>> innings = new HashMap<>();
        final List<String[]> faqs = new ArrayList<>();
    }

    private ContentRoutes() {
    }

    static ContentState cs(Backend b) {
        return b.state.part("content", () -> {
            ContentState s = new ContentState();
            String[] sections = {"City", "Sports", "Business", "Technology"};
            for (int i = 1; i <= 22; i++) {
                String section = sections[i % sections.length];
                addStory(b, s, section + " story " + i, section, "Story " + i + " of the " + section
                        + " desk.\nSecond paragraph of story " + i + ".");
            }
            s.innings.put(101, innings(101, "182", "6", "20", "8", new String[]{"R Sharma", "S Gill", "V Kohli"},
                    new String[]{"J Bumrah", "R Jadeja"}));
            s.innings.put(102, innings(102, "95", "3", "11.4", "0", new String[]{"J Root", "B Stokes"},
                    new String[]{"J Root", "M Ali"}));
            s.match.put("MatchName", "India vs England, 1st T20");
            s.match.put("Team1", team(b, 101, "India"));
            s.match.put("Team2", team(b, 102, "England"));
            s.faqs.add(new String[]{"What is OneAD?", "A rewards app: you earn points for ads, games and offers."});
            s.faqs.add(new String[]{"How do I cash out?", "Open My Balance and choose a withdrawal method."});
            return s;
        });
    }

    /** Adds a story at the end of the feed. */
    private static void addStory(Backend b, ContentState s, String title, String section, String text) {
        int id = s.stories.size() + 1;
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("Id", id);
        n.put("uuid", "news-" + id);
        n.put("url", b.url() + "news/" + id);
        n.put("site", section.toLowerCase() + ".news.example");
        n.put("site_full", section.toLowerCase() + ".news.example");
        n.put("site_section", section);
        n.put("title", title);
        n.put("published", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        n.put("main_image", b.picture("news/" + id + ".jpg"));
        n.put("text", text);
        s.stories.add(n);
    }

    /** The feed as the app pages it: the stories, with an ad slot (Id -10) after every 5th. */
    public static List<Map<String, Object>> feed(Backend b) {
        List<Map<String, Object>> feed = new ArrayList<>();
        for (Map<String, Object> n : cs(b).stories) {
            Map<String, Object> item = new LinkedHashMap<>(n);
            item.remove("text");
            feed.add(item);
            if (feed.size() % (STORIES_PER_AD + 1) == STORIES_PER_AD) {
                Map<String, Object> ad = new LinkedHashMap<>();
                ad.put("Id", -10);
                feed.add(ad);
            }
        }
        return feed;
    }

    /** The feed's first n stories, as the ad sync's TopNewsList carries them (app.news.NewsArticle) to the news cards. */
    public static List<Map<String, Object>> topNews(Backend b, int n) {
        List<Map<String, Object>> top = new ArrayList<>();
        List<Map<String, Object>> stories = cs(b).stories;
        for (int i = 0; i < stories.size() && top.size() < n; i++) {
            Map<String, Object> item = new LinkedHashMap<>(stories.get(i));
            item.remove("text");
            top.add(item);
        }
        return top;
    }

    private static Map<String, Object> team(Backend b, int id, String name) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("TeamId", id);
        t.put("TeamName", name);
        t.put("TeamLogo", b.picture("cricket/" + id + ".png"));
        return t;
    }

    /** The match goes on: a team's total, wickets and overs change. */
    public static void score(Backend b, int team, String runs, String wickets, String overs) {
        Map<String, Object> in = cs(b).innings.get(team);
        in.put("TotalRuns", runs);
        in.put("Wickets", wickets);
        in.put("Overs", overs);
    }

    private static Map<String, Object> innings(int team, String runs, String wickets, String overs, String extras,
                                               String[] batsmen, String[] bowlers) {
        List<Map<String, Object>> batting = new ArrayList<>();
        int total = Integer.parseInt(runs) - Integer.parseInt(extras);
        for (int i = 0; i < batsmen.length; i++) {
            int r = total / batsmen.length + (i == batsmen.length - 1 ? total % batsmen.length : 0);
            int balls = r + 5;
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("BatsmanName", batsmen[i]);
            p.put("BatsmanOutDescription", i < batsmen.length - 1 ? "c Keeper b Bowler" : "Not Out");
            p.put("Runs", "" + r);
            p.put("Balls", "" + balls);
            p.put("Four", "" + r / 10);
            p.put("Six", "" + r / 25);
            p.put("SR", String.format("%.2f", r * 100.0 / balls));
            batting.add(p);
        }
        List<Map<String, Object>> bowling = new ArrayList<>();
        for (int i = 0; i < bowlers.length; i++) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("BowlerName", bowlers[i]);
            p.put("Overs", "4");
            p.put("Medians", "" + i);
            p.put("Runs", "" + (25 + 5 * i));
            p.put("Wickets", "" + (i + 1));
            // Economy rate times 100, as the app reads it.
            p.put("ER", "" + (25 + 5 * i) * 100 / 4);
            bowling.add(p);
        }
        Map<String, Object> in = new LinkedHashMap<>();
        in.put("TeamId", team);
        in.put("TotalRuns", runs);
        in.put("Wickets", wickets);
        in.put("Overs", overs);
        in.put("ExtraRuns", extras);
        in.put("BattingList", batting);
        in.put("BowlingList", bowling);
        return in;
    }

    private static Map<String, Object> answer(int status, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ResponseStatus", status);
        out.put("ResponseMessage", message);
        return out;
    }

    private static int page(Backend.Request r) {
        String p = r.param("currentPage");
        return p.matches("\\d+") && Integer.parseInt(p) > 0 ? Integer.parseInt(p) : 1;
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static void register(Backend b) {
        b.route("POST", "/secure/News/GetNews", r -> {
            MainRoutes.user(b, r);
            Map<String, Object> out = answer(1, "Success");
            out.put("ResponseCollection", page(feed(b), page(r)));
            return out;
        });

        b.route("POST", "/secure/News/GetNewsDetails", r -> {
            MainRoutes.user(b, r);
            String uuid = r.param("uuid");
            Map<String, Object> story = null;
            List<Map<String, Object>> related = new ArrayList<>();
            for (Map<String, Object> n : cs(b).stories) {
                if (n.get("uuid").equals(uuid)) {
                    story = n;
                } else {
                    Map<String, Object> item = new LinkedHashMap<>(n);
                    item.remove("text");
                    related.add(item);
                }
            }
            if (story == null) {
                return answer(0, "This story is no longer available.");
            }
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("Id", story.get("Id"));
            details.put("uuid", uuid);
            details.put("url", story.get("url"));
            // The app shows the author field as the story's image.
            details.put("author", story.get("main_image"));
            details.put("published", story.get("published"));
            details.put("title", story.get("title"));
            details.put("text", story.get("text"));
            List<Map<String, Object>> detailsList = new ArrayList<>();
            detailsList.add(details);
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("NewsDetailsList", detailsList);
            response.put("RelatedNewsList", page(related, page(r)));
            Map<String, Object> out = answer(1, "Success");
            out.put("Response", response);
            return out;
        });

        b.route("POST", "/secure/HoroScope/GetSunsign", r -> {
            MainRoutes.user(b, r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < SIGNS.length; i++) {
                list.add(sign(b, i + 1));
            }
            Map<String, Object> out = answer(1, "Success");
            out.put("ResponseCollection", list);
            return out;
        });

        b.route("POST", "/secure/HoroScope/GetHoroScope", r -> {
            MainRoutes.user(b, r);
            String id = r.param("SSId");
            if (!id.matches("\\d+") || Integer.parseInt(id) < 1 || Integer.parseInt(id) > SIGNS.length) {
                throw new Backend.HttpError(404, "No such sunsign: " + id);
            }
            Map<String, Object> sign = sign(b, Integer.parseInt(id));
            sign.putAll(prediction((String) sign.get("Sunsign"), new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
            Map<String, Object> out = answer(1, "Success");
            out.put("Response", sign);
            return out;
        });

        // The live matches (mainActivity.home.response.liveScore.LiveScoreResponse).
        b.route("GET", "/api/cricket/GetLiveScore", r -> {
            Map<String, Object> out = StartRoutes.status(StartRoutes.OK);
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(cs(b).match);
            out.put("ResponseCollection", list);
            return out;
        });

        b.route("GET", "/api/cricket/GetLiveScoreBoard", r -> {
            String team = r.param("TeamId");
            Map<String, Object> in = team.matches("\\d+") ? cs(b).innings.get(Integer.parseInt(team)) : null;
            if (in == null) {
                return answer(0, "No live score for team " + team);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(in);
            Map<String, Object> out = answer(1, "Success");
            out.put("ResponseList", list);
            return out;
        });

        // A story's own page (its "url", opened in the app's web view).
        for (Map<String, Object> n : cs(b).stories) {
            b.route("GET", "/news/" + n.get("Id"), r -> "<html><body><h1>" + n.get("title") + "</h1><p>"
                    + ((String) n.get("text")).replace("\n", "</p><p>") + "</p></body></html>");
        }

        for (int i = 0; i < 2; i++) {
            final int lang = i;
            b.route("GET", "/faqs/" + i, r -> faqPage(cs(b).faqs, lang));
        }
    }

    private static Map<String, Object> sign(Backend b, int id) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("SunsignId", id);
        s.put("Sunsign", SIGNS[id - 1]);
        s.put("Icon", b.picture("horoscope/" + SIGNS[id - 1].toLowerCase() + ".png"));
        return s;
    }

    /** The sign's predictions of the day: each aspect's mood follows from the sign, the day and the aspect. */
    static Map<String, Object> prediction(String sign, String day) {
        Map<String, Object> p = new LinkedHashMap<>();
        for (String aspect : ASPECTS) {
            int mood = Math.abs((sign + day + aspect).hashCode()) % MOODS.length;
            String name = aspect.substring("prediction_".length()).replace('_', ' ');
            p.put(aspect, "For " + sign + " on " + day + ", " + name + " looks " + MOODS[mood] + ".");
        }
        return p;
    }

    private static String faqPage(List<String[]> faqs, int lang) {
        StringBuilder html = new StringBuilder("<html><body><h1>")
                .append(lang == 0 ? "अक्सर पूछे जाने वाले प्रश्न (FAQ)" : "Frequently asked questions").append("</h1>");
        for (String[] qa : faqs) {
            html.append("<h3>").append(qa[0]).append("</h3><p>").append(qa[1]).append("</p>");
        }
        return html.append("</body></html>").toString();
    }
}
