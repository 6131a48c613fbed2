package coupon.ui;

/**
 * Variable of the offer details binding (OfferDetailsBinding.setSetBinder). The screen sets no
 * presenter, so it has no members.
 */
public class OfferDetailsPresenter {
}
