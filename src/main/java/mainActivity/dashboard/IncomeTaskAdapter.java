/*
 * Binds each task of a step to a row showing its name and a status icon. A row is marked done when
 * its server status is 2 or when the public flag for its task type has been set, which lets the
 * screen mark a task done locally without new data. Each bind attaches a CouponItemClickListener
 * that holds this adapter and the row's task.
 */
package mainActivity.dashboard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import mainActivity.step.TaskResponse;
import utils.IntentKeys;

/**
 * Task list of a step: each row shows the task name and a done or pending mark. A task is done when
 * the server says so (user status 2) or when the screen has set the done flag of its type.
 */
public class IncomeTaskAdapter extends RecyclerView.Adapter<IncomeTaskAdapter.TaskViewHolder> {
    Context context;
    /**
     * This may be null; getItemCount then reports 0 rows.
     */
    List<TaskResponse.StepTask> tasks;
    TaskClickListener taskListener;
    /**
     * These flags are public so the screen can set them directly. The adapter reads them only
     * while binding, so a change shows once rows are rebound.
     */
    public boolean videoDone, referDone, joinDone, joinUserDone, downloadDone, gameDone, spinDone, activeDone;

    public IncomeTaskAdapter(Context context, List<TaskResponse.StepTask> tasks, TaskClickListener taskListener) {
        this.context = context;
        this.tasks = tasks;
        this.taskListener = taskListener;
    }

    public void setTasks(List<TaskResponse.StepTask> tasks) {
        // Swaps only the list reference; rows refresh when the RecyclerView next rebinds, for
        // example after notifyDataSetChanged.
        this.tasks = tasks;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskViewHolder(LayoutInflater.from(context).inflate(R.layout.income_task_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        TaskResponse.StepTask item = tasks.get(position);
        holder.taskName.setText(item.getTaskName());
        // The status is a boxed Integer and is checked for null before the comparison; a status of
        // 1 or null counts as not done by the server.
        boolean done = item.getUserTaskStatus() != null && item.getUserTaskStatus() == 2;
        // Either source marks the row: a video task with status 1 and videoDone set to true still
        // shows the done icon.
        holder.statusImage.setImageResource(done || isTypeDone(item.getTaskType()) ? R.drawable.ic_step_done : R.drawable.ic_step_pending);
        holder.itemView.setOnClickListener(new CouponItemClickListener(this, item));
    }

    /**
     * Maps a task type to its local flag. A null or unknown type returns false, and the switch
     * needs each IntentKeys task constant to be a distinct compile-time constant.
     */
    private boolean isTypeDone(Integer type) {
        if (type == null) return false;
        switch (type) {
            case IntentKeys.TASK_VIDEO: return videoDone;
            case IntentKeys.TASK_SHARE: return referDone;
            case IntentKeys.TASK_ACTIVE_USER: return joinDone;
            case IntentKeys.TASK_JOIN_USER: return joinUserDone;
            case IntentKeys.TASK_APP_DOWNLOAD: return downloadDone;
            case IntentKeys.TASK_GAME: return gameDone;
            case IntentKeys.TASK_SPIN: return spinDone;
            case IntentKeys.TASK_ACTIVE_DAYS: return activeDone;
            default: return false;
        }
    }

    @Override
    public int getItemCount() {
        return tasks == null ? 0 : tasks.size();
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {
        TextView taskName;
        ImageView statusImage;

        TaskViewHolder(View itemView) {
            super(itemView);
            taskName = itemView.findViewById(R.id.tv_task_name);
            statusImage = itemView.findViewById(R.id.iv_task_status);
        }
    }

    public interface TaskClickListener {
        void onTaskClick(TaskResponse.StepTask taskItem);
    }
}
