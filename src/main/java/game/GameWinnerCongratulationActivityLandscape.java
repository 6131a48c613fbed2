/*
 * Landscape twin of the result screen. It shows the same score, tournament and rank data, with the
 * rank spread over four digit tickers. A TournamentSummary in the intent is applied by setData and
 * animated 500 ms later. Without one, getGameInfo is requested and its reply goes to
 * GameWinnerLandscapeDataCallback. Unlike the portrait screen it never sets a requested
 * orientation itself. It uses the landscape listener classes and banner spot 504. Back, and any
 * child screen returning RESULT_OK, close it with RESULT_OK.
 */
package game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;

import game.session.UserSession;
import game.tickerView.TickerView;
import game.tournament.summary.TournamentSummary;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.ConnectionDialogs;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class GameWinnerCongratulationActivityLandscape extends BaseActivity {

    private LinearLayout bannerLayout;

    private TextView currentScoreView;
    private TextView totalScoreView;
    private TextView gameNameView;
    private TextView onlineUsersView;
    private TextView mayWinView;
    TextView gameDateView;
    private ImageView profileImage;

    /**
     * Rank characters left-padded with "0" to four places by setData; updateTickers copies them
     * into the tickers.
     */
    private String digitOne;
    private String digitTwo;
    private String digitThree;
    private String digitFour;

    /**
     * From the "gameId" extra, 0 when missing; sent with getGameInfo.
     */
    int gameId;
    String usersPlayingText;
    private String totalScoreText;
    private String expectedPointsText;
    String gameName;
    /**
     * String form of the response rank, split into the four digit fields.
     */
    String rankText;

    private TickerView tickerOne;
    private TickerView tickerTwo;
    private TickerView tickerThree;
    private TickerView tickerFour;

    private int currentScore;

    /**
     * Constructed with the activity, so it is tied to the main thread's looper.
     */
    Handler handler = new Handler();

    /**
     * A child screen returning RESULT_OK closes this one with RESULT_OK and an empty intent; other
     * codes leave it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Back returns RESULT_OK through finishWithResult instead of the default canceled result.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature must precede setContentView, which comes a few lines below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        Intent intent = getIntent();


        setContentView(R.layout.activity_winner_congratulation);

        // Release builds refresh connection dialogs once here, and debug builds on each onResume.
        if (!AppUtils.isDebugBuild()) {
            ConnectionDialogs.refresh();
        }

        Bundle bundle = new Bundle();
        bundle.putString("event_id", "GAME_DISPLAY_LEADERBOARD");
        AppUtils.logFirebaseEvent(getApplicationContext(), bundle, BannerAdLoader.bannerTrackingTag);

        // Binding comes first because setData and currentScoreView write into these views.
        bindViews();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Poppins_SemiBold.ttf");

        if (intent != null) {
            gameId = intent.getIntExtra("gameId", 0);

            // Key spelled "curent_score" as sent; 0 if absent.
            currentScore = intent.getIntExtra("curent_score", 0);

            currentScoreView.setText(getString(R.string.current_score) + " " + currentScore);

            // Tickers are looked up only after this block, so the digit update is posted 500 ms
            // ahead rather than called here.
            if (intent.hasExtra("gameScoreResponse")) {
                TournamentSummary response = (TournamentSummary) intent.getSerializableExtra("gameScoreResponse");

                (GameWinnerCongratulationActivityLandscape.this).setData(response);
                handler.postDelayed(createTickerUpdater(), 500);
            } else {
                (GameWinnerCongratulationActivityLandscape.this).getInfoForCyraNix();
            }
        }

        // One ticker per rank digit, left to right.
        tickerOne = (TickerView) findViewById(R.id.tickerView1);
        tickerTwo = (TickerView) findViewById(R.id.tickerView2);
        tickerThree = (TickerView) findViewById(R.id.tickerView3);
        tickerFour = (TickerView) findViewById(R.id.tickerView4);

        tickerOne.setTypeface(typeface);
        tickerTwo.setTypeface(typeface);
        tickerThree.setTypeface(typeface);
        tickerFour.setTypeface(typeface);

        // Each ticker is limited to the number list, so it animates through digits only.
        tickerOne.setCharacterLists( game.tickerView.TickerCharacters.numberList() );
        tickerTwo.setCharacterLists( game.tickerView.TickerCharacters.numberList() );
        tickerThree.setCharacterLists( game.tickerView.TickerCharacters.numberList() );
        tickerFour.setCharacterLists( game.tickerView.TickerCharacters.numberList() );

        bannerLayout = (LinearLayout) findViewById(R.id.ll_banner);

        ImageView close = (ImageView) findViewById(R.id.ivClose);
        close.setOnClickListener(new GameWinnerLandscapeContinueListener(this));

        TextView leaderBoard = (TextView) findViewById(R.id.tv_leaderboard);
        leaderBoard.setOnClickListener(new GameWinnerLandscapeLeaderboardListener(this));

        BannerAdLoader loader = new BannerAdLoader();
        // Loads banner spot 504 into the banner layout.
        loader.loadSpot(bannerLayout, 504, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.isDebugBuild()) {
            ConnectionDialogs.refresh();
        }
    }

    /**
     * Sends the game id, the new-app flag and the stored user's first name and image as a
     * UserSession. The asynchronous reply is handled by GameWinnerLandscapeDataCallback. Prefs
     * must hold a user response.
     */
    private void getInfoForCyraNix() {
        AuthApiHelper apiHelper = ApiClient.getClient(GameWinnerCongratulationActivityLandscape.this)
                .create(AuthApiHelper.class);

        UserSession usv = new UserSession();
        usv.setGameId(gameId);
        usv.setNewApp(true);
        usv.setUsername(Prefs.getInstance(GameWinnerCongratulationActivityLandscape.this).getResponse().getFirstName());
        usv.setUserImage(Prefs.getInstance(GameWinnerCongratulationActivityLandscape.this).getResponse().getUserImage());

        apiHelper.getGameInfo(usv, "application/json").enqueue(new GameWinnerLandscapeDataCallback(this));
    }

    /**
     * A new landscape ticker runnable bound to this activity on each call.
     */
    final Runnable createTickerUpdater() {
        return new GameWinnerLandscapeTickerUpdateRunnable(this);
    }

    /**
     * Copies the four digit strings that setData prepared into the tickers.
     */
    protected void updateTickers() {
        tickerOne.setText(digitOne);
        tickerTwo.setText(digitTwo);
        tickerThree.setText(digitThree);
        tickerFour.setText(digitFour);
    }


    /**
     * Finds the views setData fills and attaches GameWinnerLandscapeResultListener to play-again.
     */
    private void bindViews() {
        gameNameView = (TextView) findViewById(R.id.game_name);
        currentScoreView = (TextView) findViewById(R.id.tvCurrentScore);
        gameDateView = (TextView) findViewById(R.id.game_date);
        profileImage = (ImageView) findViewById(R.id.ivProfile);
        totalScoreView = (TextView) findViewById(R.id.tvTotalScore);
        mayWinView = (TextView) findViewById(R.id.tv_may_win);
        TextView playAgain = (TextView) findViewById(R.id.tvPLayAgain);

        onlineUsersView = (TextView) findViewById(R.id.tvOnlineUSer);

        playAgain.setOnClickListener(new GameWinnerLandscapeResultListener(this));

    }

    final void finishWithResult() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The avatar and the texts are in separate try blocks, so an image failure does not block the
     * scores. An exception in the text block leaves later fields unchanged.
     */
    final void setData(TournamentSummary response) {
        try {
            // Avatar corners rounded with radius 50 and margin 0.
            jp.wasabeef.picasso.transformations.RoundedCornersTransformation transformation = new jp.wasabeef.picasso.transformations.RoundedCornersTransformation(50, 0);
            com.squareup.picasso.Picasso.with(this)
                    .load(Prefs.getInstance(this).getResponse().getUserImage())
                    .placeholder(R.drawable.profile_user)
                    .transform(transformation)
                    .into(profileImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            totalScoreView.setText(String.valueOf(response.getTotalScore()));
            mayWinView.setText(String.valueOf(response.getExpectedPoints()));
            onlineUsersView.setText(String.valueOf(response.getCurrentTournament().getUsersPlaying()));

            usersPlayingText = String.valueOf(response.getCurrentTournament().getUsersPlaying());
            totalScoreText = String.valueOf(response.getTotalScore());
            expectedPointsText = String.valueOf(response.getExpectedPoints());
            rankText = String.valueOf(response.getRank());

            gameName = response.getGame_name();

            gameNameView.setText(gameName);
            // Game name, two spaces, start date, two spaces, then start and end times joined by
            // "-".
            gameDateView.setText(gameName + "  " +
                    AppUtils.formatDateDayMonthYear(response.getCurrentTournament().getStartTime()) + "  " +
                    AppUtils.formatTimeOfDay(response.getCurrentTournament().getStartTime()) + "-" +
                    AppUtils.formatTimeOfDay(response.getCurrentTournament().getEndTime())
            );

            // Ranks shorter than four digits are left-padded: rank 7 gives 0 0 0 7, and rank 345
            // gives 0 3 4 5. Ranks of five or more digits show only their first four. Any
            // non-digit rank shows 0000.
            if (!TextUtils.isEmpty(rankText) && TextUtils.isDigitsOnly(rankText)) {

                if (rankText.length() >= 4) {
                    digitOne = "" + rankText.charAt(0);
                    digitTwo = "" + rankText.charAt(1);
                    digitThree = "" + rankText.charAt(2);
                    digitFour = "" + rankText.charAt(3);
                } else if (rankText.length() >= 3) {
                    digitOne = "0";
                    digitTwo = "" + rankText.charAt(0);
                    digitThree = "" + rankText.charAt(1);
                    digitFour = "" + rankText.charAt(2);
                } else if (rankText.length() >= 2) {
                    digitOne = "0";
                    digitTwo = "0";
                    digitThree = "" + rankText.charAt(0);
                    digitFour = "" + rankText.charAt(1);
                } else if (rankText.length() >= 1) {
                    digitOne = "0";
                    digitTwo = "0";
                    digitThree = "0";
                    digitFour = "" + rankText.charAt(0);
                } else {
                    digitOne = "0";
                    digitTwo = "0";
                    digitThree = "0";
                    digitFour = "0";
                }

            } else {

                digitOne = "0";
                digitTwo = "0";
                digitThree = "0";
                digitFour = "0";

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
