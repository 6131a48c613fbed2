/*
 * Shows a game's leaderboard: the player's own rank spread over four digit tickers, and a list of
 * top winners with ad rows placed between them. onCreate reads the game id, online count, name,
 * rank and time slot from the launching intent, and splits the rank into digit strings. It then
 * loads the profile picture, collects native ad ids from remote config and requests the
 * leaderboard for that game id, with GameLeaderboardCallback receiving the reply. showData turns a
 * reply into adapter rows. Each onResume posts a refresh task half a second later, and
 * updateTickers pushes the stored digits to the tickers. LeaderboardResponse and its nested
 * classes form the Gson model of the reply.
 */
package game;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import applicationclass.OneAdApp;

import com.application.onead.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.BaseActivity;
import com.squareup.picasso.Picasso;
import game.adapter.LeaderboardAdapter;
import game.tickerView.TickerCharacters;
import game.tickerView.TickerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.AdItem;
import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class GameLeaderboardActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private LeaderboardAdapter adapter;

    /**
     * Comes from the "gameId" extra, is 0 when that extra is absent, and is sent unchanged in the
     * leaderboard request.
     */
    private int gameId;
    private String onlineUser, gameName, rank,timeSlot;
    private ImageView profileImage;
    private TextView onlineUsersText,gameNameText,gameSlotText;
    private TextView playNowText;
    private FirebaseRemoteConfig remoteConfig;

    /**
     * Adapter rows: winners from the reply mixed with placeholder items of view type 1 that mark
     * ad slots.
     */
    private List<LeaderboardResponse.TopWinnerItem> topWinners = new ArrayList<>();
    /**
     * Ad unit ids from remote config, each wrapped in an AdItem with the value 1.
     */
    private ArrayList<AdItem> ads = new ArrayList<>();
    private TickerView tickerThousands, tickerHundreds, tickerTens, tickerOnes;
    /**
     * One character string per digit, written by setRank and read by updateTickers.
     */
    private String rankThousands, rankHundreds, rankTens, rankOnes;
    /**
     * Winners added since the last ad row. It is a field, so its count carries over from one
     * showData call to the next.
     */
    private int winnerCounter = 0;
    /**
     * Created when the activity is constructed, so it posts to the main thread's looper.
     */
    private Handler handler = new Handler();

    /**
     * Asynchronous request for this game's leaderboard. GameLeaderboardCallback gets the activity
     * so it can deliver the reply.
     */
    private void getLeaderBoardData() {

        ApiClient.getClient(GameLeaderboardActivity.this).
                create(AuthApiHelper.class).
                getLeaderBoard(gameId, "application/json")
                .enqueue(new GameLeaderboardCallback(this));
    }

    /**
     * Expects the remote-config value "native_ad_id_new" to be a JSON object with an array "do",
     * where each element has an "id". Each id becomes one AdItem. Malformed JSON or a missing key
     * throws, is logged and ends the loop, and any ids added before that point are kept.
     */
    private void getNativeAdsIdList() {
        if (remoteConfig == null) {
            // Config comes from the application object, fetched only the first time it is needed.
            remoteConfig = ((OneAdApp) getApplicationContext()).getConfig();
        }
        try {
            JSONArray er = new JSONObject(remoteConfig.getString("native_ad_id_new")).getJSONArray("do");
            AppUtils.logDebug("***INt", "jsonArray.length() " + er.length());
            if (er != null && er.length() > 0) {
                for (int i = 0; i < er.length(); i++) {
                    String adKey = er.getJSONObject(i).getString("id");
                    ads.add(new AdItem(adKey, 1));

                }
            }
        } catch (Exception e) {
            AppUtils.logDebug("****videoid", e.getMessage());
        }
    }


    /**
     * Builds a new task object on each call, so each onResume posts its own instance.
     */
    private Runnable createRefreshTask() {
        Runnable rankRefreshTask = new GameLeaderboardRefreshTask(this);
        return rankRefreshTask;
    }

    // Splits the rank into four digits for the tickers, padding missing leading digits with "0".
    private void setRank(String rankText) {
        try {
            if (!TextUtils.isEmpty(rankText) && TextUtils.isDigitsOnly(rankText)) {
                // Example: "57" takes the two-digit branch and gives 0,0,5,7. "12345" takes this
                // branch and keeps only its first four characters, 1,2,3,4.
                if (rankText.length() >= 4) {
                    rankThousands = "" + rankText.charAt(0);
                    rankHundreds = "" + rankText.charAt(1);
                    rankTens = "" + rankText.charAt(2);
                    rankOnes = "" + rankText.charAt(3);
                } else if (rankText.length() >= 3) {
                    rankThousands = "0";
                    rankHundreds = "" + rankText.charAt(0);
                    rankTens = "" + rankText.charAt(1);
                    rankOnes = "" + rankText.charAt(2);
                } else if (rankText.length() >= 2) {
                    rankThousands = "0";
                    rankHundreds = "0";
                    rankTens = "" + rankText.charAt(0);
                    rankOnes = "" + rankText.charAt(1);
                } else if (rankText.length() >= 1) {
                    rankThousands = "0";
                    rankHundreds = "0";
                    rankTens = "0";
                    rankOnes = "" + rankText.charAt(0);
                } else {
                    rankThousands = "0";
                    rankHundreds = "0";
                    rankTens = "0";
                    rankOnes = "0";
                }

            } else {
                // Null, empty or non-digit text such as "-3" shows as 0,0,0,0.
                rankThousands = "0";
                rankHundreds = "0";
                rankTens = "0";
                rankOnes = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_leader_board_layout);
        profileImage = (ImageView) findViewById(R.id.ivProfileNew);
        onlineUsersText = (TextView) findViewById(R.id.tvOnlineUSer);
        playNowText = (TextView) findViewById(R.id.tvPLayNow);
        // Loaded from the app's assets. createFromAsset throws if the font file is not there.
        Typeface typefaceNew = Typeface.createFromAsset(getAssets(), "Poppins_SemiBold.ttf");
        gameSlotText = (TextView) findViewById(R.id.tvGAmeSlot);
        gameNameText = (TextView) findViewById(R.id.tvGameName);

        // Four tickers, one per rank digit from thousands to ones, each given the same typeface
        // and character list. They show nothing new until updateTickers sets their text.
        tickerThousands = (TickerView) findViewById(R.id.tickerView1);
        tickerHundreds = (TickerView) findViewById(R.id.tickerView2);
        tickerTens = (TickerView) findViewById(R.id.tickerView3);
        tickerOnes = (TickerView) findViewById(R.id.tickerView4);
        tickerThousands.setTypeface(typefaceNew);
        tickerHundreds.setTypeface(typefaceNew);
        tickerTens.setTypeface(typefaceNew);
        tickerOnes.setTypeface(typefaceNew);
        tickerThousands.setCharacterLists(TickerCharacters.numberList());
        tickerHundreds.setCharacterLists(TickerCharacters.numberList());
        tickerTens.setCharacterLists(TickerCharacters.numberList());
        tickerOnes.setCharacterLists(TickerCharacters.numberList());


        Intent intent = getIntent();
        if (intent != null) {
            gameId = intent.getIntExtra("gameId", 0);
            onlineUser = intent.getStringExtra("online_user");
            gameName = intent.getStringExtra("game_name");
            rank = intent.getStringExtra("rank");
            timeSlot = intent.getStringExtra("game_time_slot");
            onlineUsersText.setText(onlineUser + " " + getString(R.string.online_players));
            gameNameText.setText(gameName);
            gameSlotText.setText(timeSlot);
            // Only stores the digit strings here; the tickers change later, when updateTickers
            // runs.
            setRank(rank);


        }
        // Any exception while starting the image load is swallowed, and the profile image view is
        // left as it was.
        try {

            Picasso.with(this).load(Prefs.getInstance(this).getResponse().getUserImage()).into(profileImage);
        } catch (Exception e) {

        }
        // Ad ids are collected before the leaderboard request is sent.
        getNativeAdsIdList();
        getLeaderBoardData();


        // The list gets its layout manager here, but its adapter only in showData, so it stays
        // empty until a reply is shown.
        recyclerView = (RecyclerView) findViewById(R.id.rcy_leader_board);
        recyclerView.setLayoutManager(new LinearLayoutManager(GameLeaderboardActivity.this));
        ImageView backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        backArrow.setOnClickListener(new GameLeaderboardCloseListener(this));
        // The details listener receives the launching intent along with the activity.
        playNowText.setOnClickListener(new GameLeaderboardDetailsListener(this,intent));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts a fresh refresh task 500 ms after every resume.
        handler.postDelayed(createRefreshTask(), (long) 500);

    }

    /**
     * Sends the four stored digit strings to their tickers, from thousands to ones.
     */
    protected void updateTickers() {


        tickerThousands.setText(rankThousands);
        tickerHundreds.setText(rankHundreds);
        tickerTens.setText(rankTens);
        tickerOnes.setText(rankOnes);


    }

    // Inserts an ad row (view type 1) before the third winner and after every five winners.
    void showData(LeaderboardResponse leaderboardResponse) {
        // Example with 8 winners and winnerCounter starting at 0: i == 2 adds an ad before W3 and
        // resets the counter. W3 to W7 bring the counter to 5, so another ad goes before W8. The
        // rows are W1 W2 Ad W3 W4 W5 W6 W7 Ad W8.
        for (int i = 0; i < leaderboardResponse.getTopWinners().size(); i++) {
            if (winnerCounter == 5 || i == 2) {
                // The inner class needs an enclosing LeaderboardResponse, so a throwaway one is
                // created. The placeholder's winner fields stay null or default.
                LeaderboardResponse.TopWinnerItem winnerItem = new LeaderboardResponse().new TopWinnerItem();
                winnerItem.setViewType(1);
                topWinners.add(winnerItem);
                winnerCounter = 0;
            }
            winnerCounter++;
            // Position is the 1-based index in the reply, and the ad rows are not counted.
            leaderboardResponse.getTopWinners().get(i).setPosition(i + 1);

            topWinners.add(leaderboardResponse.getTopWinners().get(i));
        }
        // topWinners is not cleared here, so the new adapter holds the rows from every call so
        // far.
        adapter = new LeaderboardAdapter(GameLeaderboardActivity.this, topWinners);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Gson model of the reply: the list of top winners plus the player's own score. It is a
     * non-static inner class, so creating one in code needs an activity instance.
     */
    public class LeaderboardResponse {

        @SerializedName("top_winners")
        @Expose
        private List<TopWinnerItem> topWinners = null;
        @SerializedName("user_score")
        @Expose
        private UserScore userScore;

        public List<TopWinnerItem> getTopWinners() {
            return topWinners;
        }

        public void setTopWinners(List<TopWinnerItem> topWinners) {
            this.topWinners = topWinners;
        }

        public UserScore getUserScore() {
            return userScore;
        }

        public void setUserScore(UserScore userScore) {
            this.userScore = userScore;
        }

        /**
         * One list row. It is either a winner from the reply, or, with viewType 1, an ad slot
         * whose ad, loading and isAdLoaded fields hold the native-ad state.
         */
        public class TopWinnerItem {

            @SerializedName("rank")
            @Expose
            private Integer rank;
            @SerializedName("score")
            @Expose
            private Integer score;
            @SerializedName("user_image")
            @Expose
            private String userImage;
            @SerializedName("username")
            @Expose
            private String username;
            @SerializedName("expected_points")
            @Expose
            private Integer expectedPoints;
            @SerializedName("isAdLoaded")
            @Expose
            private boolean isAdLoaded;
            /**
             * Set by showData to the winner's place in the reply.
             */
            @SerializedName("position")
            @Expose
            public int position;
            /**
             * 0 for winner rows, and set to 1 by showData for ad placeholders.
             */
            @SerializedName("viewType")
            @Expose
            public int viewType;
            public UnifiedNativeAd ad;
            public boolean loading;

            public boolean isAdLoaded() {
                return isAdLoaded;
            }

            public void setAdLoaded(boolean adLoaded) {
                isAdLoaded = adLoaded;
            }

            public UnifiedNativeAd getAd() {
                return ad;
            }

            public void setAd(UnifiedNativeAd ad) {
                this.ad = ad;
            }

            public Integer getExpectedPoints() {
                return expectedPoints;
            }

            public void setExpectedPoints(Integer expectedPoints) {
                this.expectedPoints = expectedPoints;
            }

            public void setLoad(boolean load) {
                this.loading = load;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public Integer getRank() {
                return rank;
            }

            public void setRank(Integer rank) {
                this.rank = rank;
            }

            public Integer getScore() {
                return score;
            }

            public void setScore(Integer score) {
                this.score = score;
            }

            public String getUserImage() {
                return userImage;
            }

            public void setUserImage(String userImage) {
                this.userImage = userImage;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getViewType() {
                return viewType;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

        }

        /**
         * The player's own score block: total score, expected points and rank.
         */
        public class UserScore {

            /**
             * The JSON key is spelled "total_sore", and the serialized name must match it exactly
             * for the value to be read.
             */
            @SerializedName("total_sore")
            @Expose
            private Integer totalSore;
            @SerializedName("expected_points")
            @Expose
            private Integer expectedPoints;
            @SerializedName("rank")
            @Expose
            private Integer rank;

            public Integer getExpectedPoints() {
                return expectedPoints;
            }

            public void setExpectedPoints(Integer expectedPoints) {
                this.expectedPoints = expectedPoints;
            }

            public Integer getRank() {
                return rank;
            }

            public void setRank(Integer rank) {
                this.rank = rank;
            }

            public Integer getTotalSore() {
                return totalSore;
            }

            public void setTotalSore(Integer totalSore) {
                this.totalSore = totalSore;
            }

        }
    }
}
