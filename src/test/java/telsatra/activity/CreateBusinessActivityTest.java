/*
 * Tests the two-step listing form. The first test fills the form, picks a category and subcategory
 * on two picker screens and a place on the place picker. It then chooses a gallery image on the
 * second step, submits, and checks every field of the stored listing and the ad screen it opens.
 * The second test fills the fields one at a time and checks that each press of next names the
 * first one still missing. The third edits an owner's listing, then passes each finished screen's
 * result back down the chain so the owner's list reloads.
 */
package telsatra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import backend.BusinessRoutes;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: a business listing made in two steps, with its category, place and photo; and its edit. */
public class CreateBusinessActivityTest extends BusinessTest {

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /**
     * Selects by equality with the item's value, without animation, and runs the looper briefly so
     * the work the selection posts can run before the next step. An item not found leaves the
     * spinner as it was and fails nothing.
     */
    private static void select(Activity a, int spinnerId, String item) {
        Spinner spinner = a.findViewById(spinnerId);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(item)) {
                spinner.setSelection(i, false);
                settle(20);
            }
        }
    }

    /**
     * Presses next and reads the error line. On a complete form the same press moves on instead,
     * so this is only used while something is still missing.
     */
    private static String error(CreateBusinessActivity form) {
        form.findViewById(R.id.nextLayout).performClick();
        return ((TextView) form.findViewById(R.id.tvError)).getText().toString();
    }

    /** Picks the category, then the subcategory, on the screens the form opens. */
    private static void chooseCategory(CreateBusinessActivity form, int categoryRow, int subRow) {
        // The chain runs form, then category list, then subcategory list. The subcategory screen's
        // result goes to the category screen, which then finishes and has its own result handed to
        // the form. That order matters because the category screen sets its result only after it
        // receives the subcategory.
        form.findViewById(R.id.selectCategoryImage).performClick();
        BusinessCategoryActivity categories = open(form, BusinessCategoryActivity.class);
        // The categories come from the backend, so the test waits until some have arrived.
        waitFor(() -> categories.categories.size() > 0);
        row((RecyclerView) categories.findViewById(R.id.categoryList), categoryRow).findViewById(R.id.categoryLayout).performClick();
        SubCategoryBusinessActivity subs = open(categories, SubCategoryBusinessActivity.class);
        row((RecyclerView) subs.findViewById(R.id.subCategoryList), subRow).findViewById(R.id.ivSubCategory).performClick();
        returnResult(categories, subs);
        assertTrue(categories.isFinishing());
        returnResult(form, categories);
    }

    @Test
    public void createsAListingWithCategoryPlaceAndPhotoThenOffersAnAd() throws Exception {
        State.User user = login();
        deviceAt(26.91, 75.78);
        LocalBusinessListing list = Robolectric.buildActivity(LocalBusinessListing.class).setup().get();
        list.findViewById(R.id.tvFreeListing).performClick();
        CreateBusinessActivity form = open(list, CreateBusinessActivity.class);
        // The phone is filled in from the logged-in user rather than typed.
        assertEquals(user.phone, ((TextView) form.findViewById(R.id.tvPhone)).getText().toString());
        type(form, R.id.edEnterBusiness, "Pink City Chemist");
        type(form, R.id.edEnterBusinessDetails, "Medicines at 10% off");
        type(form, R.id.edContactPerson, "Kiran");
        type(form, R.id.edEmail, "kiran@example.com");
        type(form, R.id.edPincode, "302001");
        chooseCategory(form, 1, 1);
        // Category row 1 with subcategory row 1 gives id "22". The form holds it as a string,
        // while the stored listing has the number 22.
        assertEquals("22", form.subCategoryId);
        select(form, R.id.stateSpineer, "Rajasthan");
        select(form, R.id.citySpineer, "Jaipur");
        form.findViewById(R.id.tvChangeLocation).performClick();
        pickPlace(form);
        // No field is missing now, so next opens the second step instead of showing an error.
        form.findViewById(R.id.nextLayout).performClick();

        CreateBusinessNextStepActivity photo = open(form, CreateBusinessNextStepActivity.class);
        // The storage and camera permissions are granted before the upload press. The dialog's
        // positive button then leads to a gallery pick, checked below as ACTION_GET_CONTENT.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        photo.findViewById(R.id.ivUploadImage).performClick();
        settle(50);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle(50);
        Intent gallery = next(photo);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A real 40 by 40 PNG is written to the cache folder so that the file URI returned as the
        // gallery's result points at a readable image.
        File picture = new File(app().getCacheDir(), "shop.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(photo).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picked image is handled after the result arrives, so the test waits until imagePath
        // is set.
        waitFor(() -> photo.imagePath != null);
        type(photo, R.id.edGstNo, "08ABCDE1234F1Z5");
        type(photo, R.id.edBussinessDesc, "Open all night");
        photo.findViewById(R.id.nextLayout).performClick();
        // Submitting sends the listing to the backend, and the ad screen is started only after the
        // answer comes back.
        waitFor(() -> shadowOf(photo).peekNextStartedActivity() != null);

        Intent advertise = next(photo);
        assertEquals(AdverstingActivity.class.getName(), advertise.getComponent().getClassName());
        List<Map<String, Object>> mine = BusinessRoutes.listingsOf(backend, user.id);
        assertEquals(1, mine.size());
        Map<String, Object> made = mine.get(0);
        // The ad screen receives the new listing's backend id as listingId.
        assertEquals(made.get("id"), advertise.getIntExtra("listingId", 0));
        assertEquals("Pink City Chemist", made.get("headline"));
        assertEquals(22, made.get("subCategoryId"));
        assertEquals("Rajasthan", made.get("state"));
        assertEquals("Jaipur", made.get("city"));
        assertEquals("302001", made.get("pincode"));
        assertEquals("kiran@example.com", made.get("emailId"));
        assertEquals("Kiran", made.get("contact_person_name"));
        assertEquals(user.phone, made.get("phoneNumber"));
        assertEquals("Open all night", made.get("description"));
        assertEquals("08ABCDE1234F1Z5", made.get("gst_number"));
        // The stored location equals the device's coordinates, which come back through the place
        // picker.
        assertEquals("{lat=26.91, lon=75.78}", String.valueOf(made.get("location")));
        // A name ending in a dash, digits and ".jpeg" marks an uploaded photo. The edit test
        // checks that an edit without a new photo leaves no such name.
        assertTrue(String.valueOf(made.get("image_url")).matches(".*-\\d+\\.jpeg"));
    }

    @Test
    public void theFormNamesTheFirstMissingFieldAndNeedsAPlace() {
        login();
        CreateBusinessActivity form = Robolectric.buildActivity(CreateBusinessActivity.class).setup().get();
        // With every field empty, the name is the first one reported.
        assertEquals(form.getString(R.string.enter_buss_name), error(form));
        type(form, R.id.edEnterBusiness, "Corner Cafe");
        // Typing into the field hides the error at once, before next is pressed again.
        assertEquals(View.GONE, form.errorText.getVisibility());
        assertEquals(form.getString(R.string.enter_buss_desc), error(form));
        type(form, R.id.edEnterBusinessDetails, "Coffee");
        // The category is required before the contact person.
        assertEquals(form.getString(R.string.select_cat_new), error(form));
        chooseCategory(form, 0, 0);
        // Category row 0 with subcategory row 0 gives id "11".
        assertEquals("11", form.subCategoryId);
        assertEquals(form.getString(R.string.contact_per_name), error(form));
        type(form, R.id.edContactPerson, "Ana");
        assertEquals(form.getString(R.string.select_state_new), error(form));
        select(form, R.id.stateSpineer, "Goa");
        assertEquals(form.getString(R.string.select_city_new), error(form));
        select(form, R.id.citySpineer, "North Goa");
        type(form, R.id.edPincode, "40350");
        // A five-digit pincode is rejected; the six-digit one typed next passes.
        assertEquals(form.getString(R.string.enter_pincode), error(form));
        type(form, R.id.edPincode, "403501");
        type(form, R.id.edEmail, "ana@");
        // A malformed address is rejected, but an empty one passes, since the next error is about
        // the place.
        assertEquals(form.getString(R.string.enter_valid_email), error(form));
        type(form, R.id.edEmail, "");
        assertEquals(form.getString(R.string.select_loc), error(form));
        // The missing place also turns the change-location text red, and nothing is started.
        assertEquals(Color.RED, ((TextView) form.findViewById(R.id.tvChangeLocation)).getCurrentTextColor());
        assertEquals(null, next(form));
    }

    @Test
    public void editsTheOwnersListingAndTheListReloads() {
        State.User owner = login();
        // The listing is made with subcategory 31, which the edit must keep.
        int id = BusinessRoutes.addListing(backend, owner, "Old Name", 31, 15.49, 73.82);
        OneAdMarketingActivity marketing = Robolectric.buildActivity(OneAdMarketingActivity.class).setup().get();
        waitFor(() -> shadowOf(marketing).peekNextStartedActivity() != null);
        BusinessListingActivity listings = open(marketing, BusinessListingActivity.class);
        listings.findViewById(R.id.addBusiness).performClick();
        // The add button's new-form intent is checked and taken off the started list. This keeps
        // it from being taken for the detail screen's intent later.
        open(listings, CreateBusinessActivity.class);
        RecyclerView rows = listings.findViewById(R.id.businessListingRecyclerView);
        row(rows, 0).findViewById(R.id.mainLayout).performClick();
        BusinessListingDetailActivity detail = open(listings, BusinessListingDetailActivity.class);
        detail.findViewById(R.id.editListing).performClick();
        CreateBusinessActivity form = open(detail, CreateBusinessActivity.class);
        assertEquals("Old Name", ((EditText) form.findViewById(R.id.edEnterBusiness)).getText().toString());
        type(form, R.id.edEnterBusiness, "New Name");
        type(form, R.id.edPincode, "403001");
        select(form, R.id.stateSpineer, "Goa");
        select(form, R.id.citySpineer, "North Goa");
        form.findViewById(R.id.nextLayout).performClick();
        CreateBusinessNextStepActivity next = open(form, CreateBusinessNextStepActivity.class);
        // isUpdate is set because this form was opened from an existing listing, so the step saves
        // the listing instead of opening the ad screen.
        assertTrue(next.isUpdate);
        next.findViewById(R.id.nextLayout).performClick();
        // After saving, the step finishes itself, and the test waits for that.
        waitFor(next::isFinishing);

        // Results are handed back in reverse of the order the screens were opened, each screen
        // passing on to its starter, until the listings screen reloads.
        returnResult(form, next);
        returnResult(detail, form);
        returnResult(listings, detail);
        waitFor(() -> listings.contentLayout.getVisibility() == View.GONE);
        assertEquals("New Name", ((TextView) row(rows, 0).findViewById(R.id.tvTitle)).getText().toString());
        Map<String, Object> edited = BusinessRoutes.listingsOf(backend, owner.id).get(0);
        assertEquals(id, edited.get("id"));
        assertEquals("Goa", edited.get("state"));
        // The edit changed the name and state but kept the listing's id and subcategory, and its
        // image name lacks the uploaded-photo shape.
        assertEquals(31, edited.get("subCategoryId"));
        assertFalse(String.valueOf(edited.get("image_url")).matches(".*-\\d+\\.jpeg"));
    }
}
