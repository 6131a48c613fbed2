/*
 * Part of the backend stand-in (see Backend): the app's own ad servers. The ad container server
 * (GET /container/ad and /container/vast, POST /container/error) of the embedded ad SDK, the SSP
 * (GET /impag, a banner as JSON or a video as VAST) and the URLs its ads point at (/ads/ping for
 * impression, tracking and click beacons, /ads/media for the video file, /ads/image), and the public IP
 * lookup (/json) the SDK makes to tell the connection. Also the Adgebra native ads the app shows in
 * its own ad screen (/AdServing/PushNativeAds), and the recommendation server of the app's
 * recommendations widget, com.cyratra (/sdk/android/recommendations).
 *
 * State: the containers, sites and widget placements that have no ad to give (they answer "no fill"),
 * how many ads each has been served, every beacon hit and every error report.
 */
package backend;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdsRoutes {

    /** What the ad servers keep between calls. */
    public static final class AdsState {
        /** Container, site or placement ids without an ad. */
        public final Set<String> noFill = new HashSet<>();
        /** Ads served per container, site or placement id. */
        public final Map<String, Integer> served = new HashMap<>();
        /** Beacons hit, as "id event", oldest first. */
        public final List<String> pings = new ArrayList<>();
        /** Error reports (their bodies). */
        public final List<String> errors = new ArrayList<>();
    }

    private AdsRoutes() {
    }

    public static AdsState ads(Backend b) {
        return b.state.part("ads", AdsState::new);
    }

    /** The events the beacons of one container or site have reported, oldest first. */
    public static List<String> pings(Backend b, String id) {
        List<String> out = new ArrayList<>();
        synchronized (b.state) {
            for (String p : ads(b).pings) {
                if (p.startsWith(id + " ")) {
                    out.add(p.substring(id.length() + 1));
                }
            }
        }
        return out;
    }

    static void register(Backend b) {
        // One ad of a container (containerId): HTML markup {"adm"}, or {"error"} when it has none.
        b.route("GET", "/container/ad", r -> {
            String id = id(r, "containerId");
            if (ads(b).noFill.contains(id)) {
                return one("error", "No ad for container " + id);
            }
            int n = serve(b, id);
            return one("adm", "<a href=\"" + beacon(b, id, "click") + "\"><img src=\"" + b.url() + "ads/image?id="
                    + id + "&n=" + n + "\" alt=\"Ad " + n + "\" width=\"320\" height=\"480\"/></a>");
        });

        // The video ad of a container: {"adm": VAST, "p_c": {"skipmin"}}, or {"error"}.
        b.route("GET", "/container/vast", r -> {
            String id = id(r, "containerId");
            if (ads(b).noFill.contains(id)) {
                return one("error", "No ad for container " + id);
            }
            Map<String, Object> out = one("adm", vast(b, id, serve(b, id)));
            out.put("p_c", one("skipmin", 5));
            return out;
        });

        b.route("POST", "/container/error", r -> {
            ads(b).errors.add(r.text());
            return "";
        });

        // The SSP (site-id, fmt json|vast, w, h): a banner as a JSON list of one ad, or a VAST video;
        // an empty list or an empty VAST when the site has none.
        b.route("GET", "/impag", r -> {
            String id = id(r, "site-id");
            boolean video = r.param("fmt").equals("vast");
            if (ads(b).noFill.contains(id)) {
                return video ? "<VAST version=\"2.0\"></VAST>" : "[]";
            }
            int n = serve(b, id);
            if (video) {
                return vast(b, id, n);
            }
            Map<String, Object> ad = new HashMap<>();
            ad.put("type", "Rich Media");
            ad.put("csc", beacon(b, id, "impression"));
            ad.put("w", Integer.parseInt(r.param("w")));
            ad.put("h", Integer.parseInt(r.param("h")));
            ad.put("adm", "<div style='background:#1565C0;color:#fff'>Ad " + n + " for " + id + "</div>");
            ad.put("curl", beacon(b, id, "click"));
            List<Object> list = new ArrayList<>();
            list.add(ad);
            return list;
        });

        b.route("GET", "/ads/ping", r -> {
            ads(b).pings.add(r.param("id") + " " + r.param("e"));
            return "";
        });
        b.route("GET", "/ads/media", r -> "video of " + r.param("id"));
        b.route("GET", "/ads/image", r -> Backend.PLACEHOLDER);

        // Adgebra native ads of a publisher (pid) for a device (deviceId): a JSON list of nads ads, each
        // with its picture, URL-encoded text and click beacon; "Campaign Not Found" when it has none.
        b.route("GET", "/AdServing/PushNativeAds", r -> {
            String id = id(r, "pid");
            if (ads(b).noFill.contains(id)) {
                return "Campaign Not Found";
            }
            List<Object> list = new ArrayList<>();
            for (int i = Integer.parseInt(r.param("nads")); i > 0; i--) {
                int n = serve(b, id);
                Map<String, Object> ad = new HashMap<>();
                ad.put("notificationImage", b.url() + "ads/image?id=" + id + "&n=" + n);
                ad.put("icon", b.url() + "ads/image?id=" + id + "&n=" + n);
                ad.put("notificationTitle", "Ad " + n + " for " + id);
                ad.put("notificationMessage", URLEncoder.encode("An offer for device " + r.param("deviceId"), "UTF-8"));
                ad.put("trackerUrl", beacon(b, id, "click"));
                ad.put("brandingImageUrl", "");
                list.add(ad);
            }
            return list;
        });

        // One recommendation of a widget's placement: {"title", "thumbnail", "url" (its click beacon)},
        // or {"error"} when it has none.
        b.route("GET", "/sdk/android/recommendations", r -> {
            String id = id(r, "placement");
            if (ads(b).noFill.contains(id)) {
                return one("error", "No fill for placement " + id);
            }
            int n = serve(b, id);
            Map<String, Object> item = one("title", "Ad " + n + " for " + id);
            item.put("thumbnail", b.url() + "ads/image?id=" + id + "&n=" + n);
            item.put("url", beacon(b, id, "click"));
            return item;
        });

        // The public IP lookup of the ad SDK: the caller's address as this server sees it (it only
        // listens on the loopback address).
        b.route("GET", "/json", r -> one("ip", "127.0.0.1"));
    }

    private static String id(Backend.Request r, String name) {
        String id = r.param(name);
        if (id.isEmpty()) {
            throw new Backend.HttpError(400, name + " missing");
        }
        return id;
    }

    private static int serve(Backend b, String id) {
        return ads(b).served.merge(id, 1, Integer::sum);
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new HashMap<>();
        m.put(key, value);
        return m;
    }

    private static String beacon(Backend b, String id, String event) {
        return b.url() + "ads/ping?id=" + id + "&e=" + event;
    }

    /** A 15 s VAST 2.0 in-line ad with one MP4 file, its impression, tracking and click beacons. */
    private static String vast(Backend b, String id, int n) {
        StringBuilder events = new StringBuilder();
        for (String e : new String[]{"start", "firstQuartile", "midpoint", "thirdQuartile", "complete",
                "pause", "resume", "fullscreen", "close", "skip"}) {
            events.append("<Tracking event=\"").append(e).append("\">").append(xml(beacon(b, id, e))).append("</Tracking>");
        }
        return "<VAST version=\"2.0\"><Ad id=\"" + n + "\"><InLine><AdSystem>OneAd</AdSystem>"
                + "<AdTitle>Video " + n + " for " + id + "</AdTitle>"
                + "<Error>" + xml(beacon(b, id, "error")) + "</Error>"
                + "<Impression>" + xml(beacon(b, id, "impression")) + "</Impression>"
                + "<Creatives><Creative><Linear><Duration>00:00:15</Duration>"
                + "<TrackingEvents>" + events + "</TrackingEvents>"
                + "<VideoClicks><ClickThrough>" + xml(beacon(b, id, "clickthrough")) + "</ClickThrough>"
                + "<ClickTracking>" + xml(beacon(b, id, "click")) + "</ClickTracking></VideoClicks>"
                + "<MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"640\" height=\"360\""
                + " bitrate=\"500\">" + xml(b.url() + "ads/media?id=" + id + "&n=" + n) + "</MediaFile></MediaFiles>"
                + "</Linear></Creative></Creatives></InLine></Ad></VAST>";
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;");
    }
}
