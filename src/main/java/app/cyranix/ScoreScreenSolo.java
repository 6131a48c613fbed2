/*
 * Score screen shown after a four-seat game. It reads the result JSON from the launching intent,
 * fills four rows with each player's picture, name and total, marks the local player and the
 * winner, and loads a banner ad. readIntentData sets resultJson and winnerName, and showScores
 * reads them, so onCreate calls initViews, then readIntentData, then showScores. Leaving by back
 * or the close button goes through openNextScreen, which may forward the result to a tournament or
 * winner screen.
 */
package app.cyranix;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cyranix.sdk.SocketManager;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.ScreenScaler;
import com.application.onead.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import org.json.JSONObject;

import utils.BannerAdLoader;
import utils.AppUtils;

public class ScoreScreenSolo extends BaseGameActivity implements View.OnClickListener {
    /**
     * The open screen's handler; dropped in onDestroy, so the next screen creates its own.
     */
    public static Handler handler;
    /**
     * Each view array holds four entries filled in initViews; index i is the same seat in every
     * array and matches s1 to s4 in the result JSON.
     */
    private ImageView[] userPics;
    ProgressBar[] userPicLoaders;
    private ImageView[] userTags;
    private TextView[] userNames;
    private TextView[] userScores;
    private LinearLayout[] userRows;
    private ImageView[] userCrowns;
    private ImageView[] userShines;
    private Button closeButton;
    private JSONObject resultJson;
    /**
     * Becomes 1 once the data extra parses as JSON, and stays 5 if parsing fails or no data was
     * passed.
     */
    private int resultState = 5;
    /**
     * True only when both the showAds and clicked extras exist, showAds is true and clicked is
     * false.
     */
    private boolean showAd = false;
    /**
     * Stamped in onDestroy; clearViewImages only walks the views within 8000 ms after this stamp.
     */
    private long destroyTimeMs = 0;
    /**
     * Key of the winner's entry in the first result object, where the g1 to g4 entries live, taken
     * from data.win; while it is empty no seat gets a crown.
     */
    private String winnerName = "";

    /**
     * The Handler is created without a Looper argument, so ScoreScreenHandlerCallback handles its
     * messages on the creating thread, which is the main thread since onCreate calls this.
     */
    private void initHandler() {
        handler = new Handler(new ScoreScreenHandlerCallback(this));
    }

    /**
     * With no extras this does nothing, so back and close leave the screen open. With extras but
     * no time key it only finishes. When time is present, only a game value equal to new, in any
     * case, builds the next intent; any other value returns without finishing.
     */
    private void openNextScreen() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("time")) {
            String screenName;
            extras.getInt("time");
            if (extras.containsKey("game")) {
                screenName = extras.getString("game");
            } else {
                // A missing game key falls back to Game, which takes the return-without-finishing
                // branch below.
                screenName = "Game";
            }
            AppLog.error("ScoreScreenSolo", "Game : " + screenName);
            if (screenName.equalsIgnoreCase("new")) {
                closeButton.setVisibility(View.GONE);
                Intent winnerIntent;
                // Tournament mode for the current mode selects NewTournament; otherwise the solo
                // winner screen is used.
                if (AppPreferences.isTournamentMode(AppPreferences.getCurrentMode())) {
                    winnerIntent = new Intent(this, NewTournament.class);
                } else {
                    winnerIntent = new Intent(this, WinnerScreenSolo.class);
                }
                String data = extras.getString("data");
                // The "time" value is forwarded to the next screen under the same key.
                int millis = extras.getInt("time");
                winnerIntent.putExtra("data", data);
                winnerIntent.putExtra("time", millis);
                // points and boot are copied as strings, and a missing key gives null, which
                // putExtra stores as is.
                try {
                    String points = extras.getString("points");
                    String boot_value = extras.getString("boot");
                    winnerIntent.putExtra("points", points);
                    winnerIntent.putExtra("boot", boot_value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With lost group 3 no next screen is started, but this screen still finishes.
                if (AppPreferences.getLostGroup() != 3) {
                    startActivity(winnerIntent);
                    overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                }
                finish();
                return;
            }
            return;
        }
        finish();
    }

    /**
     * Every lookup here goes straight through getExtras, so the caller must first check that
     * extras exist. If the data extra fails to parse, resultJson stays null and resultState stays
     * 5, and the exception is only logged.
     */
    private void readIntentData() {
        if (getIntent().getExtras().containsKey("showAds") && getIntent().getExtras().containsKey("clicked")) {
            showAd = getIntent().getExtras().getBoolean("showAds") && !getIntent().getExtras().getBoolean("clicked");
            AppLog.error("ScoreScreenSolo", " SHOW_AD Flag : " + showAd);
        }
        if (getIntent().getExtras().containsKey("data")) {
            String result = getIntent().getExtras().getString("data");
            AppLog.error("ScoreScreenSolo", " SCORE SCREEN DATA : " + result);
            try {
                JSONObject gameResultData = new JSONObject(result);
                resultState = 1;
                resultJson = gameResultData;
                // win is optional; without it winnerName stays empty.
                if (resultJson.getJSONObject("data").has("win")) {
                    winnerName = resultJson.getJSONObject("data").getString("win");
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logDebug("**********************exce", e.getMessage());
            }
        }
    }

    /**
     * Fills the ad_container layout with banner spot 6003, using the application context.
     */
    private void loadAd() {
        LinearLayout adSlot = (LinearLayout) findViewById(R.id.ad_container);
        new BannerAdLoader().loadSpot(adSlot, 6003, getApplicationContext());
    }

    /**
     * This must run before showScores and openNextScreen, which use these arrays and closeButton.
     * Views are looked up in seat order 1 to 4.
     */
    @SuppressLint({"WrongViewCast"})
    private void initViews() {
        closeButton = (Button) findViewById(R.id.close_button);
        closeButton.setOnClickListener(this);
        userPics = new ImageView[]{(ImageView) findViewById(R.id.user1_pic), (ImageView) findViewById(R.id.user2_pic), (ImageView) findViewById(R.id.user3_pic), (ImageView) findViewById(R.id.user4_pic)};
        userPicLoaders = new ProgressBar[]{(ProgressBar) findViewById(R.id.user1_pic_loader), (ProgressBar) findViewById(R.id.user2_pic_loader), (ProgressBar) findViewById(R.id.user3_pic_loader), (ProgressBar) findViewById(R.id.user4_pic_loader)};
        userTags = new ImageView[]{(ImageView) findViewById(R.id.user1_tag), (ImageView) findViewById(R.id.user2_tag), (ImageView) findViewById(R.id.user3_tag), (ImageView) findViewById(R.id.user4_tag)};
        userNames = new TextView[]{(TextView) findViewById(R.id.user1_name), (TextView) findViewById(R.id.user2_name), (TextView) findViewById(R.id.user3_name), (TextView) findViewById(R.id.user4_name)};
        userScores = new TextView[]{(TextView) findViewById(R.id.user1_score), (TextView) findViewById(R.id.user2_score), (TextView) findViewById(R.id.user3_score), (TextView) findViewById(R.id.user4_score)};
        userRows = new LinearLayout[]{(LinearLayout) findViewById(R.id.rl_user_1), (LinearLayout) findViewById(R.id.rl_user_2), (LinearLayout) findViewById(R.id.rl_user_3), (LinearLayout) findViewById(R.id.rl_user_4)};
        userCrowns = new ImageView[]{(ImageView) findViewById(R.id.crown1), (ImageView) findViewById(R.id.crown2), (ImageView) findViewById(R.id.crown3), (ImageView) findViewById(R.id.crown4)};
        userShines = new ImageView[]{(ImageView) findViewById(R.id.shine1), (ImageView) findViewById(R.id.shine2), (ImageView) findViewById(R.id.shine3), (ImageView) findViewById(R.id.shine4)};
    }

    /**
     * Expects data.user.s1 to s4 and data.result[0].g1 to g4. Any missing key, or a null
     * resultJson, throws and is caught below. Rows are filled one at a time, so seats before the
     * failing one keep their new values.
     */
    private void showScores() {
        try {
            JSONObject[] users = new JSONObject[]{
                    resultJson.getJSONObject("data").getJSONObject("user").getJSONObject("s1"),
                    resultJson.getJSONObject("data").getJSONObject("user").getJSONObject("s2"),
                    resultJson.getJSONObject("data").getJSONObject("user").getJSONObject("s3"),
                    resultJson.getJSONObject("data").getJSONObject("user").getJSONObject("s4")
            };
            JSONObject[] myObjects = new JSONObject[]{
                    resultJson.getJSONObject("data").getJSONArray("result").getJSONObject(0).getJSONObject("g1"),
                    resultJson.getJSONObject("data").getJSONArray("result").getJSONObject(0).getJSONObject("g2"),
                    resultJson.getJSONObject("data").getJSONArray("result").getJSONObject(0).getJSONObject("g3"),
                    resultJson.getJSONObject("data").getJSONArray("result").getJSONObject(0).getJSONObject("g4")
            };
            // Pictures show user_default while loading, for an empty URL and on failure. They are
            // cached on disk but not in memory, with corners rounded by a radius of 15 scaled to
            // the screen.
            DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
            options.showImageOnLoading(R.drawable.user_default);
            options.showImageForEmptyUri(R.drawable.user_default);
            options.showImageOnFail(R.drawable.user_default);
            options.cacheInMemory(false);
            options.cacheOnDisk(true);
            new ScreenScaler();
            int cornerRadius = (int) ScreenScaler.getInstance().scale(15.0f);
            options.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(cornerRadius));
            DisplayImageOptions displayOptions = options.build();
            JSONObject winnerObj = null;
            // The crown goes to the seat whose user id matches the id in the winner's result
            // entry. With no winner name, winnerObj stays null and every row gets the red
            // background.
            if (!TextUtils.isEmpty(winnerName) && resultJson.getJSONObject("data").has("result")) {
                winnerObj = resultJson.getJSONObject("data").getJSONArray("result").getJSONObject(0).getJSONObject(winnerName);
            }
            for (int i = 0; i < users.length; i++) {
                final int seat = i;
                // Each pp value goes through AppPreferences.toAbsoluteUrl, and the seat index is
                // passed to ScoreImageLoadListener with each request.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(AppPreferences.toAbsoluteUrl(users[i].getString("pp")), userPics[i], displayOptions, new ScoreImageLoadListener(this, seat));
                // The local player's seat, matched by id against AppPreferences.getId, shows the
                // tag and the shine. Other seats hide the tag but keep its space with INVISIBLE,
                // and remove the shine with GONE.
                if (users[i].getString("id").equals(AppPreferences.getId())) {
                    userTags[i].setVisibility(View.VISIBLE);
                    userShines[i].setVisibility(View.VISIBLE);
                } else {
                    userTags[i].setVisibility(View.INVISIBLE);
                    userShines[i].setVisibility(View.GONE);
                }
                if (winnerObj == null || !winnerObj.getString("id").equalsIgnoreCase(users[i].getString("id"))) {
                    userCrowns[i].setVisibility(View.INVISIBLE);
                    userRows[i].setBackground(ContextCompat.getDrawable(this, R.drawable.game_score_rectangle_red));
                } else {
                    userCrowns[i].setVisibility(View.VISIBLE);
                    userRows[i].setBackground(ContextCompat.getDrawable(this, R.drawable.game_score_rectangle_yellow));
                }
                userNames[i].setText(AppPreferences.shortenName(users[i].getString("un")));
                // Scores are matched by user id, not by position; for example, seat s1 takes its
                // total from g3 if g3 carries s1's id. With no match the score text is left
                // unchanged.
                for (int j = 0; j < myObjects.length; j++) {
                    if (users[i].getString("id").equalsIgnoreCase(myObjects[j].getString("id"))) {
                        userScores[i].setText("" + myObjects[j].getString("rtotal"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logDebug("**********************exce", e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving the screen depends entirely on openNextScreen.
        openNextScreen();
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            openNextScreen();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score_screen_solo);
        loadAd();
        // When defaultFlag is false, the whole task is sent to the background right after the
        // layout is set.
        if (!AppPreferences.defaultFlag) {
            moveTaskToBack(true);
        }
        // handler is static, so an existing one is kept; a new one is made only after a previous
        // screen's onDestroy has cleared it.
        if (handler == null) {
            initHandler();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViews();
        if (getIntent().getExtras() != null) {
            readIntentData();
        }
        // This runs even without data; it then fails on the null resultJson and only logs the
        // error.
        showScores();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler = null;
        resultJson = new JSONObject();
        resultJson = null;
        try {
            // The stamp is taken just before clearViewImages, so the 8 s window is open for this
            // call.
            destroyTimeMs = SystemClock.elapsedRealtime();
            clearViewImages((RelativeLayout) findViewById(R.id.main_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume points the shared SocketManager at this screen.
        SocketManager.setContext(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    // Releases image and background resources of the view tree, within 8 s of onDestroy.
    public void clearViewImages(ViewGroup parent) {
        // The walk goes from the last child to the first and recurses into nested groups. Each
        // non-group ImageView loses its image and each non-group view loses its background, and
        // any failure is only logged.
        if (SystemClock.elapsedRealtime() - destroyTimeMs <= 8000 && parent != null) {
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                View child = parent.getChildAt(i);
                if (child instanceof ViewGroup) {
                    clearViewImages((ViewGroup) child);
                } else if (child != null) {
                    try {
                        if (child instanceof ImageView) {
                            try {
                                ((ImageView) child).setImageResource(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        child.setBackgroundResource(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
