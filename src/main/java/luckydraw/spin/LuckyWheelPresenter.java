/*
 * Runs a spin-the-wheel game screen. It loads the player's wheel data from the server, turns the
 * wheel to the segment named in that data, sends the play request, then shows the win or loss
 * dialog and the new points. The constructor reads stored prefs and the MemberType intent extra.
 * From then on, memberType decides the wheel colours, which load, participate and play endpoints
 * are called, and which life and redeem views show. spin calls rotateWheel and one of three play
 * requests; onGameWon or onGameLost update the dialog, flags and points, and onSpinEnded shows an
 * interstitial and schedules a refresh. Shared state is luckyData, the latest server response,
 * plus flags such as spinReady and awaitingResult that these steps set and clear.
 */
package luckydraw.spin;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import add_more.Login.binding.SpinWheelBinding;
import com.application.onead.R;
import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.InterstitialAd;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.inmobi.ads.InMobiInterstitial;
import com.mobfox.android.MobfoxSDK;

import java.util.ArrayList;
import java.util.List;

import luckyDraw.activity.GamePowerSpin;
import luckyDraw.response.GetLuckyDataResponse;
import user.profile.UserDetails;
import user.profile.UserSummary;

import retrofit2.Call;

import utils.AdEntry;
import utils.AdgebraAdActivity;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.IntentKeys;
import utils.Prefs;
import utils.ResultCallback;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class LuckyWheelPresenter implements ResultCallback {

    private String tag = LuckyWheelPresenter.class.getSimpleName();
    /**
     * At most one countdown is kept here: startCountdown cancels the old timer before storing a
     * new one, and cancelCountdown stops it.
     */
    private CountDownTimer countDownTimer;
    public boolean enabled = true;
    GamePowerSpin activity;
    final SpinWheelBinding binding;
    String sessionToken;
    /**
     * Stays 0 when the constructor cannot read stored user data, and loadSpinData then sends "0"
     * as the user id.
     */
    private int userId;
    /**
     * Set back to true by scheduleDelayedReset each time the wheel is rotated.
     */
    boolean busy = true;
    /**
     * Decides which check spin applies: when true, a spin also needs the next-life seconds in
     * luckyData, not only the data itself.
     */
    boolean canPlayFree = true;
    /**
     * Wheel segments; rotateWheel only asks the wheel to turn when this list holds at least one
     * item.
     */
    List<peldelio.library.model.WheelItem> items = new ArrayList<>();
    /**
     * Latest server data. spin and the play requests take the target segment from it. The result
     * handlers read reward points from it without a null check, so it must be loaded before they
     * run.
     */
    GetLuckyDataResponse luckyData;
    private boolean paused;
    /**
     * Set when spin starts and cleared by onGameWon and onGameLost.
     */
    boolean awaitingResult = true;
    /**
     * spin sets this false on every path, the toast path included; onGameWon, onGameLost and
     * onSpinEnded set it back to true.
     */
    boolean spinReady = true;
    boolean wheelReady;
    /**
     * Holds the last data request built by loadSpinData; each load overwrites it before enqueuing.
     */
    Call<GetLuckyDataResponse> apiCall;

    /**
     * Order matters: memberType must be read from the intent before buildColorWheel and
     * loadSpinData, since both branch on it, and the user id read above feeds the data request.
     */
    public LuckyWheelPresenter(GamePowerSpin activity, SpinWheelBinding binding) {

        this.binding = binding;
        this.activity = activity;

        sessionToken = Prefs.getString(activity, Prefs.SESSION_TOKEN);

        // A missing profile throws inside this call chain; the catch keeps userId at its default
        // of 0 so the screen still opens.
        try {
            userId = Prefs.getUserData(activity).getResponse().getId();
        } catch (Exception e) {
            AppUtils.logDebug("***", e.getMessage());
        }

        binding.countText.setText("1");
        binding.countTwoText.setText("2");
        binding.countThreeText.setText("3");
        binding.countFourText.setText("4");
        binding.countFiveText.setText("5");
        binding.noLifeText.setText("0");


        // When the extra is absent, getIntExtra returns 1; memberType keeps its field default only
        // when there is no intent at all.
        if (activity.getIntent() != null) {
            memberType = activity.getIntent().getIntExtra("MemberType", 1);
        }

        buildColorWheel();

        // TextUtils.isEmpty treats null and "" alike, so with no stored mobile number the screen
        // logs in first. Otherwise it loads wheel data at once, passing the mobile number as the
        // identifier argument.
        if (TextUtils.isEmpty(Prefs.getString(activity, Prefs.MOBILE))) {
            login("");
        } else {
            loadSpinData(0, Prefs.getString(activity, Prefs.MOBILE), false);
        }

        scheduleDelayedInit();

        loadAdConfig();

        // Each listener gets this presenter and calls back into it. The wheel gets both a click
        // listener and the round-item-selected listener.
        binding.luckyWheel.setOnClickListener(new SpinButtonClickListener(this, activity, binding));

        binding.playLayout.setOnClickListener(new PlayButtonClickListener(this, activity, binding));

        binding.checkPlayLayout.setOnClickListener(new PleaseWaitClickListener(this, activity));

        binding.closeImage.setOnClickListener(new CloseSpinClickListener(this, activity));

        binding.okText.setOnClickListener(new HideViewClickListener(this, binding, activity));

        binding.cancelText.setOnClickListener(new FinishActivityClickListener(this, activity));

        binding.luckyWheel.setLuckyRoundItemSelectedListener(new SpinEndListener(this, activity));

        binding.redeemClick.setOnClickListener(new RedeemPointsClickListener(this, binding, activity));

        binding.redeemClickNew.setOnClickListener(new RedeemPointsFallbackListener(this, binding, activity));

        binding.spinTermCondition.setOnClickListener(new WheelClickListener(this));

        // Goes from 0 to 100 in 500 ms and back again without end, so the bar completes a full
        // cycle each second. ProgressUpdateListener copies each value into horizontalProgress. The
        // animator is only built here, not started.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(500);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.setRepeatMode(ValueAnimator.REVERSE);
        progressAnimator.addUpdateListener(new ProgressUpdateListener(this, binding));

        // Taps on the progress bar go to a listener that does nothing.
        binding.horizontalProgress.setOnClickListener(new NoOpClickListener(this));

    }

    /**
     * Builds a new pulse animator whenever the field is null, which is always the case after
     * pauseAnimation has dropped a running one. It runs 0 to 100 in 1000 ms and back, repeating
     * without end, and BulbBlinkListener receives its lifecycle events.
     */
    private void startPulse() {
        if (pulseAnimator == null) {

            pulseAnimator = ValueAnimator.ofInt(0, 100);
            pulseAnimator.setDuration(1000);
            pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
            pulseAnimator.addUpdateListener(new NoOpUpdateListener(this));

            pulseAnimator.addListener(new BulbBlinkListener(this));

            pulseAnimator.start();
        } else {
            progressAnimator.resume();
        }
    }

    /**
     * Set by startAnimation to a Handler on the calling thread's looper.
     */
    private Handler handler;

    ValueAnimator progressAnimator;

    ValueAnimator pulseAnimator;


    /**
     * Only a running pulse is paused and then dropped, so the next startPulse creates and starts a
     * fresh animator. A pulse that is not running is kept as it is.
     */
    private void pauseAnimation() {
        paused = true;

        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            pulseAnimator.pause();
            pulseAnimator = null;
        }
    }

    /**
     * StatusToggleRunnable gets the handler it was posted on. The 10 ms delay puts it on a later
     * main-thread turn, after the constructor has returned.
     */
    private void scheduleDelayedInit() {
        Handler hd = new Handler(activity.getMainLooper());
        hd.postDelayed(new StatusToggleRunnable(this, hd), 10);
    }

    public void loadAdConfig() {

        // the banner spot alternates after every finished game
        if (!alternate) {
            requestCode = 302;
        } else {
            requestCode = 404;
        }

        // The chosen spot code stays in requestCode and is also passed to the loader together with
        // adLayout and the activity.
        BannerAdLoader adLoader = new BannerAdLoader();
        adLoader.loadSpot(binding.adLayout, requestCode, activity);
    }

    /**
     * Ends the bar animation only when it is running, with end() wrapped in a catch, and then
     * always pauses and drops the pulse.
     */
    public void stopProgressAnimator() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            try {
                progressAnimator.end();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pauseAnimation();
    }

    /**
     * Hands the dialog code and a SpinDialogListener to the activity, which shows the dialog; the
     * presenter changes no state here.
     */
    public void requestSpin() {
        activity.showSpinDialog(401, new SpinDialogListener(this), activity);
    }

    /**
     * Public entry points for the pulse. suspendAnimation only pauses it, while resumeSpin creates
     * a new handler and then restarts it.
     */
    public void suspendAnimation() {
        pauseAnimation();
    }

    public void resumeSpin() {
        startAnimation();
    }

    private void startAnimation() {
        handler = new Handler();
        startPulse();
    }

    /**
     * Adds this win to the running total stored under SPIN_POINT: the new reward points, minus the
     * total still shown in pointsText, plus the stored value. Example: stored "10", pointsText
     * "50" and new reward 70 give 70 - 50 + 10 = 30. A missing or blank stored value counts as 0.
     * If any read or parse fails, the catch leaves spinned at 0 and "0" is written.
     */
    private void updateSpinPoints() {
        int spinned = 0;
        try {
            String spinPoint = Prefs.getString(activity, "SPIN_POINT");
            int previous = !TextUtils.isEmpty(spinPoint) ? Integer.parseInt(spinPoint) : 0;

            int currentPoints = Integer.parseInt(binding.pointsText.getText().toString());

            spinned = luckyData.getRewardPoints() - currentPoints + previous;
        } catch (Exception e) {
            AppUtils.logDebug("***", e.getMessage());
        }
        Prefs.putString(activity, "SPIN_POINT", spinned + "");
    }

    public class UserIdHolder {
        @Expose
        @SerializedName("UserId")
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Segment colours in wheel order. buildColorWheel fills the list once and getNextColor reads
     * it through colorIndex.
     */
    private ArrayList<Integer> colors = new ArrayList<>();

    /**
     * Fills eight colours, one per wheel segment, matching the cap of 8 in getNextColor; bronze and
     * diamond alternate two colours and switch some texts to black for contrast.
     */
    private void buildColorWheel() {

        // The default member type gets eight distinct colours, one per segment.
        if (memberType == IntentKeys.MEMBER_DEFAULT) {
            colors.add(activity.getResources().getColor(R.color.color_1_new));
            colors.add(activity.getResources().getColor(R.color.color_2_new));
            colors.add(activity.getResources().getColor(R.color.color_3_new));
            colors.add(activity.getResources().getColor(R.color.color_4_new));
            colors.add(activity.getResources().getColor(R.color.color_5_new));
            colors.add(activity.getResources().getColor(R.color.color_6_new));
            colors.add(activity.getResources().getColor(R.color.color_7_new));
            colors.add(activity.getResources().getColor(R.color.color_8_new));

        }
        else if (memberType == IntentKeys.MEMBER_BRONZE || memberType == IntentKeys.MEMBER_BRONZE_SPIN) {

            // Both bronze member types use the same two bronze colours.
            colors.add(activity.getResources().getColor(R.color.color_1_new_bronze));
            colors.add(activity.getResources().getColor(R.color.color_2_new_bronze));
            colors.add(activity.getResources().getColor(R.color.color_1_new_bronze));
            colors.add(activity.getResources().getColor(R.color.color_2_new_bronze));
            colors.add(activity.getResources().getColor(R.color.color_1_new_bronze));
            colors.add(activity.getResources().getColor(R.color.color_2_new_bronze));
            colors.add(activity.getResources().getColor(R.color.color_1_new_bronze));
            colors.add(activity.getResources().getColor(R.color.color_2_new_bronze));
            binding.tapToSpinText.setTextColor(Color.BLACK);
        }
        else {
            // Every member type not matched above falls here, diamond included.
            colors.add(activity.getResources().getColor(R.color.color_1_new_dimond));
            colors.add(activity.getResources().getColor(R.color.color_2_new_dimond));
            colors.add(activity.getResources().getColor(R.color.color_1_new_dimond));
            colors.add(activity.getResources().getColor(R.color.color_2_new_dimond));
            colors.add(activity.getResources().getColor(R.color.color_1_new_dimond));
            colors.add(activity.getResources().getColor(R.color.color_2_new_dimond));
            colors.add(activity.getResources().getColor(R.color.color_1_new_dimond));
            colors.add(activity.getResources().getColor(R.color.color_2_new_dimond));
            binding.spinTermCondition.setTextColor(Color.BLACK);
            binding.closeImage.setColorFilter(Color.argb(255, 0, 0, 0));
            binding.tapToSpinText.setTextColor(Color.BLACK);
        }
    }

    /**
     * Marks the presenter busy and posts RefreshRunnable 10 ms later on the main looper, replacing
     * mainHandler on each call. rotateWheel calls this before it turns the wheel.
     */
    private void scheduleDelayedReset() {
        busy = true;
        mainHandler = new Handler(activity.getMainLooper());
        mainHandler.postDelayed(new RefreshRunnable(this), 10);
    }

    /**
     * Handler from the most recent scheduleDelayedReset.
     */
    Handler mainHandler;

    /**
     * Starts a spin for tap value i. It plays the button sound, turns the wheel to the segment
     * named in luckyData and sends the play request for the current member type, so the server
     * data decides the outcome, not the tap. When the needed data is missing, only a toast
     * appears.
     */
    final void spin(int i) {
        awaitingResult = true;
        MediaPlayer mp;
        try {
            // MediaPlayer.create returns null when it cannot load the sound, so start would then
            // throw; the catch lets the spin go on without audio.
            mp = MediaPlayer.create(activity, R.raw.play_button);
            mp.start();
        } catch (Exception e) {
            AppUtils.logDebug("***", e.getMessage());
        }
        if (canPlayFree) {
            if (luckyData != null && luckyData != null && luckyData.getNextLifeinsec() != null) {

                // The wheel comes first: rotateWheel schedules the reset and starts the animation
                // before the play call is sent.
                rotateWheel(luckyData.getNextWinPoints(), i);
                if (memberType == IntentKeys.MEMBER_BRONZE_SPIN) {
                    playBronzeSpin(true);
                } else if (memberType == IntentKeys.MEMBER_DIAMOND_SPIN) {
                    playDiamondSpin(true);
                } else {
                    playGame(true);
                }
            } else
                Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        } else {
            if (luckyData != null && luckyData != null) {
                rotateWheel(luckyData.getNextWinPoints(), i);
                if (memberType == IntentKeys.MEMBER_BRONZE_SPIN) {
                    playBronzeSpin(true);
                } else if (memberType == IntentKeys.MEMBER_DIAMOND_SPIN) {
                    playDiamondSpin(true);
                } else {
                    playGame(true);
                }
            } else
                Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

        }
        spinReady = false;
    }

    /**
     * updateButtons sets this from the life count, and loadSpinData with type 1 clears it.
     */
    boolean isSpinning = false;

    /**
     * Reset to false at the start of each rotateWheel.
     */
    boolean resultPending = false;

    /**
     * spinTo gets nextWinPoints + 1, the same offset the play requests send as amount. A value of
     * 3 therefore lands on segment 4 and reports 4. Nothing turns when items is null or empty, but
     * the reset is still scheduled.
     */
    private void rotateWheel(int nextWinPoints, int i) {

        try {
            resultPending = false;
            scheduleDelayedReset();
        } catch (Exception e) {
            AppUtils.logDebug("***", e.getMessage());
        }

        if (items != null && !items.isEmpty()) {
            binding.luckyWheel.spinTo(nextWinPoints + 1, i);
        }

    }

    /**
     * Default play request. It sends only the mobile number and the +1 amount, and
     * LuckyDataCallback receives the reply together with push. With no network the method returns
     * without any message.
     */
    private void playGame(boolean push) {
        if (activity.isNetworkAvailable()) {
            // When the stored step-guide value is "2", the guide is reported complete before the
            // request goes out.
            if (Prefs.getString(activity, Prefs.STEP_GUIDE).equalsIgnoreCase("2")) {
                AppUtils.sendStepGuideComplete(activity);
            }
            // Brings the main layout back in case an earlier offline check showed the no-internet
            // view.
            binding.noInternetLayout.setVisibility(View.GONE);
            binding.mainScroll.setVisibility(View.VISIBLE);

            AuthApiHelper apiPoints = ApiClient.getClient(activity).create(AuthApiHelper.class);
            UserSummary userDetails = new UserSummary();

            userDetails.setMobile(Prefs.getString(activity, Prefs.MOBILE));
            userDetails.setAmount(luckyData.getNextWinPoints() + 1);

            Call<GetLuckyDataResponse> GameCall = apiPoints.PlayGame(userDetails, "application/json");

            GameCall.enqueue(new LuckyDataCallback(this, push));
        }
    }


    /**
     * Unlike playGame, the body is a UserDetails. It also carries the identifier from luckyData
     * and the user id read fresh from stored user data, not from the userId field.
     * LuckyDataRetryCallback handles the reply.
     */
    private void playBronzeSpin(boolean push) {


        if (activity.isNetworkAvailable()) {
            if (Prefs.getString(activity, Prefs.STEP_GUIDE).equalsIgnoreCase("2")) {
                AppUtils.sendStepGuideComplete(activity);
            }
            binding.noInternetLayout.setVisibility(View.GONE);
            binding.mainScroll.setVisibility(View.VISIBLE);

            AuthApiHelper apiPoints = ApiClient.getClient(activity).create(AuthApiHelper.class);
            UserDetails userDetails = new UserDetails();

            userDetails.setMobile(Prefs.getString(activity, Prefs.MOBILE));
            userDetails.setAmount(luckyData.getNextWinPoints() + 1);
            userDetails.setIdentifier(luckyData.getIdentifier());
            userDetails.setUserId(Prefs.getUserData(activity).getResponse().getId() + "");

            Call<GetLuckyDataResponse> GameCall = apiPoints.PlayBronzeSpin(userDetails, "application/json");

            GameCall.enqueue(new LuckyDataRetryCallback(this, push));
        }
    }

    /**
     * Diamond-spin play request, built the same way as playBronzeSpin but sent to its own endpoint.
     */
    private void playDiamondSpin(boolean push) {
        if (activity.isNetworkAvailable()) {
            if (Prefs.getString(activity, Prefs.STEP_GUIDE).equalsIgnoreCase("2")) {
                AppUtils.sendStepGuideComplete(activity);
            }
            binding.noInternetLayout.setVisibility(View.GONE);
            binding.mainScroll.setVisibility(View.VISIBLE);

            AuthApiHelper apiPoints = ApiClient.getClient(activity).create(AuthApiHelper.class);
            UserDetails userDetails = new UserDetails();

            userDetails.setMobile(Prefs.getString(activity, Prefs.MOBILE));
            userDetails.setAmount(luckyData.getNextWinPoints() + 1);
            userDetails.setIdentifier(luckyData.getIdentifier());
            userDetails.setUserId(Prefs.getUserData(activity).getResponse().getId() + "");

            Call<GetLuckyDataResponse> GameCall = apiPoints.PlayDiamondSpin(userDetails, "application/json");

            // Its reply goes to LuckyDataReloadCallback, a different handler from the bronze path.
            GameCall.enqueue(new LuckyDataReloadCallback(this, push));
        }
    }


    /**
     * Read from the MemberType intent extra in the constructor; it selects colours, endpoints and
     * which life views show.
     */
    int memberType = IntentKeys.MEMBER_DEFAULT;

    /**
     * Flipped by each finished game before loadAdConfig, so consecutive games load different
     * banner spots.
     */
    private boolean alternate = false;

    /**
     * Cursor into colors. getNextColor moves it forward once per call, and after the first call it
     * never drops below 1.
     */
    int colorIndex = 0;

    // Returns the next wheel colour; once the list is used up the last colour repeats.
    int getNextColor(int i) {
        int color;
        // Only a first call with i == 0 returns colors[0]; a first call with any other i skips to
        // colors[1]. The reset to 7 works because buildColorWheel always adds exactly eight
        // colours, which makes 7 the last index.
        if (colorIndex < colors.size()) {
            if (colorIndex == 0 && i == 0) {
                color = colors.get(colorIndex);
                colorIndex++;
            } else {
                if (colorIndex == 0) {
                    colorIndex = colorIndex + 1;
                    color = colors.get(colorIndex);
                    colorIndex++;
                } else {
                    color = colors.get(colorIndex);
                    colorIndex++;
                }
            }
        } else {
            colorIndex = 7;
            color = colors.get(colorIndex);
            colorIndex++;
        }

        return color;
    }

    /**
     * Number of lives shown, from 0 to 5. updateLifeFrames stores it and updateButtons reads it.
     */
    int stage = 0;

    /**
     * Does nothing when no countdown has been started.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * For i from 1 to 5, the first i circles turn yellow and the first i life frames show, while
     * the rest stay grey and hidden. For example, 2 gives two yellow circles and two frames. 0
     * hides every frame but paints all circles yellow. Any other value is still stored in stage
     * but changes no view.
     */
    void updateLifeFrames(int i) {
        stage = i;
        switch (stage) {
            case 0:
                binding.countOneImage.setImageResource(R.drawable.yellow_circle);
                binding.countTwoImage.setImageResource(R.drawable.yellow_circle);
                binding.countThreeImage.setImageResource(R.drawable.yellow_circle);
                binding.countFourImage.setImageResource(R.drawable.yellow_circle);
                binding.countFiveImage.setImageResource(R.drawable.yellow_circle);

                binding.oneLifeFrame.setVisibility(View.GONE);
                binding.twoLifeFrame.setVisibility(View.GONE);
                binding.threeLifeFrame.setVisibility(View.GONE);
                binding.fourLifeFrame.setVisibility(View.GONE);
                binding.fiveLifeFrame.setVisibility(View.GONE);

                break;
            case 1:
                binding.countOneImage.setImageResource(R.drawable.yellow_circle);
                binding.countTwoImage.setImageResource(R.drawable.grey_circle);
                binding.countThreeImage.setImageResource(R.drawable.grey_circle);
                binding.countFourImage.setImageResource(R.drawable.grey_circle);
                binding.countFiveImage.setImageResource(R.drawable.grey_circle);

                binding.oneLifeFrame.setVisibility(View.VISIBLE);
                binding.twoLifeFrame.setVisibility(View.GONE);
                binding.threeLifeFrame.setVisibility(View.GONE);
                binding.fourLifeFrame.setVisibility(View.GONE);
                binding.fiveLifeFrame.setVisibility(View.GONE);

                break;
            case 2:
                binding.countOneImage.setImageResource(R.drawable.yellow_circle);
                binding.countTwoImage.setImageResource(R.drawable.yellow_circle);
                binding.countThreeImage.setImageResource(R.drawable.grey_circle);
                binding.countFourImage.setImageResource(R.drawable.grey_circle);
                binding.countFiveImage.setImageResource(R.drawable.grey_circle);

                binding.oneLifeFrame.setVisibility(View.VISIBLE);
                binding.twoLifeFrame.setVisibility(View.VISIBLE);
                binding.threeLifeFrame.setVisibility(View.GONE);
                binding.fourLifeFrame.setVisibility(View.GONE);
                binding.fiveLifeFrame.setVisibility(View.GONE);

                break;
            case 3:
                binding.countOneImage.setImageResource(R.drawable.yellow_circle);
                binding.countTwoImage.setImageResource(R.drawable.yellow_circle);
                binding.countThreeImage.setImageResource(R.drawable.yellow_circle);
                binding.countFourImage.setImageResource(R.drawable.grey_circle);
                binding.countFiveImage.setImageResource(R.drawable.grey_circle);

                binding.oneLifeFrame.setVisibility(View.VISIBLE);
                binding.twoLifeFrame.setVisibility(View.VISIBLE);
                binding.threeLifeFrame.setVisibility(View.VISIBLE);
                binding.fourLifeFrame.setVisibility(View.GONE);
                binding.fiveLifeFrame.setVisibility(View.GONE);

                break;
            case 4:
                binding.countOneImage.setImageResource(R.drawable.yellow_circle);
                binding.countTwoImage.setImageResource(R.drawable.yellow_circle);
                binding.countThreeImage.setImageResource(R.drawable.yellow_circle);
                binding.countFourImage.setImageResource(R.drawable.yellow_circle);
                binding.countFiveImage.setImageResource(R.drawable.grey_circle);

                binding.oneLifeFrame.setVisibility(View.VISIBLE);
                binding.twoLifeFrame.setVisibility(View.VISIBLE);
                binding.threeLifeFrame.setVisibility(View.VISIBLE);
                binding.fourLifeFrame.setVisibility(View.VISIBLE);
                binding.fiveLifeFrame.setVisibility(View.GONE);

                break;
            case 5:
                binding.countOneImage.setImageResource(R.drawable.yellow_circle);
                binding.countTwoImage.setImageResource(R.drawable.yellow_circle);
                binding.countThreeImage.setImageResource(R.drawable.yellow_circle);
                binding.countFourImage.setImageResource(R.drawable.yellow_circle);
                binding.countFiveImage.setImageResource(R.drawable.yellow_circle);

                binding.oneLifeFrame.setVisibility(View.VISIBLE);
                binding.twoLifeFrame.setVisibility(View.VISIBLE);
                binding.threeLifeFrame.setVisibility(View.VISIBLE);
                binding.fourLifeFrame.setVisibility(View.VISIBLE);
                binding.fiveLifeFrame.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * nextLifeIn is a count of seconds as text: "90" becomes 90000 ms, ticking once per second.
     * Null or empty means 0 ms. Text that is not a whole number makes Long.parseLong throw before
     * any timer changes.
     */
    void startCountdown(String nextLifeIn, String identifier) {
        long millis = 0;
        if (!TextUtils.isEmpty(nextLifeIn)) {
            millis = Long.parseLong(nextLifeIn) * 1000;
        }

        // The old timer is cancelled first so it stops before the new one starts; the identifier
        // goes to the new timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new WaitCountdownTimer(this, millis, 1000, identifier).start();
    }

    /**
     * Fetches wheel data and hands the reply to SpinDataCallback. With type 1 it also clears
     * isSpinning. With type 2 it skips the spinner and the layout changes. light picks the
     * participation endpoints instead of the data endpoints.
     */
    public void loadSpinData(int type, String identifier, boolean light) {

        if (type == 1) {
            isSpinning = false;
        }

        if (activity.isNetworkAvailable()) {
            if (type != 2) {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.noInternetLayout.setVisibility(View.GONE);
                binding.mainScroll.setVisibility(View.VISIBLE);
                binding.fullDataLayout.setVisibility(View.GONE);
            }

            AuthApiHelper apiPoints = ApiClient.getClient(activity).create(AuthApiHelper.class);
            UserSummary userDetails = new UserSummary();

            userDetails.setMobile(Prefs.getString(activity, Prefs.MOBILE));
            userDetails.setUserId(userId + "");

            String jwt = Prefs.getString(activity, Prefs.JWT);

            // With light set, only the bronze and diamond spin types pick a request.
            if (light) {
                if (memberType == IntentKeys.MEMBER_BRONZE_SPIN) {
                    apiCall = apiPoints.ParticipateINSpin2(userDetails, jwt, "application/json", Prefs.getString(activity, Prefs.SESSION_TOKEN));
                } else if (memberType == IntentKeys.MEMBER_DIAMOND_SPIN) {
                    apiCall = apiPoints.ParticipateINSpin3(userDetails, jwt, "application/json", Prefs.getString(activity, Prefs.SESSION_TOKEN));
                }
            } else {
                // Without light, the three non-spin tiers share GetData, while each spin tier has
                // its own endpoint. The JWT and the session token go as separate arguments.
                if (memberType == IntentKeys.MEMBER_DEFAULT || memberType == IntentKeys.MEMBER_BRONZE || memberType == IntentKeys.MEMBER_DIAMOND) {
                    apiCall = apiPoints.GetData(userDetails, jwt, "application/json", Prefs.getString(activity, Prefs.SESSION_TOKEN));
                } else if (memberType == IntentKeys.MEMBER_BRONZE_SPIN) {
                    apiCall = apiPoints.GetSpin2Data(userDetails, jwt, "application/json", Prefs.getString(activity, Prefs.SESSION_TOKEN));
                } else if (memberType == IntentKeys.MEMBER_DIAMOND_SPIN) {
                    apiCall = apiPoints.GetSpin3Data(userDetails, jwt, "application/json", Prefs.getString(activity, Prefs.SESSION_TOKEN));
                }
            }

            apiCall.enqueue(new SpinDataCallback(this));
        } else {
            // When offline, the activity is finished at once and a toast asks the user to check
            // the connection.
            binding.noInternetLayout.setVisibility(View.VISIBLE);
            binding.mainScroll.setVisibility(View.GONE);
            activity.finish();
            Toast.makeText(activity, activity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loss handler. It plays the loss sound and, unless the activity is finishing, swaps the
     * banner spot and shows the result dialog with empty points. The flag and points updates below
     * run either way.
     */
    public void onGameLost() {

        try {
            MediaPlayer mp = MediaPlayer.create(activity, R.raw.game_loose);
            mp.start();
        } catch (Exception e) {
            AppUtils.logDebug("***", e.getMessage());
        }

        if (!activity.isFinishing()) {
            if (alternate) {
                alternate = false;
            } else {
                alternate = true;
            }
            loadAdConfig();

            activity.showSpinResultDialog(403, 1, "", false, new RewardDialogListener(this), activity);


        }

        awaitingResult = false;
        spinReady = true;

        binding.pointsText.setText(luckyData.getRewardPoints() + "");


        // Zero reward points show redeemClickNew instead of redeemClick.
        if (luckyData.getRewardPoints() == 0) {
            binding.redeemClickNew.setVisibility(View.VISIBLE);
            binding.redeemClick.setVisibility(View.GONE);
        } else {
            binding.redeemClickNew.setVisibility(View.GONE);
            binding.redeemClick.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Sends the stored phone number to the login endpoint when the saved profile has one;
     * otherwise the body goes without a mobile. PointsCallback handles the reply.
     */
    private void login(String identifier) {

        AuthApiHelper apiPoints = ApiClient.getClient(activity).create(AuthApiHelper.class);
        UserSummary userDetails = new UserSummary();

        if (Prefs.getUserData(activity) != null && Prefs.getUserData(activity).getResponse() != null && !TextUtils.isEmpty(Prefs.getUserData(activity).getResponse().getPhoneNumber())) {
            userDetails.setMobile(Prefs.getUserData(activity).getResponse().getPhoneNumber());
        }

        apiPoints.luckyWheelLogin(userDetails, "application/json").enqueue(new PointsCallback(this));
    }

    /**
     * Same flow as onGameLost, but with the win sound, the won points in the dialog and the
     * SPIN_POINT update.
     */
    public void onGameWon(String points) {

        try {
            MediaPlayer mp = MediaPlayer.create(activity, R.raw.game_win);
            mp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!activity.isFinishing()) {
            if (alternate) {
                alternate = false;
            } else {
                alternate = true;
            }
            loadAdConfig();

            activity.showSpinResultDialog(402, 1, points, true, new LifeDialogListener(this), activity);

        }

        awaitingResult = false;
        spinReady = true;

        // Must precede the pointsText update below, because updateSpinPoints reads the old total
        // from that view.
        updateSpinPoints();

        binding.pointsText.setText(luckyData.getRewardPoints() + "");

        // A null reward count falls to the else branch and shows redeemClick.
        if (luckyData.getRewardPoints() != null && luckyData.getRewardPoints() == 0) {
            binding.redeemClickNew.setVisibility(View.VISIBLE);
            binding.redeemClick.setVisibility(View.GONE);
        } else {
            binding.redeemClickNew.setVisibility(View.GONE);
            binding.redeemClick.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Both play layouts are hidden in every case. stage decides between the lives view and the
     * no-lives view and sets isSpinning to match.
     */
    public void updateButtons() {
        if (stage != 0) {
            binding.checkPlayLayout.setVisibility(View.GONE);
            binding.playLayout.setVisibility(View.GONE);
            isSpinning = true;
            binding.lifeLayout.setVisibility(View.VISIBLE);
            binding.noLifesLayout.setVisibility(View.GONE);
        } else {
            binding.checkPlayLayout.setVisibility(View.GONE);
            binding.playLayout.setVisibility(View.GONE);
            isSpinning = false;
            binding.lifeLayout.setVisibility(View.GONE);
            binding.noLifesLayout.setVisibility(View.VISIBLE);
        }

        // The non-spin bronze and diamond tiers show neither lives view, which overrides the
        // choice above.
        if (memberType == IntentKeys.MEMBER_BRONZE || memberType == IntentKeys.MEMBER_DIAMOND) {
            binding.lifeLayout.setVisibility(View.GONE);
            binding.noLifesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Re-enables spinning and then moves on to the interstitial.
     */
    public void onSpinEnded(int result) {
        spinReady = true;

        if (activity != null) {
            showInterstitialAd();
        }

    }


    /**
     * Shows whichever interstitial the activity has ready, chosen by adType, then schedules
     * SpinRefreshTask one second later. With no ad ready, it logs the miss, asks the activity to
     * load the next ad and returns, so no refresh is scheduled from here.
     */
    private void showInterstitialAd() {

        AdEntry adEntry = activity.getInterstatialAds();

        if (adEntry == null) {
            AppUtils.logAdEvent(activity, new Bundle(), "LUCKY", "interstitial", "", 9, "", "");
            if (activity != null) { activity.loadNextAd(); }

            return;
        }

        int adType = adEntry.getAdType();

        // Each case casts getAd() to the SDK type for that adType and most log a show event with
        // the ad id. An adType not listed shows nothing but still reaches the refresh below.
        switch (adType) {
            case 2: {
                Interstitial inter = (Interstitial) adEntry.getAd();
                AppUtils.logAdEvent(activity, new Bundle(), "LUCKY", "interstitial", "F", 4, adEntry.getAdId(), "");
                inter.showAd();
                inter.setOnAdClosedCallback(new AppnextCloseListener(this));
                inter.setOnAdClickedCallback(new AppnextClickListener(this, adEntry));
                break;
            }
            case 19:
                AppUtils.logAdEvent(activity, new Bundle(), "LUCKY", "interstitial", "D", 4, adEntry.getAdId(), "");
                ((InterstitialAd) adEntry.getAd()).show();
                ((InterstitialAd) adEntry.getAd()).setAdListener(new FacebookAdListener(this, adEntry));
                break;
            case 5:
                // This type carries its ad as a string payload, opened in AdgebraAdActivity for a
                // result with request code 100; an empty payload skips the ad.
                String ad = (String) adEntry.getAd();
                if (!TextUtils.isEmpty(ad)) {
                    Intent intent = new Intent(activity, AdgebraAdActivity.class);
                    intent.putExtra("spotName", "LUCKY");
                    intent.putExtra("adsData", ad);
                    activity.startActivityForResult(intent, 100);
                }
                break;
            case 4: {
                AppUtils.logAdEvent(activity, new Bundle(), "LUCKY", "interstitial", "E", 4, adEntry.getAdId(), "");
                ((InMobiInterstitial) adEntry.getAd()).b();
                ((InMobiInterstitial) adEntry.getAd()).setListener(new InMobiAdListener(this));
                break;
            }
            case 23:
                AppUtils.logAdEvent(activity, new Bundle(), "LUCKY", "interstitial", "MF", 4, adEntry.getAdId(), "");
                MobfoxSDK.showInterstitial((MobfoxSDK.MFXInterstitial) adEntry.getAd());
                break;

            // These two types are shown by the activity itself.
            case 20:
                activity.showAdOfType(20);
                break;

            case 21:
                activity.showAdOfType(21);
                break;
        }

        // Handler() binds to the calling thread's looper. The refresh runs after 1000 ms whether
        // or not the ad has closed.
        new Handler().postDelayed(new SpinRefreshTask(this), 1000);
    }

    /**
     * Spot code last chosen by loadAdConfig.
     */
    private int requestCode;

    /**
     * ResultCallback methods that the presenter leaves without action.
     */
    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }

}
