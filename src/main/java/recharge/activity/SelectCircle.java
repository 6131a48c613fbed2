/*
 * Shows a searchable list of telecom circles and returns the one the user taps to the activity
 * that started it. Each circle is a name paired with an integer code. onCreate sets the header and
 * back button, wires the search field and clear icon, then fills the full list and builds the
 * adapter over a second, filtered list. filterCircles rebuilds that filtered list in place and
 * refreshes the adapter, so it depends on populateCircles having created the adapter first. A tap
 * reaches onCircleSelected, which returns RESULT_OK with the code and name and closes the screen.
 */
package recharge.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

import recharge.adapter.CircleAdapter;
import recharge.catalog.CircleInfo;

public class SelectCircle extends BaseActivity implements CircleAdapter.OnCircleSelectedListener {
    private RecyclerView circleList;
    private CircleAdapter adapter;
    /**
     * Full catalogue, filled once by populateCircles and only read afterwards.
     */
    private List<CircleInfo> circles = new ArrayList<>();
    /**
     * The adapter holds this exact list object, so filtering must clear and refill it in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private List<CircleInfo> filteredCircles = new ArrayList<>();
    /**
     * Package-private so SelectCircleClearListener can empty it.
     */
    EditText searchField;
    ImageView clearSearchIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_operator);
        circleList = (RecyclerView) findViewById(R.id.rcvOperatorList);
        ((TextView) findViewById(R.id.header_tv)).setText(R.string.select_circle);
        findViewById(R.id.back_arrow_img).setOnClickListener(new SelectCircleBackListener(this));
        initViews();
        populateCircles();
        // Needs initViews to have run first, since searchField is only assigned there.
        searchField.clearFocus();
        hideKeyboard();
    }

    /**
     * Matches by substring against the lowercased circle name, but the query is used as given:
     * "kar" matches Karnataka while "Kar" matches nothing. A null or empty query restores every
     * circle, and "pradesh" keeps five entries.
     */
    final void filterCircles(String query) {
        filteredCircles.clear();
        if (TextUtils.isEmpty(query)) {
            filteredCircles.addAll(circles);
        } else {
            for (int i = 0; i < circles.size(); i++) {
                if (circles.get(i).getCircleName().toLowerCase().contains(query)) {
                    filteredCircles.add(circles.get(i));
                }
            }
        }

        // The adapter exists only once populateCircles has run initRecyclerView.
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        clearSearchIcon = (ImageView) findViewById(R.id.img_close_search);
        searchField = (EditText) findViewById(R.id.edt_search);
        searchField.addTextChangedListener(new SearchTextWatcher(this));
        clearSearchIcon.setOnClickListener(new SelectCircleClearListener(this));
    }

    private void initRecyclerView() {
        circleList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CircleAdapter(this, filteredCircles);
        circleList.setAdapter(adapter);
    }

    /**
     * Display order is this insertion order, not alphabetical or by code. The 23 entries use each
     * code from 1 to 23 once, with Mumbai as 2 and Delhi/NCR as 1, the same values SelectOperator
     * returns for MTNL.
     */
    private void populateCircles() {
        circles.add(new CircleInfo("Andhra Pradesh", 5));
        circles.add(new CircleInfo("Assam", 19));
        circles.add(new CircleInfo("Bihar & Jharkhand", 17));
        circles.add(new CircleInfo("Chennai", 23));
        circles.add(new CircleInfo("Delhi/NCR", 1));
        circles.add(new CircleInfo("Gujarat", 8));
        circles.add(new CircleInfo("Haryana", 16));
        circles.add(new CircleInfo("Himachal Pradesh", 21));
        circles.add(new CircleInfo("Jammu & Kashmir", 22));
        circles.add(new CircleInfo("Karnataka", 7));
        circles.add(new CircleInfo("Kerala", 14));
        circles.add(new CircleInfo("Kolkata", 3));
        circles.add(new CircleInfo("Mumbai", 2));
        circles.add(new CircleInfo("North East", 20));
        circles.add(new CircleInfo("Orissa", 18));
        circles.add(new CircleInfo("Punjab", 15));
        circles.add(new CircleInfo("Rajasthan", 13));
        circles.add(new CircleInfo("Tamil Nadu", 6));
        circles.add(new CircleInfo("Uttar Pradesh (E)", 9));
        circles.add(new CircleInfo("Uttar Pradesh (W)", 11));
        circles.add(new CircleInfo("West Bengal", 12));
        circles.add(new CircleInfo("Maharashtra", 4));
        circles.add(new CircleInfo("Madhya Pradesh", 10));

        // Start with every circle visible, before any text is typed.
        filteredCircles.addAll(circles);

        // The adapter is built only here, after both lists hold data.
        initRecyclerView();
    }

    @Override
    public void onCircleSelected(int circleCode, String circleName) {
        Intent intent = new Intent();
        intent.putExtra("circleCode", circleCode);
        intent.putExtra("circleName", circleName);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
