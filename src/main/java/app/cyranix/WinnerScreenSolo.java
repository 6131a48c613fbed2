/*
 * Shows the final standings of a four-player solo game and then leads to a congratulations screen.
 * onCreate sets the layout, background and banner ad, and looks up the views through initViews. If
 * the intent has extras, populateResults then parses the data extra, ranks the four players, and
 * fills in names, totals, fixed points, crowns and avatars. The close button opens the
 * congratulations activity with the current user's points. When that activity returns, the playing
 * activity's handler is sent 54854 and this screen finishes. onDestroy records the time and clears
 * image and background resources across the view tree.
 */
package app.cyranix;

import app.base.BaseActivity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.ImageLoader;
import cb.cyranix.utils.ScreenScaler;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import game.GameWinnerCongratulationActivityLandscape;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.SquareRelativeLayout;

public class WinnerScreenSolo extends BaseActivity implements View.OnClickListener {
    int index = 0;
    private LinearLayout[] mainLayouts;
    SquareRelativeLayout[] userLayouts;
    private ImageView[] crownTagViews;
    private ImageView[] crownViews;
    /**
     * The current user's row in the ranked table, set by populateResults. It stays -1 if the user
     * isn't among the four, and then a score of "0" is sent.
     */
    private int currentUserIndex = -1;
    private TextView[] userNames;
    private ImageView[] userPictures;
    ProgressBar[] pictureLoaders;
    private ImageView[] userTagViews;
    private TextView[] userTotals;
    private TextView[] userPoints;
    /**
     * Built in populateResults before any loadAvatar call, which uses it.
     */
    private DisplayImageOptions imageOptions;
    /**
     * Set in onDestroy just before recycleViews. recycleViews only does its work within 8000 ms of
     * this time.
     */
    private long lastDestroyTime = 0;

    /**
     * Looks up the four rows' views into parallel arrays, so index i in every array belongs to the
     * same displayed row. This must run before populateResults, which writes into these arrays.
     */
    private void initViews() {

        TextView resultTitle = (TextView) findViewById(R.id.text_result_title);
        ImageView title_bottom_line = (ImageView) findViewById(R.id.title_bottom_line);
        LinearLayout score_frame = (LinearLayout) findViewById(R.id.score_frame);
        LinearLayout user_picture_linear = (LinearLayout) findViewById(R.id.user_picture_linear);
        userLayouts = new SquareRelativeLayout[]{(SquareRelativeLayout) findViewById(R.id.user1), (SquareRelativeLayout) findViewById(R.id.user2), (SquareRelativeLayout) findViewById(R.id.user3), (SquareRelativeLayout) findViewById(R.id.user4)};
        userPictures = new ImageView[]{(ImageView) findViewById(R.id.user1_pic), (ImageView) findViewById(R.id.user2_pic), (ImageView) findViewById(R.id.user3_pic), (ImageView) findViewById(R.id.user4_pic)};
        pictureLoaders = new ProgressBar[]{(ProgressBar) findViewById(R.id.user1_pic_loader), (ProgressBar) findViewById(R.id.user2_pic_loader), (ProgressBar) findViewById(R.id.user3_pic_loader), (ProgressBar) findViewById(R.id.user4_pic_loader)};
        crownTagViews = new ImageView[]{(ImageView) findViewById(R.id.user1_tag), (ImageView) findViewById(R.id.user2_tag), (ImageView) findViewById(R.id.user3_tag), (ImageView) findViewById(R.id.user4_tag)};
        crownViews = new ImageView[]{(ImageView) findViewById(R.id.crown1), (ImageView) findViewById(R.id.crown2), (ImageView) findViewById(R.id.crown3), (ImageView) findViewById(R.id.crown4)};
        userTagViews = new ImageView[]{(ImageView) findViewById(R.id.user_tag1), (ImageView) findViewById(R.id.user_tag2), (ImageView) findViewById(R.id.user_tag3), (ImageView) findViewById(R.id.user_tag4)};
        mainLayouts = new LinearLayout[]{(LinearLayout) findViewById(R.id.mainlayout1), (LinearLayout) findViewById(R.id.mainlayout2), (LinearLayout) findViewById(R.id.mainlayout3), (LinearLayout) findViewById(R.id.mainlayout4)};

        userNames = new TextView[]{(TextView) findViewById(R.id.user1_name), (TextView) findViewById(R.id.user2_name), (TextView) findViewById(R.id.user3_name), (TextView) findViewById(R.id.user4_name)};
        userTotals = new TextView[]{(TextView) findViewById(R.id.user1_total), (TextView) findViewById(R.id.user2_total), (TextView) findViewById(R.id.user3_total), (TextView) findViewById(R.id.user4_total)};
        userPoints = new TextView[]{(TextView) findViewById(R.id.user1_points), (TextView) findViewById(R.id.user2_points), (TextView) findViewById(R.id.user3_points), (TextView) findViewById(R.id.user4_points)};

        AppPreferences.isTournamentMode(AppPreferences.getCurrentMode());
        ImageView close = (ImageView) findViewById(R.id.close_button);
        close.setOnClickListener(this);
        for (int i = 0; i < this.userLayouts.length; i++) {
        }
        // The result title uses a font loaded from the app's assets.
        resultTitle.setTypeface(Typeface.createFromAsset(getAssets(), "poetsen_one_regular.ttf"));

    }

    /**
     * Method to load AD into the ad container.
     */
    private void loadAd() {
        LinearLayout banner_ad_layout = (LinearLayout) findViewById(R.id.ad_container);
        BannerAdLoader bannerAdLoader = new BannerAdLoader();
        // The container is filled with spot 6004, using the application context.
        bannerAdLoader.loadSpot(banner_ad_layout, 6004, getApplicationContext());
    }

    /**
     * Does nothing if the extras have no data key. Any JSON error is printed, and rows filled
     * before the error keep their values.
     */
    private void populateResults() {
        if (getIntent().getExtras().containsKey("data")) {
            String jsonData = getIntent().getExtras().getString("data");
            try {
                JSONObject jsonO = new JSONObject(jsonData);
                JSONObject dataO = jsonO.getJSONObject("data");
                AppUtils.logDebug("json data@@!!", dataO.toString());
                JSONArray resultA = dataO.getJSONArray("result");
                String win = dataO.getString("win");
                // The last entry of result holds each player's final id and total under g1 to g4.
                JSONObject resultO = resultA.getJSONObject(resultA.length() - 1);
                ArrayList<PlayerScore> userScores = new ArrayList<>();
                String id = resultO.getJSONObject("g1").getString("id");
                float total = (float) resultO.getJSONObject("g1").getDouble("total");
                PlayerScore playerScore = new PlayerScore(id, total);
                userScores.add(playerScore);
                id = resultO.getJSONObject("g2").getString("id");
                total = (float) resultO.getJSONObject("g2").getDouble("total");
                playerScore = new PlayerScore(id, total);
                userScores.add(playerScore);
                id = resultO.getJSONObject("g3").getString("id");
                total = (float) resultO.getJSONObject("g3").getDouble("total");
                playerScore = new PlayerScore(id, total);
                userScores.add(playerScore);
                id = resultO.getJSONObject("g4").getString("id");
                total = (float) resultO.getJSONObject("g4").getDouble("total");
                playerScore = new PlayerScore(id, total);
                userScores.add(playerScore);
                // After sorting with ScoreComparator, first place is forced to the winner below.
                Collections.sort(userScores, new ScoreComparator());
                // s1 to s4 under user hold each player's id, name (un) and picture (pp). They are
                // matched to scores by id.
                JSONObject[] gJson = new JSONObject[]{dataO.getJSONObject("user").getJSONObject("s1"), dataO.getJSONObject("user").getJSONObject("s2"), dataO.getJSONObject("user").getJSONObject("s3"), dataO.getJSONObject("user").getJSONObject("s4")};
                JSONObject jsonObject = resultA.getJSONObject(0);
                // The winner key comes from the first result entry, not the last. Its id decides
                // first place.
                JSONObject firstPlace = jsonObject.getJSONObject(win);
                // If the winner isn't already first, its score moves to index 0 and the others
                // shift down in order. For example, sorted [B, A, C, D] with winner A becomes [A,
                // B, C, D]. This match ignores case, while the crown check below uses exact
                // equals.
                if (!firstPlace.getString("id").equalsIgnoreCase(userScores.get(0).getId())) {
                    int j = 0;
                    while (j < userScores.size()) {
                        if (firstPlace.getString("id").equalsIgnoreCase(userScores.get(j).getId())) {
                            PlayerScore playerScore1 = userScores.get(j);
                            userScores.remove(playerScore1);
                            userScores.add(0, playerScore1);
                            break;
                        }
                        j++;
                    }
                }
                TextView[] userRanks = new TextView[]{(TextView) findViewById(R.id.user1_rank), (TextView) findViewById(R.id.user2_rank), (TextView) findViewById(R.id.user3_rank), (TextView) findViewById(R.id.user4_rank)};

                // Avatar display options: default avatar images and rounded corners
                DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
                builder.showImageOnLoading(R.drawable.user_default);
                builder.showImageForEmptyUri(R.drawable.user_default);
                builder.showImageOnFail(R.drawable.user_default);
                builder.cacheInMemory(false);
                builder.cacheOnDisk(true);
                new ScreenScaler();
                // The 15-unit corner radius is scaled for the screen through ScreenScaler.
                int radius = (int) ScreenScaler.getInstance().scale(15.0f);
                builder.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(radius));
                this.imageOptions = builder.build();
                // Row i gets rank i+1, its formatted total, and fixed points by position: 40, 30,
                // 20, 10.
                for (int i = 0; i < userScores.size(); i++) {
                    PlayerScore score = userScores.get(i);
                    userRanks[i].setText(i + 1 + "");
                    this.userTotals[i].setText("" + AppUtils.formatNumber(Double.valueOf(score.userScore)));
                    if (i == 0) {
                        this.userPoints[i].setText("40");
                    } else if (i == 1) {
                        this.userPoints[i].setText("30");
                    } else if (i == 2) {
                        this.userPoints[i].setText("20");
                    } else if (i == 3) {
                        this.userPoints[i].setText("10");
                    }
                    // Only the winner's row gets the crown and the yellow background. Every other
                    // row is red.
                    if (firstPlace.getString("id").equals(score.getId())) {
                        this.crownViews[i].setVisibility(View.VISIBLE);
                        this.mainLayouts[i].setBackground(ContextCompat.getDrawable(this, R.drawable.game_score_rectangle_yellow));
                    } else {
                        this.crownViews[i].setVisibility(View.INVISIBLE);
                        this.mainLayouts[i].setBackground(ContextCompat.getDrawable(this, R.drawable.game_score_rectangle_red));
                    }
                    // Tags the current user's row and stores its index for openCongratulations.
                    if (score.getId().equals(AppPreferences.getId())) {
                        this.userTagViews[i].setVisibility(View.VISIBLE);
                        this.currentUserIndex = i;
                    } else {
                        this.userTagViews[i].setVisibility(View.INVISIBLE);
                    }
                    // The name and avatar come from the s entry with the same id. If none matches,
                    // the row keeps its layout defaults.
                    for (int j = 0; j < gJson.length; j++) {
                        JSONObject userJson = gJson[j];
                        if (userJson.getString("id").equals(score.getId())) {
                            this.userNames[i].setText("" + userJson.getString("un"));
                            loadAvatar(userJson.getString("pp"), i);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * requestCode is not checked, so any returning result notifies the playing screen through its
     * static handler and closes this one.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PlayingActivity.handler != null) {
            PlayingActivity.handler.sendEmptyMessage(54854);
        }

        finish();
        overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only the close button is handled, and it opens the congratulations screen.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
                openCongratulations();
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.winner_screen_solo);
        // The background bitmap comes from the app's own ImageLoader. Avatars use the universal
        // image loader instead.
        ImageLoader mImageLoader = ImageLoader.getInstance(getApplicationContext());
        ImageView bg = (ImageView) findViewById(R.id.background_image);
        bg.setImageBitmap(mImageLoader.getBackgroundBitmap(getApplicationContext()));
        // initViews must come before populateResults, which only runs when the intent has extras.
        loadAd();
        initViews();

        if (getIntent().getExtras() != null) {
            populateResults();
        }
    }

    /**
     * The destroy time is stamped before recycling so that recycleViews' 8000 ms window check
     * passes.
     */
    protected void onDestroy() {
        super.onDestroy();
        try {
            this.lastDestroyTime = SystemClock.elapsedRealtime();
            recycleViews((RelativeLayout) findViewById(R.id.main_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the avatar at url in the given row's picture view using imageOptions.
     * WinnerImageLoadListener receives the load events along with the row index.
     */
    private void loadAvatar(String url, int index) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, this.userPictures[index], this.imageOptions, new WinnerImageLoadListener(this, index));
    }

    /**
     * Walks children from last to first, recursing into groups and clearing image and background
     * resources on leaf views. It returns at once when more than 8000 ms have passed since
     * lastDestroyTime. For example, with lastDestroyTime still 0 it returns once the device has
     * been up for more than 8 seconds.
     */
    public void recycleViews(ViewGroup layout) {
        if (SystemClock.elapsedRealtime() - this.lastDestroyTime > 8000) {
            return;
        }

        if (layout == null) {
            return;
        }

        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            View child = layout.getChildAt(i);
            if (child instanceof ViewGroup) {
                recycleViews((ViewGroup) child);
            } else if (child != null) {
                try {
                    if (child instanceof ImageView) {
                        // The image clear has its own try, so a failure there still lets the
                        // background be cleared.
                        try {
                            ((ImageView) child).setImageResource(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    child.setBackgroundResource(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void openCongratulations() {

        // A step-guide-complete event is sent first, but only when the congrats-shown preference
        // equals "1", ignoring case.
        if (Prefs.getString(this, Prefs.KEY_CONGRATS_SHOWN).equalsIgnoreCase("1")) {
            AppUtils.sendStepGuideComplete(WinnerScreenSolo.this);
        }

        Intent congratulationsActivityIntent = new Intent(this, GameWinnerCongratulationActivityLandscape.class);
        // The intent also carries orientation true and gameId 16.
        congratulationsActivityIntent.putExtra("orientation", true);
        congratulationsActivityIntent.putExtra("gameId", 16);
        try {
            // curent_score is the current user's points text parsed as an int; for example, second
            // place gives 30. With no user row it is the string "0" instead. A parse error is
            // printed, and the activity still starts without the extra.
            switch (this.currentUserIndex) {
                case -1:
                    congratulationsActivityIntent.putExtra("curent_score", "0");
                    break;
                case 0:
                    congratulationsActivityIntent.putExtra("curent_score", Integer.parseInt(((TextView) findViewById(R.id.user1_points)).getText().toString()));
                    break;
                case 1:
                    congratulationsActivityIntent.putExtra("curent_score", Integer.parseInt(((TextView) findViewById(R.id.user2_points)).getText().toString()));
                    break;
                case 2:
                    congratulationsActivityIntent.putExtra("curent_score", Integer.parseInt(((TextView) findViewById(R.id.user3_points)).getText().toString()));
                    break;
                case 3:
                    congratulationsActivityIntent.putExtra("curent_score", Integer.parseInt(((TextView) findViewById(R.id.user4_points)).getText().toString()));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Request code 500. The result lands in onActivityResult, which finishes this screen.
        startActivityForResult(congratulationsActivityIntent, 500);
    }
}
