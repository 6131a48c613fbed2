/*
 * Builds a player tile: a container that stacks the avatar, a green current-user frame and a grey
 * loser overlay, with the name centred below it. State comes from layout attributes, from bindUser
 * with a JSON player object, or from setImageUri, setIsWin and reset. Each of these paths ends in
 * setUpData, which writes the name, markers and colors onto the views and can start an avatar
 * load. Avatar loads go through Universal Image Loader, and AvatarLoadListener writes the fetched
 * bitmap back into userPic. applySize scales the container, avatar and name text from a base size.
 */
package cb.cyranix.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.FontProvider;
import cb.cyranix.utils.ScreenScaler;

import com.application.onead.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import org.json.JSONException;
import org.json.JSONObject;

public class UserView extends ConstraintLayout implements Cloneable {
    Context context;
    /**
     * Grey overlay on top of the avatar, visible only in the LOOSER state.
     */
    ImageView loserIcon;
    ImageView avatarView;
    /**
     * Green frame over the avatar, shown only while isCurrentUser is true.
     */
    ImageView currentUserIcon;
    /**
     * Holds the three stacked images and carries a generated id, so tvUserName can be constrained
     * below it.
     */
    ConstraintLayout container;
    TextView tvUserName;
    private ScreenScaler layoutHelper;
    Uri imageUri;
    String name;
    String userId;
    /**
     * True when the bound id equals AppPreferences.getId(); in that case currentUserIcon is shown.
     */
    boolean isCurrentUser;
    WinState winState;
    /**
     * AvatarLoadListener sets this after a completed load. It is decoded from the default drawable
     * when there is no URL or when displayImage throws.
     */
    Bitmap userPic;
    /**
     * Shared by every load: it shows the default drawable while loading and on failure, and it
     * caches in memory and on disk.
     */
    DisplayImageOptions imageOptions;
    /**
     * Zero-saturation filter, built once in the constructor and reused by grayOut.
     */
    private ColorMatrixColorFilter grayFilter;

    /**
     * Desaturates the avatar and the frame and greys the name; restoreColors undoes all three.
     */
    private void grayOut(){
        avatarView.setColorFilter(grayFilter);
        currentUserIcon.setColorFilter(grayFilter);
        tvUserName.setTextColor(getResources().getColor(R.color.grey));
    }
    /**
     * Passing null clears both filters, and the name goes back to text_yellow, the color the
     * constructor starts with.
     */
    private void restoreColors(){
        avatarView.setColorFilter(null);
        currentUserIcon.setColorFilter(null);
        tvUserName.setTextColor(getResources().getColor(R.color.text_yellow));
    }



    /**
     * Reads the UserModel styleable by index: 0 is the image URI, 1 the current-user flag, 2 the
     * name and 3 the win state. Any exception is printed, and the fields read before it keep their
     * values.
     */
    private void setAttribute(AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, add_more.Login.R.styleable.UserModel, 0,
                0);

        try {
            String name = typedArray.getString(2);
            // A missing name attribute becomes the empty string.
            this.name = name == null ? "" : name;
            String imageUri = typedArray.getString(0);
            this.imageUri = imageUri != null ? Uri.parse(imageUri) : null;
            String isWin = typedArray.getString(3);
            // Matching ignores case. "first", "second" and "default" map to their states, an
            // absent value maps to DEFAULT, and any other text, for example "lost", falls through
            // to LOOSER.
            if (isWin == null) {
                winState = WinState.DEFAULT;
            } else
                winState = isWin.equalsIgnoreCase("first") ? WinState.FIRST : isWin.equalsIgnoreCase("second") ? WinState.SECOND : isWin.equalsIgnoreCase("default") ? WinState.DEFAULT : WinState.LOOSER;
            this.isCurrentUser = typedArray.getBoolean(1, false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Recycled outside the try, so this also runs when parsing threw an exception.
        typedArray.recycle();
    }

    /**
     * Writes the current fields onto the views. With loadImage false, as setIsWin passes it, only
     * the name, markers and colors are refreshed, and the avatar and userPic stay as they are.
     */
    private void setUpData(boolean loadImage) {
        tvUserName.setText(name);
        currentUserIcon.setVisibility(isCurrentUser ? VISIBLE : GONE);
        loserIcon.setVisibility(winState==WinState.LOOSER? VISIBLE : GONE);
        // A loser is greyed out; any other state gets its normal colors back.
        if(winState==WinState.LOOSER) grayOut();
        else restoreColors();
        // A null imageUri is passed on as null, which makes loadAvatar show the default picture.
        if (loadImage)
            loadAvatar(imageUri == null ? null : String.valueOf(imageUri), avatarView);

    }

    /**
     * Resizes the avatar to base by base and the container with baseHeight and base in that order.
     * The name text size is base/4 in integer division before scaling, so base 120 gives 30 and
     * base 10 gives 2.
     */
    public void applySize(int base, int baseHeight) {
        layoutHelper.resize(container, baseHeight, base, 0, 0, 0, 0);
        layoutHelper.resize(avatarView, base, base, 0, 0, 0, 0);
        int textSize = base/4;
        tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutHelper.scale(textSize));
        tvUserName.setTypeface(FontProvider.getPoetSenOne());
    }

    /**
     * Uses Cloneable, so super.clone returns a shallow copy that shares this tile's child views,
     * bitmap and filters.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public WinState getIsWin() {
        return winState;
    }

    public TextView getTvUserName() {
        return tvUserName;
    }

    public String getUserID() {
        return userId;
    }

    public Bitmap getUserPic() {
        return userPic;
    }

    /**
     * Changing the URI refreshes every view and starts a new avatar load.
     */
    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        setUpData(true);
    }

    /**
     * Refreshes only the markers and colors, without reloading the avatar.
     */
    public void setIsWin(WinState isWin) {
        this.winState = isWin;
        setUpData(false);
    }

    /**
     * Only swaps the reference. The new TextView is not added to this layout, and the one already
     * shown stays in place.
     */
    public void setTvUserName(TextView tvUserName) {
        this.tvUserName = tvUserName;
    }

    /**
     * Stores the id without recomputing isCurrentUser or touching any view.
     */
    public void setUserID(String userID) {
        this.userId = userID;
    }

    /**
     * Expects the keys name, pp and id. The name is cut to its first word, and pp is made absolute
     * before parsing. A missing key throws JSONException, which is printed; fields set before it
     * keep their new values and setUpData is skipped, so the views still show the previous player.
     */
    public void bindUser(JSONObject data, WinState winState) {
        try {

            this.name = AppPreferences.firstWord(data.getString("name"));
            this.imageUri = Uri.parse(AppPreferences.toAbsoluteUrl(data.getString("pp")));
            this.userId = data.getString("id");
            this.isCurrentUser = AppPreferences.getId().equals(data.getString("id"));
            this.winState = winState;
            setUpData(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the tile to an empty default state; colors are restored before redrawing.
     */
    public void reset() {
        this.name = "";
        this.imageUri = null;
        this.isCurrentUser = false;
        this.winState = WinState.DEFAULT;
        this.userId = "";
        restoreColors();
        // A null URI here shows the default avatar and resets userPic to the decoded default
        // drawable.
        setUpData(true);
    }

    /**
     * A null URL sets the default drawable right away. Otherwise the load runs asynchronously,
     * imageOptions shows the default picture meanwhile, and AvatarLoadListener records the result.
     * If displayImage throws, the default is shown and decoded into userPic, just as for a null
     * URL.
     */
    private void loadAvatar(String url, ImageView imageView) {
        if (url == null) {
            imageView.setImageResource(R.drawable.user_default);
            userPic = BitmapFactory.decodeResource(getResources(), R.drawable.user_default);
            return;
        }
        try {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, imageView, imageOptions, new AvatarLoadListener(this, imageView));
        } catch (Exception e) {
            e.printStackTrace();
            imageView.setImageResource(R.drawable.user_default);
            userPic = BitmapFactory.decodeResource(getResources(), R.drawable.user_default);
        }
    }

    /**
     * Builds no child views and leaves every field unset.
     */
    protected UserView() {
        super(null);
    }

    /**
     * Builds the tile from the layout attributes: the avatar with its current-user and loser
     * markers in a square container, and the name below it.
     */
    public UserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        layoutHelper = ScreenScaler.getInstance();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        grayFilter = new ColorMatrixColorFilter(matrix);
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.user_default)
                .showImageOnFail(R.drawable.user_default).cacheInMemory(true).cacheOnDisk(true).build();
        container = new ConstraintLayout(context);
        // The generated id lets nameParams.topToBottom refer to the container.
        container.setId(View.generateViewId());
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        currentUserIcon = new ImageView(context);
        currentUserIcon.setImageResource(R.drawable.user_frame_green);
        loserIcon = new ImageView(context);
        loserIcon.setImageResource(R.drawable.user_pic_bg_grey);
        // Adding the views in this order makes currentUserIcon draw over the avatar and loserIcon
        // draw over both.
        container.addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        container.addView(currentUserIcon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        container.addView(loserIcon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvUserName = new TextView(context);
        tvUserName.setTextColor(getResources().getColor(R.color.text_yellow));
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Constraining start and end to the parent centres the name horizontally under the
        // container.
        nameParams.topToBottom = container.getId();
        nameParams.startToStart = LayoutParams.PARENT_ID;
        nameParams.endToEnd = LayoutParams.PARENT_ID;
        addView(tvUserName, nameParams);
        // Attributes are applied only after all children exist, because setUpData writes into
        // those children.
        setAttribute(attrs);
        setUpData(true);
    }

    /**
     * LOOSER is the only state that greys the tile and shows loserIcon; FIRST, SECOND and DEFAULT
     * look the same here.
     */
    public enum WinState {
        FIRST, SECOND, LOOSER, DEFAULT
    }

}
