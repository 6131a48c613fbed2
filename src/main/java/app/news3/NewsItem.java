/*
 * Maps one related-news entry from NewsDetail's "RelatedNewsList": id, uuid, url, site names and
 * categories, titles, publish time and main image. Gson builds it through the no-argument
 * constructor, and each getter and setter touches only its own field.
 */
package app.news3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsItem {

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
    @SerializedName("site_full")
    private String siteFull;

    @Expose
    @SerializedName("site")
    private String site;

    @Expose
    @SerializedName("site_section")
    private Object siteSection;

    @Expose
    @SerializedName("site_categories")
    private String siteCategories;

    @Expose
    @SerializedName("section_title")
    private Object sectionTitle;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("published")
    private String published;

    @Expose
    @SerializedName("main_image")
    private String mainImage;

    public NewsItem() {
        super();
    }

    public Integer getId() {
        return id;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getPublished() {
        return published;
    }

    public Object getSectionTitle() {
        return sectionTitle;
    }

    public String getSite() {
        return site;
    }

    public String getSiteCategories() {
        return siteCategories;
    }

    public String getSiteFull() {
        return siteFull;
    }

    public Object getSiteSection() {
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

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public void setSectionTitle(Object sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteCategories(String siteCategories) {
        this.siteCategories = siteCategories;
    }

    public void setSiteFull(String siteFull) {
        this.siteFull = siteFull;
    }

    public void setSiteSection(Object siteSection) {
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
