package mainActivity.myNetwork.barChart;

import android.view.View;

/**
 * Forwards a click on a {@link BarChart} bar to the chart's bar click listener, if one is set.
 */
class BarClickListener implements View.OnClickListener {

    final BarChart chart;
    final BarChartEntry bar;

    BarClickListener(BarChart chart, BarChartEntry bar) {
        this.chart = chart;
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        // No listener means the click is ignored, so bars stay clickable without one.
        if (chart.onBarClickListener != null) {
            chart.onBarClickListener.onBarClick(bar);
        }
    }
}
