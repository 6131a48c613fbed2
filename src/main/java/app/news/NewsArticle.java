package app.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsArticle {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("site_full")
    @Expose
    private String siteFull;
    @SerializedName("site")
    @Expose
    private String site;
    @SerializedName("site_section")
    @Expose
    private String siteSection;
    /**
     * Typed Object, so it may hold a list, a map or a String depending on the JSON; it is cast
     * only after a type check.
     */
    @SerializedName("site_categories")
    @Expose
    private Object siteCategories;
    @SerializedName("section_title")
    @Expose
    private String sectionTitle;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as the raw JSON String; it is never parsed into a date here.
     */
    @SerializedName("published")
    @Expose
    private String published;
    /**
     * Typed Object, so its shape follows the JSON, and it may be null when the key is missing.
     */
    @SerializedName("main_image")
    @Expose
    private Object mainImage;

    public Integer getId() {
        return id;
    }

    public Object getMainImage() {
        return mainImage;
    }

    public String getPublished() {
        return published;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getSite() {
        return site;
    }

    public Object getSiteCategories() {
        return siteCategories;
    }

    public String getSiteFull() {
        return siteFull;
    }

    public String getSiteSection() {
        return siteSection;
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

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMainImage(Object mainImage) {
        this.mainImage = mainImage;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteCategories(Object siteCategories) {
        this.siteCategories = siteCategories;
    }

    public void setSiteFull(String siteFull) {
        this.siteFull = siteFull;
    }

    public void setSiteSection(String siteSection) {
        this.siteSection = siteSection;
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
