/*
 * Settings screen: shows the stored user's first name and a circular profile picture, a back
 * arrow, and a view pager of profile pages. The pager's tab strip is hidden when local ads are
 * disabled. Tapping the profile area opens the profile editor through openActivity. A result for
 * the restart request code re-applies the app language and relaunches the screen, and a successful
 * contact-pick result is passed to challengeFragment when that is set.
 */
package mainActivity.mySetting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;

import com.squareup.picasso.Picasso;

import utils.AppUtils;
import utils.CircleTransform;
import utils.Prefs;

public class SettingActivity extends BaseActivity
{

    private ViewPager viewPager;
    /**
     * Set in onCreate; until then openActivity does nothing.
     */
    SettingActivity activityContext;
    private RelativeLayout mainLayout;
    /**
     * A result with this request code triggers the language reload and relaunch in
     * onActivityResult.
     */
    private int restartRequestCode=11;
    private ProfilePagerAdapter pagerAdapter;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results for 1001 count only with RESULT_OK, while restart results are handled whatever
        // the result code.
        if (requestCode == 1001 && resultCode == RESULT_OK)
        {

            if (challengeFragment != null)
            {
                challengeFragment.onContactPicked(data);
            }
        }
        else if (requestCode == restartRequestCode)
        {
            // reload the screen so the changed language is applied
            AppUtils.setAppLanguage(SettingActivity.this);
            // A new instance is started before this one finishes, which rebuilds every view and
            // fragment instead of updating texts in place.
            startActivity(new Intent(SettingActivity.this, SettingActivity.class));
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Assigned before loadProfileInfo runs, because that method and openActivity both use it.
        activityContext = SettingActivity.this;
        setContentView(R.layout.activity_setting);
        mainLayout =(RelativeLayout) findViewById(R.id.rl_main);
        ImageView profilePic = (ImageView) findViewById(R.id.iv_proPic);
        TextView tv_userName = (TextView) findViewById(R.id.tv_username);
        LinearLayout llProfile = (LinearLayout)findViewById(R.id.ll_profile);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.settingTabLayout);
        viewPager = (ViewPager) findViewById(R.id.settingViewPager);
        ImageView backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        TextView headerText=(TextView) findViewById(R.id.header_tv);
        headerText.setText(getResources().getString(R.string.my_account));
        backArrow.setVisibility(View.VISIBLE);
        backArrow.setOnClickListener(new BackButtonListener(this));
        loadProfileInfo(profilePic , tv_userName);
        llProfile.setOnClickListener(new UpdateProfileClickListener(this));
        // The adapter reads the same preference that is checked below, so the page count and the
        // tab visibility stay in step.
        pagerAdapter=new ProfilePagerAdapter(this,getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With only one page the tab strip would show a single tab, so it is hidden.
        if(!Prefs.getBoolean(this,"isLocalAdEnable"))
            tabLayout.setVisibility(View.GONE);
    }

    /**
     * Any exception, such as a missing stored user or response, is caught and printed, and the
     * name and picture stay as laid out.
     */
    private void loadProfileInfo(ImageView profilePic , TextView tv_userName)
    {
        try
        {
            tv_userName.setText((Prefs.getUser(activityContext).getResponse().getFirstName()));
            // The image is fitted to the view and cropped to a circle, and the placeholder shows
            // until loading ends.
            Picasso.with(activityContext)
                    .load(Prefs.getUser(activityContext).getResponse().getUserImage())
                    .fit()
                    .transform(new CircleTransform())
                    .centerInside()
                    .placeholder(R.drawable.profile_user)
                    .into(profilePic, new ProfileImageCallback(this));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Starts the given activity without extras. A call made before onCreate is ignored because
     * activityContext is still null.
     */
    void openActivity(Class classToOpen)
    {
        if(activityContext!=null)
        {
            Intent intent = new Intent(activityContext, classToOpen);
            startActivity(intent);
        }
    }
}
