/*
 * Shows the user's points and a list of completed tournaments. Each onResume calls
 * getMyTournament, which shows a shimmer, hides the list and enqueues a request with
 * MyTournamentsCallback. setCompletedTournament builds the rows, mixing ad placeholder rows in
 * with the standings, and creates the RecyclerView adapter on its first call. These steps share
 * the items list, the adapter, and the shimmer and list layouts.
 */
package game;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseActivity;

import com.application.onead.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import game.adapter.TourAdapter;
import game.model.tour.GameStanding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.AppUtils;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class OneADGamingHistoryPointActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private TourAdapter adapter;
    /**
     * Package-visible, like listLayout, so other classes in this package can end the loading
     * state.
     */
    ShimmerFrameLayout shimmerLayout;
    LinearLayout listLayout;
    private TextView tvscoreCount, tvDate;
    private ImageView ivClose;

    private List<GameStanding> items;
    private GameStanding item;

    /**
     * Expects a non-null list; an empty one leaves the date unchanged and yields a single
     * placeholder row.
     */
    final void setCompletedTournament(List<GameStanding> tourDataList) {

        if (tourDataList != null && tourDataList.size() > 0) {
            // Only the first entry sets the header date: getTime for a bonus entry, getStartTime
            // for any other.
            if (tourDataList.get(0).isBonus())
                tvDate.setText(AppUtils.formatDateDayMonthYear(tourDataList.get(0).getTime()));
            else
                tvDate.setText(AppUtils.formatDateDayMonthYear(tourDataList.get(0).getStartTime()));
        }

        items.clear();

        // Ad placeholders go in after the third entry and then every fifth one
        for (int i = 0; i < tourDataList.size(); i++) {
            // Placeholders go before entries 3, 10, 15, 20 and so on; entry 5 gets none because of
            // i > 5. Twelve entries give e0 to e2, an ad, e3 to e9, an ad, e10, e11 and the
            // trailing ad, fifteen rows in all.
            if (i > 5 && i % 5 == 0) {
                item = new GameStanding();
                item.setShowAd(true);
                items.add(item);
            } else if (i == 3) {
                item = new GameStanding();
                item.setShowAd(true);
                items.add(item);
            }

            items.add(tourDataList.get(i));
        }

        // A placeholder always ends the list, even when no standings were given.
        item = new GameStanding();
        item.setShowAd(true);
        items.add(item);

        // The adapter is built once with this items list; later calls refill the same list in
        // place and only call notifyDataSetChanged.
        if (adapter == null) {

            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new TourAdapter(this, items);
            recyclerView.setAdapter(adapter);
            RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            ((DividerItemDecoration) itemDecoration).setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.divider_transparent)));
            recyclerView.addItemDecoration(itemDecoration);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    public void getMyTournament() {
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        listLayout.setVisibility(View.GONE);

        AuthApiHelper apiInterface = ApiClient.getClient(this).create(AuthApiHelper.class);
        apiInterface.getMyTournaments("application/json").enqueue(new MyTournamentsCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onead_gaming_history);

        recyclerView = findViewById(R.id.recyclerViewCompletedTournament);
        listLayout = findViewById(R.id.ll_recycler_view);
        shimmerLayout = findViewById(R.id.shimmer_my_tour);

        tvscoreCount = findViewById(R.id.tvScoreCount);
        ivClose = findViewById(R.id.ivClose);
        tvDate = findViewById(R.id.tvDate);

        items = new ArrayList<GameStanding>();

        Intent intent = getIntent();

        if (intent != null) {

            String points = intent.getStringExtra("points");

            // The points extra is shown exactly as it was sent, with no formatting.
            tvscoreCount.setText(points);

        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching again on every resume refreshes the list when the user returns from other
        // screens.
        getMyTournament();
    }
}
