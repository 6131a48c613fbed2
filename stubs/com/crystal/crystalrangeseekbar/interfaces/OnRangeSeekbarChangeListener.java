/* Stand-in for crystalrangeseekbar (com.crystal.crystalrangeseekbar), not served by Maven Central: told the chosen range. */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
