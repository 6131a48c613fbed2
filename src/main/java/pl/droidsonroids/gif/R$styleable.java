/*
 * Attribute arrays for the two GIF views, with index constants; each index is the position of its
 * attribute's ID in the array.
 */
package pl.droidsonroids.gif;

public final class R$styleable {
  /**
   * Entries hold the same values as R$attr.gifSource and R$attr.isOpaque, in that order.
   */
  public static final int[] GifTextureView = new int[]{2130969067, 2130969123};

  public static final int[] GifView = new int[]{2130969004, 2130969247};

  /**
   * Position 0 of GifTextureView, which holds the gifSource ID.
   */
  public static final int GifTextureView_gifSource = 0;

  public static final int GifTextureView_isOpaque = 1;

  public static final int GifView_freezesAnimation = 0;

  public static final int GifView_loopCount = 1;

  private R$styleable() {}
  }
