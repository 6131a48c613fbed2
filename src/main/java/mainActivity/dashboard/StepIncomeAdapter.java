/*
 * Shows a ladder of steps as RecyclerView rows, numbering each by its 1-based position and showing
 * its formatted bonus. Each step's user status picks one of four view types, and each type
 * inflates its own layout and holder. Taps are resolved by handleItemClick, which needs a network
 * connection, opens the task detail screen for active and expired steps, and shows a toast for the
 * rest. Opening an active step other than the one saved in preferences first clears the saved task
 * progress.
 */
package mainActivity.dashboard;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import mainActivity.step.StepDetail;
import mainActivity.home.activity.StepsTaskDetailActivity;
import utils.AppUtils;
import utils.IntentKeys;
import utils.Prefs;

public class StepIncomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<StepDetail> steps;
    /**
     * These constants are the adapter's view type values. They differ from the raw step status
     * numbers, which getItemViewType translates into them.
     */
    public static int TYPE_COMPLETED = 1;
    public static int TYPE_ACTIVE = 2;
    static int TYPE_DISABLED = 3;
    public static int TYPE_EXPIRED = 4;
    /**
     * Shared by all rows and overwritten on each bind before the income text is set.
     */
    private String bonusText;
    long lastClickTime;

    public StepIncomeAdapter(Context context, List<StepDetail> steps) {
        this.context = context;
        this.steps = steps;
    }

    /**
     * Returns true only when an active network exists and is connected or connecting. The
     * connectivity service is read through the adapter's context.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // Status mapping: 1 and 4 give ACTIVE, 2 gives COMPLETED, 3 gives EXPIRED, and
            // anything else gives DISABLED. Example: status 4 returns TYPE_ACTIVE (2), so that row
            // uses the yellow layout. Any exception while reading the status also yields DISABLED.
            int type = steps.get(position).getStepUserStatus();

            if(type == 1)
                return TYPE_ACTIVE;
            else if(type == 2)
                return TYPE_COMPLETED;
            else if(type == 3)
                return TYPE_EXPIRED;
            else if(type == 4)
                return TYPE_ACTIVE;
            else
                return TYPE_DISABLED;
        } catch (Exception e) {
            return TYPE_DISABLED;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The level is the 1-based position as text, so position 0 shows "1".
        String level = (position + 1) + "";
        try {
            // The bonus is formatted from its double value as text, and a failure here is ignored.
            bonusText = AppUtils.formatAmount("" + steps.get(position).getBonusAmount().doubleValue());
        } catch (Exception ignored) {
        }
        // Each holder class gets its own listener type, all built from this adapter and the row
        // position. The final branch casts any other holder to DisabledViewHolder, which matches
        // onCreateViewHolder, since it creates only these four kinds.
        if (holder instanceof CompletedViewHolder) {
            CompletedViewHolder viewHolder = (CompletedViewHolder) holder;
            viewHolder.levelCount.setText(level);
            viewHolder.expectedIncome.setText(bonusText + "");

            viewHolder.mainLayout.setOnClickListener(new FilterClickListener(this, position));
        } else if (holder instanceof ActiveViewHolder) {
            ActiveViewHolder viewHolder = (ActiveViewHolder) holder;
            viewHolder.levelCount.setText(level);
            viewHolder.expectedIncome.setText(bonusText + "");

            viewHolder.mainLayout.setOnClickListener(new SortClickListener(this, position));
        } else if (holder instanceof ExpiredViewHolder) {
            ExpiredViewHolder viewHolder = (ExpiredViewHolder) holder;
            viewHolder.levelCount.setText(level);
            viewHolder.expectedIncome.setText(bonusText + "");

            viewHolder.mainLayout.setOnClickListener(new PeriodClickListener(this, position));
        } else {
            DisabledViewHolder viewHolder = (DisabledViewHolder) holder;
            viewHolder.levelCount.setText(level);
            viewHolder.expectedIncome.setText(bonusText + "");

            viewHolder.mainLayout.setOnClickListener(new RangeClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, and any value other than the three checked here
        // gets the disabled layout.
        if (viewType == TYPE_COMPLETED) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.increase_income_item_layout, parent, false);
            return new CompletedViewHolder(v);
        } else if (viewType == TYPE_ACTIVE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.increase_income_item_layout_yellow, parent, false);
            return new ActiveViewHolder(v);
        } else if (viewType == TYPE_EXPIRED) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.increase_income_item_layout_expired, parent, false);
            return new ExpiredViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.increase_income_item_layout_disable, parent, false);
            return new DisabledViewHolder(v);
        }
    }

    // Row of a completed step (green layout)
    class CompletedViewHolder extends RecyclerView.ViewHolder {
        private TextView levelCount;
        private TextView expectedIncome;
        private RelativeLayout mainLayout;

        CompletedViewHolder(View itemView) {
            super(itemView);
            levelCount = itemView.findViewById(R.id.tv_level_count);
            mainLayout = itemView.findViewById(R.id.rl_main_green);
            expectedIncome = itemView.findViewById(R.id.tv_expected_monthly_income);
        }
    }

    // Row of a step that can be played (yellow layout)
    class ActiveViewHolder extends RecyclerView.ViewHolder {

        private TextView levelCount;
        private TextView expectedIncome;
        private RelativeLayout mainLayout;

        ActiveViewHolder(View itemView) {
            super(itemView);
            levelCount = itemView.findViewById(R.id.tv_level_count);
            expectedIncome = itemView.findViewById(R.id.tv_expected_monthly_income);
            mainLayout = itemView.findViewById(R.id.rl_main_yellow);
        }
    }

    /**
     * Row of an expired step. Its root layout is found under the same id that the disabled row
     * uses.
     */
    class ExpiredViewHolder extends RecyclerView.ViewHolder {
        private TextView levelCount;
        private TextView expectedIncome;
        private RelativeLayout mainLayout;

        ExpiredViewHolder(View itemView) {
            super(itemView);
            levelCount = itemView.findViewById(R.id.tv_level_count);
            expectedIncome = itemView.findViewById(R.id.tv_expected_monthly_income);
            mainLayout = itemView.findViewById(R.id.rl_main_disable);
        }
    }

    /**
     * Row for any status not mapped to completed, active or expired.
     */
    class DisabledViewHolder extends RecyclerView.ViewHolder {

        private TextView levelCount;
        private TextView expectedIncome;
        private RelativeLayout mainLayout;

        DisabledViewHolder(View itemView) {
            super(itemView);
            levelCount = itemView.findViewById(R.id.tv_level_count);
            expectedIncome = itemView.findViewById(R.id.tv_expected_monthly_income);
            mainLayout = itemView.findViewById(R.id.rl_main_disable);
        }
    }

    /**
     * Active and expired types open the detail screen, disabled shows the step's expected monthly
     * income, completed shows "Completed", and any other type value shows the pending-step
     * message. position must be a valid index in steps.
     */
    final void handleItemClick(int position, int type) {
        // Without a connection nothing else is checked, and only the check_internet toast is
        // shown.
        if (isNetworkAvailable()) {

            if (type == TYPE_ACTIVE || type == TYPE_EXPIRED) {
                // This is the saved id of the current step. When non-empty it must be numeric
                // text, since Integer.parseInt throws otherwise.
                String sid = Prefs.getString(context, Prefs.CURRENT_STEP_ID);
                if(!TextUtils.isEmpty(sid))
                {
                    int pid = Integer.parseInt(sid);
                    // Example: saved id "12", tapped step id 15 and type ACTIVE reset the nine
                    // task keys below. An EXPIRED step with a different id keeps them unchanged.
                    if(steps.get(position).getId() != pid) {
                        // Opening another step than the saved one: clear the saved task state
                        if(type == TYPE_ACTIVE) {
                            Prefs.putString(context, Prefs.STEP_TASK_STATE, "");
                            Prefs.putString(context, Prefs.STEP_TASK_TYPE, "");
                            Prefs.putString(context, Prefs.STEP_TASK_PACKAGE, "");
                            Prefs.putBoolean(context, Prefs.STEP_TASK_STARTED, false);
                            Prefs.putString(context, Prefs.STEP_TASK_START_TIME, "");
                            Prefs.putString(context, Prefs.STEP_TASK_LINK, "");
                            Prefs.putBoolean(context, Prefs.STEP_TASK_DONE, false);
                            Prefs.putString(context, Prefs.STEP_TASK_PROGRESS, "");
                            Prefs.putString(context, Prefs.STEP_TASK_RESULT, "");
                        }
                    }
                }

                // The detail screen receives the step object, its view type and the 1-based level
                // as a string; for example, position 2 sends "3".
                Intent intent = new Intent(context, StepsTaskDetailActivity.class);
                intent.putExtra("KEY_OBJECT", steps.get(position));
                intent.putExtra("view_type", type);
                intent.putExtra(IntentKeys.STEP_LEVEL, (position + 1) + "");
                context.startActivity(intent);
            } else if (type == TYPE_DISABLED)
                AppUtils.showLongToast(context, "Your monthly expected income should be " + steps.get(position).getExpectedMonthlyIncome());
            else if (type == TYPE_COMPLETED)
                AppUtils.showLongToast(context, "Completed");
            else
                AppUtils.showLongToast(context, "Please Play Your Pending Step");
        } else
            AppUtils.showLongToast(context, context.getResources().getString(R.string.check_internet));
    }


}
