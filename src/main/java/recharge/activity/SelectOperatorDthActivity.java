/*
 * Shows a two-column grid of six fixed DTH operators with a banner ad, and returns the tapped
 * operator to the caller. Unlike the mobile operator screen, it has no plan type and no circle
 * step. onOperatorSelected returns RESULT_OK with operatorCode, operatorName and shortCode only,
 * then finishes. The grid, dividers and back handling follow the same pattern as SelectOperator,
 * and the banner is released in onDestroy.
 */
package recharge.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

import recharge.adapter.OperatorAdapter;
import recharge.catalog.OperatorInfo;

import utils.BannerAdLoader;

public class SelectOperatorDthActivity extends BaseActivity implements OperatorAdapter.OnOperatorSelectedListener {
    private RecyclerView operatorList;
    private List<OperatorInfo> operators = new ArrayList<>();
    public BannerAdLoader adBanner;

    /**
     * Must run after operatorList is assigned and the operators are added, since the adapter is
     * given the filled list.
     */
    private void setupOperatorList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        operatorList.setLayoutManager(gridLayoutManager);

        OperatorAdapter adapter = new OperatorAdapter(this, operators);

        DividerItemDecoration divider = new DividerItemDecoration(SelectOperatorDthActivity.this,
                DividerItemDecoration.HORIZONTAL);
        // Vertical lines go between the two columns; the VERTICAL decoration below puts horizontal
        // lines between rows.
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.vertical_divider));

        operatorList.addItemDecoration(divider);

        divider = new DividerItemDecoration(SelectOperatorDthActivity.this,
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.horizontal_divider));
        operatorList.addItemDecoration(divider);

        operatorList.setNestedScrollingEnabled(false);
        operatorList.setAdapter(adapter);
    }

    private void loadOperators() {
        // Fields are logo URL, name, operator code and short code. The codes run from 93 to 98 and
        // do not vary with any input.
        operators.add(new OperatorInfo("https://assets.example/network-provider/TATASKYDTH.png",
                "TATASKY", "94", "TS"));
        operators.add(new OperatorInfo("https://assets.example/network-provider/AIRTELDTH.png",
                "AIRTEL", "93", "AD"));
        operators.add(new OperatorInfo("https://assets.example/network-provider/VIDEOCOND2H.png",
                "VIDEOCON", "95", "VT"));
        operators.add(new OperatorInfo("https://assets.example/network-provider/RELIANCEBIGTV.png",
                "RELIANCE BIG TV", "96", "BT"));
        operators.add(new OperatorInfo("https://assets.example/network-provider/DISHTV.png",
                "DISHTV", "97", "DT"));
        operators.add(new OperatorInfo("https://assets.example/network-provider/SUNDTH.png",
                "SUN DTH", "98", "SD"));
        setupOperatorList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_operator);
        //removing circle search field
        findViewById(R.id.rl_search).setVisibility(View.GONE);

        operatorList = (RecyclerView) findViewById(R.id.rcvOperatorList);

        ((TextView) findViewById(R.id.header_tv)).setText(R.string.select_operator);
        findViewById(R.id.back_arrow_img).setOnClickListener(new SelectOperatorDthBackListener(this));
        loadOperators();
        adBanner = new BannerAdLoader();
        // The banner goes into ll_banner using the application context and is released in
        // onDestroy.
        adBanner.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 304, getApplicationContext());
    }

    @Override
    public void onOperatorSelected(String operatorCode, String operatorName, String shortCode) {
        Intent intent = new Intent();
        intent.putExtra("operatorCode", operatorCode);
        intent.putExtra("operatorName", operatorName);
        intent.putExtra("shortCode", shortCode);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate stopped before creating the banner.
        if (adBanner != null) {
            adBanner.destroyAds();
        }
    }
}
