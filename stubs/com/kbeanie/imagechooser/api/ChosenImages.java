/*
 * Stand-in for the image chooser library (com.kbeanie.imagechooser): the images of one multiple pick.
 */
package com.kbeanie.imagechooser.api;

import java.util.ArrayList;
import java.util.List;

public class ChosenImages {

    final List<ChosenImage> images = new ArrayList<>();
}
