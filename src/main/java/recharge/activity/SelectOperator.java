/*
 * Shows a two-column grid of mobile operators with a banner ad, and returns the tapped operator
 * together with a telecom circle. The "postpaid" extra picks the plan type, which changes the
 * short codes and drops the two MTNL entries. When an MTNL operator is tapped, its circle is fixed
 * and the result is returned at once. Any other operator is held in fields while SelectCircle runs
 * under request 101, and onActivityResult then merges it with the returned circle. The result
 * always carries operatorCode, operatorName, shortCode, circleCode and circleName, and the banner
 * is released in onDestroy.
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

public class SelectOperator extends BaseActivity implements OperatorAdapter.OnOperatorSelectedListener {
    private RecyclerView operatorList;
    private List<OperatorInfo> operators = new ArrayList<>();
    /**
     * These three fields carry the tapped operator across the SelectCircle round trip.
     * onOperatorSelected sets them and onActivityResult copies them into the result.
     */
    private String operatorCode;
    private String operatorName;
    private String shortCode;
    public BannerAdLoader adBanner;

    private void setupOperatorList() {
        // Two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        operatorList.setLayoutManager(gridLayoutManager);

        OperatorAdapter adapter = new OperatorAdapter(this, operators);

        // A HORIZONTAL decoration draws between items in a row, so it takes the vertical line
        // drawable. The VERTICAL one below draws between rows using the horizontal line.
        DividerItemDecoration divider = new DividerItemDecoration(SelectOperator.this,
                DividerItemDecoration.HORIZONTAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.vertical_divider));

        operatorList.addItemDecoration(divider);

        divider = new DividerItemDecoration(SelectOperator.this,
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.horizontal_divider));
        operatorList.addItemDecoration(divider);

        operatorList.setNestedScrollingEnabled(false);
        operatorList.setAdapter(adapter);
    }

    /**
     * Each entry is logo URL, display name, operator code and short code. The short code depends
     * on the plan type: for example, Airtel gives APOS for postpaid and AT for prepaid. Postpaid
     * yields six operators and prepaid eight.
     */
    private void setData(boolean isPostpaid) {
        operators.add(new OperatorInfo("https://assets.example/network-provider/Vodafone.png", "Vodafone", "22", isPostpaid ? "VPOS" : "VF"));
        operators.add(new OperatorInfo("https://assets.example/network-provider/airtel.png", "Airtel", "28", isPostpaid ? "APOS" : "AT"));
        operators.add(new OperatorInfo("https://assets.example/network-provider/bsnl.png", "BSNL", "3", isPostpaid ? "BPOS" : "BS"));
        operators.add(new OperatorInfo("https://assets.example/network-provider/idea.png", "Idea", "8", isPostpaid ? "IPOS" : "IDX"));
        operators.add(new OperatorInfo("https://assets.example/network-provider/jio.png", "Jio", "29", isPostpaid ? "JPOS" : "JO"));
        operators.add(new OperatorInfo("https://assets.example/network-provider/tatadocomogsm.png", "Tata Docomo GSM", "13", isPostpaid ? "DGPOS" : "TD"));

        if (!isPostpaid) {
            // Inside this branch isPostpaid is false, so these ternaries always pick MTM and MTD.
            operators.add(new OperatorInfo("https://assets.example/network-provider/mtnl.png", "MTNL Mumbai", "6", isPostpaid ? "VPOS" : "MTM"));
            operators.add(new OperatorInfo("https://assets.example/network-provider/mtnl.png", "MTNL Delhi", "20", isPostpaid ? "VPOS" : "MTD"));
        }

        setupOperatorList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_operator);
        //removing circle search field
        findViewById(R.id.rl_search).setVisibility(View.GONE);

        operatorList = (RecyclerView) findViewById(R.id.rcvOperatorList);
        // Prepaid unless the launching intent carries a postpaid extra set to true.
        boolean isPostpaid = false;
        if (getIntent() != null && getIntent().hasExtra("postpaid")) {
            isPostpaid = getIntent().getBooleanExtra("postpaid", false);
        }

        ((TextView) findViewById(R.id.header_tv)).setText(R.string.select_operator);
        findViewById(R.id.back_arrow_img).setOnClickListener(new SelectOperatorBackListener(this));
        setData(isPostpaid);
        adBanner = new BannerAdLoader();
        // Loads into the ll_banner container with the application context; onDestroy releases it.
        adBanner.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 306, getApplicationContext());
    }

    @Override
    public void onOperatorSelected(String operatorCode, String operatorName, String shortCode) {
        this.operatorCode = operatorCode;
        this.operatorName = operatorName;
        this.shortCode = shortCode;

        // MTNL codes 6 and 20 map straight to the Mumbai and Delhi/NCR circles
        if (this.operatorCode.equalsIgnoreCase("6") || this.operatorCode.equalsIgnoreCase("20")) {
            Intent intent = new Intent();
            intent.putExtra("operatorCode", this.operatorCode);
            intent.putExtra("operatorName", this.operatorName);
            intent.putExtra("shortCode", this.shortCode);
            // Code 6 gives circle 2 and code 20 gives circle 1, the same codes SelectCircle lists
            // for Mumbai and Delhi/NCR.
            intent.putExtra("circleCode", this.operatorCode.equalsIgnoreCase("6") ? 2 : 1);
            intent.putExtra("circleName", this.operatorCode.equalsIgnoreCase("6") ? "Mumbai" : "Delhi/NCR");

            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // Any other operator needs a circle. Request code 101 ties the answer to
            // onActivityResult, and the operator waits in the fields meanwhile.
            Intent intent = new Intent(this, SelectCircle.class);
            startActivityForResult(intent, 101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled SelectCircle, such as one closed by its back arrow, leaves this screen open
        // so the user can pick again.
        if (resultCode == Activity.RESULT_OK && requestCode == 101 && data != null) {
            // Falls back to 0 if the extra is missing.
            int circleCode = data.getIntExtra("circleCode", 0);
            String circleName = data.getStringExtra("circleName");

            Intent intent = new Intent();
            intent.putExtra("operatorCode", operatorCode);
            intent.putExtra("operatorName", operatorName);
            intent.putExtra("shortCode", shortCode);
            intent.putExtra("circleCode", circleCode);
            intent.putExtra("circleName", circleName);

            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adBanner is null only if onCreate stopped before creating it.
        if (adBanner != null) {
            adBanner.destroyAds();
        }
    }
}
