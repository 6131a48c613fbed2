/*
 * Maps one element of FeatureResponse's "ResponseCollection" array. It uses the same keys as
 * ContentDetail but with concrete types, plus an "isLoaded" flag that defaults to false. Gson
 * fills the fields through the no-argument constructor, and the setters let code change them
 * afterwards. No method enforces any rule between fields.
 */
package app.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentItem {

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
    private String siteSection;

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

    @Expose
    @SerializedName("isLoaded")
    private Boolean loaded = false;

    public ContentItem() {
        super();
    }

    public Integer getId() {
        return id;
    }

    public Boolean getLoaded() {
        return loaded;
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

    /**
     * Accepts null as well as true or false, so callers that unbox the flag must allow for null.
     */
    public void setLoaded(Boolean loaded) {
        this.loaded = loaded;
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
