/*
 * Tests for the product detail screen and the cart. One test picks a shirt from the Fashion list,
 * adds it in size M, and removes it again in the cart. The other test checks the stock limit, the
 * required size, the size chart, the out-of-stock state and the cart's quantity picker. The cart
 * state persists in the database between the detail screens each test builds.
 */
package shopping;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopping.activity.CartActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ShoppingDetailTest extends ShopTest {

    @Test
    public void addToCartThenRemoveFromTheCart() throws Exception {
        login();
        ShoppingListActivtiy list = openCategory("Fashion");
        click(list, "Graphic T-Shirt");
        ShoppingDetailActivity detail = next(list, ShoppingDetailActivity.class);
        // The size options load after the screen opens, so the test waits for "M" before it checks
        // the price.
        waitFor(() -> find(detail, "M") != null);
        assertNotNull(find(detail, "Rs 449.0"));
        click(detail, "M");
        click(detail, "Add to cart");
        // The cart count is read from the database, not from the screen.
        assertEquals(1, cart().size());
        assertEquals("Graphic T-Shirt", cart().get(0).getName());
        assertEquals("M", cart().get(0).getSize());
        // The quantity is stored as a String.
        assertEquals("1", cart().get(0).getQuantity());

        click(detail, "Go to cart");
        CartActivity cart = next(detail, CartActivity.class);
        assertNotNull(find(cart, "Graphic T-Shirt"));
        // 449 and 40 delivery for the line.
        assertNotNull(find(cart, "Rs 489.00"));
        click(cart, "Remove");
        // In this dialog the negative button is the one that removes the item, as the empty cart
        // afterwards shows.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(100);
        assertTrue(cart().isEmpty());
        // The shop_now control shows once the cart is empty.
        assertTrue(cart.findViewById(R.id.shop_now).isShown());
    }

    @Test
    public void stockSizeAndQuantityRules() {
        login();
        // Two bottles in stock: a second add raises the line to 2, a third is refused.
        detail(301, 14).findViewById(R.id.btn_addcart).performClick();
        // Each detail() call builds a fresh screen for the same product and size. The second add
        // raises the existing line's quantity instead of adding a new line.
        detail(301, 14).findViewById(R.id.btn_addcart).performClick();
        assertEquals(1, cart().size());
        assertEquals("2", cart().get(0).getQuantity());
        detail(301, 14).findViewById(R.id.btn_addcart).performClick();
        assertEquals("Quantity not available", ShadowToast.getTextOfLatestToast());
        assertEquals("2", cart().get(0).getQuantity());

        // No size chosen (as the cart opens a product): nothing is added.
        detail(101, 0).findViewById(R.id.btn_addcart).performClick();
        // The cart still holds only the bottle line.
        assertEquals(1, cart().size());

        // Sized goods have a size chart; one-size goods (size id 14) have none.
        ShoppingDetailActivity shirt = detail(101, 1);
        click(shirt, shirt.getString(R.string.shop_size_chart));
        // The chart lists sizes up to XL.
        waitFor(() -> find(shirt, "XL") != null);
        assertNull(find(detail(201, 14), shirt.getString(R.string.shop_size_chart)));

        // Nothing in stock: no add button, an out-of-stock note.
        ShoppingDetailActivity pan = detail(302, 0);
        assertNull(find(pan, "Add to cart"));
        assertNotNull(find(pan, pan.getString(R.string.out_of_stock)));

        // The cart's quantity picker offers up to the stock: 1 bottle of 349 and 40 delivery.
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        cart.findViewById(R.id.frameLAyout).performClick();
        // With 2 in stock, the picker offers 1 and 2, so there is no "3".
        assertNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "3"));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1").performClick();
        assertEquals("1", cart().get(0).getQuantity());
        // After the pick, the cart starts a new copy of itself. That copy shows the line at 1 ×
        // 349 + 40 = 389.00.
        assertNotNull(find(next(cart, CartActivity.class), "Rs 389.00"));
    }
}
