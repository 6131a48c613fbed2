/*
 * Shows the user's game-points history as a paged list, above a separate points summary. onCreate
 * binds the views and sends two requests: one for the points info and one for the first history
 * page. It also attaches GameHistoryScrollListener. Replies go to GamePointsCallback and
 * GameHistoryCallback, and each of these receives the activity. Every page passed to setAdapter is
 * appended to the shared items list, and one HistoryAdapter is built over that list once and then
 * only refreshed.
 */
package game;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;
import game.adapter.HistoryAdapter;
import game.model.TournamentPage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class GameHistoryActivity extends BaseActivity {

    RecyclerView recyclerView;
    /**
     * Page number that onCreate requests first, so history paging starts at 1 here.
     */
    int page = 1;
    int totalPages = 1;
    int offset = 0;
    int nextPage = 1;
    int lastPage;
    LinearLayout noDataLayout;
    TextView startGameText;
    int loadCount = 0;
    HistoryAdapter adapter;
    boolean hasMore = true;
    /**
     * Backing list that the adapter also holds, so every appended page shows up after a notify
     * without a new adapter.
     */
    List<TournamentPage.PageResult> items;
    RelativeLayout unlockLayout;
    View unlockView;
    TextView unlockPointsText;
    TextView expireDateText;
    TextView dateText;
    TextView pointsText;
    RelativeLayout rootLayout;

    /**
     * Sends the points-info request asynchronously and hands the reply to GamePointsCallback,
     * which holds this activity.
     */
    private void getGameInfo() {
        ApiClient.getClient(GameHistoryActivity.this).
                create(AuthApiHelper.class).
                getGAmeInfoPoints("application/json")
                .enqueue(new GamePointsCallback(this));
    }

    /**
     * Shows the root layout before the request goes out. The callback is built with the same page
     * number that is requested.
     */
    final void loadHistory(int page) {
        rootLayout.setVisibility(View.VISIBLE);
        ApiClient.getClient(GameHistoryActivity.this).
                create(AuthApiHelper.class).
                getGameHistory(page, "application/json")
                .enqueue(new GameHistoryCallback(this, page));


    }

    /**
     * Scroll events go to a listener that is given the activity, so it can reach the
     * package-visible members here.
     */
    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new GameHistoryScrollListener(this));
    }


    /**
     * Appends before checking the adapter, so the first page is in items before the adapter is
     * built. Later pages only notify, and earlier rows stay. Example: two pages of 10 results
     * leave 20 rows.
     */
    final void setAdapter(TournamentPage tournamentPage) {
        items.addAll(tournamentPage.getResults());
        if (adapter == null) {
            adapter = new HistoryAdapter(GameHistoryActivity.this, items);
            recyclerView.setLayoutManager(new LinearLayoutManager(GameHistoryActivity.this));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    // Converts a "yyyy-MM-dd" date into the "MMM dd,yyyy" display form.
    public String formatDate(String dateValue) {
        // A new formatter is made on each call. The input must match the dashed year-month-day
        // pattern, and otherwise parse throws ParseException and date is set to null.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = inputFormat.parse(dateValue);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        // The one-argument SimpleDateFormat uses the default locale, so the month abbreviation
        // follows the device language.
        return new SimpleDateFormat("MMM dd,yyyy").format(date);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_history);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_main);

        recyclerView = (RecyclerView) findViewById(R.id.recycleViewGameHistory);
        unlockLayout = (RelativeLayout) findViewById(R.id.rl_unlock_view);
        unlockView = findViewById(R.id.view_unlock);
        unlockPointsText = (TextView) findViewById(R.id.tvUnlockPoints);
        expireDateText = (TextView) findViewById(R.id.tvExpireDate);
        dateText = (TextView) findViewById(R.id.tvDate);
        pointsText = (TextView) findViewById(R.id.tvPoints);
        // The points summary and the first history page are requested together, and both replies
        // arrive asynchronously.
        getGameInfo();
        loadHistory(page);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_no_data_found);
        startGameText = (TextView) findViewById(R.id.tvStartGame);
        items = new ArrayList<>();
        ImageView backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        // Back arrow and start button each get a listener object that holds the activity.
        backArrow.setOnClickListener(new  FinishClickListener(this));
        startGameText.setOnClickListener(new OpenNewGameClickListener(this));
        TextView headText = (TextView) findViewById(R.id.header_tv);
        headText.setText(getString(R.string.gamepoints));


        // The scroll listener is attached last, after the list view and the items list exist.
        setupScrollListener();


    }
}
