/*
 * Shows the recharge plans for one operator, circle and category in a list, and passes the amount
 * the user picks back to the host activity. newInstance stores the codes and the DTH flag as
 * arguments. onCreateView inflates the layout and then starts the request, which copies those
 * arguments into a RechargeFilter and hands the result to a PlanListCallback along with
 * mainLayout. setAdapter sorts a plan list by amount and binds it through a PlanAdapter, which
 * reports choices to onAmountSelected.
 */
package recharge;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.application.onead.R;

import app.base.BaseFragment;

import java.util.Collections;
import java.util.List;

import recharge.Response.plan.PlanDetail;
import recharge.adapter.PlanAdapter;
import recharge.request.RechargeFilter;
import utils.AppUtils;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class BrowsePlanFragment extends BaseFragment implements PlanAdapter.OnAmountSelectedListener {

    private View rootView;

    private void getDataFromServer() {
        // Without a network the request is skipped and only a toast appears, so mainLayout is
        // never made visible.
        if (!isNetworkAvailable()) {
            AppUtils.showLongToast(getActivity(), getString(R.string.no_ineternet_found));
            return;
        }

        final RelativeLayout mainLayout = (RelativeLayout) rootView.findViewById(R.id.rl_main);
        mainLayout.setVisibility(View.VISIBLE);

        Bundle bundle = getArguments();
        // Bundle.getString with a default also returns the default for an entry stored as null, so
        // each trim call below gets a string.
        String planCode = bundle.getString("planCode", "");
        String operatorCode = bundle.getString("operatorCode", "");
        String circleCode = bundle.getString("circleCode", "");
        boolean isDth = bundle.getBoolean("isDth", false);

        RechargeFilter rechargeFilter = new RechargeFilter();
        rechargeFilter.setCategoryCode(planCode.trim());
        rechargeFilter.setCircleCode(circleCode.trim());
        rechargeFilter.setOperatorCode(operatorCode.trim());
        rechargeFilter.setDth(isDth);

        // enqueue runs the call asynchronously, so this method returns before any plans arrive.
        ApiClient.getClient(getActivity()).create(AuthApiHelper.class).getPlanDetail(rechargeFilter, "application/json")
                .enqueue(new PlanListCallback(this, mainLayout));
    }

    final void setAdapter(List<PlanDetail> list) {
        // A null list shows the no-data text. An empty but non-null list hides it and binds an
        // empty adapter.
        if (list == null) {
            rootView.findViewById(R.id.txt_no_data).setVisibility(View.VISIBLE);
        } else {
            // Sorts the caller's list in place, in ascending order of parsed amount.
            Collections.sort(list, new AmountComparator(this));
            rootView.findViewById(R.id.txt_no_data).setVisibility(View.GONE);
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.list_browse_plan);
            // A detached fragment has no activity to build the adapter from, so binding is
            // skipped.
            if (getActivity() != null) {
                try {
                    PlanAdapter adapter = new PlanAdapter(getActivity(), list, this);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL));
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onAmountSelected(int amount) {
        if (getActivity() != null) {
            // Forwards the amount to the plan-selection activity that hosts the fragment, testing
            // for SelectPlan first.
            if (getActivity() instanceof SelectPlan) {
                ((SelectPlan) getActivity()).setAmount(amount);
            } else {
                ((SelectPlanDTH) getActivity()).setAmount(amount);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before getDataFromServer, which looks up views in it.
        rootView = inflater.inflate(R.layout.fragment_browse_plan, container, false);
        getDataFromServer();
        return rootView;
    }

    public static BrowsePlanFragment newInstance(String planCode, String operatorCode, String circleCode, boolean isDth) {
        BrowsePlanFragment fragment = new BrowsePlanFragment();
        Bundle args = new Bundle();
        args.putString("planCode", planCode);
        args.putString("operatorCode", operatorCode);
        args.putString("circleCode", circleCode);
        args.putBoolean("isDth", isDth);
        fragment.setArguments(args);
        return fragment;
    }
}
