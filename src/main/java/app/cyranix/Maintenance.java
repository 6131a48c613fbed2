/*
 * Shows a full-screen maintenance notice with a countdown to when service returns, laid out from a
 * 1280x720 design scaled to the screen. onCreate loads the background and scales the text sizes
 * and margins, then hides the close button. Given a positive DATA extra in seconds, it shows the
 * time as mm:ss and starts a one-second Timer running MaintenanceCountdownTask. The static visible
 * flag is true from onResume until onDestroy, and back presses are ignored.
 */
package app.cyranix;

import app.base.BaseActivity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.Timer;

import cb.cyranix.utils.FontProvider;
import cb.cyranix.utils.ImageLoader;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SoundManager;

public class Maintenance extends BaseActivity
{

    TextView titleView, messageView, detailView;
    ImageView lineView, iconView;
    ImageView closeButton;
    /**
     * Static, so this one field is shared by all instances of the activity.
     */
    static TextView countdownView;
    /**
     * Seconds left, read from the DATA extra; stays 0 when the intent has no extras.
     */
    int remainingSeconds = 0;

    Timer countdownTimer;
    ScreenScaler screenScaler = ScreenScaler.getInstance();
    SoundManager prefs;
    /**
     * True between onResume and onDestroy, and other classes can read it without an instance.
     */
    public static boolean visible = false;

    /**
     * Cancels any running timer first so that two tasks never tick together. It then runs
     * MaintenanceCountdownTask every second, after a first delay of one second, on the Timer's own
     * thread.
     */
    private void startCountdown()
    {
        if (countdownTimer != null)
        {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownTimer = new Timer();
        countdownTimer.scheduleAtFixedRate(new MaintenanceCountdownTask(this), 1000, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maintenance);

        ImageView backgroundImageView = (ImageView) findViewById(R.id.background_image);
        Bitmap px = ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext());
        backgroundImageView.setImageBitmap(px);

        // Keeps the display on while the notice is up.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        prefs = SoundManager.getInstance(getApplicationContext());

        titleView = (TextView) findViewById(com.razorpay.R.id.title);
        messageView = (TextView) findViewById(R.id.text1);
        detailView = (TextView) findViewById(com.appnext.R.id.text2);
        countdownView = (TextView) findViewById(R.id.text3);
        lineView = (ImageView) findViewById(R.id.line);
        iconView = (ImageView) findViewById(com.razorpay.R.id.icon);
        closeButton = (ImageView) findViewById(R.id.close);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.getScaledTextSize(40));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.getScaledTextSize(30));
        detailView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.getScaledTextSize(30));
        countdownView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.getScaledTextSize(25));

        titleView.setTypeface(FontProvider.getPoetSenOne());
        messageView.setTypeface(FontProvider.getPoetSenOne());
        detailView.setTypeface(FontProvider.getPoetSenOne());
        countdownView.setTypeface(FontProvider.getPoetSenOne());

        // At width 1920, closeW = 1920*84/1280 = 126 and closeH = 126*83/84 = 124, which keeps the
        // button's 84:83 shape.
        int closeW = screenScaler.width * 84 / 1280;
        int closeH = closeW * 83 / 84;
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(closeW, closeH, Gravity.TOP | Gravity.RIGHT);
        closeParams.rightMargin = screenScaler.width * 18 / 1280;
        closeParams.topMargin = screenScaler.height * 14 / 720;
        closeButton.setLayoutParams(closeParams);

        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = screenScaler.height * 40 / 720;
        titleView.setLayoutParams(titleParams);

        // The height follows the width to keep the line image at 543:30.
        int lineW = screenScaler.width * 543 / 1280;
        int lineH = lineW * 30 / 543;
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(lineW, lineH);
        lineParams.topMargin = screenScaler.height * 10 / 720;
        lineView.setLayoutParams(lineParams);

        LinearLayout.LayoutParams message1Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        message1Params.topMargin = screenScaler.height * 12 / 720;
        messageView.setLayoutParams(message1Params);

        // The icon scales from the height instead: at height 1080, iconH = 495 and iconW =
        // 495*822/330 = 1233.
        int iconH = screenScaler.height * 330 / 720;
        int iconW = iconH * 822 / 330;
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconW, iconH);
        iconParams.topMargin = screenScaler.height * 17 / 720;
        iconView.setLayoutParams(iconParams);

        LinearLayout.LayoutParams message2Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        message2Params.topMargin = screenScaler.height * 30 / 720;
        detailView.setLayoutParams(message2Params);

        LinearLayout.LayoutParams message3Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        message3Params.topMargin = screenScaler.height * 25 / 720;
        countdownView.setLayoutParams(message3Params);

        closeButton.setOnClickListener(new MaintenanceCloseListener(this));
        // The listener is attached before the button is hidden, so it works as soon as the button
        // is made visible again.
        closeButton.setVisibility(View.GONE);

        // Without extras the countdown text keeps its layout value and no timer starts.
        if (getIntent().getExtras() != null)
        {
            // A missing DATA key reads as 0, which takes the "up shortly" branch.
            remainingSeconds = getIntent().getExtras().getInt("DATA");
            if (remainingSeconds <= 0)
                countdownView.setText(getResources().getString(R.string.up_shortly));
            else
            {
                // Splits the seconds into mm:ss, so 125 gives 02:05, which replaces ## in the
                // up_in_time string.
                int _min = remainingSeconds / 60;
                int _sec = remainingSeconds % 60;
                String message3Text = String.format("%02d:%02d", _min, _sec);
                countdownView.setText(getResources().getString(R.string.up_in_time).replace("##", message3Text));
                startCountdown();
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        visible = false;
    }

    @Override
    protected void onResume() 
    {
        super.onResume();
        visible = true;
    }

    /**
     * Left empty so the back button cannot leave this screen.
     */
    @Override
    public void onBackPressed() 
    {
    }
}
