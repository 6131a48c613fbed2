/*
 * Lets the user browse recharge plans by category in tabs. A fixed list of eight code-name pairs
 * supplies the tab titles and is passed with the operator and circle codes from the intent to
 * TabPagerAdapter, which builds the pages. setAmount returns a chosen amount to the caller as the
 * activity result and closes the screen.
 */
package recharge;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;

import app.base.BaseActivity;
import recharge.adapter.TabPagerAdapter;
import recharge.catalog.CodeName;

public class SelectPlan extends BaseActivity {

    /**
     * List order sets the tab order and the page order, since the same list feeds the tabs and the
     * adapter.
     */
    private ArrayList<CodeName> getBrowseData() {
        ArrayList<CodeName> browseCode = new ArrayList<>();
        browseCode.add(new CodeName("TUP", "Top-up Recharge"));
        browseCode.add(new CodeName("FTT", "Full Talk-time Recharge"));
        browseCode.add(new CodeName("2G", "2G Data Recharge"));
        browseCode.add(new CodeName("3G", "3G/4G Data Recharge"));
        browseCode.add(new CodeName("SMS", "SMS Pack Recharge"));
        browseCode.add(new CodeName("LSC", "Local/STD/ISD Call Recharge"));
        browseCode.add(new CodeName("OTR", "Other Recharge"));
        browseCode.add(new CodeName("RMG", "National/International Roaming Recharge"));
        return browseCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_select_plan);
        ((TextView) findViewById(R.id.header_tv)).setText(getString(R.string.browse_plans));
        findViewById(R.id.back_arrow_img).setOnClickListener(new SelectPlanCancelListener(this));

        TabLayout tabLayoutCategory = (TabLayout) findViewById(R.id.tabLayoutCategory);
        ArrayList<CodeName> browseData = getBrowseData();

        // Stay empty when the intent has no extras.
        String ocode = "";
        String ccode = "";

        Intent intent = getIntent();
        if (intent != null && getIntent().getExtras() != null) {
            ocode = getIntent().getExtras().getString("operatorCode");
            ccode = getIntent().getExtras().getString("circleCode");
        }

        for (CodeName code : browseData) {
            TabLayout.Tab tabAll = tabLayoutCategory.newTab();
            tabAll.setText(code.getName());
            tabLayoutCategory.addTab(tabAll);
        }

        ViewPager vpTab = (ViewPager) findViewById(R.id.viewPager);
        TabPagerAdapter tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), browseData, ocode, ccode);
        vpTab.setAdapter(tabAdapter);
        // With autoRefresh false, the tabs are not rebuilt if the adapter's data changes later.
        tabLayoutCategory.setupWithViewPager(vpTab, false);
    }

    /**
     * Returns the chosen amount as an int "amount" extra with RESULT_OK and closes the screen.
     */
    public void setAmount(int amount) {
        Intent intent = new Intent();
        intent.putExtra("amount", amount);
        setResult(RESULT_OK, intent);
        finish();
    }
}
