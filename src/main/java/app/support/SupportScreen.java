package app.support;

import aboutus.AboutUs;

import add_more.Login.binding.NewSupportBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.application.onead.R;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;

import app.base.BaseActivity;

import support.activity.MovetoSupportActivity;
import support.activity.SupportActivityNew;
import support.helpVideos.HelpVideo;

import termAndCondition.TermandCondiion;

import utils.AppUtils;
import utils.CallingSource;
import utils.EventNames;
import utils.MessageHost;

/**
 * Click handler for the support screen rows; it casts activity to SupportActivityNew, so any other
 * MessageHost throws ClassCastException on a click.
 */
public class SupportScreen implements View.OnClickListener {
    MessageHost activity;
    NewSupportBinding binding;
    BaseActivity context;

    /**
     * bindViews runs in the constructor, so binding and context must already be set.
     */
    public SupportScreen(MessageHost activity, NewSupportBinding binding, BaseActivity context) {
        this.activity = activity;
        this.binding = binding;
        this.context = context;
        bindViews();


    }

    /**
     * Every row routes to the same onClick, which tells the rows apart by view id.
     */
    private void bindViews() {
        binding.newloginHeader.headerText.setText(context.getResources().getString(R.string.support));
        binding.newloginHeader.backArrowImg.setVisibility(View.VISIBLE);
        binding.newloginHeader.backArrowImg.setOnClickListener(this);
        binding.faqRow.setOnClickListener(this);
        binding.chatSupportRow.setOnClickListener(this);
        binding.termsConditionRow.setOnClickListener(this);
        binding.helpVideoRow.setOnClickListener(this);
        binding.aboutUsRow.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Ids not listed fall through with no action.
        switch (v.getId()) {
            case R.id.back_arrow_img:
                ((SupportActivityNew) activity).finish();
                break;
            case R.id.rl_help_video:
                Intent helpVideoIntent = new Intent((SupportActivityNew) activity, HelpVideo.class);
                ((SupportActivityNew) activity).startActivity(helpVideoIntent);
                break;
            case R.id.rl_about_us:
                Intent aboutUsIntent = new Intent((SupportActivityNew) activity, AboutUs.class);
                ((SupportActivityNew) activity).startActivity(aboutUsIntent);
                break;
            case R.id.rl_terms_condition:
                Intent termsIntent = new Intent((SupportActivityNew) activity, TermandCondiion.class);
                ((SupportActivityNew) activity).startActivity(termsIntent);
                break;
            case R.id.rl_faq:
                Bundle bundle45 = new Bundle();
                bundle45.putString("calling_from", CallingSource.SUPPORT);
                // The FAQ click is logged with its calling source before the screen opens.
                AppUtils.logFirebaseEvent(context, bundle45, EventNames.FAQ_CLICK);
                context.startActivity(new Intent(context, MovetoSupportActivity.class));
                break;
            case R.id.rl_chat_support:
                initChatSupport();
                break;
        }
    }

    /**
     * The loading screen shown here is hidden only in UnreadCountListener.onResult, so the async
     * call must stay paired with it.
     */
    private void initChatSupport() {
        binding.loadingScreen.setVisibility(View.VISIBLE);
        FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
        freshchatConfig.setCameraCaptureEnabled(false);
        freshchatConfig.setTeamMemberInfoVisible(false);
        freshchatConfig.setGallerySelectionEnabled(true);
        // init runs on every chat tap, before getUnreadCountAsync, which relies on the configured
        // instance.
        Freshchat.getInstance(context).init(freshchatConfig);
        Freshchat.getInstance(context).getUnreadCountAsync(new UnreadCountListener(SupportScreen.this));
    }
}
