/*
 * Holds one feedback message as a user id, a numeric type and its text. It has plain getters and
 * setters with no checks, so any value, null included, is stored as given.
 */
package mainActivity.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model with the keys "UserId", "Type" and "Text"; the boxed Integers stay null when a key is
 * absent.
 */
public class FeedbackMessage {
    @Expose
    @SerializedName("UserId")
    private Integer userId ;
    /**
     * Boxed, so unboxing a null type into an int throws a NullPointerException.
     */
    @Expose
    @SerializedName("Type")
    private Integer type ;
    @Expose
    @SerializedName("Text")
    private String text ;


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
