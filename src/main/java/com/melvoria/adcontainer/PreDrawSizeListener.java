/*
 * Polls a ScalingContainerView's content width on each pre-draw pass and scales the view once a
 * usable width appears.
 */
package com.melvoria.adcontainer;

import android.view.ViewTreeObserver;

final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {

  /**
   * Reference to the current view.
   */
  final ScalingContainerView view;
  /**
   * A reference to the view's tree observer to detach from as soon as we find our size.
   */
  final ViewTreeObserver observer;

  /**
   * The maximum amount of attempts to draw in order to get our container width.
   */
  private final int maxAttempts;
  /**
   * The amount of attempts made so far to get our container width.
   */
  private int attempts;

  /**
   * A preDraw listener used to determine the view width.
   *
   * @param view
   *     A reference to the current view.
   * @param observer
   *     A reference to the view's tree observer.
   *
   * @see ScalingContainerView#readContentWidth()
   */
  PreDrawSizeListener(final ScalingContainerView view, final ViewTreeObserver observer) {
    this.view = view;
    this.observer = observer;
    this.maxAttempts = 10;
    this.attempts = 0;
  }

  @Override
  public final boolean onPreDraw() {
    final int contentWidth = view.readContentWidth();

    // Stops listening on any nonzero width, including -1 from a failed reflective read, or after
    // ten earlier attempts; because attempts is incremented after this check, at most eleven
    // passes are examined.
    if (contentWidth != 0 || attempts >= maxAttempts) {
      observer.removeOnPreDrawListener(this);
    }

    // A width of 1 or less is never used, so -1 and 1 stop polling without scaling.
    if (contentWidth > 1) {
      view.getContentHeight();
      ScalingContainerView.applyScale(view, contentWidth);
    }

    attempts++;

    // Returning false cancels the current draw pass, so the content is not drawn unscaled while
    // the size is still being sought.
    return false;
  }
}
