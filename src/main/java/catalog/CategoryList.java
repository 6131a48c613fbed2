/*
 * Holds two lists read from one JSON object: top-level categories and subcategories. Each element
 * is a nested class whose fields Gson fills by their @SerializedName keys. Subcategories refer to
 * categories only through a list of integers, so linking the two lists is left to the caller.
 */
package catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class CategoryList {

	/**
	 * Stays null, not empty, when the JSON has no "categories" key, so callers must null-check
	 * before iterating.
	 */
	@Expose
	@SerializedName("categories")
	private List<Category> categories = null;
	@Expose
	@SerializedName("subCategories")
	private List<SubCategory2> subCategories = null;

	public List<Category> getCategories() {
		return categories;
	}

	public List<SubCategory2> getSubCategories() {
		return subCategories;
	}

	public void setCategories(List<Category> categories) {
		this.categories = categories;
	}

	public void setSubCategories(List<SubCategory2> subCategories) {
		this.subCategories = subCategories;
	}

	/**
	 * Inner, non-static class, so each instance is tied to an enclosing CategoryList.
	 */
	public class Category {

		@Expose
		@SerializedName("name")
		private String name;
		@Expose
		@SerializedName("id")
		private Integer id;
		@Expose
		@SerializedName("image_url")
		private String imageUrl;

		public Integer getId() {
			return id;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public String getName() {
			return name;
		}

		public void setId(Integer id) {
			this.id = id;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public void setName(String name) {
			this.name = name;
		}

	}

	public class SubCategory2 implements Serializable {

		@Expose
		@SerializedName("id")
		private Integer id;
		@Expose
		@SerializedName("name")
		private String name;
		/**
		 * The JSON key is "categories" but the values are integers, read and written through
		 * getCategories and setCategories rather than accessors named after the field.
		 */
		@Expose
		@SerializedName("categories")
		private List<Integer> categoryIds;
		@Expose
		@SerializedName("image_url")
		private String imageUrl;

		public List<Integer> getCategories() {
			return categoryIds;
		}

		public Integer getId() {
			return id;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public String getName() {
			return name;
		}

		public void setCategories(List<Integer> categoryIds) {
			this.categoryIds = categoryIds;
		}

		public void setId(Integer id) {
			this.id = id;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public void setName(String name) {
			this.name = name;
		}

	}

}
