/*
 * Shows the network screen: onCreateView inflates the fragment_network binding, then setupAdapter
 * builds a NetworkLinePresenter from the host activity, this fragment as message host and popup
 * marker, the binding and the saved network preference, and sets it as the layout's presenter
 * variable.
 */
package mainActivity.myNetwork.c;

import add_more.Login.binding.NetworkBinding;
import mainActivity.myNetwork.presenter.NetworkLinePresenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.onead.R;

import java.util.Objects;

import mainActivity.myNetwork.MyNetworkActivity;

import utils.AppUtils;
import utils.MessageHost;
import utils.PopupMarker;
import utils.Prefs;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
public class NetworkFragment extends Fragment implements MessageHost, PopupMarker {


    /**
     * Inflated only while null, so a repeated onCreateView reuses the same root view.
     */
    NetworkBinding binding;

    NetworkLinePresenter adapter;



    public NetworkFragment() {
        // Required empty public constructor
    }

    private void setupAdapter(){
        if (adapter==null){
            // Throws if the fragment is detached, and the host must be a MyNetworkActivity or the
            // cast fails.
            adapter=new NetworkLinePresenter((MyNetworkActivity) Objects.requireNonNull(getActivity()), this,binding, Prefs.getPreference(getActivity(),Prefs.KEY_NETWORK),getActivity());
        }

        binding.setNm(adapter);
    }
    public static NetworkFragment newInstance(){
        return new NetworkFragment();
    }

    @Override
   public void showMessage(String message) {
        // Shown as a long toast in the host activity.
        AppUtils.showLongToast(getActivity(), message);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (binding== null){
            binding= DataBindingUtil.inflate(inflater,R.layout.fragment_network, container,false);
        }
        setupAdapter();
        return binding.getRoot();
    }

}
