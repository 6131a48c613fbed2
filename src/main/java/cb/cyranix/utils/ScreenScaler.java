/*
 * A lazily created instance holds sizes and session values that screens read and write through
 * public fields, while the static fields live outside it. Its size comes first from the system
 * display metrics, and attach replaces it with the activity's own display. scale turns a design
 * length into pixels by screenWidth / 1280, and the many scale, layout and margin methods all lead
 * to it or to setLayout, differing only in name or argument order.
 */
package cb.cyranix.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Shared game state: the landscape screen size, sizes scaled from the 1280 x 720 design, the
 * handler of the screen that receives socket messages, and values from the server config.
 */
public class ScreenScaler {

    private static ScreenScaler instance;

    public static boolean iafdEnabled = true;
    public static int rfc;
    public static int vipPoint;
    public static double vipPrice;
    public static String vipRoomId = "";

    /**
     * setSize gives width, screenWidth, displayWidth and cardBaseWidth the same value, and height
     * and screenHeight likewise.
     */
    public int width;
    public int height;
    public int screenWidth;
    public int screenHeight;
    public int displayWidth;
    public int cardBaseWidth;
    /**
     * Display density, used only by dpToPx.
     */
    private float density;

    /** The screen that gets the socket messages now; each game screen sets itself on resume. */
    public Handler gameHandler;

    // Server config
    public String imageBaseUrl = "";
    public String fbRequestId = "";
    public String moreGameUrl = "";
    public String[] quickMessages = new String[0];
    public int gamePoint;
    public int winPoint;
    public int fwwr;
    public int swwr;
    public int twwr;
    public int rateBonus;
    public int videoSeconds;
    public int videoFlag;
    public int removeAfter;
    public int dscl;
    public int dfhl;
    public int dfab;
    public int vtr;
    public int isTrack;
    public boolean pendingRefresh;
    public boolean profileFlag;
    public boolean checkPending;

    // User and session
    public String sessionId = "";
    public String userSub = "";
    public long deviceId;
    public String userImage = "";
    public String userName = "";
    public String networkType = "";
    public String buddyRequestId = "";
    public String pendingBuddyRequest = "";
    public int points;
    public int newCount;
    public int pendingCount;

    // Table state kept while the playing screen is closed
    public String queuedData1 = "";
    public String queuedData2 = "";
    public String queuedData3 = "";
    public String queuedData4 = "";
    public ArrayList<String> seatDataList = new ArrayList<>();
    public String pendingMove = "";
    public int userCount;
    public boolean stayInTable;
    public boolean exitBlocked;

    // Tutorial steps reported with FTUT; 27 to 39 are the thirteen card plays (PlayingActivity.cardIds)
    public int tutorialState;
    public long tutorialStartTime;
    public int joinStep = 21;
    public int collectStep = 22;
    public int eventData = 23;
    public int pa = 24;
    public int xa = 25;
    public int exitStep = 40;
    public int tutorialStep = 41;

    public ScreenScaler() {
        // System metrics exist before any activity does; attach replaces them later.
        setSize(Resources.getSystem().getDisplayMetrics());
    }

    public static ScreenScaler getInstance() {
        if (instance == null) {
            instance = new ScreenScaler();
        }
        return instance;
    }

    /** Takes the size from the activity's display, which may differ from the system metrics. */
    public void attach(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        setSize(metrics);
    }

    private void setSize(DisplayMetrics metrics) {
        // The game runs in landscape, so the longer side is the width.
        width = Math.max(metrics.widthPixels, metrics.heightPixels);
        height = Math.min(metrics.widthPixels, metrics.heightPixels);
        screenWidth = width;
        screenHeight = height;
        displayWidth = width;
        cardBaseWidth = width;
        density = metrics.density;
    }

    /** A size from the 1280-wide design, in pixels of this screen. */
    public float scale(float size) {
        // Only the width ratio is used, so heights scale with width too: on a 1920-wide screen 100
        // becomes 100 * 1920 / 1280 = 150 px.
        return size * screenWidth / 1280f;
    }

    public float scale(int size) {
        return scale((float) size);
    }

    /**
     * These wrappers all end in scale, so a change to scale changes every one of them.
     */
    public float scaleText(float size) {
        return scale(size);
    }

    public float scaledTextSize(float size) {
        return scale(size);
    }

    public float scaleSize(float size) {
        return scale(size);
    }

    public float scaledSize(int size) {
        return scale(size);
    }

    public float getScaledSize(int size) {
        return scale(size);
    }

    public float getScaledTextSize(int size) {
        return scale(size);
    }

    /**
     * Independent of the design scale: 10 dp at density 3 is 30 px.
     */
    public float dpToPx(float dp) {
        return dp * density;
    }

    public float scaleDp(float dp) {
        return dpToPx(dp);
    }

    /**
     * Sizes a view (height first, then width, as the game's screens pass them) and its margins
     * (left, top, right, bottom) from the 1280 x 720 design. A width or height below zero is
     * MATCH_PARENT or WRAP_CONTENT and is kept as it is.
     */
    public void applyLayout(View view, int h, int w, int left, int top, int right, int bottom) {
        // h and w go to setLayout in the same order.
        setLayout(view, h, w, left, top, right, bottom);
    }

    public void setViewLayout(View view, int h, int w, int left, int top, int right, int bottom) {
        setLayout(view, h, w, left, top, right, bottom);
    }

    /**
     * Takes width first and swaps it into setLayout's height-first order; scaleImage does the
     * same.
     */
    public void resize(View view, int w, int h, int left, int top, int right, int bottom) {
        setLayout(view, h, w, left, top, right, bottom);
    }

    public void scaleImage(View view, int w, int h, int left, int top, int right, int bottom) {
        setLayout(view, h, w, left, top, right, bottom);
    }

    public void setLayout(View view, int h, int w, float left, float top, float right, float bottom) {
        // Throws ClassCastException when the parent's LayoutParams are not MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Negative values pass through because MATCH_PARENT is -1 and WRAP_CONTENT is -2.
        params.width = w < 0 ? w : (int) scale(w);
        params.height = h < 0 ? h : (int) scale(h);
        // Side margins scale by width / 1280, but top and bottom by screenHeight / 720: on 2340 x
        // 1080 a left of 64 gives 117 px and a top of 72 gives 108 px.
        params.setMargins((int) scale(left), (int) (top * screenHeight / 720f), (int) scale(right), (int) (bottom * screenHeight / 720f));
        // Setting the params again makes the view lay out with the new sizes.
        view.setLayoutParams(params);
    }

    /** Sets only the margins (left, top, right, bottom), scaled as in setLayout. */
    public void applyMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Top and bottom use integer arithmetic here: 10 * 1080 / 720 = 15.
        params.setMargins((int) scale(left), top * screenHeight / 720, (int) scale(right), bottom * screenHeight / 720);
        view.setLayoutParams(params);
    }
}
