/*
 * Plain holder for one help video's title and video value. HelpVideoAdapter shows the title and
 * treats the video value as an id.
 */
package support.helpVideos.model;

public class HelpVideoItem {
    private String videoTitle;
    private String videoUrl;

    public String getVideo_title() {
        return videoTitle;
    }

    public String getVideo_url() {
        return videoUrl;
    }

    public void setVideo_title(String title) {
        this.videoTitle = title;
    }

    public void setVideo_url(String url) {
        this.videoUrl = url;
    }

}
