/*
 * Shows a tournament bracket and its final standings: seven four-seat tables (four first-round
 * tables, two at indices 4 and 5, one final at index 6) plus four winner panels. Round data
 * arrives as JSON strings. setTUD reads data.round and passes rounds 0 to 2 to applyResults with a
 * table offset, and round 3 to setWinner, which fills the winner panels and the final table.
 * applyResults seats players and uses the next round's gn/oi fields to record which seats of
 * earlier tables advanced, so a table is only marked finished once the following round has been
 * applied. onCreate queues stored earlier rounds on the static handler ahead of the intent's
 * round, and onDestroy clears the handler and strips images from the view tree.
 */
package app.cyranix;

import app.base.BaseActivity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONObject;

import cb.cyranix.widgets.UserView;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.FontProvider;
import cb.cyranix.utils.LoadingDialog;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SoundManager;
import cyranix.sdk.EventReporter;
import cyranix.sdk.SocketManager;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class NewTournamentWinner extends BaseActivity implements View.OnClickListener {
    /**
     * Static so other code can reach this screen. It is set in onCreate, handed to
     * scaler.gameHandler in onResume and nulled in onDestroy, so readers can find it null.
     */
    public static Handler handler;
    ImageView trophyLeft, trophyRight, titleDivider, lineArrow1, lineArrow2, lineArrow3, winnerRewardBg;
    Button closeButton;
    LoadingDialog helper;
    private final String logTag = "NEW_TOURNAMENT_WINNER";
    ImageView[] tableImages, userPics, youTags;
    UserView[] table1Slots, table2Slots, table3Slots, table4Slots, table5Slots, table6Slots, table7Slots;
    /**
     * Indexed [table][seat]. Tables 0–3 take round 0 (offset 0), 4–5 take round 1 (offset 4), and
     * 6 takes round 2 and the final results (offset 6). The seat index is the JSON "oi" value.
     */
    UserView[][] tableSlots;
    SoundManager manager;
    ConstraintLayout mainBg, winnerLayouts[];
    TextView titleText, greetingText, winnerRewardText;
    TextView userRanks[], userNames[], userPoints[];
    private ColorMatrix colorMatrix;
    private ColorMatrixColorFilter colorFilter;
    /**
     * [first-round table][seat]: set true when a player from that table and seat (gn, oi) appears
     * in round 1 data, meaning the player advanced. Never reset while the activity lives, so marks
     * accumulate across replays.
     */
    private boolean[][] groupSlotWins = {{false, false, false, false}, {false, false, false, false}, {false, false, false, false}, {false, false, false, false}};
    /**
     * True once any advancing player from that first-round table has been seen; only completed
     * tables get loser/first/second marks.
     */
    private boolean[] groupComplete = {false, false, false, false};
    /**
     * Same bookkeeping for the two second-round tables (indices 4 and 5), filled from round 2
     * data.
     */
    private boolean[][] finalSlotWins = {{false, false, false, false}, {false, false, false, false}};
    private boolean[] finalComplete = {false, false};
    ScreenScaler scaler = ScreenScaler.getInstance();

    /**
     * Start of the current release pass; clearViewImages stops descending once 8000 ms have passed
     * since this time.
     */
    private long startTime= 0l;

    /**
     * Handler(Callback) binds to the calling thread's looper, here the main thread because
     * onCreate calls it, so messages sent during onCreate run only after onCreate returns.
     */
    private void initHandler() {
        handler = new Handler(new TournamentWinnerHandler(this));
    }

    /**
     * Must run before layoutViews and applyFonts, which dereference every field set here. Each
     * tableNSlots array is in left, top, right, bottom order, which is the seat index the JSON
     * refers to.
     */
    private void bindViews() {
        mainBg = findViewById(R.id.main_bg);
        titleText = findViewById(R.id.tournament_title);
        greetingText = findViewById(R.id.greeting_text);

        trophyLeft = findViewById(R.id.trophy_left);
        trophyRight = findViewById(R.id.trophy_right);
        titleDivider = findViewById(R.id.title_divider);

        closeButton = (Button) findViewById(R.id.close);
        closeButton.setOnClickListener(this);

        tableImages = new ImageView[]{(ImageView) findViewById(R.id.table_1), (ImageView) findViewById(R.id.table_2),
                (ImageView) findViewById(R.id.table_3), (ImageView) findViewById(R.id.table_4), (ImageView) findViewById(R.id.table_5),
                (ImageView) findViewById(R.id.table_6), (ImageView) findViewById(R.id.table_7)};


        lineArrow1 = findViewById(R.id.line_arrow_1);
        lineArrow2 = findViewById(R.id.line_arrow_2);
        lineArrow3 = findViewById(R.id.line_arrow_3);
        winnerRewardBg = findViewById(R.id.winner_reward_bg);
        winnerRewardText = findViewById(R.id.winner_reward_tv);

        table1Slots = new UserView[]{(UserView) findViewById(R.id.table_1_left), (UserView) findViewById(R.id.table_1_top),
                (UserView) findViewById(R.id.table_1_right), (UserView) findViewById(R.id.table_1_bottom)};

        table2Slots = new UserView[]{(UserView) findViewById(R.id.table_2_left), (UserView) findViewById(R.id.table_2_top),
                (UserView) findViewById(R.id.table_2_right), (UserView) findViewById(R.id.table_2_bottom)};

        table3Slots = new UserView[]{(UserView) findViewById(R.id.table_3_left), (UserView) findViewById(R.id.table_3_top),
                (UserView) findViewById(R.id.table_3_right), (UserView) findViewById(R.id.table_3_bottom)};

        table3Slots = new UserView[]{(UserView) findViewById(R.id.table_3_left), (UserView) findViewById(R.id.table_3_top),
                (UserView) findViewById(R.id.table_3_right), (UserView) findViewById(R.id.table_3_bottom)};

        table4Slots = new UserView[]{(UserView) findViewById(R.id.table_4_left), (UserView) findViewById(R.id.table_4_top),
                (UserView) findViewById(R.id.table_4_right), (UserView) findViewById(R.id.table_4_bottom)};

        table5Slots = new UserView[]{(UserView) findViewById(R.id.table_5_left), (UserView) findViewById(R.id.table_5_top),
                (UserView) findViewById(R.id.table_5_right), (UserView) findViewById(R.id.table_5_bottom)};

        table6Slots = new UserView[]{(UserView) findViewById(R.id.table_6_left), (UserView) findViewById(R.id.table_6_top),
                (UserView) findViewById(R.id.table_6_right), (UserView) findViewById(R.id.table_6_bottom)};

        table7Slots = new UserView[]{(UserView) findViewById(R.id.table_7_left), (UserView) findViewById(R.id.table_7_top),
                (UserView) findViewById(R.id.table_7_right), (UserView) findViewById(R.id.table_7_bottom)};

        // Same order as tableImages, so tableSlots[k] and tableImages[k] describe the same table.
        tableSlots = new UserView[][]{table1Slots, table2Slots, table3Slots, table4Slots, table5Slots, table6Slots, table7Slots};


        winnerLayouts = new ConstraintLayout[]{(ConstraintLayout) findViewById(R.id.winner_1), (ConstraintLayout) findViewById(R.id.winner_2), (ConstraintLayout) findViewById(R.id.winner_3), (ConstraintLayout) findViewById(R.id.winner_4)};
        userPics = new ImageView[]{(ImageView) findViewById(R.id.user_pic_1), (ImageView) findViewById(R.id.user_pic_2), (ImageView) findViewById(R.id.user_pic_3), (ImageView) findViewById(R.id.user_pic_4)};
        youTags = new ImageView[]{(ImageView) findViewById(R.id.you_tag_1), (ImageView) findViewById(R.id.you_tag_2), (ImageView) findViewById(R.id.you_tag_3), (ImageView) findViewById(R.id.you_tag_4)};
        userNames = new TextView[]{(TextView) findViewById(R.id.user_name_1), (TextView) findViewById(R.id.user_name_2), (TextView) findViewById(R.id.user_name_3), (TextView) findViewById(R.id.user_name_4)};
        userPoints = new TextView[]{(TextView) findViewById(R.id.user_point_1), (TextView) findViewById(R.id.user_point_2), (TextView) findViewById(R.id.user_point_3), (TextView) findViewById(R.id.user_point_4)};
        userRanks = new TextView[]{(TextView) findViewById(R.id.user_rank_1), (TextView) findViewById(R.id.user_rank_2), (TextView) findViewById(R.id.user_rank_3), (TextView) findViewById(R.id.user_rank_4)};
    }

    /**
     * Sizes and offsets are given in design units and converted by the shared ScreenScaler, so the
     * layout keeps its proportions on any screen.
     */
    private void layoutViews() {
        scaler.applyLayout(titleText, WRAP_CONTENT, WRAP_CONTENT, 0, 7, 0, 0);

        scaler.applyLayout(trophyLeft, 70, 62, 0, 0, 20, 0);
        scaler.applyLayout(trophyRight, 70, 62, 20, 0, 0, 0);

        scaler.applyLayout(closeButton, 80, 80, 0, 14, 18, 0);

        scaler.applyLayout(titleDivider, 30, 920, 0, 0, 0, 0);

        for (int i = 0; i < tableImages.length; i++) {
            //layout of 7th table
            if (i == 6) {
                // The final table is the only one given a non-zero offset argument (400).
                scaler.applyLayout(tableImages[i], 130, 172, 0, 0, 400, 0);
            } else {
                scaler.applyLayout(tableImages[i], 130, 172, 0, 0, 0, 0);
            }
        }

        for (int i = 0; i < userRanks.length; i++) {
            scaler.applyLayout(userRanks[i], WRAP_CONTENT, 60, 0, 0, 0, 0);
            scaler.applyMargins(userRanks[i], 6, 0, 6, 0);
        }

        for (int i = 0; i < winnerLayouts.length; i++) {
            scaler.applyLayout(winnerLayouts[i], 70, 340, 0, 0, 0, 0);
        }

        for (int i = 0; i < userPics.length; i++) {
            scaler.applyLayout(userPics[i], 70, 70, 0, 0, 0, 0);
            scaler.applyMargins(userPics[i], 4, 4, 4, 4);
        }

        for (int i = 0; i < youTags.length; i++) {
            scaler.applyMargins(youTags[i], 4, 4, 4, 4);
        }

        for (int i = 0; i < userNames.length; i++) {
            scaler.applyLayout(userNames[i], WRAP_CONTENT, 260, 0, 0, 0, 0);
            scaler.applyMargins(userNames[i], 10, 0, 0, 0);
        }

        for (int i = 0; i < userPoints.length; i++) {
            scaler.applyLayout(userPoints[i], WRAP_CONTENT, 160, 0, 0, 0, 0);
            scaler.applyMargins(userPoints[i], 10, 0, 0, 0);
        }

        scaler.applyLayout(lineArrow1, 160, 60, 10, 0, 10, 0);
        scaler.applyLayout(lineArrow2, 160, 60, 10, 0, 10, 0);
        scaler.applyLayout(lineArrow3, 280, 60, 10, 0, 10, 0);

        scaler.applyLayout(winnerRewardBg, 420, 400, 0, 0, 0, 0);

        // Every seat is 60 by 40; the 6 offset sits in a different argument per seat (left seat
        // first, top seat second, right seat third, bottom seat none).
        for (int i = 0; i < tableSlots.length; i++) {
            scaler.applyLayout(tableSlots[i][0], 60, 40, 6, 0, 0, 0);
            scaler.applyLayout(tableSlots[i][1], 60, 40, 0, 6, 0, 0);
            scaler.applyLayout(tableSlots[i][2], 60, 40, 0, 0, 6, 0);
            scaler.applyLayout(tableSlots[i][3], 60, 40, 0, 0, 0, 0);
        }

        for (int i = 0; i < tableSlots.length; i++) {
            for (int j = 0; j < tableSlots[i].length; j++) {
                tableSlots[i][j].applySize(40, 60);
            }
        }
    }

    /**
     * Records the start time before clearing so the 8-second cutoff in clearViewImages is measured
     * from here. Any exception is logged and swallowed so onDestroy still completes.
     */
    private void releaseViews(){
        try {
            startTime = SystemClock.elapsedRealtime();
            clearViewImages((ViewGroup) findViewById(R.id.main_layout));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Text sizes are raw pixels from scaler.scale, so text grows by the same factor as the layout;
     * COMPLEX_UNIT_PX stops Android from applying display density a second time.
     */
    private void applyFonts() {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(50));
        titleText.setTypeface(FontProvider.getPoetSenOne());

        greetingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(30));
        greetingText.setTypeface(FontProvider.getPoetSenOne());


        winnerRewardText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(24));
        winnerRewardText.setTypeface(FontProvider.getPoetSenOne());


        for (int i = 0; i < userNames.length; i++) {
            userNames[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(22));
            userNames[i].setTypeface(FontProvider.getPoetSenOne());
        }

        for (int i = 0; i < userPoints.length; i++) {
            userPoints[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(22));
            userPoints[i].setTypeface(FontProvider.getPoetSenOne());
        }

        for (int i = 0; i < userRanks.length; i++) {
            userRanks[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(30));
            userRanks[i].setTypeface(FontProvider.getPoetSenOne());
        }

    }

    /**
     * Round 0 maps to "group" at offset 0 (tables 0–3), 1 to "group2" at offset 4 (tables 4–5), 2
     * to "group3" at offset 6 (table 6), and 3 to setWinner. Any other round is ignored. Malformed
     * JSON or a missing data.round is logged and dropped; the callee parses the string again
     * itself.
     */
    final void setTUD(String resp) {

        Log.d(logTag, "setTUD: " + resp);

        try {
            JSONObject tournamentObj = new JSONObject(resp);
            JSONObject dataObj = tournamentObj.getJSONObject("data");
            int round = dataObj.getInt("round");
            //set to appropriate table
            switch (round) {
                case 0:
                    applyResults(resp, "group", 0);
                    break;
                case 1:
                    applyResults(resp, "group2", 4);
                    break;
                case 2:
                    applyResults(resp, "group3", 6);
                    break;
                case 3: {
                    setWinner(resp);
                }
                break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads data.user.winner.user[0].data; entry i fills winner panel i, so the four panels take
     * up to four entries. A missing key in the opt chain yields null, the next call throws, and
     * the catch logs it.
     */
    private void setWinner(String resp){
        try {
            JSONArray finalArr = new JSONObject(resp).optJSONObject("data").optJSONObject("user")
                    .optJSONObject("winner").optJSONArray("user");
            final JSONArray winners = ((JSONObject) finalArr.opt(0)).optJSONArray("data");
            // The final table is shown as completed before its seats are marked.
            tableImages[6].setBackgroundResource(R.drawable.user_group_completed);
            int rank;
            for (int i = 0; i < winners.length(); i++) {
                JSONObject user = (JSONObject) winners.opt(i);
                // "w" is the finishing rank; a missing value gives 0 from optInt, which falls into
                // the losing branches below.
                rank = user.optInt("w");
                // The "you" tag and greeting apply only to the entry whose id equals the local
                // user's id. Rank 1 or 2 gets a highlighted ordinal; any other rank gets the
                // tournament_lost text.
                if (AppPreferences.getId().equals(user.getString("id"))) {
                    youTags[i].setVisibility(View.VISIBLE);
                    if (rank == 1) {
                        greetingText.setText(Html.fromHtml("Congratulations! you are at the " +
                                        "<font color='#76ff03'>1st</font> place"),
                                TextView.BufferType.SPANNABLE);
                    } else if (rank == 2) {
                        greetingText.setText(Html.fromHtml("Congratulations! you are at the " +
                                        "<font color='#76ff03'>2nd</font> place"),
                                TextView.BufferType.SPANNABLE);
                    } else {
                        greetingText.setText(getResources().getString(R.string.tournament_lost));
                    }
                } else {
                    youTags[i].setVisibility(View.INVISIBLE);
                }
                userNames[i].setText(AppPreferences.firstWord(user.getString("name")));
                ImageLoader.getInstance().displayImage(AppPreferences.toAbsoluteUrl(user.getString("pp")), userPics[i]);
                userRanks[i].setText(String.format("#%s", String.valueOf(rank)));
                // Rank decides both the final-table seat at index oi (0 if absent) and the panel
                // picture frame: 1 gives FIRST and green, 2 gives SECOND and red, anything else
                // gives LOOSER and grey.
                if (rank == 1) {
                    tableSlots[6][user.optInt("oi")].setIsWin(UserView.WinState.FIRST);
                    userPics[i].setBackgroundResource(R.drawable.user_pic_bg_green);
                } else if (rank == 2) {
                    tableSlots[6][user.optInt("oi")].setIsWin(UserView.WinState.SECOND);
                    userPics[i].setBackgroundResource(R.drawable.user_pic_bg_red);
                } else {
                    tableSlots[6][user.optInt("oi")].setIsWin(UserView.WinState.LOOSER);
                    userPics[i].setBackgroundResource(R.drawable.user_pic_bg_grey);
                }
                // A missing score becomes 0. String.valueOf(12.0) gives "12.0", trimmed to "12",
                // while 12.5 stays "12.5".
                String score = String.valueOf(user.optDouble("score", 0));
                if (score.endsWith(".0"))
                    score = score.substring(0, score.length() - 2);
                // The "##" placeholder in the winning_point string is replaced by the formatted
                // score.
                String winningPoints = getResources().getString(R.string.winning_point).replace("##", score);
                userPoints[i].setText(winningPoints);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Close plays the click sound, sends code 2026 to the tournament screen's handler (skipped
        // when that handler is null), then finishes this activity.
        switch (view.getId()) {
            case R.id.close:
                manager.playButtonClick();
                Message msg = new Message();
                msg.what = 2026;
                if (NewTournament.uiHandler != null)
                    NewTournament.uiHandler.sendMessage(msg);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must precede bindViews, and initHandler must precede any send. When
        // defaultFlag is false the task moves to the background, but setup still runs in full.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tournament_winner_new);
        if (!AppPreferences.defaultFlag)
            moveTaskToBack(true);
        initHandler();
        manager = SoundManager.getInstance(getApplicationContext());
        scaler = ScreenScaler.getInstance();
        colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        colorFilter = new ColorMatrixColorFilter(colorMatrix);
        bindViews();
        layoutViews();
        applyFonts();
        helper = new LoadingDialog(this, helper);
        helper.show();
        Bundle bundle = this.getIntent().getExtras();
        // The "bv" extra requests the tournament list, independent of whether round data is
        // present.
        if (bundle != null && bundle.containsKey("bv"))
            EventReporter.requestTournamentList();
        // Queues the stored data of every earlier round with code 2023 ahead of the intent's own
        // data, so the bracket fills in order. For example, round 2 queues round0Data, then
        // round1Data, then tudData; round 0 queues only tudData.
        if (bundle != null && bundle.containsKey("tudData")) {
            try {
                JSONObject tournamentObj = new JSONObject(bundle.getString("tudData"));
                JSONObject dataObj = tournamentObj.getJSONObject("data");
                int round = dataObj.getInt("round");
                switch (round) {
                    case 0:
                        break;
                    case 1: {
                        Message msg = new Message();
                        msg.what = 2023;
                        msg.obj = SocketManager.round0Data;
                        handler.sendMessage(msg);
                    }
                    break;
                    case 2: {
                        Message msg = new Message();
                        msg.what = 2023;
                        msg.obj = SocketManager.round0Data;
                        handler.sendMessage(msg);

                        Message msg1 = new Message();
                        msg1.what = 2023;
                        msg1.obj = SocketManager.round1Data;
                        handler.sendMessage(msg1);
                    }
                    break;
                    case 3: {
                        Message msg = new Message();
                        msg.what = 2023;
                        msg.obj = SocketManager.round0Data;
                        handler.sendMessage(msg);

                        Message msg1 = new Message();
                        msg1.what = 2023;
                        msg1.obj = SocketManager.round1Data;
                        handler.sendMessage(msg1);

                        Message msg2 = new Message();
                        msg2.what = 2023;
                        msg2.obj = SocketManager.round2Data;
                        handler.sendMessage(msg2);
                    }
                    break;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Outside the try, so the intent's data is still queued when its round cannot be
            // parsed.
            Message msg = new Message();
            msg.what = 2023;
            msg.obj = bundle.getString("tudData");
            handler.sendMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulled so code reading the static field sees no handler belonging to a destroyed screen.
        handler = null;
        try {
            releaseViews();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Each return to the foreground points scaler.gameHandler and the socket context back at
        // this activity.
        super.onResume();
        scaler.gameHandler = handler;
        SocketManager.setContext(this);
    }

    /**
     * Table i of the group array fills tableSlots[i + yL]; player j takes seat j, with FIRST for
     * even j and SECOND for odd j (seat 0 FIRST, 1 SECOND, 2 FIRST, 3 SECOND). A seat already
     * holding the same id is not rebound, so replaying a round leaves it as is.
     */
    private void applyResults(String resp, String group, int yL) {
        try {
            JSONObject tournamentObj = new JSONObject(resp);
            JSONObject dataObj = tournamentObj.getJSONObject("data");
            JSONObject usersObj = dataObj.getJSONObject("user");
            JSONArray groupUsers = usersObj.getJSONObject(group).getJSONArray("user");
            int rank;
            for (int i = 0; i < groupUsers.length(); i++) {
                JSONArray tableUsers = ((JSONObject) groupUsers.get(i)).getJSONArray("data");
                for (int j = 0; j < tableUsers.length(); j++) {
                    JSONObject user = (JSONObject) tableUsers.get(j);
                    try {
                        // Round 1 (yL 4) and round 2 (yL 6) players carry the table (gn) and seat
                        // (oi) they came from. A missing gn or oi only hits the inner catch, so
                        // seating continues.
                        if (yL == 4) {
                            groupSlotWins[user.getInt("gn")][user.getInt("oi")] = true;
                            groupComplete[user.getInt("gn")] = true;
                        } else if (yL == 6) {
                            finalSlotWins[user.getInt("gn")][user.getInt("oi")] = true;
                            finalComplete[user.getInt("gn")] = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    rank = j + 1;
                    UserView.WinState isWin = UserView.WinState.FIRST;
                    if (rank % 2 == 0)
                        isWin = UserView.WinState.SECOND;

                    if (tableSlots[i + yL][j].getUserID() == null || !tableSlots[i + yL][j].getUserID().equals(user.getString("id")))
                        tableSlots[i + yL][j].bindUser(user, isWin);
                }
            }
            // mark finished tables: slots that did not advance lose, the others get first/second
            boolean setWinBG;
            // Example: if round 1 data holds players from table 2 seats 1 and 3, then seats 0 and
            // 2 become LOOSER, seat 1 FIRST and seat 3 SECOND, and table 2's image shows
            // completed. Tables with no advancing player stay untouched.
            if (yL == 4) {
                for (int i = 0; i < groupSlotWins.length; i++) {
                    setWinBG = true;
                    for (int j = 0; j < groupSlotWins[i].length; j++) {
                        if (!groupSlotWins[i][j] && groupComplete[i]) {
                            tableImages[i].setBackgroundResource(R.drawable.user_group_completed);
                            tableSlots[i][j].setIsWin(UserView.WinState.LOOSER);
                        }else if (groupComplete[i]){
                            tableSlots[i][j].setIsWin(setWinBG ? UserView.WinState.FIRST : UserView.WinState.SECOND);
                            setWinBG = false;
                        }
                    }
                }
            } else if (yL == 6) {
                // Same marking for the two second-round tables, shifted by 4 to reach tableSlots
                // and tableImages indices 4 and 5.
                for (int i = 0; i < finalSlotWins.length; i++) {
                    setWinBG = true;
                    for (int j = 0; j < finalSlotWins[i].length; j++) {
                        if (!finalSlotWins[i][j] && finalComplete[i]) {
                            tableImages[i + 4].setBackgroundResource(R.drawable.user_group_completed);
                            tableSlots[i + 4][j].setIsWin(UserView.WinState.LOOSER);
                        }else if (finalComplete[i]){
                            tableSlots[i + 4][j].setIsWin(setWinBG ? UserView.WinState.FIRST : UserView.WinState.SECOND);
                            setWinBG = false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the tree depth first, children from last to first. Leaf ImageViews lose their image
     * resource and bitmap, and every leaf loses its background; ViewGroup backgrounds are left
     * alone. The time check runs on each call, so once 8 s have passed since startTime, the
     * remaining subtrees are skipped. A null group simply returns.
     */
    public void clearViewImages(ViewGroup v){
        // stop once clearing has run for more than 8 seconds
        if (SystemClock.elapsedRealtime() - startTime > 8000) {
            return;
        }
        if(v == null)
            return;

        for (int n = v.getChildCount() - 1; n >= 0; n--) {
            View child = v.getChildAt(n);
            if (child instanceof ViewGroup)
                clearViewImages((ViewGroup) child);
            else {
                if (child != null) {
                    try {
                        if (child instanceof ImageView) {
                            try {
                                ((ImageView) child).setImageResource(0);
                                ((ImageView) child).setImageBitmap(null);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                        // Applied to every non-group child, ImageView or not. The surrounding try
                        // keeps one failing child from stopping the rest of the loop.
                        child.setBackgroundResource(0);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
