package app.cyranix;

import android.view.View;
import android.view.animation.TranslateAnimation;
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
import cb.cyranix.utils.FontProvider;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SquareProgressView;

/**
 * Game table screen: sizes and places every seat, card and control from the live screen size, then
 * wires the sound and vibration check boxes back to this activity.
 */
public class PlayingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static boolean isRunning = false;
    private ProgressBar bottomProgress;
    private LinearLayout rightInfoLayout;
    private TextView bidLabel1;
    private TextView bidLabel2;
    private TextView bidLabel3;
    private TextView bidLabel4;
    FrameLayout overlayLayout;
    private Button[] actionButtons;
    private int handBottomMargin;
    FrameLayout boardLayout;
    private SquareProgressView squareProgress;
    private ImageView headerIcon;
    private TextView firstSeatName;
    private ImageView cameraIcon;
    private TextView secondSeatName;
    private RelativeLayout.LayoutParams bottomParams;
    private TextView thirdSeatName;
    private RelativeLayout.LayoutParams cardParamsTwo;
    private ImageView cardSlot4;
    private TextView bottomUserName;
    private RelativeLayout.LayoutParams cardParamsThree;
    Button actionButton;
    ImageView seatIconOne;
    private RelativeLayout.LayoutParams cardParamsOne;
    private TextView badgeText;
    ImageView seatIconTwo;
    private int handTopY;
    ImageView seatIconThree;
    private int leftPlayX;
    ImageView topCard;
    ImageView seatIconFour;
    private int rightPlayX;
    private FrameLayout.LayoutParams rightChatParams;
    ImageView cardSlotRight;
    TranslateAnimation bottomSlideAnimation;
    private int topPlayX;
    private FrameLayout.LayoutParams cardLayoutLeft;
    ImageView cardSlotLeft;
    private TranslateAnimation topSlideAnimation;
    private int bottomPlayX;
    private FrameLayout.LayoutParams rightBidLayout;
    ImageView bottomCard;
    private TranslateAnimation rightSlideAnimation;
    private int sCardDeltaY;
    private FrameLayout.LayoutParams bottomChatParams;
    ImageView deckImage;
    private TranslateAnimation leftSlideAnimation;
    private int rCardDeltaY;
    ImageView leftCardLeft;
    ImageView centerCardImage;
    private int playTargetY;
    ImageView playedCardView;
    private int handTargetY;
    ImageView animCardRight;
    private int centerCardX;
    ImageView animCardTop;
    LinearLayout pointsLayout;
    private int centerCardY;
    ImageView animCardExtra;
    private TextView nameTopRight;
    private int leftSideX;
    LinearLayout requestLayout;
    private int rightSideX;
    ImageView animCardLeft2;
    private int deckX;
    ImageView animCardSelf;
    private ImageView requestIcon;
    private int leftSideY;
    ImageView animCardBottom;
    private ImageView acceptRequest;
    private int rightSideY;
    private ImageView backCardOne;
    TextView maintenanceText;
    private int deckY;
    private ImageView backCardTwo;
    private int bidOffsetX;
    private ImageView backCardThree;
    private TextView pointText;
    private float playCardHeight;
    private ImageView backCardFour;
    private TextView scoreTwo;
    private float playCardWidth;
    private ImageView topBidCard;
    private CheckBox soundCheckBox;
    private float cardSizeF;
    private ImageView leftBidCard;
    private CheckBox vibrateCheckBox;
    private float alphaLevel;
    ImageView avatarImage2;
    private ImageView rightBidCard;
    ImageView avatarLeft2;
    private ImageView bottomBidCard;
    ImageView avatarImage3;
    private ImageView rightPlayerImage;
    TextView centerTextOne;
    ImageView avatarTop2;
    private ImageView bottomPlayerImage;
    private TextView bidResultText;
    ImageView profileImage;
    private ImageView topPlayerImage;
    private ImageView leftPlayerImage;
    RelativeLayout rightSeat;
    private ImageView bottomAvatarLayout;
    RelativeLayout bottomSeat;
    private ImageView bottomButtonOne;
    RelativeLayout topSeat;
    private ImageView bottomButtonTwo;
    RelativeLayout leftSeat;
    private ImageView bottomButtonThree;
    ImageView topAvatar;
    private ImageView bottomButtonFour;
    ImageView leftAvatar;
    private ImageView bottomButtonFive;
    ImageView rightAvatar;
    private TextView exitText;
    ImageView bottomAvatar;
    private TextView helpText;
    private ProgressBar topProgress;
    private ProgressBar leftProgress;
    private LinearLayout bidInfoLayout;
    private ProgressBar rightProgress;
    private LinearLayout leftInfoLayout;
    int cardHeightPx;
    int cardWidthPx;
    ImageView[] handCards;
    private ImageView[] playerIcons;
    private int[] cardXPositions;
    ScreenScaler screenScaler;
    int handOffset;

    // Sizes and places every view of the table, scaled from a 1280x720 reference layout.
    final void layoutViews() {
        ScreenScaler scaler = this.screenScaler;
        int screenHeight = scaler.height;
        // The hand is lifted by handOffset less a seventh of it. Example: height 720, offset 140
        // gives 720 - 140 + 20 = 600.
        int offset = handOffset;
        handTopY = screenHeight - offset + offset / 7;
        // Seat frame size, 124x175 at the 1280 reference width. Example: width 1920 gives 186 x
        // 262.
        cardWidthPx = scaler.width * 124 / 1280;
        cardHeightPx = cardWidthPx * 175 / 124;
        // Table cards scale from cardBaseWidth, not the screen width, with a 90:126 aspect.
        // Example: base 1280 gives 90 x 126.
        int cardWidth = scaler.cardBaseWidth * 90 / 1280;
        int cardHeight = cardWidth * 126 / 90;
        this.playCardHeight = cardHeight;
        playCardWidth = cardWidth;
        int halfBoardWidth = boardLayout.getWidth() / 2;
        // Gap between the card and the board centre line is one seventh of the card height, so
        // left and right played cards sit the same distance from the centre.
        int cardGap = cardHeight / 7;
        leftPlayX = halfBoardWidth - cardGap - cardWidth;
        // Vertical centre of the board less half a card, so left and right played cards are
        // centred vertically. The right card copies this value.
        sCardDeltaY = (int) (boardLayout.getHeight() / 2 - this.playCardHeight / 2.0F);
        FrameLayout.LayoutParams leftPlayParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        leftPlayParams.leftMargin = leftPlayX;
        leftPlayParams.topMargin = sCardDeltaY;
        cardSlotLeft.setLayoutParams(leftPlayParams);
        double cardWidthD = cardWidth;
        // Hand cards overlap: each one steps two thirds of a card width. Example: width 90 gives a
        // step of 60.
        double cardStep = cardWidthD / 1.5;
        leftSideX = (int) cardStep;
        leftSideY = this.screenScaler.height * 323 / 720;
        FrameLayout.LayoutParams leftSideParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        leftSideParams.leftMargin = leftSideX;
        leftSideParams.topMargin = leftSideY;
        leftCardLeft.setLayoutParams(leftSideParams);
        rightPlayX = boardLayout.getWidth() / 2 + cardGap;
        rCardDeltaY = sCardDeltaY;
        FrameLayout.LayoutParams rightPlayParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        rightPlayParams.leftMargin = rightPlayX;
        rightPlayParams.topMargin = rCardDeltaY;
        cardSlotRight.setLayoutParams(rightPlayParams);
        // Uses cardHeight, not cardWidth, to pull the right-side card in from the board edge,
        // keeping it clear of the edge by more than a card width.
        double rightEdge = boardLayout.getWidth() - cardHeight;
        rightSideX = (int) (rightEdge - cardStep);
        rightSideY = leftSideY;
        FrameLayout.LayoutParams rightSideParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        rightSideParams.leftMargin = rightSideX;
        rightSideParams.topMargin = rightSideY;
        playedCardView.setLayoutParams(rightSideParams);
        int centerBoardX = boardLayout.getWidth() / 2;
        int halfCardWidth = cardWidth / 2;
        bottomPlayX = centerBoardX - halfCardWidth;
        float playY = sCardDeltaY;
        float cardHeightF = this.playCardHeight;
        // The bottom played card sits just below board centre, by half a card plus a twentieth.
        // Example: Y 300, height 126 gives 300 + 63 + 6.3 = 369.
        handTargetY = (int) (playY + (cardHeightF / 2.0F + cardHeightF / 20.0F));
        FrameLayout.LayoutParams bottomPlayParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        bottomPlayParams.leftMargin = bottomPlayX;
        bottomPlayParams.topMargin = handTargetY;
        bottomCard.setLayoutParams(bottomPlayParams);
        topPlayX = bottomPlayX;
        float topPlayY = sCardDeltaY;
        float topCardHeight = this.playCardHeight;
        // The top played card mirrors the bottom one: its bottom edge rests a twentieth of a card
        // above centre. Example: Y 300, height 126 gives 300 + 56.7 - 126 = 230.
        playTargetY = (int) (topPlayY + (topCardHeight / 2.0F - topCardHeight / 20.0F) - topCardHeight);
        FrameLayout.LayoutParams topPlayParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        topPlayParams.topMargin = playTargetY;
        topPlayParams.leftMargin = topPlayX;
        topCard.setLayoutParams(topPlayParams);
        deckX = boardLayout.getWidth() / 2 - halfCardWidth;
        deckY = this.screenScaler.height * 40 / 720;
        FrameLayout.LayoutParams deckParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        deckParams.leftMargin = deckX;
        deckParams.topMargin = deckY;
        deckImage.setLayoutParams(deckParams);
        double boardWidth = boardLayout.getWidth();
        // The first hand card starts at about 19% of the board width; each later card adds one
        // step.
        cardXPositions[0] = (int) (boardWidth / 5.3);
        int index = 1;
        int[] positions;
        while (true) {
            positions = cardXPositions;
            if (index >= positions.length) {
                break;
            }
            double firstX = positions[0];
            double step = index;
            positions[index] = (int) (firstX + step * cardStep);
            index++;
        }
        // The hand has 13 card positions: this read throws ArrayIndexOutOfBoundsException if
        // cardXPositions holds fewer than 13 entries.
        int lastCardX = positions[12];
        // A negative bottom margin lets a fifth of each hand card hang below the board edge.
        handBottomMargin = (int) (-cardHeight * 0.2F);
        for (int card = 0; card < handCards.length; card++) {
            // Gravity 80 is Gravity.BOTTOM, so bottomMargin is measured from the bottom of the
            // frame.
            FrameLayout.LayoutParams handParams = new FrameLayout.LayoutParams(cardWidth, cardHeight, 80);
            handParams.leftMargin = cardXPositions[card];
            handParams.bottomMargin = handBottomMargin;
            handCards[card].setLayoutParams(handParams);
        }
        centerCardX = boardLayout.getWidth() / 2 - halfCardWidth;
        int screenHeight1 = this.screenScaler.height;
        int halfScreenHeight = screenHeight1 / 2;
        int halfCardHeight = cardHeight / 2;
        // Overwritten straight away by the next line.
        centerCardY = halfScreenHeight - halfCardHeight;
        // This second assignment replaces the one above: the flying cards start half a card lower
        // than screen centre. Example: height 720, card 126 gives (720-126)/2 + 126 - 63 = 360.
        centerCardY = (screenHeight1 - cardHeight) / 2 + cardHeight - halfCardHeight;
        // All the flying cards share one LayoutParams object, so changing it later moves every one
        // of them.
        FrameLayout.LayoutParams animCardParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        animCardParams.leftMargin = centerCardX;
        animCardParams.topMargin = centerCardY;
        animCardRight.setLayoutParams(animCardParams);
        animCardTop.setLayoutParams(animCardParams);
        animCardSelf.setLayoutParams(animCardParams);
        animCardExtra.setLayoutParams(animCardParams);
        animCardLeft2.setLayoutParams(animCardParams);
        animCardBottom.setLayoutParams(animCardParams);
        FrameLayout.LayoutParams backCardParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        backCardParams.leftMargin = centerCardX;
        backCardParams.topMargin = centerCardY;
        backCardOne.setLayoutParams(backCardParams);
        backCardTwo.setLayoutParams(backCardParams);
        backCardThree.setLayoutParams(backCardParams);
        backCardFour.setLayoutParams(backCardParams);
        // The four back cards are stacked at the centre and all show the card back.
        backCardOne.setBackgroundResource(com.application.onead.R.drawable.cb_back_card);
        backCardTwo.setBackgroundResource(com.application.onead.R.drawable.cb_back_card);
        backCardThree.setBackgroundResource(com.application.onead.R.drawable.cb_back_card);
        backCardFour.setBackgroundResource(com.application.onead.R.drawable.cb_back_card);
        int cardImageW = this.screenScaler.width * 378 / 1280;
        int cardImageH = cardImageW * 254 / 378;
        FrameLayout.LayoutParams cardImageParams = new FrameLayout.LayoutParams(cardImageW, cardImageH);
        centerCardImage.setLayoutParams(cardImageParams);
        int bubbleWidth = this.screenScaler.width * 514 / 1280;
        int bubbleHeight = bubbleWidth * 265 / 514;
        // Builds layout params and drops them: the bubble size has no effect.
        new FrameLayout.LayoutParams(bubbleWidth, bubbleHeight);
        // Start X mixes the card width and half the card height, so the slide begins just right of
        // the player's corner.
        float bottomStartX = cardWidth / 10 + halfCardHeight;
        ScreenScaler bottomScaler = this.screenScaler;
        int halfScreenWidth = bottomScaler.width / 2;
        int halfImageW = cardImageW / 2;
        int bottomScreenHeight = bottomScaler.height;
        int bottomHalfHeight = bottomScreenHeight / 2;
        int halfImageH = cardImageH / 2;
        // All four slides end with the image centred on screen. Only the start point differs by
        // seat: bottom edge, left edge, right edge or top.
        bottomSlideAnimation = new TranslateAnimation(bottomStartX, halfScreenWidth - halfImageW,
                bottomScreenHeight - halfCardHeight, bottomHalfHeight - halfImageH);
        bottomSlideAnimation.setDuration(500L);
        // Fill-after keeps the image at the end point once the slide stops. The view's real layout
        // position does not move.
        bottomSlideAnimation.setFillAfter(true);
        bottomSlideAnimation.setAnimationListener(new BottomSlideListener(this));
        ScreenScaler leftScaler = this.screenScaler;
        float leftEndX = leftScaler.width / 2 - halfImageW;
        int leftScreenHeight = leftScaler.height;
        float leftStartY = leftScreenHeight / 2 - halfImageH;
        float leftEndY = leftScreenHeight / 2 - halfImageH;
        leftSlideAnimation = new TranslateAnimation(0.0F, leftEndX, leftStartY, leftEndY);
        leftSlideAnimation.setDuration(500L);
        leftSlideAnimation.setFillAfter(true);
        leftSlideAnimation.setAnimationListener(new LeftSlideListener(this));
        ScreenScaler rightScaler = this.screenScaler;
        int rightScreenWidth = rightScaler.width;
        float rightEndX = rightScreenWidth / 2 - halfImageW;
        int rightScreenHeight = rightScaler.height;
        float rightStartY = rightScreenHeight / 2 - halfImageH;
        float rightEndY = rightScreenHeight / 2 - halfImageH;
        rightSlideAnimation = new TranslateAnimation(rightScreenWidth - halfImageW, rightEndX, rightStartY, rightEndY);
        rightSlideAnimation.setDuration(500L);
        rightSlideAnimation.setFillAfter(true);
        rightSlideAnimation.setAnimationListener(new RightSlideListener(this));
        ScreenScaler topScaler = this.screenScaler;
        int topScreenWidth = topScaler.width;
        float topStartX = topScreenWidth / 2 - halfImageW;
        float topEndX = topScreenWidth / 2 - halfImageW;
        float topEndY = topScaler.height / 2 - halfImageH;
        topSlideAnimation = new TranslateAnimation(topStartX, topEndX, 0.0F, topEndY);
        topSlideAnimation.setDuration(500L);
        topSlideAnimation.setFillAfter(true);
        topSlideAnimation.setAnimationListener(new TopSlideListener(this));
        // Gravity 49 is TOP|CENTER_HORIZONTAL; 51 is TOP|LEFT; 53 is TOP|RIGHT; 83 is BOTTOM|LEFT.
        FrameLayout.LayoutParams bidInfoParams = new FrameLayout.LayoutParams(-2, -2, 49);
        bidInfoParams.topMargin = this.screenScaler.height * 20 / 720;
        bidInfoLayout.setLayoutParams(bidInfoParams);
        FrameLayout.LayoutParams profileParams = (FrameLayout.LayoutParams) profileImage.getLayoutParams();
        // Changes the existing params in place, with no setLayoutParams call; the new size shows
        // at the next layout pass.
        profileParams.height = profileParams.width = this.screenScaler.width * 140 / 1280;
        FrameLayout.LayoutParams leftInfoParams = new FrameLayout.LayoutParams(-2, -2, 51);
        ScreenScaler leftInfoScaler = this.screenScaler;
        leftInfoParams.topMargin = leftInfoScaler.height * 225 / 720;
        leftInfoParams.leftMargin = leftInfoScaler.width * 20 / 1280;
        leftInfoLayout.setLayoutParams(leftInfoParams);
        FrameLayout.LayoutParams rightInfoParams = new FrameLayout.LayoutParams(-2, -2, 53);
        ScreenScaler rightInfoScaler = this.screenScaler;
        rightInfoParams.topMargin = rightInfoScaler.height * 225 / 720;
        rightInfoParams.rightMargin = rightInfoScaler.width * 20 / 1280;
        rightInfoLayout.setLayoutParams(rightInfoParams);
        double profileWidth = this.screenScaler.width * 129 / 1280;
        // The bid and chat panels are 1.3 times a 129-px reference width. Example: width 1280
        // gives 167.
        int bidPanelWidth = (int) (profileWidth * 1.3);
        cardLayoutLeft = new FrameLayout.LayoutParams(bidPanelWidth, -2, 83);
        FrameLayout.LayoutParams leftCardParams = cardLayoutLeft;
        ScreenScaler leftCardScaler = this.screenScaler;
        leftCardParams.leftMargin = leftCardScaler.width * 165 / 1280;
        leftCardParams.bottomMargin = leftCardScaler.height * 175 / 720;
        RelativeLayout.LayoutParams bottomUserParams = (RelativeLayout.LayoutParams) bottomSeat.getLayoutParams();
        bottomUserParams.height = cardHeightPx;
        bottomUserParams.width = cardWidthPx;
        ScreenScaler bottomUserScaler = this.screenScaler;
        bottomUserParams.leftMargin = bottomUserScaler.width * 40 / 1280;
        bottomUserParams.bottomMargin = bottomUserScaler.height * 15 / 720;
        // Solo and tournament modes give the local seat a red frame with white name text.
        if (AppPreferences.isSoloMode(AppPreferences.getCurrentMode())
                || AppPreferences.isTournamentMode(AppPreferences.getCurrentMode())) {
            bottomSeat.setBackgroundResource(com.application.onead.R.drawable.user_frame_red);
            bottomUserName.setTextColor(getResources().getColor(com.application.onead.R.color.text_white));
        }
        FrameLayout.LayoutParams bottomUser = (FrameLayout.LayoutParams) bottomPlayerImage.getLayoutParams();
        bottomUser.height = cardHeightPx;
        bottomUser.width = cardWidthPx;
        ScreenScaler bottomImageScaler = this.screenScaler;
        bottomUser.leftMargin = bottomImageScaler.width * 40 / 1280;
        bottomUser.bottomMargin = bottomImageScaler.height * 15 / 720;
        FrameLayout.LayoutParams topUserParams = (FrameLayout.LayoutParams) topSeat.getLayoutParams();
        topUserParams.height = cardHeightPx;
        topUserParams.width = cardWidthPx;
        topUserParams.topMargin = this.screenScaler.height * 10 / 720;
        FrameLayout.LayoutParams topUser = (FrameLayout.LayoutParams) topPlayerImage.getLayoutParams();
        topUser.height = cardHeightPx;
        topUser.width = cardWidthPx;
        topUser.topMargin = this.screenScaler.height * 40 / 720;
        // The right bid panel is placed from the right edge by 715/1280 of the width, so it lands
        // left of centre.
        rightBidLayout = new FrameLayout.LayoutParams(bidPanelWidth, -2, 53);
        FrameLayout.LayoutParams rightBidParams = rightBidLayout;
        ScreenScaler rightBidScaler = this.screenScaler;
        rightBidParams.rightMargin = rightBidScaler.width * 715 / 1280;
        rightBidParams.topMargin = rightBidScaler.height * 125 / 720;
        // This field is named for the right chat but is given left-side margins and gravity.
        rightChatParams = new FrameLayout.LayoutParams(bidPanelWidth, -2, 51);
        FrameLayout.LayoutParams leftChatParams = rightChatParams;
        ScreenScaler leftChatScaler = this.screenScaler;
        leftChatParams.leftMargin = leftChatScaler.width * 165 / 1280;
        leftChatParams.topMargin = leftChatScaler.height * 260 / 720;
        FrameLayout.LayoutParams leftUserParams = (FrameLayout.LayoutParams) leftSeat.getLayoutParams();
        leftUserParams.height = cardHeightPx;
        leftUserParams.width = cardWidthPx;
        leftUserParams.leftMargin = this.screenScaler.width * 40 / 1280;
        FrameLayout.LayoutParams leftSeatUser = (FrameLayout.LayoutParams) leftPlayerImage.getLayoutParams();
        leftSeatUser.height = cardHeightPx;
        leftSeatUser.width = cardWidthPx;
        leftSeatUser.leftMargin = this.screenScaler.width * 40 / 1280;
        bottomChatParams = new FrameLayout.LayoutParams(bidPanelWidth, -2, 53);
        FrameLayout.LayoutParams chatParams = bottomChatParams;
        ScreenScaler chatScaler = this.screenScaler;
        chatParams.rightMargin = chatScaler.width * 155 / 1280;
        chatParams.topMargin = chatScaler.height * 275 / 720;
        FrameLayout.LayoutParams rightUserParams = (FrameLayout.LayoutParams) rightSeat.getLayoutParams();
        rightUserParams.height = cardHeightPx;
        rightUserParams.width = cardWidthPx;
        rightUserParams.rightMargin = this.screenScaler.width * 28 / 1280;
        FrameLayout.LayoutParams rightSeatUser = (FrameLayout.LayoutParams) rightPlayerImage.getLayoutParams();
        rightSeatUser.height = cardHeightPx;
        rightSeatUser.width = cardWidthPx;
        int progressScreenWidth = this.screenScaler.width;
        rightSeatUser.rightMargin = progressScreenWidth * 25 / 1280;
        int avatarMargin = progressScreenWidth * 20 / 1280;
        rightProgress.setPadding(avatarMargin, avatarMargin, avatarMargin, avatarMargin);
        leftProgress.setPadding(avatarMargin, avatarMargin, avatarMargin, avatarMargin);
        topProgress.setPadding(avatarMargin, avatarMargin, avatarMargin, avatarMargin);
        bottomProgress.setPadding(avatarMargin, avatarMargin, avatarMargin, avatarMargin);
        bottomParams = (RelativeLayout.LayoutParams) rightAvatar.getLayoutParams();
        cardParamsThree = (RelativeLayout.LayoutParams) topAvatar.getLayoutParams();
        cardParamsTwo = (RelativeLayout.LayoutParams) leftAvatar.getLayoutParams();
        cardParamsOne = (RelativeLayout.LayoutParams) bottomAvatar.getLayoutParams();
        int avatarScreenWidth = this.screenScaler.width;
        int avatarSize = avatarScreenWidth * 98 / 1280;
        // Avatars are 98x100. Their top margin is 2% of that height.
        int avatarHeight = avatarSize * 100 / 98;
        RelativeLayout.LayoutParams topAvatarParams = cardParamsThree;
        RelativeLayout.LayoutParams bottomAvatarParams = cardParamsOne;
        RelativeLayout.LayoutParams leftAvatarParams = cardParamsTwo;
        RelativeLayout.LayoutParams rightAvatarParams = bottomParams;
        rightAvatarParams.height = avatarHeight;
        leftAvatarParams.height = avatarHeight;
        bottomAvatarParams.height = avatarHeight;
        topAvatarParams.height = avatarHeight;
        rightAvatarParams.width = avatarSize;
        leftAvatarParams.width = avatarSize;
        bottomAvatarParams.width = avatarSize;
        topAvatarParams.width = avatarSize;
        int avatarTopMargin = avatarHeight * 2 / 100;
        rightAvatarParams.topMargin = avatarTopMargin;
        leftAvatarParams.topMargin = avatarTopMargin;
        bottomAvatarParams.topMargin = avatarTopMargin;
        topAvatarParams.topMargin = avatarTopMargin;
        // Computed but never read.
        int bidTextSize = avatarScreenWidth * 46 / 1280 * 45 / 46;
        RelativeLayout.LayoutParams firstNameParams = (RelativeLayout.LayoutParams) firstSeatName.getLayoutParams();
        RelativeLayout.LayoutParams bottomNameParams = (RelativeLayout.LayoutParams) bottomUserName.getLayoutParams();
        RelativeLayout.LayoutParams thirdNameParams = (RelativeLayout.LayoutParams) thirdSeatName.getLayoutParams();
        RelativeLayout.LayoutParams secondNameParams = (RelativeLayout.LayoutParams) secondSeatName.getLayoutParams();
        // Name strips are 33/175 of the seat frame height, which matches the frame's own aspect.
        int nameHeight = rightUserParams.height * 33 / 175;
        thirdNameParams.height = nameHeight;
        firstNameParams.height = nameHeight;
        secondNameParams.height = nameHeight;
        bottomNameParams.height = nameHeight;
        bottomUserName.setPadding(0, this.screenScaler.height * 4 / 720, 0, 0);
        secondSeatName.setPadding(0, this.screenScaler.height * 4 / 720, 0, 0);
        firstSeatName.setPadding(0, this.screenScaler.height * 4 / 720, 0, 0);
        thirdSeatName.setPadding(0, this.screenScaler.height * 4 / 720, 0, 0);
        // Computed but never read.
        int avatarProgressWidth = this.screenScaler.width * 87 / 1280 * 105 / 87;
        RelativeLayout.LayoutParams parent = (RelativeLayout.LayoutParams) avatarTop2.getLayoutParams();
        RelativeLayout.LayoutParams parent1 = (RelativeLayout.LayoutParams) avatarImage2.getLayoutParams();
        RelativeLayout.LayoutParams parent2 = (RelativeLayout.LayoutParams) avatarImage3.getLayoutParams();
        RelativeLayout.LayoutParams parent3 = (RelativeLayout.LayoutParams) avatarLeft2.getLayoutParams();
        ScreenScaler iconScaler = this.screenScaler;
        int iconScreenWidth = iconScaler.width;
        int iconSize = iconScreenWidth * 39 / 1280;
        parent.width = iconSize;
        parent.height = iconSize;
        parent3.width = iconSize;
        parent3.height = iconSize;
        parent2.width = iconSize;
        parent2.height = iconSize;
        parent1.width = iconSize;
        parent1.height = iconSize;
        int iconTopMargin = iconScaler.height * 70 / 720;
        parent.topMargin = iconTopMargin;
        parent2.topMargin = iconTopMargin;
        parent3.topMargin = iconTopMargin;
        parent1.topMargin = iconTopMargin;
        // A negative margin pushes the small icons 15 reference pixels past their anchor edge. The
        // avatar in parent1 is shifted on its right side, not its left.
        int iconSideMargin = iconScreenWidth * -15 / 1280;
        parent.leftMargin = iconSideMargin;
        parent2.leftMargin = iconSideMargin;
        parent3.leftMargin = iconSideMargin;
        parent1.rightMargin = iconSideMargin;
        // Asks the seat frames to redraw after their children's params were changed in place.
        rightSeat.invalidate();
        bottomSeat.invalidate();
        topSeat.invalidate();
        leftSeat.invalidate();
        ((RelativeLayout.LayoutParams) bidLabel4.getLayoutParams()).topMargin = this.screenScaler.height * 5 / 720;
        ((RelativeLayout.LayoutParams) bidLabel1.getLayoutParams()).topMargin = this.screenScaler.height * 5 / 720;
        ((RelativeLayout.LayoutParams) bidLabel3.getLayoutParams()).topMargin = this.screenScaler.height * 5 / 720;
        ((RelativeLayout.LayoutParams) bidLabel2.getLayoutParams()).topMargin = this.screenScaler.height * 5 / 720;
        double cardHeightD = cardHeight;
        // Bid cards are the table card height divided by 1.7, truncated to whole pixels but kept
        // in a float field.
        this.cardSizeF = (int) (cardHeightD / 1.7);
        float smallCardHeight = this.cardSizeF;
        // Bid card width keeps a 130:178 aspect. Example: height 74 gives 54.
        alphaLevel = 130.0F * smallCardHeight / 178.0F;
        int smallCardWidth = (int) alphaLevel;
        FrameLayout.LayoutParams bottomBidParams = new FrameLayout.LayoutParams(smallCardWidth, (int) smallCardHeight);
        int iconTenth = iconSize / 10;
        double iconTenthD = iconTenth;
        double cardHeightShift = cardHeightD / 1.5;
        double screenHeightD = this.screenScaler.height;
        double reducedCardHeight = cardHeightD / 1.2;
        double cardHeightRest = cardHeightD - reducedCardHeight;
        double halfSmallCard = this.cardSizeF / 2.0F;
        double halfReducedCard = reducedCardHeight / 2.0;
        bottomBidParams.leftMargin = (int) (iconTenthD + cardHeightShift);
        // The bottom bid card sits above the screen's bottom edge. Example: card 126, height 720
        // gives 720 - 21 - 37 - 52.5 = 609.
        bottomBidParams.topMargin = (int) (screenHeightD - cardHeightRest - halfSmallCard - halfReducedCard);
        bottomBidCard.setLayoutParams(bottomBidParams);
        int leftBidWidth = (int) alphaLevel;
        int leftBidHeight = (int) this.cardSizeF;
        FrameLayout.LayoutParams leftBidParams = new FrameLayout.LayoutParams(leftBidWidth, leftBidHeight);
        double halfIcon = iconSize / 2;
        double leftBidY = this.screenScaler.height / 2 - this.cardSizeF / 2.0F;
        double sideBidShift = reducedCardHeight / 1.9;
        leftBidParams.leftMargin = (int) (halfIcon + cardHeightShift);
        leftBidParams.topMargin = (int) (leftBidY - sideBidShift);
        leftBidCard.setLayoutParams(leftBidParams);
        int topBidWidth = (int) alphaLevel;
        int topBidHeight = (int) this.cardSizeF;
        FrameLayout.LayoutParams topBidParams = new FrameLayout.LayoutParams(topBidWidth, topBidHeight);
        int topBidX = this.screenScaler.width / 2 + iconSize / 12;
        double topHalfSmallCard = this.cardSizeF / 2.0F;
        topBidParams.leftMargin = topBidX;
        // The top bid card uses the card height as its base instead of the screen height, so it
        // sits near the top.
        topBidParams.topMargin = (int) (cardHeightD - cardHeightRest - topHalfSmallCard - halfReducedCard);
        topBidCard.setLayoutParams(topBidParams);
        int rightBidWidth = (int) alphaLevel;
        int rightBidHeight = (int) this.cardSizeF;
        FrameLayout.LayoutParams rightBidCardParams = new FrameLayout.LayoutParams(rightBidWidth, rightBidHeight);
        ScreenScaler rightBidCardScaler = this.screenScaler;
        double rightBidEdge = rightBidCardScaler.width - iconSize;
        double iconSizeD = iconSize;
        double rightBidY = rightBidCardScaler.height / 2 - this.cardSizeF / 2.0F;
        rightBidCardParams.leftMargin = (int) (rightBidEdge - iconSizeD / 3.2);
        rightBidCardParams.topMargin = (int) (rightBidY - sideBidShift);
        rightBidCard.setLayoutParams(rightBidCardParams);
        int seatIconSize = this.screenScaler.width * 48 / 1280;
        // Builds layout params and drops them.
        new FrameLayout.LayoutParams(seatIconSize, seatIconSize, 17);
        RelativeLayout.LayoutParams seatIconFourParams = (RelativeLayout.LayoutParams) seatIconFour.getLayoutParams();
        seatIconFourParams.width = seatIconSize;
        seatIconFourParams.height = seatIconSize;
        RelativeLayout.LayoutParams seatIconTwoParams = (RelativeLayout.LayoutParams) seatIconTwo.getLayoutParams();
        seatIconTwoParams.width = seatIconSize;
        seatIconTwoParams.height = seatIconSize;
        RelativeLayout.LayoutParams seatIconThreeParams = (RelativeLayout.LayoutParams) seatIconThree.getLayoutParams();
        seatIconThreeParams.width = seatIconSize;
        seatIconThreeParams.height = seatIconSize;
        RelativeLayout.LayoutParams seatIconOneParams = (RelativeLayout.LayoutParams) seatIconOne.getLayoutParams();
        seatIconOneParams.width = seatIconSize;
        seatIconOneParams.height = seatIconSize;
        int offsetScreenWidth = this.screenScaler.width;
        int bidPopupWidth = offsetScreenWidth * 310 / 1280;
        int bidPopupHeight = bidPopupWidth * 150 / 310;
        // Stored offset: half the bid popup width plus a tenth of the icon. The popup height is
        // never used.
        bidOffsetX = iconTenth + bidPopupWidth / 2;
        int headerIconWidth = offsetScreenWidth * 84 / 1280;
        int headerIconHeight = headerIconWidth * 83 / 84;
        LinearLayout.LayoutParams headerIconParams = new LinearLayout.LayoutParams(headerIconWidth, headerIconHeight);
        headerIcon.setLayoutParams(headerIconParams);
        int slotWidth = this.screenScaler.width * 84 / 1280;
        int slotHeight = slotWidth * 83 / 84;
        FrameLayout.LayoutParams slotParams = new FrameLayout.LayoutParams(slotWidth, slotHeight);
        slotParams.leftMargin = slotWidth / 20;
        cardSlot4.setLayoutParams(slotParams);
        int badgeWidth = this.screenScaler.width * 30 / 1280;
        int badgeHeight = badgeWidth * 31 / 30;
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(badgeWidth, badgeHeight, 53);
        // Negative margins let the badge stick a quarter of its size out past the top-right
        // corner.
        badgeParams.rightMargin = -(badgeWidth / 4);
        badgeParams.topMargin = -(badgeHeight / 4);
        badgeText.setLayoutParams(badgeParams);
        int cameraWidth = this.screenScaler.width * 88 / 1280;
        int cameraHeight = cameraWidth * 89 / 88;
        LinearLayout.LayoutParams cameraParams = new LinearLayout.LayoutParams(cameraWidth, cameraHeight);
        cameraParams.leftMargin = cameraWidth / 17;
        cameraIcon.setLayoutParams(cameraParams);
        int actionWidth = this.screenScaler.width * 84 / 1280;
        int actionHeight = actionWidth * 83 / 84;
        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(actionWidth, actionHeight);
        actionButton.setLayoutParams(actionParams);
        int requestWidth = this.screenScaler.width * 347 / 1280;
        int requestHeight = requestWidth * 66 / 347;
        double requestWidthD = requestWidth;
        double requestHeightD = requestHeight;
        // The request banner is scaled up a further 20% over its reference size.
        FrameLayout.LayoutParams requestParams = new FrameLayout.LayoutParams((int) (requestWidthD * 1.2), (int) (requestHeightD * 1.2), 51);
        ScreenScaler requestScaler = this.screenScaler;
        requestParams.topMargin = requestScaler.height * 103 / 720;
        requestParams.leftMargin = requestScaler.width * 50 / 1280;
        requestLayout.setLayoutParams(requestParams);
        // Gravity 81 is BOTTOM|CENTER_HORIZONTAL.
        FrameLayout.LayoutParams maintenanceParams = new FrameLayout.LayoutParams(-2, -2, 81);
        maintenanceParams.bottomMargin = this.screenScaler.height * 155 / 720;
        maintenanceText.setLayoutParams(maintenanceParams);
        int requestIconWidth = this.screenScaler.width * 33 / 1280;
        int requestIconHeight = requestIconWidth * 33 / 33;
        double requestIconWidthD = requestIconWidth;
        int scaledIconWidth = (int) (requestIconWidthD * 1.2);
        double requestIconHeightD = requestIconHeight;
        int scaledIconHeight = (int) (requestIconHeightD * 1.2);
        LinearLayout.LayoutParams requestIconParams = new LinearLayout.LayoutParams(scaledIconWidth, scaledIconHeight);
        requestIcon.setLayoutParams(requestIconParams);
        LinearLayout.LayoutParams acceptParams = new LinearLayout.LayoutParams(scaledIconWidth, scaledIconHeight);
        acceptParams.leftMargin = requestIconWidth / 4;
        acceptRequest.setLayoutParams(acceptParams);
        ScreenScaler textScaler = this.screenScaler;
        int text1Height = textScaler.height * 75 / 720;
        int halfWidth = textScaler.width / 2;
        // Gravity 17 is CENTER. The centre text and the bid result are both half the screen wide.
        FrameLayout.LayoutParams centerTextParams = new FrameLayout.LayoutParams(halfWidth, text1Height, 17);
        centerTextOne.setLayoutParams(centerTextParams);
        int resultWidth = this.screenScaler.width / 2;
        FrameLayout.LayoutParams resultParams = new FrameLayout.LayoutParams(resultWidth, text1Height, 17);
        resultParams.topMargin = this.screenScaler.height * 250 / 720;
        bidResultText.setLayoutParams(resultParams);
        int scoreWidth = this.screenScaler.width * 200 / 1280;
        int scoreHeight = scoreWidth * 50 / 200;
        FrameLayout.LayoutParams pointsParams = new FrameLayout.LayoutParams(scoreWidth, scoreHeight, 51);
        ScreenScaler pointsScaler = this.screenScaler;
        pointsParams.leftMargin = pointsScaler.width * 100 / 1280;
        pointsParams.topMargin = pointsScaler.height * 10 / 720;
        pointsLayout.setLayoutParams(pointsParams);
        FrameLayout.LayoutParams nameParams = new FrameLayout.LayoutParams(scoreWidth, scoreHeight, 51);
        ScreenScaler nameScaler = this.screenScaler;
        nameParams.leftMargin = nameScaler.width * 804 / 1280;
        nameParams.topMargin = nameScaler.height * 195 / 720;
        nameTopRight.setLayoutParams(nameParams);
        int bottomAvatarWidth = this.screenScaler.width * 84 / 1280;
        int bottomAvatarHeight = bottomAvatarWidth * 83 / 84;
        LinearLayout.LayoutParams bottomAvatarLayoutParams = new LinearLayout.LayoutParams(bottomAvatarWidth, bottomAvatarHeight);
        bottomAvatarLayoutParams.leftMargin = bottomAvatarWidth / 7;
        bottomAvatarLayoutParams.topMargin = bottomAvatarHeight / 7;
        bottomAvatarLayoutParams.bottomMargin = bottomAvatarHeight / 6;
        bottomAvatarLayout.setLayoutParams(bottomAvatarLayoutParams);
        int buttonSize = this.screenScaler.width * 50 / 1280;
        // Four bottom buttons share one params object. It is not changed after sharing.
        LinearLayout.LayoutParams body1Layout = new LinearLayout.LayoutParams(buttonSize, buttonSize);
        body1Layout.rightMargin = body1Layout.leftMargin = this.screenScaler.width * 10 / 1280;
        bottomButtonOne.setLayoutParams(body1Layout);
        bottomButtonTwo.setLayoutParams(body1Layout);
        bottomButtonFour.setLayoutParams(body1Layout);
        bottomButtonThree.setLayoutParams(body1Layout);
        int smallButtonSize = this.screenScaler.width * 38 / 1280;
        LinearLayout.LayoutParams smallButtonParams = new LinearLayout.LayoutParams(smallButtonSize, smallButtonSize);
        // Set before bottomButtonFive uses it. The later change to 40 affects that same shared
        // object.
        smallButtonParams.rightMargin = this.screenScaler.width * 50 / 1280;
        bottomButtonFive.setLayoutParams(smallButtonParams);
        int iconRowWidth = this.screenScaler.width;
        smallButtonParams.rightMargin = iconRowWidth * 40 / 1280;
        int playerIconWidth = iconRowWidth * 365 / 1280;
        // Every player icon shares one params object, 365/1280 of the width, with wrap_content
        // height.
        LinearLayout.LayoutParams playerIconParams = new LinearLayout.LayoutParams(playerIconWidth, -2);
        int left = 0;
        while (true) {
            ImageView[] icons = playerIcons;
            if (left >= icons.length) {
                break;
            }
            icons[left].setLayoutParams(playerIconParams);
            left++;
        }
        FrameLayout.LayoutParams overlayParams = (FrameLayout.LayoutParams) overlayLayout.getLayoutParams();
        int overlayWidth = this.screenScaler.width * 837 / 1280;
        // The overlay keeps an 837:377 aspect.
        overlayParams.height = overlayWidth * 377 / 837;
        overlayParams.width = overlayWidth;
        LinearLayout.LayoutParams titleLineParams = (LinearLayout.LayoutParams) findViewById(com.application.onead.R.id.bid_selection_title_line)
                .getLayoutParams();
        ScreenScaler titleScaler = this.screenScaler;
        int titleLineWidth = titleScaler.width * 293 / 1280;
        titleLineParams.height = titleLineWidth * 7 / 293;
        titleLineParams.width = titleLineWidth;
        titleLineParams.bottomMargin = titleScaler.height * 10 / 720;
        LinearLayout.LayoutParams buttonRowParams = (LinearLayout.LayoutParams) findViewById(com.application.onead.R.id.bids_button_linear1)
                .getLayoutParams();
        ScreenScaler buttonRowScaler = this.screenScaler;
        buttonRowParams.bottomMargin = buttonRowScaler.height * 30 / 720;
        int rightButtonSize = buttonRowScaler.width * 79 / 1280;
        int button = 0;
        while (true) {
            Button[] buttons = actionButtons;
            if (button >= buttons.length) {
                break;
            }
            LinearLayout.LayoutParams bidButtonParams = (LinearLayout.LayoutParams) buttons[button].getLayoutParams();
            bidButtonParams.width = rightButtonSize;
            bidButtonParams.height = rightButtonSize;
            ScreenScaler bidButtonScaler = this.screenScaler;
            bidButtonParams.rightMargin = bidButtonScaler.width * 15 / 1280;
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so scaleSize returns raw pixels.
            actionButtons[button].setTextSize(0, bidButtonScaler.scaleSize(30.0F));
            actionButtons[button].setTypeface(FontProvider.getPoetSenOne());
            button++;
        }
        int menuRowHeight = this.screenScaler.height * 78 / 720;
        // Width match_parent with weight 1 spreads the four menu rows evenly. All four share one
        // params object.
        LinearLayout.LayoutParams menuParams = new LinearLayout.LayoutParams(-1, menuRowHeight, 1.0F);
        pointText.setLayoutParams(menuParams);
        scoreTwo.setLayoutParams(menuParams);
        exitText.setLayoutParams(menuParams);
        helpText.setLayoutParams(menuParams);
        int checkBoxWidth = this.screenScaler.width * 67 / 1280;
        int checkBoxHeight = checkBoxWidth * 42 / 67;
        int checkBoxMargin = checkBoxHeight / 3;
        LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(checkBoxWidth, checkBoxHeight);
        checkBoxParams.rightMargin = checkBoxMargin;
        soundCheckBox.setLayoutParams(checkBoxParams);
        // The shared params change after the sound box got them. Both boxes hold the same object,
        // so both end with the 40-px margin at the next layout.
        checkBoxParams.rightMargin = this.screenScaler.width * 40 / 1280;
        vibrateCheckBox.setLayoutParams(checkBoxParams);
        // Listeners are attached before the saved state is applied, so the initial setChecked
        // calls below reach onCheckedChanged.
        soundCheckBox.setOnCheckedChangeListener(this);
        vibrateCheckBox.setOnCheckedChangeListener(this);
        // The sound box is set from isVibrateEnabled() and the vibrate box from isSoundEnabled();
        // the listeners are already attached at this point, so each setChecked call that changes a
        // box's state fires onCheckedChanged.
        soundCheckBox.setChecked(AppPreferences.isVibrateEnabled());
        vibrateCheckBox.setChecked(AppPreferences.isSoundEnabled());
    }
}
