/*
 * Holds one Gson-mapped record whose eleven JSON keys are all declared as Object, so Gson accepts
 * whatever JSON shape each key carries. FeatureResponse embeds it as its single "Response" value.
 * The getters and setters only read and write the fields, with no checks or conversion.
 */
package app.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentDetail {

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
    @SerializedName("site_full")
    private Object siteFull;

    @Expose
    @SerializedName("site")
    private Object site;

    @Expose
    @SerializedName("site_section")
    private Object siteSection;

    @Expose
    @SerializedName("site_categories")
    private Object siteCategories;

    @Expose
    @SerializedName("section_title")
    private Object sectionTitle;

    @Expose
    @SerializedName("title")
    private Object title;

    @Expose
    @SerializedName("published")
    private Object published;

    /**
     * ContentItem types this key as String, but here a JSON object or array also loads, as a map
     * or list, so code that reads it must check the runtime type before casting.
     */
    @Expose
    @SerializedName("main_image")
    private Object mainImage;

    /**
     * Gson builds the object through this no-argument constructor, so any field whose key is
     * absent from the JSON stays null.
     */
    public ContentDetail() {
        super();
    }

    public Object getId() {
        return id;
    }

    public Object getMainImage() {
        return mainImage;
    }

    public Object getPublished() {
        return published;
    }

    public Object getSectionTitle() {
        return sectionTitle;
    }

    public Object getSite() {
        return site;
    }

    public Object getSiteCategories() {
        return siteCategories;
    }

    public Object getSiteFull() {
        return siteFull;
    }

    public Object getSiteSection() {
        return siteSection;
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

    public void setId(Object id) {
        this.id = id;
    }

    public void setMainImage(Object mainImage) {
        this.mainImage = mainImage;
    }

    public void setPublished(Object published) {
        this.published = published;
    }

    public void setSectionTitle(Object sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setSite(Object site) {
        this.site = site;
    }

    public void setSiteCategories(Object siteCategories) {
        this.siteCategories = siteCategories;
    }

    public void setSiteFull(Object siteFull) {
        this.siteFull = siteFull;
    }

    public void setSiteSection(Object siteSection) {
        this.siteSection = siteSection;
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
