/*
 * Maps one entry of NewsDetail's "NewsDetailsList" array: an article with id, uuid, url, author,
 * published, title and body text. Gson fills it through the no-argument constructor, and the
 * accessors only get or set single fields.
 */
package app.news3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsArticle {

    @Expose
    @SerializedName("Id")
    private Integer id;

    @Expose
    @SerializedName("uuid")
    private String uuid;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("author")
    private String author;

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @Expose
    @SerializedName("published")
    private String published;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("NewsDetailsList")
    private Object newsDetailsList;

    @Expose
    @SerializedName("RelatedNewsList")
    private Object relatedNewsList;

    public NewsArticle() {
        super();
    }

    public String getAuthor() {
        return author;
    }

    public Integer getId() {
        return id;
    }

    public Object getNewsDetailsList() {
        return newsDetailsList;
    }

    public String getPublished() {
        return published;
    }

    public Object getRelatedNewsList() {
        return relatedNewsList;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNewsDetailsList(Object newsDetailsList) {
        this.newsDetailsList = newsDetailsList;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public void setRelatedNewsList(Object relatedNewsList) {
        this.relatedNewsList = relatedNewsList;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
