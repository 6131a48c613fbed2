/*
 * Shows the live tournament for one game in the all-tournaments screen. Each resume refetches the
 * game list through OneADGamesCallback. setGAmes binds the horizontal strip and copies the
 * selected game's details into the fields, and loadTournament requests that game's status.
 * setUpcomingTournament fills the rank, score and time labels and starts a one-second countdown
 * using OneADCountdownAnimatorListener. Picking a game in the strip stops the countdown and any
 * pending request and opens the top-winner screen. The countdown is dropped on pause and not
 * restored, so the next resume begins with a fresh game-list fetch.
 */
package game.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import game.GameTopWinnerLisActivity;
import game.adapter.UnselectedGameAdapter;
import game.model.PlayerStatus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import utils.AppUtils;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class OneADGamingAllTournamentFragment extends Fragment implements UnselectedGameAdapter.GameSelectListener {


    //creating an interface for notify listener
    public interface PointsListener {
        /**
         * Implemented by a host that wants today's positive points total; onAttach picks the host
         * up.
         */
        void onPointsUpdated(String s);
    }

    private TextView nextTimeText;

    private String gameLink;
    /**
     * Id of the selected game as text, set by setGAmes or by a selection in the strip.
     */
    String gameId;
    private String gameName;
    private String gameLogo;
    private String gameDesc;
    private boolean landscapeMode;
    private TextView coinWinText, rankText, scoreText, leaderboardButton, playNowButton, dateText, timeText, onlineText, messageText,mayWinText;
    TextView remainingText;
    private Context context;
    private LinearLayout gameListLayout;
    private RecyclerView gamesRecycler;
    private UnselectedGameAdapter gamesAdapter;
    private CardView liveGamesCard;
    private ImageView coinIcon, gameImage;
    private ShimmerFrameLayout gamesShimmer, tournamentShimmer;
    private View rootView;


    /**
     * Null when no countdown runs; startCountdown only creates one while it is null.
     */
    ValueAnimator countdownAnimator;
    /**
     * Seconds left in the live tournament, seeded by startCountdown.
     */
    long remainingSeconds;
    /**
     * Read from the "id" argument that newInstance stores.
     */
    public String tournamentId;
    List<GameInfo> gameList, pendingGames;

    /**
     * Index of the game whose details setGAmes copies; it must be valid for the list passed in.
     */
    int selectedIndex;
    private String rank, onlineUsers;
    /**
     * Held so that onGameSelected can cancel a request still in flight.
     */
    Call<PlayerStatus> tournamentCall;

    PointsListener pointsListener;

    GameInfo[] games;


    /**
     * Stores the id in the arguments, where onCreateView reads it back into tournamentId.
     */
    public static OneADGamingAllTournamentFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        OneADGamingAllTournamentFragment fragment = new OneADGamingAllTournamentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement PointsListener throws ClassCastException here, which
            // is caught and leaves pointsListener null.
            pointsListener = (PointsListener) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_all_tournament, container, false);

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
        // Set in onCreateView, which runs before onResume, whose getGames builds the API client
        // from this context.
        context = getActivity();
        pendingGames = new ArrayList<>();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing records the time left here, so no resume offset is computed later.
        if (countdownAnimator != null && countdownAnimator.isRunning()) {
            AppUtils.logDebug("onPause_1", "onPause");
            countdownAnimator.cancel();
            countdownAnimator.end();
            countdownAnimator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches the games, not just the first, and the host must be a
        // BaseActivity.
        if(((BaseActivity)getActivity()).isNetworkAvailable()) {
            //get list of games
            getGames();
        }else {
            AppUtils.showLongToast(getActivity(), getString(R.string.check_internet));
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // onPause runs first and already clears a running animator, so this block only acts if one
        // was started after the pause.
        if (countdownAnimator != null && countdownAnimator.isRunning()) {
            AppUtils.logDebug("onStop_l", "onStop");
            countdownAnimator.end();
            countdownAnimator.cancel();
            countdownAnimator = null;
        }
    }

    private void getGames() {
        // Only tournamentShimmer and the game list are toggled here, and hideTournamentLoading
        // reverses them.
        showTournamentLoading();
        AuthApiHelper api = ApiClient.getClient(context).create(AuthApiHelper.class);
        Call<GameInfo[]> call = api.getGamesList("application/json");
        call.enqueue(new OneADGamesCallback(this));
    }

    final void loadTournament(int tournament) {
        resetTournamentState();
        AuthApiHelper api = ApiClient.getClient(context).create(AuthApiHelper.class);
        tournamentCall = api.getAllTournament(tournament, "application/json");
        tournamentCall.enqueue(new OneADTournamentCallback(this));
    }

    /**
     * Passes the selected game's details to the top-winner screen, with the id as the raw string.
     */
    private void openWinnerList() {
        Intent intent = new Intent(getActivity(), GameTopWinnerLisActivity.class);
        intent.putExtra("url", gameLink);
        intent.putExtra("landscape_mode", landscapeMode);
        intent.putExtra("id", gameId);
        intent.putExtra("game_name", gameName);
        intent.putExtra("game_image", gameLogo);
        intent.putExtra("desc", gameDesc);
        startActivity(intent);
    }

    private void resetTournamentState() {
    }

    private void showTournamentLoading() {
        tournamentShimmer.startShimmer();
        tournamentShimmer.setVisibility(View.VISIBLE);
        gameListLayout.setVisibility(View.GONE);
        resetTournamentState();
    }

    final void hideTournamentLoading() {
        // Stops tournamentShimmer and shows the game list, undoing showTournamentLoading.
        tournamentShimmer.stopShimmer();
        tournamentShimmer.setVisibility(View.GONE);
        gameListLayout.setVisibility(View.VISIBLE);
    }

    final void setGAmes(List<GameInfo> games) {

        // An empty list binds nothing and leaves the selected game's fields unchanged.
        if (games.size() > 0) {

            gamesRecycler = (RecyclerView) rootView.findViewById(R.id.gamingRecyclerView);
            gamesRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            gamesAdapter = new UnselectedGameAdapter(context, games, this);
            gamesRecycler.setAdapter(gamesAdapter);

            // If selectedIndex is not a valid index for this list, get throws
            // IndexOutOfBoundsException.
            gameId = games.get(selectedIndex).getId();
            gameLink = games.get(selectedIndex).getGameLink();
            landscapeMode = games.get(selectedIndex).isLandscapeMode();
            gameName = games.get(selectedIndex).getName();
            gameLogo = games.get(selectedIndex).getLogoLink();
            gameDesc = games.get(selectedIndex).getDesc();
        }
    }

    final void resetGameState() {
    }

    final void setUpcomingTournament(PlayerStatus upcomingTournament) {
        try {
            // A detached fragment is skipped, since getString and Picasso need an activity.
            if (getActivity() != null) {
                // Rounds the logo corners with a 50-pixel radius and no margin.
                RoundedCornersTransformation transformation = new RoundedCornersTransformation(50, 0);
                Picasso.with(getActivity())
                        .load(gameLogo)
                        .placeholder(R.drawable.placeholder_game)
                        .transform(transformation)
                        .into(gameImage);

                // This value is ignored while a countdown runs. After onPause clears the animator,
                // the next response starts a new one.
                startCountdown(AppUtils.secondsBetween(upcomingTournament.getTimeNow(), upcomingTournament.getLiveTournament().getEndTime()));

                // Only a non-null, positive total reaches the host.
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
                    rank = "";
                    coinIcon.setVisibility(View.GONE);
                    messageText.setVisibility(View.VISIBLE);
                    coinWinText.setVisibility(View.GONE);
                    mayWinText.setVisibility(View.GONE);
                    rankText.setVisibility(View.GONE);
                    scoreText.setVisibility(View.GONE);

                }

                onlineUsers = String.valueOf(upcomingTournament.getLiveTournament().getUsersPlaying());
                onlineText.setText(String.valueOf(upcomingTournament.getLiveTournament().getUsersPlaying()));
                dateText.setText(AppUtils.formatDateDayMonthYear(upcomingTournament.getLiveTournament().getStartTime()));
                nextTimeText.setText(getString(R.string.next_tour_time) +" "+ AppUtils.formatTimeOfDay(upcomingTournament.getLiveTournament().getEndTime()));
                timeText.setText(AppUtils.formatTimeOfDay(upcomingTournament.getLiveTournament().getStartTime()) + "-" + AppUtils.formatTimeOfDay(upcomingTournament.getLiveTournament().getEndTime()));


            }
        } catch (Exception e) {
            // An exception, for example from a null live tournament, leaves the later labels as
            // they were, and the countdown may already be running.
            e.printStackTrace();
        }
    }

    @Override
    public void onGameSelected(int gameId, String gameName, String gameLink, boolean landscapeMode, String logoLink, String description) {
        if (countdownAnimator != null) {
            // Stops the ticker before the screen changes to the top-winner list.
            countdownAnimator.end();
            countdownAnimator = null;
        }

        if (tournamentCall != null) {
            // Cancelled so the old request's response does not land after the selection.
            tournamentCall.cancel();
            tournamentCall = null;
        }

        this.gameId = String.valueOf(gameId);
        this.gameLink = gameLink;
        this.landscapeMode = landscapeMode;
        this.gameName = gameName;
        this.gameLogo = logoLink;
        this.gameDesc = description;

        remainingText.setText("");
        // Here a selection opens the top-winner screen rather than loading the game's tournament
        // into this fragment.
        openWinnerList();

    }

    /**
     * Builds the one-second ticker only while none exists and the fragment is attached; otherwise
     * the given value is ignored.
     */
    public void startCountdown(long timeDiffSeconds) {

        if (countdownAnimator == null && getActivity() != null) {
            remainingSeconds = timeDiffSeconds;
            remainingText.setText(getString(R.string.ends_in) + " "+AppUtils.formatMinutesSeconds(remainingSeconds * 1000));
            // The values 0 to 60 are never read; the 1000 ms duration with infinite repeats makes
            // each repeat one second.
            countdownAnimator = ValueAnimator.ofInt(0, 60);
            countdownAnimator.setDuration(1000);
            countdownAnimator.setRepeatCount(ValueAnimator.INFINITE);
            countdownAnimator.addListener(new OneADCountdownAnimatorListener(this));
            countdownAnimator.start();
        }
    }

}
