/*
 * Shows a portrait or landscape result screen after a game. It displays the current score, total
 * score, expected points, players online, game name and tournament times, and the player's avatar.
 * It also rolls the rank into four single-digit tickers. The data comes from a TournamentSummary
 * passed in the launching intent: setData fills the views, and a ticker runnable posted 500 ms
 * later animates the digits. Without that extra, a getGameInfo request is sent and its reply goes
 * to GameWinnerDataCallback. Back, and any child screen returning RESULT_OK, close this screen
 * with RESULT_OK.
 */
package game;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

public class GameWinnerCongratulationActivity extends BaseActivity {

    private LinearLayout bannerLayout;

    private TextView currentScoreView;
    private TextView totalScoreView;
    private TextView gameNameView;
    private TextView onlineUsersView;
    private TextView mayWinView;
    TextView gameDateView;
    private ImageView profileImage;

    /**
     * One character of the rank each, left-padded with "0" to four places by setData and pushed to
     * the tickers by updateTickers.
     */
    private String digitOne;
    private String digitTwo;
    private String digitThree;
    private String digitFour;

    /**
     * From the "gameId" extra, 0 when missing; sent in the getGameInfo request.
     */
    int gameId;
    String usersPlayingText;
    private String totalScoreText;
    private String expectedPointsText;
    String gameName;
    /**
     * String form of the response rank; its characters feed the four digit fields.
     */
    String rankText;

    private TickerView tickerOne;
    private TickerView tickerTwo;
    private TickerView tickerThree;
    private TickerView tickerFour;

    private int currentScore;

    /**
     * Made while the activity is constructed, so it posts to the main thread's looper.
     */
    Handler handler = new Handler();

    /**
     * Any child screen returning RESULT_OK closes this one with RESULT_OK and an empty intent, so
     * the result also reaches the launcher; other result codes keep this screen open.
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
     * Going through finishWithResult gives the caller RESULT_OK rather than the default canceled
     * result.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        Intent intent = getIntent();

        // A true "orientation" extra locks landscape; false or missing locks portrait.
        if (intent != null) {
            boolean orientationValue = intent.getBooleanExtra("orientation", false);
            if (orientationValue) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        setContentView(R.layout.activity_winner_congratulation);

        // Release builds refresh the connection dialogs once here, and debug builds do it on every
        // onResume.
        if (!AppUtils.isDebugBuild()) {
            ConnectionDialogs.refresh();
        }

        Bundle bundle = new Bundle();
        bundle.putString("event_id", "GAME_DISPLAY_LEADERBOARD");
        AppUtils.logFirebaseEvent(getApplicationContext(), bundle, BannerAdLoader.bannerTrackingTag);

        // Views must be bound before the intent block, because setData and currentScoreView write
        // to them.
        bindViews();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Poppins_SemiBold.ttf");

        if (intent != null) {
            gameId = intent.getIntExtra("gameId", 0);

            // The key is spelled "curent_score" as the sender uses it; 0 when missing.
            currentScore = intent.getIntExtra("curent_score", 0);
            currentScoreView.setText(getString(R.string.current_score) + " " + currentScore);

            // The ticker views are only found further down, so updateTickers cannot run here. The
            // 500 ms post delays it until onCreate has finished wiring them.
            if (intent.hasExtra("gameScoreResponse")) {
                TournamentSummary response = (TournamentSummary) intent.getSerializableExtra("gameScoreResponse");

                (GameWinnerCongratulationActivity.this).setData(response);
                handler.postDelayed(createTickerUpdater(), 500);
            } else {
                (GameWinnerCongratulationActivity.this).getInfoForCyraNix();
            }
        }

        // Four separate tickers, one per rank digit, left to right.
        tickerOne = (TickerView) findViewById(R.id.tickerView1);
        tickerTwo = (TickerView) findViewById(R.id.tickerView2);
        tickerThree = (TickerView) findViewById(R.id.tickerView3);
        tickerFour = (TickerView) findViewById(R.id.tickerView4);

        tickerOne.setTypeface(typeface);
        tickerTwo.setTypeface(typeface);
        tickerThree.setTypeface(typeface);
        tickerFour.setTypeface(typeface);

        // Restricting each ticker to the number list lets it animate through digits only.
        tickerOne.setCharacterLists( game.tickerView.TickerCharacters.numberList() );
        tickerTwo.setCharacterLists( game.tickerView.TickerCharacters.numberList() );
        tickerThree.setCharacterLists( game.tickerView.TickerCharacters.numberList() );
        tickerFour.setCharacterLists( game.tickerView.TickerCharacters.numberList() );

        bannerLayout = (LinearLayout) findViewById(R.id.ll_banner);

        ImageView close = (ImageView) findViewById(R.id.ivClose);
        close.setOnClickListener(new GameWinnerContinueListener(this));

        TextView leaderBoard = (TextView) findViewById(R.id.tv_leaderboard);
        leaderBoard.setOnClickListener(new GameWinnerLeaderboardListener(this));

        BannerAdLoader loader = new BannerAdLoader();
        // Loads banner spot 503 into the banner layout.
        loader.loadSpot(bannerLayout, 503, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.isDebugBuild()) {
            ConnectionDialogs.refresh();
        }
    }

    /**
     * Builds a UserSession from the game id, the new-app flag and the stored user's first name and
     * image, then enqueues getGameInfo. The reply arrives asynchronously in
     * GameWinnerDataCallback. Prefs must already hold a user response.
     */
    private void getInfoForCyraNix() {
        AuthApiHelper apiHelper = ApiClient.getClient(GameWinnerCongratulationActivity.this)
                .create(AuthApiHelper.class);

        UserSession usv = new UserSession();
        usv.setGameId(gameId);
        usv.setNewApp(true);
        usv.setUsername(Prefs.getInstance(GameWinnerCongratulationActivity.this).getResponse().getFirstName());
        usv.setUserImage(Prefs.getInstance(GameWinnerCongratulationActivity.this).getResponse().getUserImage());

        apiHelper.getGameInfo(usv, "application/json").enqueue(new GameWinnerDataCallback(this));
    }

    /**
     * Each call returns a new TickerUpdateRunnable bound to this activity.
     */
    final Runnable createTickerUpdater() {
        return new TickerUpdateRunnable(this);
    }

    /**
     * setData fills the digit fields beforehand; this only copies them into the tickers.
     */
    protected void updateTickers() {
        tickerOne.setText(digitOne);
        tickerTwo.setText(digitTwo);
        tickerThree.setText(digitThree);
        tickerFour.setText(digitFour);
    }

    /**
     * Finds the views that setData writes to and attaches GameWinnerResultListener to the
     * play-again button.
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
        playAgain.setOnClickListener(new GameWinnerResultListener(this));
    }

    final void finishWithResult() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The avatar load and the text fill sit in separate try blocks, so a failing image load still
     * lets the scores show. Inside the second block, an exception stops at that step and leaves
     * any later fields unchanged.
     */
    final void setData(TournamentSummary response) {
        try {
            // Corner radius 50 and margin 0 for the avatar.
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
            // The text is the game name, two spaces, the start date, two spaces, then start and
            // end times joined by "-".
            gameDateView.setText(gameName + "  " +
                    AppUtils.formatDateDayMonthYear(response.getCurrentTournament().getStartTime()) + "  " +
                    AppUtils.formatTimeOfDay(response.getCurrentTournament().getStartTime()) + "-" +
                    AppUtils.formatTimeOfDay(response.getCurrentTournament().getEndTime())
            );

            // Shorter ranks are left-padded to four digits: rank 57 gives "57", length 2, and the
            // tickers read 0 0 5 7. Longer ranks keep only their first four characters, so 12345
            // shows 1234. A rank with any non-digit, such as a minus sign, shows 0000.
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
