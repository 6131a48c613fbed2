package mainActivity.myNetwork.barChart;

/**
 * Passes a measured size for the bar at {@code index} to
 * {@link BarChart#applyBarSize(int, int, BarChartEntry)}.
 */
class BarSizeApplier implements BarChart.SizeCallback {

    final BarChart chart;
    final int index;
    final BarChartEntry bar;

    BarSizeApplier(BarChart chart, int index, BarChartEntry bar) {
        this.chart = chart;
        this.index = index;
        this.bar = bar;
    }

    /**
     * Index and bar are fixed at construction, so the size always goes to that bar.
     */
    @Override
    public void onSize(int size) {
        chart.applyBarSize(index, size, bar);
    }
}
