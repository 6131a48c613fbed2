package faq.ui;

/**
 * Variable of the FAQ binding (FaqBinding.setFaqBinder). No screen sets it, so it has no members.
 */
public class FaqPresenter {
}
