/*
 * Hosts a three-page help screen: a ViewPager filled by HelpPagerAdapter and mirrored by a
 * TabLayout, under a header title and back arrow. currentPage is shared state, written by
 * PageChangeListener on each page selection and read by onBackPressed. Back first returns the user
 * to the first page and only closes the screen once they are already there.
 */
package help.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;
import help.adapter.HelpPagerAdapter;

public class HelpActivity extends BaseActivity {

    private ViewPager viewPager;
    int currentPage;

    @Override
    public void onBackPressed() {
        // Example: on page 2, back animates to page 0; a second back, now at 0, falls through to
        // the default close.
        if (currentPage > 0 && viewPager != null) {
            currentPage = 0;
            viewPager.setCurrentItem(currentPage, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_layout);

        TextView title = findViewById(R.id.header_tv);
        title.setText(getString(R.string.help));

        ImageView backImg = findViewById(R.id.back_arrow_img);
        backImg.setOnClickListener(new BackButtonListener(this));

        viewPager = findViewById(R.id.viewPager);
        HelpPagerAdapter helpPagerAdapter = new HelpPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(helpPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs_help);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.colorPrimary));
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.unselect), ContextCompat.getColor(this, R.color.colorPrimary));

        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        // The field is not read back from savedInstanceState, so every creation starts on the
        // first page.
        currentPage = 0;
        viewPager.setCurrentItem(currentPage);
    }
}
