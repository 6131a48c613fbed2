/*
 * Models the "Response" object inside NewsResponse. Its top-level article fields are typed as
 * Object, and it has two typed lists: NewsArticle entries under "NewsDetailsList" and NewsItem
 * entries under "RelatedNewsList". One Gson parse of the envelope fills both lists, and the
 * getters hand back the stored lists directly.
 */
package app.news3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Model : NewsDetail
 */
public class NewsDetail {

    // Fields

    @Expose
    @SerializedName("Id")
    private Object id;

    @Expose
    @SerializedName("uuid")
    private Object uuid;

    @Expose
    @SerializedName("url")
    private Object url;

    @Expose
    @SerializedName("author")
    private Object author;

    @Expose
    @SerializedName("published")
    private Object published;

    @Expose
    @SerializedName("title")
    private Object title;

    @Expose
    @SerializedName("text")
    private Object text;

    @Expose
    @SerializedName("NewsDetailsList")
    private List<NewsArticle> newsDetailsList = null;

    @Expose
    @SerializedName("RelatedNewsList")
    private List<NewsItem> relatedNewsList = null;

    // Constructors

    public NewsDetail() {
        super();
    }

    // Getters

    public Object getAuthor() {
        return author;
    }

    public Object getId() {
        return id;
    }

    /**
     * Returns the list reference held by this object, so changes made through it show here.
     */
    public List<NewsArticle> getNewsDetailsList() {
        return newsDetailsList;
    }

    public Object getPublished() {
        return published;
    }

    public List<NewsItem> getRelatedNewsList() {
        return relatedNewsList;
    }

    public Object getText() {
        return text;
    }

    public Object getTitle() {
        return title;
    }

    public Object getUrl() {
        return url;
    }

    public Object getUuid() {
        return uuid;
    }

    // Setters

    public void setAuthor(Object author) {
        this.author = author;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setNewsDetailsList(List<NewsArticle> newsDetailsList) {
        this.newsDetailsList = newsDetailsList;
    }

    public void setPublished(Object published) {
        this.published = published;
    }

    public void setRelatedNewsList(List<NewsItem> relatedNewsList) {
        this.relatedNewsList = relatedNewsList;
    }

    public void setText(Object text) {
        this.text = text;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public void setUuid(Object uuid) {
        this.uuid = uuid;
    }

}
