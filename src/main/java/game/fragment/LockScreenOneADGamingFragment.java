/*
 * Shows the live tournament for one game on the lock screen. onCreateView fetches the game list,
 * and GamesCallback picks the game matching the "id" argument or else the first one. bindGames
 * then fills the horizontal game strip and calls loadTournament. TournamentCallback passes the
 * result to setUpcomingTournament, which fills the rank, score and time labels and starts a
 * one-second countdown. The package-visible fields are the state shared with those callbacks and
 * with the click listeners. At 0:00 the next tournament for the same game is loaded, and picking
 * another game first stops the countdown and any pending request.
 */
package game.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.base.BaseActivity;

import com.squareup.picasso.Picasso;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import game.GameInfo;
import game.adapter.UnselectedGameAdapter;
import game.model.PlayerStatus;

import java.util.List;

import retrofit2.Call;

import utils.AppUtils;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class LockScreenOneADGamingFragment extends Fragment implements UnselectedGameAdapter.GameSelectListener {


    //creating an interface for notify listener
    public interface PointsListener {
        /**
         * Receives today's points total as text, and is called only when that total is positive.
         */
        void onPointsUpdated(String s);
    }

    private TextView nextTimeText;

    String gameLink;
    /**
     * Id of the selected game as text; parseIntSafe converts it wherever an int is needed for
     * requests or intents.
     */
    String gameId;
    /**
     * This and endTime are copied from the last tournament response so that onResume can recompute
     * the countdown when no stop was recorded.
     */
    private String timeNow;
    private String endTime;
    String gameName;
    String gameLogo;
    String gameDesc;
    boolean landscapeMode;
    private TextView coinWinText, rankText, scoreText, leaderboardButton, playNowButton, onlineText, messageText, mayWinText;
    TextView dateText, timeText, remainingText;
    private Context context;
    private LinearLayout gameListLayout;
    private RecyclerView gamesRecycler;
    private UnselectedGameAdapter gamesAdapter;
    private CardView liveGamesCard;
    private ImageView coinIcon, gameImage;
    private ShimmerFrameLayout gamesShimmer, tournamentShimmer;
    private View rootView;


    /**
     * One-second ticker for the countdown. It is null whenever no countdown runs, and
     * startCountdown only builds one while it is null.
     */
    ValueAnimator countdownAnimator;
    /**
     * Seconds left in the live tournament, decremented by CountdownAnimatorListener on each
     * repeat.
     */
    long remainingSeconds;
    /**
     * The elapsedRealtime value in milliseconds at which onStop halted a running countdown; 0
     * means nothing is waiting to resume.
     */
    private long countdownStoppedAt;
    /**
     * Read from the "id" argument; GamesCallback selects the game whose id equals it.
     */
    public String tournamentId;
    List<GameInfo> gameList;

    /**
     * Index into gameList of the game to show, set by GamesCallback before bindGames reads it.
     */
    int selectedIndex;
    /**
     * Both are passed to the leaderboard screen; rank becomes empty when the player has no
     * positive rank.
     */
    String rank, onlineUsers;
    /**
     * The request in flight, kept so that onGameSelected can cancel it before requesting another
     * game.
     */
    Call<PlayerStatus> tournamentCall;

    LockScreenOneADGamingFragment.PointsListener pointsListener;

    GameInfo[] games;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement PointsListener throws ClassCastException here, which
            // is caught and leaves pointsListener null.
            pointsListener = (LockScreenOneADGamingFragment.PointsListener) activity;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_all_tournament, container, false);

        // Without arguments, tournamentId stays null, so no game id equals it and the first game
        // is selected.
        if (getArguments() != null) {
            tournamentId = getArguments().getString("id");
        }

        dateText = (TextView) rootView.findViewById(R.id.tvCurrentTournamentDate);
        timeText = (TextView) rootView.findViewById(R.id.tvCurrentTournamentTime);
        onlineText = (TextView) rootView.findViewById(R.id.tvUserPlayedOnline);
        gamesShimmer = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_gams_container);
        tournamentShimmer = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container);
        remainingText = (TextView) rootView.findViewById(R.id.tvTimeRemaingPlay);
        liveGamesCard = (CardView) rootView.findViewById(R.id.ll_live_games);
        gameListLayout = (LinearLayout) rootView.findViewById(R.id.ll_game_list);
        nextTimeText = (TextView) rootView.findViewById(R.id.tvNextGameTime);
        coinWinText = (TextView) rootView.findViewById(R.id.tvCoinWin);
        rankText = (TextView) rootView.findViewById(R.id.tvRank);
        scoreText = (TextView) rootView.findViewById(R.id.tvScore);
        coinIcon = (ImageView) rootView.findViewById(R.id.ivCoin);
        mayWinText = (TextView) rootView.findViewById(R.id.tv_may_win);
        leaderboardButton = (TextView) rootView.findViewById(R.id.tvViewLeaderBoard);
        gameImage = (ImageView) rootView.findViewById(R.id.ivGame);
        playNowButton = (TextView) rootView.findViewById(R.id.tvPlayNowGame);
        messageText = (TextView) rootView.findViewById(R.id.tv_msg);
        // Must be set before getGames, which builds the API client from it.
        context = getActivity();

        // Assumes the host is a BaseActivity. Without a network, only a toast is shown and nothing
        // is requested.
        if(((BaseActivity)getActivity()).isNetworkAvailable()) {
            //get list of games
            getGames();
        }else {
            AppUtils.showLongToast(getActivity(), getString(R.string.check_internet));
        }



        //bind action
        bindClickListeners();


        return rootView;
    }

    //handle the count down state
    @Override
    public void onResume() {
        super.onResume();
        // Restarts the countdown stopped in onStop from the seconds left at stop, less the time
        // spent stopped; otherwise it is recomputed from the last server times.
        if (countdownStoppedAt > 0) {
            // Example: a stop at 100000 ms and a resume at 130500 ms gives 30 seconds after
            // integer division, so a countdown left at 300 restarts at 270.
            long stoppedSeconds = (SystemClock.elapsedRealtime() - countdownStoppedAt) / 1000;
            // Reset before restarting so that a later resume without a new stop does not subtract
            // the same pause again.
            countdownStoppedAt = 0;
            startCountdown(remainingSeconds - stoppedSeconds);
        } else if (!TextUtils.isEmpty(timeNow) && !TextUtils.isEmpty(endTime)) {
            startCountdown(AppUtils.secondsBetween(timeNow, endTime));
        }
    }

    //stop the running count down
    @Override
    public void onStop() {
        super.onStop();
        // Only a running countdown is recorded. If none runs, countdownStoppedAt stays 0 and
        // onResume falls back to the stored server times.
        if (countdownAnimator != null && countdownAnimator.isRunning()) {
            AppUtils.logDebug("onPause_1", "onPause");
            // elapsedRealtime keeps counting through deep sleep, so the measured pause also covers
            // time with the screen off.
            countdownStoppedAt = SystemClock.elapsedRealtime();
            countdownAnimator.cancel();
            countdownAnimator.end();
            // Nulling the field lets startCountdown in onResume create a new animator.
            countdownAnimator = null;
        }
    }

    private void getGames() {
        // Puts both areas behind shimmers before the request; GamesCallback reveals the game list
        // in every outcome.
        showGamesLoading();

        AuthApiHelper api = ApiClient.getClient(context).create(AuthApiHelper.class);
        Call<GameInfo[]> call = api.getGamesList("application/json");
        call.enqueue(new GamesCallback(this));
    }

    final void loadTournament(int tournament) {
        // Only the live card is covered here, and TournamentCallback hides its shimmer whatever
        // the outcome.
        showTournamentLoading();
        AuthApiHelper api = ApiClient.getClient(context).create(AuthApiHelper.class);
        tournamentCall = api.getAllTournament(tournament, "application/json");
        tournamentCall.enqueue(new TournamentCallback(this));
    }

    /**
     * tournamentShimmer is paired with gameListLayout, as in showGamesLoading, while gamesShimmer
     * is paired with liveGamesCard.
     */
    final void showGameList() {
        tournamentShimmer.stopShimmer();
        tournamentShimmer.setVisibility(View.GONE);
        gameListLayout.setVisibility(View.VISIBLE);
    }

    final void bindGames() {
        // An empty list leaves the strip unbound and loads no tournament.
        if (gameList.size() > 0) {
            //set up game rv with base gaming fragment
            gamesRecycler = (RecyclerView) rootView.findViewById(R.id.gamingRecyclerView);
            gamesRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            gamesAdapter = new UnselectedGameAdapter(context, gameList, this);
            gamesRecycler.setAdapter(gamesAdapter);

            // due to find out the selected game index .Once done, finally call the method
            // responsible for load the tournaments and game links for selected game

            gameId = gameList.get(selectedIndex).getId();
            // selectedIndex is either 0 or a loop index from GamesCallback, so with a non-empty
            // list it is in range.
            gameLink = gameList.get(selectedIndex).getGameLink();
            landscapeMode = gameList.get(selectedIndex).isLandscapeMode();
            gameName = gameList.get(selectedIndex).getName();
            gameLogo = gameList.get(selectedIndex).getLogoLink();
            gameDesc = gameList.get(selectedIndex).getDesc();

            // The copied fields are read later by the click listeners and by
            // setUpcomingTournament, so they are set before the tournament loads.
            if(((BaseActivity)getActivity()).isNetworkAvailable()) {
                loadTournament(AppUtils.parseIntSafe(gameId));
            }else {
                AppUtils.showLongToast(getActivity(), getString(R.string.check_internet));
            }
        }
    }

    final void setUpcomingTournament(PlayerStatus upcomingTournament) {
        // Responses arriving after the fragment detaches are dropped, since getString and Picasso
        // need an activity.
        if (getActivity() == null) {
            return;
        }

        try {
            if (getActivity() != null) {
                // Rounds the logo corners with a 50-pixel radius and no margin.
                RoundedCornersTransformation transformation = new RoundedCornersTransformation(50, 0);
                Picasso.with(getActivity())
                        .load(gameLogo)
                        .placeholder(R.drawable.placeholder_game)
                        .transform(transformation)
                        .into(gameImage);

                timeNow = upcomingTournament.getTimeNow();
                endTime = upcomingTournament.getLiveTournament().getEndTime();
                // startCountdown ignores this value while a countdown already runs. A new value
                // only takes effect after the animator is cleared, as the countdown listener and
                // onGameSelected do.
                startCountdown(AppUtils.secondsBetween(upcomingTournament.getTimeNow(), upcomingTournament.getLiveTournament().getEndTime()));

                // Only a non-null, positive total is reported to the host.
                if (upcomingTournament.getGamePointsBalance().getTodayPointsSum() != null &&
                        upcomingTournament.getGamePointsBalance().getTodayPointsSum() > 0 && pointsListener != null) {

                    pointsListener.onPointsUpdated("" + upcomingTournament.getGamePointsBalance().getTodayPointsSum());
                }

                // A null or non-positive rank hides the rank, score and prize views and shows the
                // message instead.
                if (upcomingTournament.getRank() != null && AppUtils.parseIntSafe(upcomingTournament.getRank()) > 0) {

                    scoreText.setVisibility(View.VISIBLE);
                    rankText.setVisibility(View.VISIBLE);
                    mayWinText.setVisibility(View.VISIBLE);
                    coinWinText.setVisibility(View.VISIBLE);
                    coinIcon.setVisibility(View.VISIBLE);

                    coinWinText.setText(upcomingTournament.getExpectedPoints());

                    messageText.setVisibility(View.GONE);
                    rank = upcomingTournament.getRank();
                    rankText.setText(getString(R.string.rank_value) + upcomingTournament.getRank());
                    scoreText.setText(getString(R.string.total_score) + " " + upcomingTournament.getTotalScore());

                } else {
                    // Set to empty rather than null, so the leaderboard intent carries a blank
                    // rank.
                    rank = "";
                    coinIcon.setVisibility(View.GONE);
                    messageText.setVisibility(View.VISIBLE);
                    coinWinText.setVisibility(View.GONE);
                    mayWinText.setVisibility(View.GONE);
                    rankText.setVisibility(View.GONE);
                    scoreText.setVisibility(View.GONE);

                }

                // Kept as text for the leaderboard intent.
                onlineUsers = String.valueOf(upcomingTournament.getLiveTournament().getUsersPlaying());
                onlineText.setText(String.valueOf(upcomingTournament.getLiveTournament().getUsersPlaying()));
                dateText.setText(AppUtils.formatDateDayMonthYear(upcomingTournament.getLiveTournament().getStartTime()));
                nextTimeText.setText(getString(R.string.next_tour_time) + " " + AppUtils.formatTimeOfDay(upcomingTournament.getLiveTournament().getEndTime()));
                timeText.setText(AppUtils.formatTimeOfDay(upcomingTournament.getLiveTournament().getStartTime()) + "-" + AppUtils.formatTimeOfDay(upcomingTournament.getLiveTournament().getEndTime()));


            }
        } catch (Exception e) {
            // An exception, for example from a null live tournament or points balance, skips the
            // remaining label updates, and the countdown may already be running by then.
            e.printStackTrace();
        }
    }

    private void bindClickListeners() {

        // Both listeners read the fragment's fields at click time, so they follow later game
        // selections.
        playNowButton.setOnClickListener(new TournamentOpenClickListener(this));

        leaderboardButton.setOnClickListener(new LeaderboardClickListener(this));
    }

    private void showTournamentLoading() {
        // hideTournamentLoading undoes exactly these three steps.
        gamesShimmer.startShimmer();
        gamesShimmer.setVisibility(View.VISIBLE);
        liveGamesCard.setVisibility(View.GONE);
    }

    private void showGamesLoading() {
        // Covers the game list here and, through showTournamentLoading, the live card too.
        tournamentShimmer.startShimmer();
        tournamentShimmer.setVisibility(View.VISIBLE);
        gameListLayout.setVisibility(View.GONE);

        showTournamentLoading();
    }

    final void hideTournamentLoading() {
        gamesShimmer.stopShimmer();
        gamesShimmer.setVisibility(View.GONE);
        liveGamesCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGameSelected(int gameId, String gameName, String gameLink, boolean landscapeMode, String logoLink, String description) {
        // end() stops the ticker without a reload, because only onAnimationRepeat reloads at 0:00.
        if (countdownAnimator != null) {
            countdownAnimator.end();
            countdownAnimator = null;
        }

        // Cancelling drops the earlier game's request, so its late response cannot fill the screen
        // for the wrong game.
        if (tournamentCall != null) {
            tournamentCall.cancel();
            tournamentCall = null;
        }

        this.gameId = String.valueOf(gameId);
        this.gameLink = gameLink;
        this.landscapeMode = landscapeMode;
        this.gameName = gameName;
        this.gameLogo = logoLink;
        this.gameDesc = description;

        // Blanks the old countdown text until the new tournament starts its own countdown.
        remainingText.setText("");

        if(((BaseActivity)getActivity()).isNetworkAvailable()) {
            loadTournament(gameId);
        }else {
            AppUtils.showLongToast(getActivity(), getString(R.string.check_internet));
        }



    }


    /**
     * Builds a ticker only when none exists. remainingSeconds is seeded here and then counted down
     * by CountdownAnimatorListener. Example: 125 is shown at once and becomes 124 after the first
     * one-second repeat.
     */
    public void startCountdown(long timeDiffSeconds) {
        if (getActivity() == null) {
            return;
        }

        if (countdownAnimator == null) {
            remainingSeconds = timeDiffSeconds;
            remainingText.setText(getString(R.string.ends_in) + " " + AppUtils.formatMinutesSeconds(remainingSeconds * 1000));
            // The animated values 0 to 60 are never read; only the one-second repeats matter.
            countdownAnimator = ValueAnimator.ofInt(0, 60);
            countdownAnimator.setDuration(1000);
            countdownAnimator.setRepeatCount(ValueAnimator.INFINITE);
            countdownAnimator.addListener(new CountdownAnimatorListener(this));
            countdownAnimator.start();
        }
    }

}
