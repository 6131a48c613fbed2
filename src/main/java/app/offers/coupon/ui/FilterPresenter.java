/*
 * Runs the filter screen. It requests the filter groups for the category id from the starting
 * intent, builds an expandable tree of offer types, categories with subcategories, and stores, and
 * pre-selects nodes whose ids an earlier apply saved. Applying collects the checked nodes into one
 * comma-separated string per group, saves their ids as a JSON list in preferences and finishes the
 * activity with the strings as its result. The saved list links runs of the screen:
 * getSelectedNodes writes it, and the constructor reads it back to decide selections and whether
 * the reset option shows.
 */
package app.offers.coupon.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;

import fenriTia.response.CateegoryModel;
import fenriTia.response.CategoryResponse;
import fenriTia.response.Group;
import fenriTia.response.OfferTypeModel;
import fenriTia.response.StoreList;
import fenriTia.response.SubcategoryModel;

import add_more.Login.binding.ExpandableApplyBinding;

import coupons.request.SubCategoryRequest;
import tree.TreeNode;
import app.offers.tree.TreeView;
import app.offers.tree.holder.HolderFactory;

import app.base.BaseActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class FilterPresenter {
    /**
     * Assigned only in setListData, so it is null until the filter data arrives; reset ignores
     * clicks while it is null, and getSelectedNodes needs it set.
     */
    TreeView filterTree;
    String catId;
    public static TextView resetView;
    /**
     * Passed to setResult as the result code of an apply, distinct from the 503 that a reset
     * returns.
     */
    private final int REQUEST_CODE_FILTER = 501;
    private ExpandableApplyBinding binding;
    BaseActivity activity;
    private TreeNode currentGroup;
    /**
     * Ids read back from FILTER_DATA_KEY at construction; isSelected compares against them while
     * the tree is built.
     */
    private List<String> savedIds;
    private ArrayList<String> selectedIds;

    public FilterPresenter(BaseActivity activity, ExpandableApplyBinding binding) {
        this.activity = activity;
        this.binding = binding;
        resetView = (TextView) activity.findViewById(R.id.reset_tv);
        catId = activity.getIntent().getStringExtra("catId");
        // savedIds is loaded below, and setListData relies on it through isSelected when the
        // response arrives.
        getFilterData();
        resetView.setOnClickListener(new ResetClickListener(this, activity));
        savedIds = new Gson().fromJson(Prefs.getPref(activity, Prefs.FILTER_DATA_KEY), new StringListTypeToken(this).getType());
        // The reset option is shown only when a previous apply saved at least one id.
        if (savedIds != null && savedIds.size() > 0)
            resetView.setVisibility(View.VISIBLE);
        else
            resetView.setVisibility(View.GONE);
        binding.cardViewApply.setOnClickListener(new ApplyFilterClickListener(this));
    }

    private void getFilterData() {
        AppUtils.logDebug("catId ", "catIdcatIdcatId  " + catId);
        if (activity.isNetworkConnected()) {
            AuthApiHelper apiHelper = ApiClient.getClient(activity).create(AuthApiHelper.class);
            SubCategoryRequest nameRequest = new SubCategoryRequest();
            nameRequest.setId(catId);
            apiHelper.getFilterDataResponse(nameRequest, Prefs.getPref(activity, Prefs.AUTH_TOKEN_KEY),
                    "application/json", Prefs.getPref(activity, Prefs.LANGUAGE_KEY)).enqueue(new FilterDataCallback(this));
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compares against every saved id without regard to case, and with no saved ids nothing is
     * selected. Offer types are matched by name, while stores, categories and subcategories are
     * matched by id.
     */
    private boolean isSelected(String value) {
        boolean result = false;
        if (savedIds != null && savedIds.size() > 0) {
            for (int i = 0; i < savedIds.size(); i++) {
                if (value.equalsIgnoreCase(savedIds.get(i))) {
                    return true;
                }
            }
        } else {
            return false;
        }
        return result;
    }

    final void getSelectedNodes() {
        selectedIds = new ArrayList<>();
        // This needs filterTree to be set, so the filter data must have loaded before apply is
        // pressed.
        List<TreeNode> nodes = filterTree.getSelectedNodes();
        String storeString = "";
        String categoryString = "";
        String offerString = "";
        // Each checked node is sorted by its group id. Stores and plain categories report
        // getCategoryId, subcategory nodes report getSubCategoryId, and offer types report their
        // value; selectedIds collects the ids of all groups in one list.
        for (int i = 0; i < nodes.size(); i++) {
            int id = nodes.get(i).getGroupId();
            if (id == 2) {
                storeString = storeString + "," + nodes.get(i).getCategoryId();
                selectedIds.add(nodes.get(i).getCategoryId());
            } else if (id == 1) {
                if (nodes.get(i).getSubCategoryId() != null && !nodes.get(i).getSubCategoryId().isEmpty()) {
                    categoryString = categoryString + "," + nodes.get(i).getSubCategoryId();
                    selectedIds.add(nodes.get(i).getSubCategoryId());
                } else {
                    categoryString = categoryString + "," + nodes.get(i).getCategoryId();
                    selectedIds.add(nodes.get(i).getCategoryId());
                }
            } else if (id == 0) {
                offerString = offerString + "," + nodes.get(i).getValue();
                selectedIds.add(nodes.get(i).getValue().toString());
            }
        }
        // Each piece was added with a leading comma, so removing the first one leaves a plain
        // list: ",12,40" becomes "12,40". With nothing selected, the string stays empty.
        storeString = storeString.replaceFirst(",", "");
        categoryString = categoryString.replaceFirst(",", "");
        offerString = offerString.replaceFirst(",", "");
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        // The combined ids are saved so that the next filter screen preselects the same nodes
        // through isSelected.
        String selectedIdsString = gsonBuilder.create().toJson(selectedIds);
        Prefs.savePref(activity, Prefs.FILTER_DATA_KEY, selectedIdsString);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("category_result", categoryString);
        resultIntent.putExtra("store_result", storeString);
        resultIntent.putExtra("offer_result", offerString);
        resultIntent.putExtra("catId", catId);
        // REQUEST_CODE_FILTER is used here as the result code, and the intent carries catId back
        // along with the three strings.
        activity.setResult(REQUEST_CODE_FILTER, resultIntent);
        activity.finish();
    }

    final void setListData(CategoryResponse response) {
        TreeNode root = TreeNode.root();
        // Only the first element of the response collection is read, and a group's kind comes from
        // its position in the list, not from a field.
        List<Group> groupList = response.getResponseCollection().get(0).getGroup();
        if (groupList != null && groupList.size() > 0) {
            // group 0: offer types, group 1: categories with subcategories, group 2: stores
            for (int i = 0; i < groupList.size(); i++) {
                Group group = groupList.get(i);
                // Each node is built with the number of its group, the value that getSelectedNodes
                // later switches on.
                if (i == 2) {
                    currentGroup = new TreeNode(group.getGroupName(), "2", 2, "");
                    currentGroup.setLevel(0);
                    // The null check sits in the loop condition, so a missing store list gives a
                    // store group with no children.
                    for (int j = 0; group.getStoreList() != null && j < group.getStoreList().size(); j++) {
                        StoreList storeList = group.getStoreList().get(j);
                        TreeNode store = new TreeNode(storeList.getStoreName(), storeList.getStoreId(), 2, "");
                        store.setLevel(1);
                        if (isSelected(storeList.getStoreId())) {
                            store.setSelected(true);
                        }
                        currentGroup.addChild(store);
                    }
                } else if (i == 0) {
                    currentGroup = new TreeNode(group.getGroupName(), "0", 0, "");
                    currentGroup.setLevel(0);
                    for (int j = 0; group.getOfferTypeList() != null && j < group.getOfferTypeList().size(); j++) {
                        OfferTypeModel offerTypeList = group.getOfferTypeList().get(j);
                        // Offer nodes carry no id, so their name is both the value matched against
                        // saved ids and the value reported on apply.
                        TreeNode offer = new TreeNode(offerTypeList.getOfferTypeName(), "", 0, "");
                        if (isSelected(offerTypeList.getOfferTypeName())) {
                            offer.setSelected(true);
                        }
                        offer.setLevel(1);
                        currentGroup.addChild(offer);
                    }
                } else if (i == 1) {
                    currentGroup = new TreeNode(group.getGroupName(), "1", 1, "");
                    currentGroup.setLevel(0);
                    for (int j = 0; group.getCategoryList() != null && j < group.getCategoryList().size(); j++) {
                        CateegoryModel categegoryModel = group.getCategoryList().get(j);
                        TreeNode category = new TreeNode(categegoryModel.getCat_Name(), categegoryModel.getCat_Id(), 1, "");
                        // Categories are given level 3 and their subcategories level 2, while
                        // group headers are level 0 and stores and offers level 1.
                        category.setLevel(3);
                        if (isSelected(categegoryModel.getCat_Id())) {
                            category.setSelected(true);
                        }
                        for (int k = 0; k < categegoryModel.getSubCategoryList().size(); k++) {
                            SubcategoryModel subcategoryModel = categegoryModel.getSubCategoryList().get(k);
                            // A subcategory node keeps its parent category id as well as its own
                            // id; getSelectedNodes reports the subcategory id when that id is
                            // non-empty.
                            TreeNode subCategory = new TreeNode(subcategoryModel.getSubCategory(), categegoryModel.getCat_Id(), 1, subcategoryModel.getId());
                            subCategory.setLevel(2);
                            if (isSelected(subcategoryModel.getId())) {
                                subCategory.setSelected(true);
                            }
                            category.addChild(subCategory);
                        }
                        currentGroup.addChild(category);
                    }
                }

                // Store and category groups are added only when they have entries, while the offer
                // group is always added. A group past index 2 is built by none of the branches and
                // added by none.
                if (i == 2) {
                    if (group.getStoreList() != null && group.getStoreList().size() > 0) {
                        root.addChild(currentGroup);
                    }
                } else if (i == 1) {
                    if (group.getCategoryList() != null && group.getCategoryList().size() > 0) {
                        root.addChild(currentGroup);
                    }
                } else if (i == 0) {
                    root.addChild(currentGroup);
                }
            }
            // Reached only when at least one group exists; otherwise the progress bar stays
            // visible and filterTree stays null.
            filterTree = new TreeView(root, activity, new HolderFactory());
            View view = filterTree.getView();
            // The tree takes the full width and the height of its content, so it grows with its
            // expanded nodes inside the container.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            binding.container.addView(view);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

}
