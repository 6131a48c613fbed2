package app.cyranix;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SquareProgressView;
import com.application.onead.R;
import java.util.ArrayList;
import java.util.HashMap;

public class PlayingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static String pendingData = "";

    public static ArrayList<HashMap<String, String>> chatMessages = new ArrayList<>();
    public static HashMap<String, ArrayList<HashMap<String, String>>> chatHistoryByRoom = new HashMap<>();

    public static boolean isActive = false;

    private ProgressBar bottomImageLoader;
    private LinearLayout bidInfoLayout;
    private TextView bottomUserName;
    private TextView bidLabel2;
    private TextView bidLabel3;
    private TextView bidLabel4;
    FrameLayout overlayLayout;
    private SquareProgressView rightUserProgress;
    private Button[] actionButtons;
    private SquareProgressView topUserProgress;
    private TextView bottomBidText;
    FrameLayout mainFrame;
    private SquareProgressView bottomUserProgress;
    private TextView bottomBidSelected;
    FrameLayout playingFrame;
    private SquareProgressView leftUserProgress;
    private TextView leftBidSelected;
    private Animation avatarAnimation;
    private ImageView avatarImage;
    private TextView bidTextOne;
    private TextView rightBidText;
    private ImageView cameraIcon;
    private TextView bidTextTwo;
    private ImageView infoIcon;
    private TextView bidTextThree;
    private Animation cardAnimation;
    private ImageView cardSlot4;
    private TextView bidScoreText;
    Animation slideInLeftAnim;
    Button actionButton;
    ImageView bottomUserBootAmount;
    private TextView badgeText;
    ImageView cornerIconTwo;
    ImageView leftUserBootAmount;
    ImageView leftHandCard;
    ImageView rightUserBootAmount;
    ImageView rightCard;
    ImageView cardSlotBottom;
    ImageView bottomCard;
    ImageView deckImage;
    ImageView leftCardLeft;
    ImageView centerCardImage;
    Animation cardSlideInRightAnim;
    ImageView cardSlot3;
    private g.k.a.b.d_2 displayOptions;
    Animation cardSlideInLeftAnim;
    ImageView middleCard;
    TextView chatBox;
    private int selectedBid;
    ImageView middleCard2;
    LinearLayout pointsLayout;
    ImageView animCardSelf;
    private TextView nameTopRight;
    private int currentTurn;
    LinearLayout requestFrame;
    private int currentRound;
    ImageView animCardTop;
    TextView bidCountView;
    private int dealerPosition;
    ImageView animCardLeft2;
    private ImageView closeRequest;
    ImageView animCardBottom;
    private ImageView btnAcceptReq;
    private ImageView backCardOne;
    TextView maintenanceText;
    private ImageView backCardTwo;
    private ImageView avatarLeft;
    private TextView pointText;
    private ImageView avatarTop;
    private TextView scoreTwo;
    private ImageView avatarRight2;
    private CheckBox vibrateCheckBox;
    private ImageView avatarBottom;
    private CheckBox soundCheckBox;
    ImageView avatarImage2;
    private ImageView backIcon;
    TextView bonusLabel1;
    ImageView avatarLeft2;
    private ImageView bidCardThree;
    private TextView bonusLabel2;
    ImageView avatarImage3;
    private ImageView rightAvatarTurn;
    TextView centerTextOne;
    ImageView avatarTop2;
    private ImageView bottomAvatarTurn;
    private TextView bidResultText;
    ImageView avatarFrame;
    private ImageView leftAnimImage;
    FrameLayout backMenuFrame;
    private ImageView backImage;
    private LinearLayout actionLayout;
    RelativeLayout rightSeat2;
    private ImageView closeMenu;
    RelativeLayout bottomSeat;
    private ImageView exitIcon2;
    RelativeLayout topSeat;
    private ImageView soundView;
    RelativeLayout leftSeat;
    private ImageView vibrateView;
    ImageView topAvatar;
    private ImageView helpView;
    ImageView leftAvatar;
    private ImageView helpArrow;
    ImageView rightAvatar;
    private TextView exitTextRef;
    ImageView bottomAvatarImage;
    private TextView helpText;
    private ProgressBar topAvatarPicLoader;
    private ProgressBar leftPicLoader;
    private LinearLayout leftCardsLayout;
    private ProgressBar rightPicLoader;
    private LinearLayout leftInfoLayout;
    final int[] cardResIds;
    ImageView[] handCards;
    private ImageView[] coinViews;
    private ImageView[] playerIcons;
    private ImageView[] leftHandCards;
    private ImageView[] handCardSlots;
    private ImageView[] rightHandCards;
    ScreenScaler screenScaler;
    private View.OnTouchListener cardTouchListener;
    private View.OnClickListener cardClickListener;

    private void initViews() {
        // Binds the playing screen's views and sets up their initial state.
        this.mainFrame = (FrameLayout) findViewById(R.id.main_frame);
        this.playingFrame = (FrameLayout) findViewById(R.id.playing_frame);
        this.leftHandCard = (ImageView) findViewById(R.id.top_card);
        this.rightCard = (ImageView) findViewById(R.id.right_card);
        this.cardSlotBottom = (ImageView) findViewById(R.id.left_card);
        this.bottomCard = (ImageView) findViewById(R.id.bottom_card);
        this.middleCard = (ImageView) findViewById(R.id.middle_card);
        this.middleCard2 = (ImageView) findViewById(R.id.middle_card2);
        this.animCardSelf = (ImageView) findViewById(R.id.left_anim_card);
        // The names and view ids of the animated and turn-indicator views here do not match their
        // seats; go by the id when wiring behaviour.
        this.animCardTop = (ImageView) findViewById(R.id.top_anim_card);
        this.animCardLeft2 = (ImageView) findViewById(R.id.right_anim_card);
        this.animCardBottom = (ImageView) findViewById(R.id.bottom_anim_card);
        this.deckImage = (ImageView) findViewById(R.id.top_card_top);
        this.cardSlot3 = (ImageView) findViewById(R.id.right_card_right);
        this.leftCardLeft = (ImageView) findViewById(R.id.left_card_left);
        this.backCardOne = (ImageView) findViewById(R.id.top_card_turn);
        this.backCardTwo = (ImageView) findViewById(R.id.left_card_turn);
        this.avatarLeft = (ImageView) findViewById(R.id.right_card_turn);
        this.avatarTop = (ImageView) findViewById(R.id.bottom_card_turn);
        this.avatarRight2 = (ImageView) findViewById(R.id.top_card_hide);
        this.avatarBottom = (ImageView) findViewById(R.id.left_card_hide);
        this.backIcon = (ImageView) findViewById(R.id.right_card_hide);
        this.bidCardThree = (ImageView) findViewById(R.id.bottom_card_hide);
        this.pointsLayout = (LinearLayout) findViewById(R.id.boot_value_frame);
        this.bonusLabel1 = (TextView) findViewById(R.id.point_value_text);
        this.bonusLabel2 = (TextView) findViewById(R.id.point_value_text_title);
        this.avatarLeft2 = (ImageView) findViewById(R.id.top_user_dealer);
        this.avatarImage3 = (ImageView) findViewById(R.id.left_user_dealer);
        this.avatarImage2 = (ImageView) findViewById(R.id.right_user_dealer);
        this.avatarTop2 = (ImageView) findViewById(R.id.bottom_user_dealer);
        this.avatarLeft2.setVisibility(View.INVISIBLE);
        this.avatarImage3.setVisibility(View.INVISIBLE);
        this.avatarImage2.setVisibility(View.INVISIBLE);
        this.avatarTop2.setVisibility(View.INVISIBLE);
        this.pointsLayout.setVisibility(View.INVISIBLE);
        this.avatarRight2.setBackgroundResource(R.drawable.cb_back_card);
        this.avatarBottom.setBackgroundResource(R.drawable.cb_back_card);
        this.backIcon.setBackgroundResource(R.drawable.cb_back_card);
        this.bidCardThree.setBackgroundResource(R.drawable.cb_back_card);
        this.middleCard.setVisibility(View.GONE);
        this.middleCard2.setVisibility(View.GONE);
        this.animCardTop.setVisibility(View.GONE);
        this.animCardSelf.setVisibility(View.GONE);
        this.animCardLeft2.setVisibility(View.GONE);
        this.animCardBottom.setVisibility(View.GONE);
        this.backIcon.setVisibility(View.GONE);
        this.bidCardThree.setVisibility(View.GONE);
        this.avatarBottom.setVisibility(View.GONE);
        this.pointText = (TextView) findViewById(R.id.vibrate_text);
        this.vibrateCheckBox = (CheckBox) findViewById(R.id.vibrate_check);
        this.scoreTwo = (TextView) findViewById(R.id.sound_text);
        this.soundCheckBox = (CheckBox) findViewById(R.id.sound_check);
        // setCardViewsVisible runs before handCards are looked up, so it must not rely on those
        // slots being bound.
        setCardViewsVisible(false);

        // handCards must already be allocated; each slot binds the id "my_card_1" through
        // "my_card_N", so the array length must not exceed the layout's card views or findViewById
        // returns null and the listener loop below throws.
        for (int i = 0; i < this.handCards.length; ++i) {
            // getIdentifier returns 0 for a missing name, and findViewById(0) yields null rather
            // than failing here.
            this.handCards[i] = (ImageView) findViewById(getResources().getIdentifier("my_card_" + (i + 1), "id", getPackageName()));
        }

        this.bottomAvatarTurn = (ImageView) findViewById(R.id.bottom_user_turn_bg);
        this.bottomSeat = (RelativeLayout) findViewById(R.id.bottom_user_frame);
        this.bottomAvatarImage = (ImageView) findViewById(R.id.bottom_user_image);
        this.bottomImageLoader = (ProgressBar) findViewById(R.id.bottom_pic_loader);
        this.bottomUserName = (TextView) findViewById(R.id.bottom_user_name);
        this.bottomUserProgress = (SquareProgressView) findViewById(R.id.bottom_user_progress);
        this.bottomUserBootAmount = (ImageView) findViewById(R.id.bottom_user_boot_amount);
        this.bidScoreText = (TextView) findViewById(R.id.bottom_user_bids);
        this.leftAnimImage = (ImageView) findViewById(R.id.top_user_turn_bg);
        this.topSeat = (RelativeLayout) findViewById(R.id.top_user_frame);
        this.topAvatar = (ImageView) findViewById(R.id.top_user_image);
        this.topAvatarPicLoader = (ProgressBar) findViewById(R.id.top_pic_loader);
        this.bidLabel2 = (TextView) findViewById(R.id.top_user_name);
        this.topUserProgress = (SquareProgressView) findViewById(R.id.top_user_progress);
        this.cornerIconTwo = (ImageView) findViewById(R.id.top_user_boot_amount);
        this.bidTextThree = (TextView) findViewById(R.id.top_user_bids);
        this.backImage = (ImageView) findViewById(R.id.left_user_turn_bg);
        this.leftSeat = (RelativeLayout) findViewById(R.id.left_user_frame);
        this.leftAvatar = (ImageView) findViewById(R.id.left_user_image);
        this.leftPicLoader = (ProgressBar) findViewById(R.id.left_pic_loader);
        this.bidLabel3 = (TextView) findViewById(R.id.left_user_name);
        this.leftUserProgress = (SquareProgressView) findViewById(R.id.left_user_progress);
        this.leftUserBootAmount = (ImageView) findViewById(R.id.left_user_boot_amount);
        this.bidTextTwo = (TextView) findViewById(R.id.left_user_bids);
        this.rightAvatarTurn = (ImageView) findViewById(R.id.right_user_turn_bg);
        this.rightSeat2 = (RelativeLayout) findViewById(R.id.right_user_frame);
        this.rightAvatar = (ImageView) findViewById(R.id.right_user_image);
        this.rightPicLoader = (ProgressBar) findViewById(R.id.right_pic_loader);
        this.bidLabel4 = (TextView) findViewById(R.id.right_user_name);
        this.rightUserProgress = (SquareProgressView) findViewById(R.id.right_user_progress);
        this.rightUserBootAmount = (ImageView) findViewById(R.id.right_user_boot_amount);
        this.bidTextOne = (TextView) findViewById(R.id.right_user_bids);
        this.avatarFrame = (ImageView) findViewById(R.id.ic_star);
        // All four seat progress views share one colour; the border width is 3 dp on tablets and 2
        // dp otherwise.
        this.rightUserProgress.setColor(this.getResources().getColor(R.color.user_progressbar));
        this.topUserProgress.setColor(this.getResources().getColor(R.color.user_progressbar));
        this.leftUserProgress.setColor(this.getResources().getColor(R.color.user_progressbar));
        this.bottomUserProgress.setColor(this.getResources().getColor(R.color.user_progressbar));

        if (this.isTablet()) {
            this.topUserProgress.setWidthInDp(3);
        } else {
            this.topUserProgress.setWidthInDp(2);
        }

        if (this.isTablet()) {
            this.rightUserProgress.setWidthInDp(3);
        } else {
            this.rightUserProgress.setWidthInDp(2);
        }

        if (this.isTablet()) {
            this.leftUserProgress.setWidthInDp(3);
        } else {
            this.leftUserProgress.setWidthInDp(2);
        }

        if (this.isTablet()) {
            this.bottomUserProgress.setWidthInDp(3);
        } else {
            this.bottomUserProgress.setWidthInDp(2);
        }

        // Some bid texts are cleared twice; the repeats have no extra effect.
        this.bidTextOne.setText("");
        this.bidTextTwo.setText("");
        this.bidTextThree.setText("");
        this.bidScoreText.setText("");
        this.bidTextTwo.setText("");
        this.bidTextOne.setText("");
        this.bidTextThree.setText("");
        this.bottomSeat.setVisibility(View.VISIBLE);
        this.topSeat.setVisibility(View.VISIBLE);
        this.leftSeat.setVisibility(View.VISIBLE);
        this.rightSeat2.setVisibility(View.VISIBLE);
        this.maintenanceText = (TextView) findViewById(R.id.maintenance_text);
        this.maintenanceText.setVisibility(View.GONE);
        this.chatBox = (TextView) findViewById(R.id.chat_box);
        // The chat bubble width scales with screen height against a 720-pixel reference, for
        // example 1080 px high gives a maximum width of 135 px.
        this.chatBox.setMaxWidth(this.screenScaler.screenHeight * 90 / 720);
        this.chatBox.setVisibility(View.INVISIBLE);
        this.leftInfoLayout = (LinearLayout) findViewById(R.id.left_user_card_linear);
        this.leftCardsLayout = (LinearLayout) findViewById(R.id.top_user_card_linear);
        this.bidInfoLayout = (LinearLayout) findViewById(R.id.right_user_card_linear);
        this.centerCardImage = (ImageView) findViewById(R.id.timeout_image);
        this.centerCardImage.setVisibility(View.GONE);
        this.avatarImage = (ImageView) findViewById(R.id.back_btn);
        this.cameraIcon = (ImageView) findViewById(R.id.camera_icon);
        this.actionButton = (Button) findViewById(R.id.score_button);
        this.infoIcon = (ImageView) findViewById(R.id.info_icon);
        this.cardSlot4 = (ImageView) findViewById(R.id.chat_icon);
        this.badgeText = (TextView) findViewById(R.id.chat_text);
        this.nameTopRight = (TextView) findViewById(R.id.private_lable);
        this.centerTextOne = (TextView) findViewById(R.id.message_text);
        this.bidResultText = (TextView) findViewById(R.id.watch_mode_text);
        this.bidResultText.setVisibility(View.GONE);
        this.centerTextOne.setVisibility(View.GONE);
        this.backMenuFrame = (FrameLayout) findViewById(R.id.back_menu_frame);
        this.actionLayout = (LinearLayout) findViewById(R.id.back_linear);
        this.closeMenu = (ImageView) findViewById(R.id.close_menu);
        this.exitIcon2 = (ImageView) findViewById(R.id.exit_icon);
        this.exitTextRef = (TextView) findViewById(R.id.exit_text);
        this.soundView = (ImageView) findViewById(R.id.sound_icon);
        this.vibrateView = (ImageView) findViewById(R.id.vibrate_icon);
        this.helpView = (ImageView) findViewById(R.id.help_icon);
        this.helpText = (TextView) findViewById(R.id.help_text);
        this.helpArrow = (ImageView) findViewById(R.id.help_arrow);
        this.requestFrame = (LinearLayout) findViewById(R.id.request_frame);
        this.bidCountView = (TextView) findViewById(R.id.request_text);
        this.closeRequest = (ImageView) findViewById(R.id.close_request);
        this.btnAcceptReq = (ImageView) findViewById(R.id.accept_request);
        this.requestFrame.setVisibility(View.GONE);
        this.bottomBidText = (TextView) findViewById(R.id.txtBidSelectedTop);
        this.bottomBidSelected = (TextView) findViewById(R.id.txtBidSelectedBottom);
        this.leftBidSelected = (TextView) findViewById(R.id.txtBidSelectedLeft);
        this.rightBidText = (TextView) findViewById(R.id.txtBidSelectedRight);
        this.overlayLayout = (FrameLayout) findViewById(R.id.bid_selection_popup);
        // Thirteen bid buttons are expected, "btnBid1" to "btnBid13"; changing this size requires
        // matching ids in the layout.
        this.actionButtons = new Button[13];

        for (int i = 0; i < this.actionButtons.length; ++i) {
            this.actionButtons[i] = (Button) findViewById(getResources().getIdentifier("btnBid" + (i + 1), "id", this.getPackageName()));
            // Each button gets its own listener instance; the listener takes the activity, so bid
            // handling goes through it rather than through this class's onClick.
            this.actionButtons[i].setOnClickListener(new PlayingClickListener2(this));
        }

        // coinViews, playerIcons, handCardSlots, leftHandCards and rightHandCards must be
        // allocated before this method runs; only their elements are filled here.
        for (int i = 0; i < this.coinViews.length; ++i) {
            // The coins are created but not attached to any layout here, so they stay invisible
            // until added to a parent elsewhere.
            this.coinViews[i] = new ImageView(this.getApplicationContext());
            this.coinViews[i].setImageResource(R.drawable.coin_icon);
            this.coinViews[i].setVisibility(View.GONE);
        }

        // The builder's single-letter setters are used as they stand; the first takes a corner
        // radius of 15 dp converted to pixels, and user_default is passed to three image setters.
        g.k.a.b.d_2.a_2 builder = new g.k.a.b.d_2.a_2();
        builder.a(new g.k.a.b.c.b_2((int) this.screenScaler.dpToPx(15.0f)));
        builder.b(R.drawable.user_default);
        builder.a(R.drawable.user_default);
        builder.c(R.drawable.user_default);
        builder.a(false);
        builder.b(true);
        this.displayOptions = builder.a();

        for (int i = 0; i < this.playerIcons.length; ++i) {
            this.playerIcons[i] = (ImageView) findViewById(getResources().getIdentifier("line" + (i + 1), "id", getPackageName()));
        }

        this.backMenuFrame.setVisibility(View.GONE);
        this.cardAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.cb_slide_in_right);
        slideInLeftAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.cb_slide_in_left);
        this.cardAnimation.setAnimationListener(new ButtonEnableAnimationListener(this));
        this.slideInLeftAnim.setAnimationListener(new PlayingButtonStartListener(this));
        this.avatarAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.cb_profile_scale);
        this.cardSlideInRightAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.cb_slide_in_right);
        this.cardSlideInLeftAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.cb_slide_in_left);
        applyTypefaces();
        // Card width scales against a 1280-pixel reference width, and height keeps a 90:123 ratio;
        // on a 1920 px wide screen w is 135 and h is 184.
        int w = this.screenScaler.screenWidth * 90 / 1280;
        int h = w * 123 / 90;
        // This LayoutParams object is built and discarded, so it has no effect on any view.
        new LinearLayout.LayoutParams(w, h);

        // Opponents' hands: overlapping card backs, each shifted left by half a card width
        for (int i = 0; i < this.handCardSlots.length; ++i) {
            LinearLayout.LayoutParams params;

            // Only the first card keeps a zero margin; the rest overlap by w/2, so a full hand of
            // n cards spans w * (n + 1) / 2 pixels.
            if (i == 0) {
                params = new LinearLayout.LayoutParams(w, h);
            } else {
                params = new LinearLayout.LayoutParams(w, h);
                params.leftMargin = -(w / 2);
            }

            this.handCardSlots[i] = new ImageView(this.getApplicationContext());
            this.leftHandCards[i] = new ImageView(this.getApplicationContext());
            this.rightHandCards[i] = new ImageView(this.getApplicationContext());
            // One params object is shared by the three cards at the same index, so changing it for
            // one seat changes it for all three.
            this.handCardSlots[i].setLayoutParams(params);
            this.leftHandCards[i].setLayoutParams(params);
            this.rightHandCards[i].setLayoutParams(params);
            this.handCardSlots[i].setBackgroundResource(R.drawable.card_c_1);
            this.leftHandCards[i].setBackgroundResource(R.drawable.card_c_1);
            this.rightHandCards[i].setBackgroundResource(R.drawable.card_c_1);
            this.leftCardsLayout.addView(this.handCardSlots[i]);
            this.leftInfoLayout.addView(this.leftHandCards[i]);
            this.bidInfoLayout.addView(this.rightHandCards[i]);
            // The opponents' card backs start GONE and take no space until later code reveals
            // them.
            this.handCardSlots[i].setVisibility(View.GONE);
            this.leftHandCards[i].setVisibility(View.GONE);
            this.rightHandCards[i].setVisibility(View.GONE);
        }

        // Empty seats show "Invite" with the invite image set below until a player fills them.
        this.bidLabel2.setText("Invite");
        this.bidLabel4.setText("Invite");
        this.bidLabel3.setText("Invite");
        this.bottomUserBootAmount.setVisibility(View.INVISIBLE);
        this.cornerIconTwo.setVisibility(View.INVISIBLE);
        this.leftUserBootAmount.setVisibility(View.INVISIBLE);
        this.rightUserBootAmount.setVisibility(View.INVISIBLE);
        this.playingFrame.setVisibility(View.GONE);
        // Animations are cleared only after the frames are hidden, so no running animation makes a
        // hidden view reappear.
        this.clearAnimations();
        this.bottomBidText.setVisibility(View.INVISIBLE);
        this.bottomBidSelected.setVisibility(View.INVISIBLE);
        this.leftBidSelected.setVisibility(View.INVISIBLE);
        this.rightBidText.setVisibility(View.INVISIBLE);
        this.avatarImage.setOnClickListener(this);
        this.cameraIcon.setOnClickListener(this);
        this.actionButton.setOnClickListener(this);
        this.infoIcon.setOnClickListener(this);
        this.cardSlot4.setOnClickListener(this);
        this.closeMenu.setOnClickListener(this);
        this.exitIcon2.setOnClickListener(this);
        this.exitTextRef.setOnClickListener(this);
        this.helpText.setOnClickListener(this);
        this.helpView.setOnClickListener(this);
        this.helpArrow.setOnClickListener(this);
        this.bottomAvatarImage.setOnClickListener(this);
        this.leftAvatar.setOnClickListener(this);
        this.topAvatar.setOnClickListener(this);
        this.rightAvatar.setOnClickListener(this);
        this.btnAcceptReq.setOnClickListener(this);
        this.closeRequest.setOnClickListener(this);
        this.backMenuFrame.setOnClickListener(new PlayingButtonClickListener(this));
        // A null listener leaves the inner menu without the listener attached to the surrounding
        // back-menu frame.
        this.actionLayout.setOnClickListener(null);
        this.bottomBidText.setOnClickListener(this);
        this.leftBidSelected.setOnClickListener(this);
        this.bottomBidSelected.setOnClickListener(this);
        this.rightBidText.setOnClickListener(this);

        // cardClickListener and cardTouchListener must be set before this method runs, otherwise
        // the hand cards get null listeners and ignore input.
        for (int i = 0; i < this.handCards.length; ++i) {
            this.handCards[i].setOnClickListener(this.cardClickListener);
            this.handCards[i].setOnTouchListener(this.cardTouchListener);
        }

        this.topAvatar.setImageResource(R.drawable.invite_play);
        this.leftAvatar.setImageResource(R.drawable.invite_play);
        this.rightAvatar.setImageResource(R.drawable.invite_play);
        this.topSeat.setBackgroundResource(0);
        this.rightSeat2.setBackgroundResource(0);
        this.leftSeat.setBackgroundResource(0);
        // Only the local player's picture is loaded; it uses displayOptions, so the builder must
        // be finished before this call.
        g.k.a.b.e_2.getInstance().a(AppPreferences.getUserPicture(), this.bottomAvatarImage, this.displayOptions);
        this.overlayLayout.setVisibility(View.GONE);
        // The board is reset before the chat lists are cleared; both lists are static and shared
        // across instances, so creating this screen again discards earlier chat.
        this.resetBoard(true);
        chatMessages.clear();
        chatHistoryByRoom.clear();
        // Posting to mainFrame delays this action until after the first layout pass, when view
        // sizes are known.
        this.mainFrame.post(new PlayingActionRunnable(this));
    }

}
