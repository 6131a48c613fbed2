/*
 * Gson model for one horoscope prediction, carried in the Response field of the API envelopes.
 * Each field is bound to a JSON key by @SerializedName, so renaming a Java field is harmless but
 * changing a key string breaks the mapping. Keys are matched case-sensitively, so "Sunsign"
 * differs from "sunsign". Any key missing from the JSON leaves its field null, and the accessors
 * pass that null through unchanged.
 */
package app.horoscope.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Horoscope {

    @SerializedName("prediction_emotions")
    @Expose
    private String predictionEmotions;
    @SerializedName("prediction_health")
    @Expose
    private String predictionHealth;
    @SerializedName("prediction_luck")
    @Expose
    private String predictionLuck;
    @SerializedName("prediction_personal_life")
    @Expose
    private String predictionPersonalLife;
    @SerializedName("prediction_profession")
    @Expose
    private String predictionProfession;
    @SerializedName("prediction_travel")
    @Expose
    private String predictionTravel;
    @SerializedName("Sunsign")
    @Expose
    private String sunsign;
    /**
     * Boxed Integer, so an absent SunsignId stays null; unboxing it to an int would throw
     * NullPointerException.
     */
    @SerializedName("SunsignId")
    @Expose
    private Integer sunsignId;

    /**
     * No-argument constructor that Gson can use to create the object before filling its fields by
     * reflection.
     */
    public Horoscope() {
    }

    /**
     *
     * @return
     * The predictionEmotions
     */
    public String getPredictionEmotions() {
        return predictionEmotions;
    }

    /**
     *
     * @return
     * The predictionHealth
     */
    public String getPredictionHealth() {
        return predictionHealth;
    }

    /**
     *
     * @return
     * The predictionLuck
     */
    public String getPredictionLuck() {
        return predictionLuck;
    }

    /**
     *
     * @return
     * The predictionPersonalLife
     */
    public String getPredictionPersonalLife() {
        return predictionPersonalLife;
    }

    /**
     *
     * @return
     * The predictionProfession
     */
    public String getPredictionProfession() {
        return predictionProfession;
    }

    /**
     *
     * @return
     * The predictionTravel
     */
    public String getPredictionTravel() {
        return predictionTravel;
    }

    /**
     *
     * @return
     * The sunsign
     */
    public String getSunsign() {
        return sunsign;
    }

    /**
     *
     * @return
     * The sunsignId
     */
    public Integer getSunsignId() {
        return sunsignId;
    }

    /**
     *
     * @param predictionEmotions
     * The prediction_emotions
     */
    public void setPredictionEmotions(String predictionEmotions) {
        this.predictionEmotions = predictionEmotions;
    }

    /**
     *
     * @param predictionHealth
     * The prediction_health
     */
    public void setPredictionHealth(String predictionHealth) {
        this.predictionHealth = predictionHealth;
    }

    /**
     *
     * @param predictionLuck
     * The prediction_luck
     */
    public void setPredictionLuck(String predictionLuck) {
        this.predictionLuck = predictionLuck;
    }

    /**
     *
     * @param predictionPersonalLife
     * The prediction_personal_life
     */
    public void setPredictionPersonalLife(String predictionPersonalLife) {
        this.predictionPersonalLife = predictionPersonalLife;
    }

    /**
     *
     * @param predictionProfession
     * The prediction_profession
     */
    public void setPredictionProfession(String predictionProfession) {
        this.predictionProfession = predictionProfession;
    }

    /**
     *
     * @param predictionTravel
     * The prediction_travel
     */
    public void setPredictionTravel(String predictionTravel) {
        this.predictionTravel = predictionTravel;
    }

    /**
     *
     * @param sunsign
     * The Sunsign
     */
    public void setSunsign(String sunsign) {
        this.sunsign = sunsign;
    }

    /**
     *
     * @param sunsignId
     * The SunsignId
     */
    public void setSunsignId(Integer sunsignId) {
        this.sunsignId = sunsignId;
    }

}
