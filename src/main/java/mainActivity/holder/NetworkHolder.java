/*
 * Holds the network card's views: a level bar chart, two member counts, a see-all link and the
 * card container. Binding code fills the counts and the chart from the same data without repeated
 * lookups.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.application.onead.R;
import mainActivity.myNetwork.barChart.BarChart;

/**
 * Network card: level chart and member counts.
 */
public class NetworkHolder extends RecyclerView.ViewHolder {
    /**
     * The layout must declare this custom BarChart type at this id, or the assignment throws
     * ClassCastException.
     */
    public BarChart barChart;
    /**
     * Level-one and active counts sit in separate text views, so each can be set on its own.
     */
    public TextView levelOneUsers;
    public TextView activeUsers;
    public TextView seeAllNetwork;
    public LinearLayout networkLayout;

    public NetworkHolder(View itemView) {
        super(itemView);
        barChart = itemView.findViewById(R.id.bar_chart_network);
        levelOneUsers = itemView.findViewById(R.id.tv_level_one_users);
        activeUsers = itemView.findViewById(R.id.tv_active_users);
        seeAllNetwork = itemView.findViewById(R.id.tv_network_see_all);
        // Null if the layout lacks this id.
        networkLayout = itemView.findViewById(R.id.ll_network);
    }
}
