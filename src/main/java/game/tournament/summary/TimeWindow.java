/*
 * Holds a tournament's start and end time strings and its player count, filled by Gson from
 * objects such as TournamentSummary's "current_tournament".
 */
package game.tournament.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable because TournamentSummary keeps one in a field; serializing a summary
 * with a non-null window would otherwise throw NotSerializableException.
 */
public class TimeWindow implements Serializable {

    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    /**
     * Boxed; null when "users_playing" is missing.
     */
    @SerializedName("users_playing")
    @Expose
    private Integer usersPlaying;

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getUsersPlaying() {
        return usersPlaying;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUsersPlaying(Integer usersPlaying) {
        this.usersPlaying = usersPlaying;
    }


}
