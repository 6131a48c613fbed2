/*
 * Shows a game's score sheet under a header with the game's name, along with a start button, a
 * back button and a banner ad. onCreate reads the url, game name, id and landscape flag from the
 * intent, shows a toast when no network is available, and gives both buttons listener objects that
 * hold the activity. setAdapter appends the score entries from a GameInfo to the scores list. On
 * first use it also builds the adapter, the divider and the description text.
 */
package game;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;
import game.adapter.ScoreAdapter;
import game.model.GameInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.AppUtils;
import utils.BannerAdLoader;

public class GameScoreListing extends BaseActivity {

    RecyclerView recyclerView;
    ImageView backArrow;
    TextView descriptionText,headerText;
    ScoreAdapter adapter;
    List<GameInfo.ScoreEntry> scores;
    String url ;
    boolean landscapeMode;
    String gameName;
    String gameId;
    RelativeLayout rootLayout;
    TextView scoreTitleText;

    /**
     * Appends the entries before checking the adapter. The first call creates the adapter, layout
     * manager and divider, and later calls only notify, so earlier entries are kept.
     */
    private void setAdapter(GameInfo gameInfo) {

        scores.addAll(gameInfo.getScoreSheet());
        if (adapter == null) {
            adapter = new ScoreAdapter(GameScoreListing.this, scores);
            recyclerView.setLayoutManager(new LinearLayoutManager(GameScoreListing.this));
            recyclerView.setAdapter(adapter);

            DividerItemDecoration itemDecor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            // requireNonNull makes a missing divider drawable fail here with a
            // NullPointerException, instead of later inside the decoration.
            itemDecor.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.game_divider)));
            recyclerView.addItemDecoration(itemDecor);
            // The description is only set on the first call. A null or empty description removes
            // the text view from the layout.
            if(!TextUtils.isEmpty(gameInfo.getDescription())){
                descriptionText.setVisibility(View.VISIBLE);
                descriptionText.setText(gameInfo.getDescription());
            }else{
                descriptionText.setVisibility(View.GONE);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_score);
        recyclerView = (RecyclerView) findViewById(R.id.gameScoreLIst);
        headerText = (TextView)findViewById(R.id.header_tv);
        backArrow = (ImageView)findViewById(R.id.back_arrow_img);
        rootLayout = (RelativeLayout)findViewById(R.id.rl_main);
        descriptionText = (TextView)findViewById(R.id.tvDesc);
        scoreTitleText = (TextView)findViewById(R.id.tvScoreTitle);
        // Created before anything can append to it.
        scores = new ArrayList<>();
        Intent intent = getIntent();
        if(intent!=null){
            url = intent.getStringExtra("url");
            gameName = intent.getStringExtra("game_name");
            gameId = intent.getStringExtra("id");
            // Defaults to false when the extra is absent.
            landscapeMode = intent.getBooleanExtra("landscape_mode",false);

        }
        // Only a toast; the screen still finishes loading when offline.
        if(!isNetworkAvailable()){
            AppUtils.showLongToast(this,getString(R.string.check_internet));
        }
        // Shows the game_name extra as the header.
        headerText.setText(gameName);
        TextView startGAme = (TextView)findViewById(R.id.tvStartGame);
        startGAme.setOnClickListener(new GameScoreListingDetailsListener(this));
        backArrow.setOnClickListener(new GameScoreListingCloseListener(this));
        LinearLayout adHolder = (LinearLayout)findViewById(R.id.ll_ad);
        // Banner for spot 407, loaded with the application context into the ad holder.
        new BannerAdLoader().loadSpot(adHolder,407,getApplicationContext());
    }



}
