/*
 * Looks up the views of one product card once, so the list adapter can bind the title, image,
 * prices, discount, shimmer and cart without repeated searches. getIt returns the card's root
 * view.
 */
package mainActivity.holder

import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.application.onead.R
import com.facebook.shimmer.ShimmerFrameLayout
import utils.CustomTextView

class ProductViewHolder(it: View) : RecyclerView.ViewHolder(it) {
    private val root: View = it

    var tvTitle: CustomTextView
    var imgProduct: ImageView
    var tvImgProductName: CustomTextView
    var tvNext: CustomTextView
    var tvprice: CustomTextView
    var tvStrikOutPrice: CustomTextView
    var tvDiscount: CustomTextView
    /**
     * ShimmerFrameLayout from the Facebook shimmer library, which animates a loading highlight
     * over its children.
     */
    var shm: ShimmerFrameLayout
    var productCart: ConstraintLayout
    var imgCart: ImageView

    init {

        imgCart = root.findViewById(R.id.img_cart)
        imgProduct = root.findViewById(R.id.img_product)
        tvTitle = root.findViewById(R.id.tv_top_title)
        tvImgProductName = root.findViewById(R.id.tv_img_product)
        tvNext = root.findViewById(R.id.tv_next)
        // tvprice and tvStrikOutPrice are bound to tv_price_1 and tv_price_2.
        tvprice = root.findViewById(R.id.tv_price_1)
        tvStrikOutPrice = root.findViewById(R.id.tv_price_2)
        tvDiscount = root.findViewById(R.id.tv_discount)
        shm = root.findViewById(R.id.shimmer_my_product)
        productCart = root.findViewById(R.id.ctl_product)


    }

    /**
     * Returns the same view the holder was built with, also held as itemView.
     */
    fun getIt(): View {
        return root
    }
}
