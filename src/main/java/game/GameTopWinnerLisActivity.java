/*
 * Shows a game's details and prize ranks: icon, name, description, online player count and a list
 * of rank rows. It also has buttons for start, close, terms, how-to-play and scoring rules.
 * onCreate reads the game details from the intent, binds the views, loads the icon with rounded
 * corners and calls getGameInfo. getGameInfo shows a shimmer placeholder and requests the rank
 * sheet, whose reply goes to GameTopWinnerRanksCallback. setAdapter fills the rank list, the
 * online count and the terms link from a TournamentInfo. A banner ad is reloaded on every resume
 * and released in onDestroy.
 */
package game;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.base.BaseActivity;
import com.squareup.picasso.Picasso;
import game.adapter.RankRangeAdapter;
import game.model.TournamentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class GameTopWinnerLisActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private TextView onlineUsersText;
    private RankRangeAdapter adapter;
    /**
     * Backing list for the rank adapter, created in onCreate before the request goes out.
     */
    private List<TournamentInfo.RankRow> ranks;
    private TextView gameNameText;
    private TextView gameDescText;
    private String description;
    private TextView rulesText;
    private TextView termsText;
    private TextView howToPlayText;
    private RelativeLayout lottieLayout;
    LinearLayout listLayout;
    private LinearLayout bannerLayout;
    private BannerAdLoader bannerAdLoader;
    String gameName;
    String gameId;
    ShimmerFrameLayout shimmerContainer;
    private String gameImage;
    boolean landscapeMode;
    String linkUrl;
    /**
     * Appended after the player count and passed through Html.fromHtml, so the label keeps its
     * font colour.
     */
    private String onlineLabelHtml = "<font color='#29814f'>" + "Players Online" + "</font>";
    private ImageView closeButton;
    /**
     * Taken from each TournamentInfo passed to setAdapter.
     */
    String termsLink;
    private TextView startGameText;

    /**
     * Starts the shimmer and hides the list before the request is sent. parseIntSafe turns the
     * string "id" extra into the int that the request takes.
     */
    private void getGameInfo() {
        shimmerContainer.startShimmer();
        shimmerContainer.setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.GONE);
        ApiClient.getClient(GameTopWinnerLisActivity.this).
                create(AuthApiHelper.class).
                getGAmeScrore(AppUtils.parseIntSafe(gameId), "application/json")
                .enqueue(new GameTopWinnerRanksCallback(GameTopWinnerLisActivity.this));


    }

    /**
     * Must run after setContentView. It adds the underline flag to the terms text's existing paint
     * flags, and gives each listener the activity.
     */
    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerViewGamePointList);
        this.termsText = (TextView) findViewById(R.id.tvTerms);
        onlineUsersText = (TextView) findViewById(R.id.tvOnlineUSer);
        closeButton = (ImageView) findViewById(R.id.ivClose);
        startGameText = (TextView) findViewById(R.id.tvStartGAme);
        termsText.setPaintFlags(termsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        closeButton.setOnClickListener(new GameTopWinnerCloseListener(this));
        startGameText.setOnClickListener(new GameTopWinnerPlayListener(this));
        this.termsText.setOnClickListener(new GameTopWinnerTermsListener(this));

    }

    /**
     * Appends the rank rows first. A usersPlaying value above 0, for example 25, shows "25"
     * followed by the label. Zero or less hides both the count and the animation layout. termsLink
     * is refreshed on every call, but the adapter and divider are created only once.
     */
    final void setAdapter(TournamentInfo gameInfo) {

        ranks.addAll(gameInfo.getRanksheet());
        if (gameInfo.getUsersPlaying() > 0) {
            lottieLayout.setVisibility(View.VISIBLE);
            onlineUsersText.setText(Html.fromHtml(gameInfo.getUsersPlaying() + " " + onlineLabelHtml));
        } else {
            onlineUsersText.setVisibility(View.GONE);
            lottieLayout.setVisibility(View.GONE);
        }
        termsLink = gameInfo.getTerms_and_conditions_link();
        if (adapter == null) {
            adapter = new RankRangeAdapter(GameTopWinnerLisActivity.this, ranks);
            recyclerView.setLayoutManager(new LinearLayoutManager(GameTopWinnerLisActivity.this));
            recyclerView.setAdapter(adapter);

            DividerItemDecoration itemDecor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            // requireNonNull makes a missing divider drawable throw here, before the decoration is
            // added.
            itemDecor.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.game_divider)));
            recyclerView.addItemDecoration(itemDecor);

        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_top_winners);
        ImageView gameImageIcon = (ImageView) findViewById(R.id.ivIcon);
        gameNameText = (TextView) findViewById(R.id.tvGameNAme);
        gameDescText = (TextView) findViewById(R.id.tvGameDesc);
        lottieLayout = (RelativeLayout) findViewById(R.id.rl_lottie);
        listLayout = (LinearLayout) findViewById(R.id.ll_list);
        bannerLayout = (LinearLayout) findViewById(R.id.ll_game_banner);
        rulesText = (TextView) findViewById(R.id.tvScrollingRules);
        howToPlayText = (TextView) findViewById(R.id.tvHowToPlay);
        shimmerContainer = (ShimmerFrameLayout) findViewById(R.id.shimmer_gams_container);
        Intent intent = getIntent();
        if (intent != null) {
            gameId = intent.getStringExtra("id");
            gameName = intent.getStringExtra("game_name");
            gameImage = intent.getStringExtra("game_image");
            description = intent.getStringExtra("desc");
            landscapeMode = intent.getBooleanExtra("landscape_mode", false);
            linkUrl = intent.getStringExtra("url");
            // How-to-play and rules are hidden for any non-empty url except "Cyranix"; an empty
            // or missing url keeps them visible.
            if (!TextUtils.isEmpty(linkUrl)) {
                if (!linkUrl.equals("Cyranix")) {
                    howToPlayText.setVisibility(View.GONE);
                    rulesText.setVisibility(View.GONE);
                }
            }
        }
        gameNameText.setText(gameName);
        gameDescText.setText(description);
        // bindViews runs after the intent is read, and before getGameInfo needs recyclerView and
        // the other bound views.
        bindViews();
        // Created before getGameInfo, so setAdapter has a list to append to.
        ranks = new ArrayList<>();
        try {
            // Rounded corners with radius 50 and margin 0. Any exception while starting the load
            // is swallowed, and the icon is left unset.
            jp.wasabeef.picasso.transformations.RoundedCornersTransformation croper = new jp.wasabeef.picasso.transformations.RoundedCornersTransformation(50, 0);
            Picasso.with(this).load(gameImage).transform(croper).into(gameImageIcon);
        } catch (Exception e) {

        }
        getGameInfo();

        // The how-to-play and rules listeners each receive the activity, even when those texts
        // were hidden above.
        howToPlayText.setOnClickListener(new GameTopWinnerHowToPlayListener(this));
        rulesText.setOnClickListener(new GameTopWinnerScoringRulesListener(this));


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is reloaded on each resume with a new loader, so returning to the screen
        // requests a fresh ad; the previous loader is destroyed first, the last one in onDestroy.
        if (bannerAdLoader != null) {
            bannerAdLoader.destroyAds();
        }
        bannerAdLoader = new BannerAdLoader();
        // Spot 502, loaded with the activity as context.
        bannerAdLoader.loadSpot(bannerLayout, 502, GameTopWinnerLisActivity.this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAdLoader != null) {
            bannerAdLoader.destroyAds();
        }
    }
}
