/*
 * Shows the balance history screen. newInstance stores a JSON string in the fragment arguments.
 * onCreateView inflates the bound layout, reads that string back, and passes it with the binding
 * to a BalancePresenter that loads the first page. The presenter also becomes the layout's binding
 * variable, and onResume asks it to redraw the first row.
 */
package mainActivity.myBalance.fragment;

import add_more.Login.binding.MyBalanceBinding2;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.onead.R;

import mainActivity.myBalance.MyBalanceActivity;
import mainActivity.myBalance.presenter.BalancePresenter;

import utils.AppUtils;
import utils.Prefs;

public class BalanceFragment extends Fragment {

    String responseJson;
    private MyBalanceBinding2 binding;
    BalancePresenter presenter;


    /**
     * The key must match the one read in onCreateView; otherwise responseJson stays null and the
     * presenter skips parsing.
     */
    public static BalanceFragment newInstance(String responseJson) {
        BalanceFragment fragment = new BalanceFragment();
        Bundle args = new Bundle();
        args.putString("dashboard_response_new",responseJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View view;
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_my_balance, container, false);
        view = binding.getRoot();
        Bundle args = getArguments();
        if(args!=null){
            responseJson = args.getString("dashboard_response_new");
        }

        // The cast requires the host activity to be a MyBalanceActivity; any other host throws
        // ClassCastException here.
        presenter = new BalancePresenter((MyBalanceActivity) getActivity(), binding, responseJson);
        // Clearing before reload keeps the page 1 results at the start of the list, which the
        // banner index in PointHistoryCallback relies on.
        presenter.items.clear();
        presenter.reload();
        binding.setCm(presenter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception here is logged so the resume goes on.
        try {
            String profilePicLink = Prefs.getString(getActivity(), Prefs.PROFILE_PIC_LINK);
            presenter.refreshFirstItem(profilePicLink);
        }catch (Exception e){
            AppUtils.logDebug("error",e.getMessage());
        }
    }
}
