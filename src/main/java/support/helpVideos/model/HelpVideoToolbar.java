/*
 * Sets up the help video screen's header. It finds the title and back arrow inside the bound
 * header layout, shows the arrow and sets the title from a string resource. Back taps go through
 * BackClickListener and finish the screen.
 */
package support.helpVideos.model;

import add_more.Login.binding.HelpVideosBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;

import support.helpVideos.HelpVideo;

import utils.MessageHost;

public class HelpVideoToolbar {

    MessageHost host;
    HelpVideosBinding view;
    ImageView backArrow;
    TextView headerText;
    private BaseActivity context;

    public HelpVideoToolbar(MessageHost host, HelpVideosBinding binding, BaseActivity context) {
        this.host = host;
        this.view = binding;
        this.context = context;
        headerText = (TextView) binding.headerLayout.findViewById(R.id.header_tv);
        backArrow = (ImageView) binding.headerLayout.findViewById(R.id.back_arrow_img);
        backArrow.setVisibility(View.VISIBLE);

        headerText.setText(context.getResources().getString(R.string.help_video));
        backArrow.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Finishes host as a HelpVideo, so host must be that activity; the clicked view is ignored.
     */
    public void onBackClick(View view) {
        ((HelpVideo) host).finish();
    }
}
