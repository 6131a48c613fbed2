/*
 * Video help page: it builds the same recycler_help_video list layout as the how-to-use page but
 * backs it with a VideoAdapter, passing the host activity as the adapter's context, then calls
 * getDataFromServer before returning the view.
 */
package help.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.onead.R;

import app.base.BaseFragment;
import help.adapter.VideoAdapter;

public class VideoFragment extends BaseFragment {

    private VideoAdapter videoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_video_layout, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_help_video);

        // getActivity is non-null here because onCreateView runs while the fragment is attached.
        videoAdapter = new VideoAdapter(getActivity());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(videoAdapter);

        getDataFromServer();

        return view;
    }

    private void getDataFromServer() {

    }
}
