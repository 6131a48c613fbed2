/*
 * Shows the user's steps in a list built in code. onCreate sets up the header, the back arrow and
 * an empty RecyclerView. onResume asks the server for the step guide and shows mainLayout while it
 * waits. StepsCallback then calls showSteps, which hides mainLayout and installs a new adapter;
 * mainLayout is the state the callback shares with this screen.
 */
package mainActivity.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import app.base.BaseActivity;
import mainActivity.dashboard.StepIncomeAdapter;
import mainActivity.step.StepDetail;
import mainActivity.user.UserInfo;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * The user's income steps (the drawer's "My task"), fetched from the step guide; each row opens
 * its tasks in StepsTaskDetailActivity through StepIncomeAdapter.
 */
public class StepsActivity extends BaseActivity implements View.OnClickListener {

    RelativeLayout mainLayout;
    RecyclerView stepList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with another screen, so the header text is replaced here.
        setContentView(R.layout.my_network_activity);
        ((TextView) findViewById(R.id.header_tv)).setText(getString(R.string.my_task));
        findViewById(R.id.back_arrow_img).setOnClickListener(this);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        // The list is created in code and put into frame_layout rather than inflated from the
        // layout.
        stepList = new RecyclerView(this);
        stepList.setLayoutManager(new LinearLayoutManager(this));
        ((FrameLayout) findViewById(R.id.frame_layout)).addView(stepList);
    }

    /** Fetched on every return, so a step finished or opened meanwhile shows its new state. */
    @Override
    protected void onResume() {
        super.onResume();
        mainLayout.setVisibility(View.VISIBLE);
        UserInfo user = new UserInfo();
        // Prefixing "" turns the stored numeric id into the string that UserInfo takes.
        user.setUserId("" + Prefs.getUserData(this).getResponse().getId());
        ApiClient.getClient(this).create(AuthApiHelper.class).GetStepGuide(user, "application/json")
                .enqueue(new StepsCallback(this));
    }

    void showSteps(List<StepDetail> steps) {
        mainLayout.setVisibility(View.GONE);
        // A new adapter replaces any earlier one, so the list always shows the latest answer only.
        stepList.setAdapter(new StepIncomeAdapter(this, steps));
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, so any click closes the screen.
        finish();
    }
}
