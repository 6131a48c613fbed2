/*
 * Integer attribute IDs for the GIF view attributes; the private constructor prevents creating
 * instances.
 */
package pl.droidsonroids.gif;

public final class R$attr {
  public static final int freezesAnimation = 2130969004;

  public static final int gifSource = 2130969067;

  public static final int isOpaque = 2130969123;

  public static final int loopCount = 2130969247;

  private R$attr() {}
  }
