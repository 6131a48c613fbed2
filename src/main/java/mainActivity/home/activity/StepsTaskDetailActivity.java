/*
 * Shows the tasks of one income step and tracks the user's progress on each of them. onCreate
 * reads the step from the intent, binds the views, restores the saved counters from Prefs and
 * requests the step's task list from the server. One progress bar row per task is built in
 * addProgressRow, and the task list is shown through IncomeTaskAdapter. Clicks come back through
 * onTaskClick, which opens the activity that matches the task type or checks a stored counter
 * against its target. Completion is recorded as done flags on the adapter and reported with
 * finishTask. The progress baselines live in Prefs, so progress survives restarts and the reload
 * that onRestart performs.
 */
package mainActivity.home.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.base.BaseActivity;

import com.application.onead.R;

import com.google.gson.GsonBuilder;

import game.GameActivityDetails;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import luckyDraw.activity.GamePowerSpin;

import mainActivity.dashboard.IncomeTaskAdapter;
import mainActivity.dashboard.StepIncomeAdapter;
import mainActivity.referral.ReferralLevel;
import mainActivity.referral.ReferralResponse;
import mainActivity.step.StepDetail;
import mainActivity.step.TaskResponse;
import mainActivity.userrecord.UserStepRecord;
import mainActivity.request.task.StepTaskRequest;
import mainActivity.userstep.UserStepInfo;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.IntentKeys;
import utils.Prefs;
import utils.ProgressBarView;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * Receives row clicks from IncomeTaskAdapter through onTaskClick. All state sits in fields shared
 * by the setup code, the click handler and onActivityResult, so the last clicked task decides
 * which task a later result is credited to.
 */
public class StepsTaskDetailActivity extends BaseActivity implements IncomeTaskAdapter.TaskClickListener {

    /**
     * Comes from the "KEY_OBJECT" extra. setupViews and setupStartButton read it without a null
     * check, so the intent must carry it.
     */
    private StepDetail stepItem;
    /**
     * Copied from stepItem in getStepId and sent with every request. It stays 0 when no step was
     * passed.
     */
    private int stepId;
    private int viewType;
    /**
     * Id of the most recently clicked task. onActivityResult passes it to finishTask, so a
     * returning activity is credited to whatever task was clicked last. It is 0 until the first
     * click.
     */
    private int taskId;
    private String stepNumber;

    /**
     * Each bar is created in addProgressRow and stays null until its task type has been laid out.
     * If a type appears twice, the field holds the last bar built. The update methods below assume
     * the bar for their type exists.
     */
    private ProgressBarView videoProgress, shareProgress, activeUserProgress, joinProgress, appDownloadProgress, gameProgress, spinProgress, activeDaysProgress;
    private TextView monthlyIncomeView;
    private ScrollView scrollView;
    private TextView daysLeftView;
    private TextView bonusAmountView;
    private TextView stepTitleView;
    private ProgressBar daysProgressBar;
    RelativeLayout mainLayout;
    TextView startTaskButton;

    private LinearLayout topContainer, bottomContainer;
    private RelativeLayout daysRow;
    private IncomeTaskAdapter adapter;
    public BannerAdLoader bannerAd;
    LinearLayout balanceLayout;
    TextView titleView;
    /**
     * These codes tell the results apart in onActivityResult. REQ_SHARE has no branch there,
     * because shares are counted at click time.
     */
    private int REQ_VIDEO = 1, REQ_GAME = 2, REQ_SPIN = 3, REQ_SHARE = 4, REQ_APP = 5;
    /**
     * Number of share clicks so far. It is persisted under KEY_SHARE_COUNT and restored in
     * onCreate, and it stays 0 if parsing fails.
     */
    private int shareCount;

    /**
     * The REQ_APP branch of onActivityResult reads its URL, so it must be set by a click before
     * that result arrives.
     */
    private TaskResponse.StepTask currentTask;
    /**
     * Gates onTaskClick. setupStartButton sets it to false while the step waits to be started or
     * has expired.
     */
    boolean taskClickable = true;
    /**
     * Latched to true by showBottomPanel once a task index reaches 3, and never reset here. After
     * that, every new row goes to bottomContainer.
     */
    private boolean hasBottomPanel;
    private TextView progressTitleView;
    /**
     * These are boxed values that the join and spin arithmetic unboxes, so they must hold values
     * before the tasks are laid out or clicked.
     */
    Integer joinCount, spinLimit;
    private int joinCountSaved;
    /**
     * Snapshot of KEY_JOIN_TARGET_COUNT taken in onCreate. An empty value means no join baseline
     * has been recorded yet.
     */
    String joinBaseline;
    /**
     * Snapshot of KEY_SPIN_TARGET_POINTS taken in onCreate. An empty value means no spin target
     * has been stored yet.
     */
    String spinSaved;

    private ReferralResponse stepGuideResponse;
    /**
     * Raw referral JSON, read from Prefs on the first call to fetchLevelData and reused
     * afterwards. Later writes to that pref are not seen by this instance.
     */
    private String userKey;
    private String activeUsersSaved;

    /**
     * Start date of the active-days task, stored as "MM/dd/yyyy" under KEY_ACTIVE_START_DATE.
     */
    private String activeDate;
    /**
     * Type of the last clicked task. finishTask sends it, and markTaskCompleted uses it to choose
     * which tasks to mark.
     */
    private int taskType;
    /**
     * Makes sure only the first handleActiveUsers call in this instance may write the initial
     * active-user baseline.
     */
    private boolean firstActiveUsersCheck = true;

    LinearLayout currentRow;
    /**
     * Holds the step's task list. It is read by areAllTasksDone and markTaskCompleted but is not
     * assigned in the methods here.
     */
    TaskResponse taskResponse;
    /**
     * Spin total at which the spin task counts as reached: the spinLimit at the first layout plus
     * the task's spin points.
     */
    private int spinProgressPoints;


    /**
     * Leaves stepId at 0 when no step was passed. Only active steps are remembered under
     * KEY_ACTIVE_STEP_ID, stored as a string.
     */
    private void getStepId() {
        if (stepItem != null) {
            stepId = stepItem.getId();
        }
        if (viewType == StepIncomeAdapter.TYPE_ACTIVE) {
            Prefs.putString(this, Prefs.KEY_ACTIVE_STEP_ID, "" + stepId);
        }

    }

    /**
     * Compares every installed package name against the text after the first "=" in the store
     * link. For example, "...?id=com.a.b" gives "com.a.b". The package parameter must therefore be
     * the last one, because everything after that "=" is used.
     */
    private void checkAppInstalled(String app) {

        List<ApplicationInfo> applicationInfo = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);

        // the package name is taken from the "=" parameter of the store link
        if (!TextUtils.isEmpty(app) && app.contains("=")) {
            String packageName = app.substring(app.indexOf("=") + 1);

            for (int i = 0; i < applicationInfo.size(); i++) {
                if (!TextUtils.isEmpty(packageName) && applicationInfo.get(i).packageName.equals(packageName)) {
                    if (adapter != null) {
                        // The downloadDone guard makes a match report only once. When this runs
                        // during layout, before any click, taskId is still 0, so the row is marked
                        // done without a server call.
                        if (!adapter.downloadDone) {
                            adapter.downloadDone = true;
                            adapter.notifyDataSetChanged();
                            appDownloadProgress.setProgress(100);
                            if (taskId != 0) {
                                finishTask(taskId, false);
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Walks the tasks and returns false at the first known type whose adapter flag is unset. It
     * returns true only if at least one known type was found and all of them are done. For
     * example, [VIDEO done, SHARE not done] gives false. A null or empty response gives false, and
     * unknown types are skipped. The adapter must exist whenever the list is non-empty.
     */
    private boolean areAllTasksDone() {
        boolean canLeave = false;
        if (taskResponse != null && !taskResponse.getResponseCollection().isEmpty()) {
            for (int i = 0; i < taskResponse.getResponseCollection().size(); i++) {
                if (taskResponse.getResponseCollection().get(i).getTaskType() == IntentKeys.TASK_VIDEO) {
                    if (adapter.videoDone) {
                        canLeave = true;
                    } else {
                        return false;
                    }
                } else if (taskResponse.getResponseCollection().get(i).getTaskType() == IntentKeys.TASK_SPIN) {
                    if (adapter.spinDone) {
                        canLeave = true;
                    } else {
                        return false;
                    }
                } else if (taskResponse.getResponseCollection().get(i).getTaskType() == IntentKeys.TASK_GAME) {
                    if (adapter.gameDone) {
                        canLeave = true;
                    } else {
                        return false;
                    }
                } else if (taskResponse.getResponseCollection().get(i).getTaskType() == IntentKeys.TASK_ACTIVE_DAYS) {
                    if (adapter.activeDone) {
                        canLeave = true;
                    } else {
                        return false;
                    }
                } else if (taskResponse.getResponseCollection().get(i).getTaskType() == IntentKeys.TASK_JOIN_USER) {
                    if (adapter.joinUserDone) {
                        canLeave = true;
                    } else {
                        return false;
                    }
                } else if (taskResponse.getResponseCollection().get(i).getTaskType() == IntentKeys.TASK_APP_DOWNLOAD) {
                    if (adapter.downloadDone) {
                        canLeave = true;
                    } else {
                        return false;
                    }
                } else if (taskResponse.getResponseCollection().get(i).getTaskType() == IntentKeys.TASK_ACTIVE_USER) {
                    if (adapter.joinDone) {
                        canLeave = true;
                    } else {
                        return false;
                    }
                } else if (taskResponse.getResponseCollection().get(i).getTaskType() == IntentKeys.TASK_SHARE) {
                    if (adapter.referDone) {
                        canLeave = true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return canLeave;
    }

    /**
     * Must run right after setContentView and before any method that touches these views. onCreate
     * keeps that order.
     */
    private void bindViews() {
        stepTitleView = findViewById(R.id.tv_steps);
        topContainer = findViewById(R.id.ll_pb_custom);
        bottomContainer = findViewById(R.id.ll_pb_custom_bottom);
        monthlyIncomeView = findViewById(R.id.tv_monthly_income);
        bonusAmountView = findViewById(R.id.tv_bonous_amount);
        daysRow = findViewById(R.id.rlDays);
        balanceLayout = findViewById(R.id.llBalance);
        titleView = findViewById(R.id.tvTitle);
        daysLeftView = findViewById(R.id.tvDaysLeft);
        daysProgressBar = findViewById(R.id.progressBarDaysPer);
        mainLayout = findViewById(R.id.rl_main);
        startTaskButton = findViewById(R.id.startTask);
        scrollView = findViewById(R.id.scrollViewMain);
        progressTitleView = findViewById(R.id.tvPbTitle);

    }


    /**
     * Removes the 150px bottom margin that setupStartButton adds when the start button is shown.
     */
    final void resetScrollMargin() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        scrollView.setLayoutParams(params);
    }

    /**
     * For each task, it resets tempNumber, adds its progress row, updates the panel visibility and
     * then restores the progress for its type from Prefs or live counts. The adapter must already
     * exist, since several branches set its done flags.
     */
    final void setCustomPbDynamically(List<TaskResponse.StepTask> taskList) {

        if (taskList != null && taskList.size() > 0) {
            progressTitleView.setVisibility(View.VISIBLE);
            for (int i = 0; i < taskList.size(); i++) {
                taskList.get(i).setTempNumber(0);
                if (taskList.get(i).getTaskType() == IntentKeys.TASK_VIDEO) {
                    addProgressRow(taskList.get(i).getUserTaskStatus(), getString(R.string.video), i);
                    // The row is added before showBottomPanel runs for the same index. The row at
                    // index 3 therefore still goes to the top panel, and only rows from index 4 go
                    // to the bottom panel.
                    showBottomPanel(i);
                } else if (taskList.get(i).getTaskType() == IntentKeys.TASK_SHARE) {
                    addProgressRow(taskList.get(i).getUserTaskStatus(), getString(R.string.share), i);
                    showBottomPanel(i);
                    setRefferProgressLocally(taskList.get(i));
                } else if (taskList.get(i).getTaskType() == IntentKeys.TASK_ACTIVE_USER) {
                    addProgressRow(taskList.get(i).getUserTaskStatus(), getString(R.string.active_user), i);
                    showBottomPanel(i);
                    fetchLevelData(taskList.get(i));
                } else if (taskList.get(i).getTaskType() == IntentKeys.TASK_JOIN_USER) {
                    addProgressRow(taskList.get(i).getUserTaskStatus(), getString(R.string.join_user), i);
                    // On the first layout it records a base and a target. For example, joinCount 5
                    // and noUser 3 store a base of 5 and a target of 8. If joinCount later reaches
                    // 7, the progress is (7-5)*100/3 = 66.
                    if (TextUtils.isEmpty(joinBaseline)) {
                        Prefs.putString(this, Prefs.KEY_JOIN_BASE_COUNT, "" + joinCount);
                        Prefs.putString(this, Prefs.KEY_JOIN_TARGET_COUNT, "" + (joinCount + taskList.get(i).getNoUser()));
                    }
                    showBottomPanel(i);
                    if (!TextUtils.isEmpty(Prefs.getString(this, Prefs.KEY_JOIN_BASE_COUNT))) {
                        joinCountSaved = AppUtils.parseInt(Prefs.getString(this, Prefs.KEY_JOIN_BASE_COUNT));
                        updateJoinProgress(joinCount - joinCountSaved, taskList.get(i));

                    }

                } else if (taskList.get(i).getTaskType() == IntentKeys.TASK_APP_DOWNLOAD) {
                    addProgressRow(taskList.get(i).getUserTaskStatus(), getString(R.string.app_download), i);
                    showBottomPanel(i);
                    checkAppInstalled(taskList.get(i).getURL());
                } else if (taskList.get(i).getTaskType() == IntentKeys.TASK_GAME) {
                    addProgressRow(taskList.get(i).getUserTaskStatus(), getString(R.string.game), i);
                    showBottomPanel(i);
                } else if (taskList.get(i).getTaskType() == IntentKeys.TASK_SPIN) {
                    addProgressRow(taskList.get(i).getUserTaskStatus(), getString(R.string.spin), i);
                    showBottomPanel(i);
                    // On the first layout it stores the target: spinLimit 40 plus spinPoint 20
                    // gives 60, and the bar is left unchanged. Later, with spinLimit 50, the
                    // earned points are 20 - (60-50) = 10, and the bar shows 10*100/20 = 50.
                    if (TextUtils.isEmpty(spinSaved)) {
                        spinProgressPoints = spinLimit + taskList.get(i).getSpinPoint();
                        Prefs.putString(this, Prefs.KEY_SPIN_TARGET_POINTS, "" + spinProgressPoints);
                    } else {
                        spinProgressPoints = AppUtils.parseInt(Prefs.getString(this, Prefs.KEY_SPIN_TARGET_POINTS));
                        updateSpinProgress(taskList.get(i).getUserTaskStatus(), taskList.get(i).getSpinPoint(), taskList.get(i).getSpinPoint() - (spinProgressPoints - spinLimit));
                    }

                } else if (taskList.get(i).getTaskType() == IntentKeys.TASK_ACTIVE_DAYS) {
                    addProgressRow(taskList.get(i).getUserTaskStatus(), getString(R.string.active_days), i);
                    activeDate = Prefs.getString(this, Prefs.KEY_ACTIVE_START_DATE);

                    // Stores today's date only if no start date exists, so the count of days
                    // always runs from the first visit.
                    if (TextUtils.isEmpty(activeDate)) {
                        String today = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Calendar.getInstance().getTime());
                        Prefs.putString(this, Prefs.KEY_ACTIVE_START_DATE, today);
                    }

                    // The progress is refreshed in both branches. Only reaching the minimum number
                    // of days sets activeDone.
                    if (AppUtils.getDaysSince(activeDate) >= taskList.get(i).getMinimumdays()) {
                        adapter.activeDone = true;
                        adapter.notifyDataSetChanged();
                        updateProgressForTask(AppUtils.getDaysSince(activeDate), taskList.get(i).getTaskType(), taskList.get(i));
                    } else {
                        updateProgressForTask(AppUtils.getDaysSince(activeDate), taskList.get(i).getTaskType(), taskList.get(i));
                    }
                    showBottomPanel(i);

                }
            }

        }
    }


    /**
     * The layout manager, adapter and divider are created only on the first call. Later calls swap
     * the task list, so the divider is never added twice.
     */
    final void setRecycerView(List<TaskResponse.StepTask> items) {
        if (adapter == null) {
            RecyclerView recyclerView = findViewById(R.id.recycler_view_steps);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new IncomeTaskAdapter(this, items, this);
            recyclerView.setAdapter(adapter);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_new));
            recyclerView.addItemDecoration(dividerItemDecoration);
        } else {
            adapter.setTasks(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Integer percent of shares made against the required number: 2 shares of 5 gives 40. Status 2
     * (completed on the server) forces 100. referDone is set once the count reaches the
     * requirement.
     */
    private void setRefferProgressLocally(TaskResponse.StepTask taskItem) {
        if (taskItem != null) {

            if (taskItem.getUserTaskStatus() == 2) {
                shareProgress.setProgress(100);
            } else {
                shareProgress.setProgress(shareCount * 100 / taskItem.getNoUser());
            }

            if (shareCount >= taskItem.getNoUser()) {
                adapter.referDone = true;
                adapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * Shows mainLayout, then posts the step and user ids to OpenStepGuide. StepsTaskSubmitCallback
     * handles the reply. The stored user data must contain a response.
     */
    final void openStepGuide() {
        if (isNetworkAvailable()) {
            mainLayout.setVisibility(View.VISIBLE);
            String userId = String.valueOf(Prefs.getUserData(this).getResponse().getId());
            UserStepInfo session = new UserStepInfo();
            session.setStepId(stepId);
            session.setUserId(userId);
            ApiClient.getClient(this).create(AuthApiHelper.class).OpenStepGuide(session, "application/json").enqueue(new StepsTaskSubmitCallback(this));


        } else {
            AppUtils.showToast(StepsTaskDetailActivity.this, getResources().getString(R.string.check_internet));
        }
    }

    /**
     * The back arrow delegates to StepsTaskBackClickListener.
     */
    private void setupHeader() {
        ImageView imgBack = findViewById(R.id.back_arrow_img);
        TextView tvHeader = findViewById(R.id.header_tv);
        tvHeader.setText(R.string.task);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new StepsTaskBackClickListener(this));
    }

    /**
     * Completed and expired steps hide the days, balance and title views and load no banner, which
     * leaves bannerAd null. onDestroy checks for that null.
     */
    private void setupViews() {
        if (viewType != StepIncomeAdapter.TYPE_COMPLETED && viewType != StepIncomeAdapter.TYPE_EXPIRED) {
            bannerAd = new BannerAdLoader();
            bannerAd.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 42, getApplicationContext());
        } else {
            daysRow.setVisibility(View.GONE);
            balanceLayout.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }


        // The amounts are shown as raw values with no formatting.
        stepTitleView.setText(getString(R.string.step) + " " + stepNumber);
        bonusAmountView.setText("" + (stepItem.getBonusAmount()));
        monthlyIncomeView.setText("" + (stepItem.getExpectedMonthlyIncome()));
        daysLeftView.setText("" + stepItem.getHoldDays());
    }

    /**
     * A step with status 4 whose start message has not yet been seen shows the start button. It
     * also gets a 150px bottom margin so the list does not sit under the button, and clicks are
     * blocked until it is started. This check comes before the expired check.
     */
    private void setupStartButton() {

        boolean startTaskMsgFlag = Prefs.getBoolean(this, Prefs.KEY_START_TASK_MSG);


        if (stepItem.getStepUserStatus() == 4 && !startTaskMsgFlag) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            params.setMargins(0, 0, 0, 150);
            scrollView.setLayoutParams(params);
            startTaskButton.setVisibility(View.VISIBLE);
            taskClickable = false;
        } else if (viewType == StepIncomeAdapter.TYPE_EXPIRED) {
            startTaskButton.setVisibility(View.GONE);
            taskClickable = false;
        } else {
            startTaskButton.setVisibility(View.GONE);
            taskClickable = true;
        }

        // The listener is attached in every case, but the button only receives clicks while it is
        // visible.
        startTaskButton.setOnClickListener(new StepsTaskClickListener(StepsTaskDetailActivity.this));


    }

    /**
     * Sets status 2 on every task whose type matches the last clicked one, then rebinds the
     * adapter so the rows reflect it. taskResponse must be non-null.
     */
    final void markTaskCompleted() {

        for (int i = 0; i < taskResponse.getResponseCollection().size(); i++) {
            if (taskResponse.getResponseCollection().get(i).getTaskType() == taskType) {
                taskResponse.getResponseCollection().get(i).setUserTaskStatus(2);
            }
        }
        setRecycerView(taskResponse.getResponseCollection());

    }

    /**
     * Shows mainLayout and posts the step and user ids to GetStepGuideTask.
     * StepsTaskResponseCallback handles the task list that comes back.
     */
    public void getstepTaskDetails() {
        if (isNetworkAvailable()) {
            String userId = String.valueOf(Prefs.getUserData(this).getResponse().getId());
            mainLayout.setVisibility(View.VISIBLE);
            UserStepRecord requestData = new UserStepRecord();
            requestData.setStepId(stepId);
            requestData.setUserId(userId);
            ApiClient.getClient(this).create(AuthApiHelper.class).GetStepGuideTask(requestData, "application/json").enqueue(new StepsTaskResponseCallback(this));
        } else {
            AppUtils.showToast(StepsTaskDetailActivity.this, getResources().getString(R.string.no_internet));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_VIDEO && resultCode == Activity.RESULT_OK) {
            if (data.getBooleanExtra(IntentKeys.VIDEO_COMPLETED, false)) {
                if (adapter != null) {
                    adapter.videoDone = true;
                    adapter.notifyDataSetChanged();
                    videoProgress.setProgress(100);
                    finishTask(taskId, false);
                }
            }
        } else if (requestCode == REQ_GAME && resultCode == Activity.RESULT_CANCELED) {
            if (adapter != null) {
                adapter.gameDone = true;
                adapter.notifyDataSetChanged();
                gameProgress.setProgress(100);
                finishTask(taskId, false);
            }

        } else if (requestCode == REQ_APP) {
            checkAppInstalled(currentTask.getURL());

        } else if (requestCode == REQ_SPIN && resultCode == 111) {
            Prefs.putString(this, Prefs.KEY_SPIN_RELOAD, "1");
        }


    }


    @Override
    public void onBackPressed() {

        if (areAllTasksDone()) {
            Prefs.putString(this, Prefs.KEY_STEP_TASKS_DONE, "1");
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_increase_income_steps_detals);
        bindViews();
        Intent intent = getIntent();
        if (intent != null) {
            stepItem = (StepDetail) intent.getSerializableExtra("KEY_OBJECT");
            viewType = intent.getIntExtra("view_type", 0);
            stepNumber = intent.getStringExtra(IntentKeys.STEP_NUMBER);
        }
        getStepId();
        // The join and spin snapshots decide whether setCustomPbDynamically creates a new baseline
        // or reuses the stored one.
        joinBaseline = Prefs.getString(this, Prefs.KEY_JOIN_TARGET_COUNT);
        spinSaved = Prefs.getString(this, Prefs.KEY_SPIN_TARGET_POINTS);

        try {
            shareCount = AppUtils.parseInt(Prefs.getString(this, Prefs.KEY_SHARE_COUNT));
        } catch (Exception e) {
            // no stored share count yet
        }

        setupViews();
        setupHeader();
        setupStartButton();
        getstepTaskDetails();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroyAds();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // reload the screen after returning from the spin game
        if (Prefs.getString(this, Prefs.KEY_SPIN_RELOAD) != null && !Prefs.getString(this, Prefs.KEY_SPIN_RELOAD).isEmpty() && Prefs.getString(this, Prefs.KEY_SPIN_RELOAD).equalsIgnoreCase("1")) {
            Prefs.putString(this, Prefs.KEY_SPIN_RELOAD, "");
            Intent intent = getIntent();
            intent.putExtra("KEY_OBJECT", stepItem);
            intent.putExtra("view_type", viewType);
            intent.putExtra(IntentKeys.STEP_NUMBER, "" + stepNumber);
            finish();
            startActivity(intent);
        }
    }

    /**
     * Builds a referral link from the user's referral code and fills _USERNAME and _REFERRALCODE
     * in refer_msg with the stored user's name and code. It then opens a chooser under REQ_SHARE.
     * Any exception is printed, and nothing is shared.
     */
    private void shareApp(Context mContext) {
        try {

            String packageName = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";

            String referalcode = packageName +
                    "&referrer=" + Prefs.getUserData(mContext).getResponse().getRefferCode();

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "EarnHub");

            if (mContext != null) {
                if (Prefs.getUserData(mContext).getResponse() != null) {
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            referalcode + " " + mContext.getResources().getString(R.string.refer_msg)
                                    .replace("_USERNAME", (Prefs.getUserData(mContext).getResponse()
                                            .getFirstName()))
                                    .replace("_REFERRALCODE", (Prefs.getUserData(mContext).getResponse()
                                            .getRefferCode())));
                    startActivityForResult(Intent.createChooser(shareIntent, "Share via"), REQ_SHARE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Any index of 3 or more shows the bottom panel and latches hasBottomPanel. Because tasks are
     * laid out in ascending order, a lower index only ever occurs before that point.
     */
    private void showBottomPanel(int index) {
        if (index >= 3) {
            hasBottomPanel = true;
            bottomContainer.setVisibility(View.VISIBLE);
        } else {
            bottomContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the cached referral JSON into a ReferralResponse and passes its level data on. A
     * parse that yields null, or a response without a body, leaves the active-user bar unchanged.
     */
    private void fetchLevelData(TaskResponse.StepTask taskItem) {
        if (userKey == null) {
            userKey = Prefs.getString(this, Prefs.KEY_REFERRAL_DATA);
        }

        GsonBuilder gsonHelper = new GsonBuilder();
        gsonHelper.serializeNulls();
        stepGuideResponse = gsonHelper.create().fromJson(userKey, ReferralResponse.class);

        if (stepGuideResponse != null && stepGuideResponse.getResponse() != null) {
            handleActiveUsers(stepGuideResponse.getResponse().getLevelData(), taskItem);
        }
    }


    /**
     * The title string chooses which bar field to fill, and a title that matches no branch adds
     * nothing. Odd indexes use the dark drawable, which gives alternating stripes. Status 2 starts
     * the bar at 100. Each bar is wrapped in a horizontal row 60px high with weight 1, placed in
     * the panel picked by hasBottomPanel.
     */
    private void addProgressRow(int status, String title, int index) {
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60, 1);

        if (title.equals(getString(R.string.video))) {
            videoProgress = new ProgressBarView(this, null, android.R.attr.progressBarStyleHorizontal);
            if (index % 2 != 0) {
                videoProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_color_dark));
            }
            if (status == 2) {
                videoProgress.setProgress(100);
            }
            videoProgress.setText(title);
            videoProgress.setLayoutParams(llParams);
            currentRow = new LinearLayout(this);
            currentRow.setLayoutParams(llParams);
            currentRow.setOrientation(LinearLayout.HORIZONTAL);
            currentRow.addView(videoProgress);
            if (hasBottomPanel) {
                bottomContainer.addView(currentRow);
            } else {
                topContainer.addView(currentRow);
            }

        } else if (title.equals(getString(R.string.share))) {
            shareProgress = new ProgressBarView(this, null, android.R.attr.progressBarStyleHorizontal);
            if (index % 2 != 0) {
                shareProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_color_dark));
            }
            if (status == 2) {
                shareProgress.setProgress(100);
            }
            shareProgress.setText(title);
            shareProgress.setLayoutParams(llParams);
            currentRow = new LinearLayout(this);
            currentRow.setLayoutParams(llParams);
            currentRow.setOrientation(LinearLayout.HORIZONTAL);
            currentRow.addView(shareProgress);
            if (hasBottomPanel) {
                bottomContainer.addView(currentRow);
            } else {
                topContainer.addView(currentRow);
            }

        } else if (title.equals(getString(R.string.active_user))) {
            activeUserProgress = new ProgressBarView(this, null, android.R.attr.progressBarStyleHorizontal);
            if (index % 2 != 0) {
                activeUserProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_color_dark));
            }
            if (status == 2) {
                activeUserProgress.setProgress(100);
            }
            activeUserProgress.setLayoutParams(llParams);
            activeUserProgress.setText(title);
            currentRow = new LinearLayout(this);
            currentRow.setLayoutParams(llParams);
            currentRow.setOrientation(LinearLayout.HORIZONTAL);
            currentRow.addView(activeUserProgress);
            if (hasBottomPanel) {
                bottomContainer.addView(currentRow);
            } else {
                topContainer.addView(currentRow);
            }

        } else if (title.equals(getString(R.string.join_user))) {

            joinProgress = new ProgressBarView(this, null, android.R.attr.progressBarStyleHorizontal);
            if (index % 2 != 0) {
                joinProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_color_dark));

            }
            if (status == 2) {
                joinProgress.setProgress(100);
            }
            joinProgress.setLayoutParams(llParams);
            joinProgress.setText(title);
            currentRow = new LinearLayout(this);
            currentRow.setLayoutParams(llParams);
            currentRow.setOrientation(LinearLayout.HORIZONTAL);
            currentRow.addView(joinProgress);
            if (hasBottomPanel) {
                bottomContainer.addView(currentRow);
            } else {
                topContainer.addView(currentRow);
            }

        } else if (title.equals(getString(R.string.app_download))) {

            appDownloadProgress = new ProgressBarView(this, null, android.R.attr.progressBarStyleHorizontal);
            if (index % 2 != 0) {
                appDownloadProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_color_dark));
            }
            if (status == 2) {
                appDownloadProgress.setProgress(100);
            }
            appDownloadProgress.setLayoutParams(llParams);
            appDownloadProgress.setText(title);
            currentRow = new LinearLayout(this);
            currentRow.setLayoutParams(llParams);
            currentRow.setOrientation(LinearLayout.HORIZONTAL);
            currentRow.addView(appDownloadProgress);
            if (hasBottomPanel) {
                bottomContainer.addView(currentRow);
            } else {
                topContainer.addView(currentRow);
            }

        } else if (title.equals(getString(R.string.game))) {
            gameProgress = new ProgressBarView(this, null, android.R.attr.progressBarStyleHorizontal);
            if (index % 2 != 0) {
                gameProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_color_dark));
            }
            if (status == 2) {
                gameProgress.setProgress(100);
            }
            gameProgress.setLayoutParams(llParams);
            gameProgress.setText(title);
            currentRow = new LinearLayout(this);
            currentRow.setLayoutParams(llParams);
            currentRow.setOrientation(LinearLayout.HORIZONTAL);
            currentRow.addView(gameProgress);
            if (hasBottomPanel) {
                bottomContainer.addView(currentRow);
            } else {
                topContainer.addView(currentRow);
            }

        } else if (title.equals(getString(R.string.spin))) {
            spinProgress = new ProgressBarView(this, null, android.R.attr.progressBarStyleHorizontal);
            if (index % 2 != 0) {
                spinProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_color_dark));
            }
            if (status == 2) {
                spinProgress.setProgress(100);
            }
            spinProgress.setLayoutParams(llParams);
            spinProgress.setText(title);
            currentRow = new LinearLayout(this);
            currentRow.setLayoutParams(llParams);
            currentRow.setOrientation(LinearLayout.HORIZONTAL);
            currentRow.addView(spinProgress);
            if (hasBottomPanel) {
                bottomContainer.addView(currentRow);
            } else {
                topContainer.addView(currentRow);
            }

        } else if (title.equals(getString(R.string.active_days))) {
            activeDaysProgress = new ProgressBarView(this, null, android.R.attr.progressBarStyleHorizontal);
            if (index % 2 != 0) {
                activeDaysProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_color_dark));
            }
            if (status == 2) {
                activeDaysProgress.setProgress(100);
            }
            activeDaysProgress.setLayoutParams(llParams);
            activeDaysProgress.setText(title);
            currentRow = new LinearLayout(this);
            currentRow.setLayoutParams(llParams);
            currentRow.setOrientation(LinearLayout.HORIZONTAL);
            currentRow.addView(activeDaysProgress);
            if (hasBottomPanel) {
                bottomContainer.addView(currentRow);
            } else {
                topContainer.addView(currentRow);
            }

        }

    }


    /**
     * Passes straight through to updateProgressBar.
     */
    private void updateProgressForTask(int days, int taskType, TaskResponse.StepTask taskItem) {
        updateProgressBar(days, taskType, taskItem);
    }

    /**
     * The active-user count comes only from the first level, and only when that level is dynamic;
     * otherwise it is 0. The initial count is written once. The current count always goes to
     * KEY_ACTIVE_USERS, which onTaskClick compares with the target. For example, 3 of 10 users
     * gives 30.
     */
    private void handleActiveUsers(List<ReferralLevel> referralLevel, TaskResponse.StepTask taskItem) {

        int activeUsers = 0;
        if (referralLevel != null && !referralLevel.isEmpty()) {
            if (referralLevel.get(0).getIsDynamic()) {
                activeUsers = referralLevel.get((0)).getActiveUser();
            }
            activeUsersSaved = Prefs.getString(this, Prefs.KEY_INITIAL_ACTIVE_USERS);
            if (firstActiveUsersCheck && TextUtils.isEmpty(activeUsersSaved)) {

                Prefs.putString(this, Prefs.KEY_INITIAL_ACTIVE_USERS, "" + activeUsers);
                firstActiveUsersCheck = false;
            }
            Prefs.putString(this, Prefs.KEY_ACTIVE_USERS, "" + activeUsers);
        }

        // When the list is null or empty, nothing is stored and activeUsers stays 0, so the bar
        // shows 0 unless the task is already completed.
        if (taskItem.getUserTaskStatus() != 2) {
            activeUserProgress.setProgress(activeUsers * 100 / taskItem.getNoUser());
        }

        if (activeUsers >= taskItem.getNoUser()) {
            adapter.joinDone = true;
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Every caller shown passes false for isLastTask, so the flag sent to the server depends on
     * areAllTasksDone: 1 when every task is done, otherwise 0. The task type sent is the field
     * from the last click, not a value tied to taskId.
     */
    private void finishTask(int taskId, boolean isLastTask) {
        if (isNetworkAvailable()) {
            mainLayout.setVisibility(View.VISIBLE);
            if (areAllTasksDone()) {
                isLastTask = true;
            }

            int userId = Prefs.getUserData(this).getResponse().getId();
            int isLastTaskValue;

            if (isLastTask) {
                isLastTaskValue = 1;
            } else {
                isLastTaskValue = 0;
            }

            StepTaskRequest finishStepTask = new StepTaskRequest();
            finishStepTask.setUserId(userId);
            finishStepTask.setIsLastTask(isLastTaskValue);
            finishStepTask.setStepId(stepId);
            finishStepTask.setTaskId(taskId);
            finishStepTask.setTaskType(taskType);

            ApiClient.getClient(this).create(AuthApiHelper.class).FinishStepTask(finishStepTask, "application/json").enqueue(new StepsTaskCollectionCallback(this));
        } else {
            AppUtils.showToast(StepsTaskDetailActivity.this, getResources().getString(R.string.no_internet));
        }

    }

    /**
     * days is a generic count, and each type divides it by its own target. For example, 3 days
     * against a minimum of 7 gives 42. Types not listed here leave every bar unchanged.
     */
    private void updateProgressBar(int days, int taskType, TaskResponse.StepTask taskItem) {
        if (taskType == IntentKeys.TASK_ACTIVE_USER) {
            activeUserProgress.setProgress(days * 100 / taskItem.getNoUser());
        } else if (taskType == IntentKeys.TASK_JOIN_USER) {
            joinProgress.setProgress(days * 100 / taskItem.getNoUser());
        } else if (taskType == IntentKeys.TASK_ACTIVE_DAYS) {
            activeDaysProgress.setProgress(days * 100 / taskItem.getMinimumdays());
        } else if (taskType == IntentKeys.TASK_SPIN) {
            spinProgress.setProgress(days * 100 / taskItem.getSpinPoint());
        }
    }

    @Override
    public void onTaskClick(TaskResponse.StepTask taskItem) {

        if (taskItem != null && taskClickable) {
            taskId = taskItem.getId();
            taskType = taskItem.getTaskType();
            currentTask = taskItem;

            if (taskItem.getTaskType() == IntentKeys.TASK_VIDEO) {
                if (!TextUtils.isEmpty(taskItem.getURL()) && !adapter.videoDone) {
                    Intent intent = new Intent(this, DashboardVideoViewActivity.class);
                    // Only the video id taken from the URL is passed to the player. An empty URL
                    // or an already watched video does nothing.
                    intent.putExtra("video_id", AppUtils.getVideoId(taskItem.getURL()));
                    startActivityForResult(intent, REQ_VIDEO);
                }
            } else if (taskItem.getTaskType() == IntentKeys.TASK_SHARE) {
                if (!adapter.referDone) {
                    // A share counts as soon as the chooser opens, whether or not anything is
                    // sent. With noUser 3, the third click completes and reports the task.
                    shareApp(this);
                    shareCount++;
                    if (shareCount >= currentTask.getNoUser()) {
                        adapter.referDone = true;
                        adapter.notifyDataSetChanged();
                        shareProgress.setProgress(100);
                        finishTask(taskId, false);
                    } else {
                        setRefferProgressLocally(currentTask);
                    }

                    Prefs.putString(this, Prefs.KEY_SHARE_COUNT, "" + shareCount);
                }
            } else if (taskItem.getTaskType() == IntentKeys.TASK_GAME) {
                if (!adapter.gameDone) {
                    Intent intent = new Intent(this, GameActivityDetails.class);
                    intent.putExtra("url", taskItem.getURL());
                    startActivityForResult(intent, REQ_GAME);
                }
            } else if (taskItem.getTaskType() == IntentKeys.TASK_SPIN) {

                // This local variable hides the field of the same name and reads the stored target
                // again. A target at or below the current spinLimit means enough points have been
                // earned.
                String spinSaved = Prefs.getString(StepsTaskDetailActivity.this, Prefs.KEY_SPIN_TARGET_POINTS);
                if (!TextUtils.isEmpty(spinSaved) && AppUtils.parseInt(spinSaved) <= spinLimit) {
                    if (adapter.spinDone) {
                        finishTask(taskId, false);
                        spinProgress.setProgress(100);
                    } else {
                        adapter.spinDone = true;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (!adapter.spinDone) {
                        startActivityForResult(new Intent(this, GamePowerSpin.class), REQ_SPIN);
                        // The bar is refreshed from the current spinLimit while the spin screen
                        // opens. The reload through onRestart recomputes it after the spin.
                        updateSpinProgress(taskItem.getUserTaskStatus(), taskItem.getSpinPoint(), taskItem.getSpinPoint() - (spinProgressPoints - spinLimit));
                    }
                }


            } else if (taskItem.getTaskType() == IntentKeys.TASK_APP_DOWNLOAD) {
                try {
                    if (!adapter.downloadDone) {
                        startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(taskItem.getURL())), REQ_APP);
                    } else {
                        adapter.downloadDone = true;
                        adapter.notifyDataSetChanged();
                        appDownloadProgress.setProgress(100);
                        finishTask(taskId, false);
                    }

                } catch (ActivityNotFoundException e) {
                    AppUtils.log("error", e.getMessage());
                }
            } else if (taskItem.getTaskType() == IntentKeys.TASK_ACTIVE_USER) {
                String activeUserfirstCheck = Prefs.getString(StepsTaskDetailActivity.this, Prefs.KEY_ACTIVE_USERS);

                // Compares the active-user count last stored by handleActiveUsers with the
                // required number. Below the target, the user is asked to share, and the level
                // data is read again from the cached JSON.
                if (!TextUtils.isEmpty(activeUserfirstCheck) && AppUtils.parseInt(activeUserfirstCheck) >= taskItem.getNoUser()) {
                    if (adapter.joinDone) {
                        finishTask(taskId, false);
                        activeUserProgress.setProgress(100);
                    } else {
                        adapter.joinDone = true;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (!adapter.joinDone) {
                        shareApp(this);
                        fetchLevelData(taskItem);
                    }
                }
            } else if (taskItem.getTaskType() == IntentKeys.TASK_JOIN_USER) {

                String updatedValue = Prefs.getString(StepsTaskDetailActivity.this, Prefs.KEY_JOIN_TARGET_COUNT);
                // The target written during layout (base plus required) is reached once joinCount
                // grows to it. For example, with a target of 8, joinCount 8 passes.
                if (!TextUtils.isEmpty(updatedValue) && AppUtils.parseInt(updatedValue) <= joinCount) {
                    if (adapter.joinUserDone) {
                        finishTask(taskId, false);
                        joinProgress.setProgress(100);
                    } else {
                        adapter.joinUserDone = true;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (!adapter.joinUserDone) {
                        shareApp(this);
                    }
                }
            } else if (taskItem.getTaskType() == IntentKeys.TASK_ACTIVE_DAYS) {
                // Counts days from the stored start date. Below the minimum, the bar is refreshed
                // and the share sheet opens.
                if (AppUtils.getDaysSince(activeDate) >= taskItem.getMinimumdays()) {
                    if (adapter.activeDone) {
                        finishTask(taskId, false);
                        activeDaysProgress.setProgress(100);
                    } else {
                        adapter.activeDone = true;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (!adapter.activeDone) {
                        updateProgressForTask(AppUtils.getDaysSince(activeDate), taskItem.getTaskType(), taskItem);
                        shareApp(this);
                    }
                }

            }
        } else {
            // Blocked clicks get a message: expired steps say so, and steps not yet started prompt
            // the user to start.
            if (viewType == StepIncomeAdapter.TYPE_EXPIRED) {
                AppUtils.showToast(StepsTaskDetailActivity.this, "This task is expired");
            } else {
                AppUtils.showToast(StepsTaskDetailActivity.this, "Please Start Game");
            }
        }

    }

    /**
     * Status 2 forces 100. Otherwise the percent is integer points over the total: 10 of 20 gives
     * 50. spinDone is set once the earned points reach the total.
     */
    private void updateSpinProgress(int taskStatus, int totalPoints, int pointsEarned) {
        if (taskStatus == 2) {
            spinProgress.setProgress(100);
        } else {
            spinProgress.setProgress(pointsEarned * 100 / totalPoints);
        }

        if (pointsEarned >= totalPoints) {
            adapter.spinDone = true;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * noUser is the number of users gained since the stored base. Status 2 forces 100, and 2 of 3
     * shows 66. joinUserDone is set once the gain reaches the required number.
     */
    private void updateJoinProgress(int noOfUser, TaskResponse.StepTask taskItem) {

        if (taskItem.getUserTaskStatus() == 2) {
            joinProgress.setProgress(100);
        } else {
            joinProgress.setProgress(noOfUser * 100 / taskItem.getNoUser());
        }

        if (noOfUser >= taskItem.getNoUser()) {
            adapter.joinUserDone = true;
            adapter.notifyDataSetChanged();
        }

    }
}
