/*
 * Plan browser with one tab per fixed recharge category. TabPagerAdapter builds each page from the
 * category list and the operator and circle codes in the intent. A choice comes back through
 * setAmount, which returns the amount to the caller as RESULT_OK and closes the screen.
 */
package dorteVel;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;

import java.util.ArrayList;

import recharge.adapter.TabPagerAdapter;
import recharge.catalog.CodeName;

public class SelectVoucherPlanActivity extends BaseActivity {
    /**
     * Builds the eight categories as code and display-name pairs. Their order is the tab order,
     * and the list is handed to TabPagerAdapter.
     */
    private ArrayList<CodeName> getBrowseData() {
        ArrayList<CodeName> rechargePlanCategories = new ArrayList<>();
        rechargePlanCategories.add(new CodeName("TUP", "Top-up Recharge"));
        rechargePlanCategories.add(new CodeName("FTT", "Full Talk-time Recharge"));
        rechargePlanCategories.add(new CodeName("2G", "2G Data Recharge"));
        rechargePlanCategories.add(new CodeName("3G", "3G/4G Data Recharge"));
        rechargePlanCategories.add(new CodeName("SMS", "SMS Pack Recharge"));
        rechargePlanCategories.add(new CodeName("LSC", "Local/STD/ISD Call Recharge"));
        rechargePlanCategories.add(new CodeName("OTR", "Other Recharge"));
        rechargePlanCategories.add(new CodeName("RMG", "National/International Roaming Recharge"));
        return rechargePlanCategories;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_select_plan);
        ((TextView) findViewById(R.id.header_tv)).setText(getString(R.string.browse_plans));
        findViewById(R.id.back_arrow_img).setOnClickListener(new CancelClickListener(this));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayoutCategory);

        ArrayList<CodeName> codeNames = getBrowseData();
        String selectedCircle="";
        String selectedProvider="";
        Intent myIntent = getIntent();
        // Bundle.getString returns null for a missing key. When extras exist but lack a code, the
        // empty default is replaced by null before it reaches the adapter.
        if(myIntent!=null && getIntent().getExtras()!=null)
        {
            selectedProvider=getIntent().getExtras().getString("operatorCode");
            selectedCircle=getIntent().getExtras().getString("circleCode");
        }
        for (CodeName codeName : codeNames) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(codeName.getName());
            tabLayout.addTab(tab);
        }


        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), codeNames,selectedProvider,selectedCircle);
        viewPager.setAdapter(adapter);

        // The false argument keeps the tabs from being rebuilt when the adapter later reports data
        // changes.
        tabLayout.setupWithViewPager(viewPager, false);
    }

    /**
     * The amount goes back under the key 'amount'. finish follows setResult, so the caller's
     * onActivityResult receives it.
     */
    public void setAmount(int amount) {
        Intent intent = new Intent();
        intent.putExtra("amount", amount);
        setResult(RESULT_OK, intent);
        finish();
    }
}
