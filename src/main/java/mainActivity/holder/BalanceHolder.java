/*
 * Holds the balance card's views: the balance and expected income figures, a see-all link, the
 * balance container and one info icon per figure. Binding code fills them without repeated
 * lookups.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.application.onead.R;

/**
 * Balance card: balance, expected income and their links.
 */
public class BalanceHolder extends RecyclerView.ViewHolder {
    public TextView balance;
    public TextView expectedIncome;
    /**
     * The see-all link is its own view, so it can get a tap handler separate from the balance
     * container's.
     */
    public TextView seeAllLink;
    public LinearLayout balanceLayout;
    /**
     * Each figure has its own info icon, looked up by a separate id.
     */
    public ImageView balanceInfo;
    public ImageView expectedIncomeInfo;

    public BalanceHolder(View itemView) {
        super(itemView);
        // A missing id leaves the field null, and that only shows when the field is used.
        balance = itemView.findViewById(R.id.tv_balance);
        expectedIncome = itemView.findViewById(R.id.tv_expected_income);
        seeAllLink = itemView.findViewById(R.id.tv_balance_see_all);
        balanceLayout = itemView.findViewById(R.id.ll_balance);
        balanceInfo = itemView.findViewById(R.id.iv_balance_info);
        expectedIncomeInfo = itemView.findViewById(R.id.iv_expected_income_info);
    }
}
