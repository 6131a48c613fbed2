/*
 * Exposes the Android View that shows an ad, so callers can place it in a layout.
 */
package com.melvoria.adcontainer;

import android.view.View;

public interface AdComponent {
  View getView();
}
