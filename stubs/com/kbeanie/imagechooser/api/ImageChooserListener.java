/*
 * Stand-in for the image chooser library (com.kbeanie.imagechooser): what the chooser tells its
 * caller once a picked or captured image has been stored.
 */
package com.kbeanie.imagechooser.api;

public interface ImageChooserListener {

    void onImageChosen(ChosenImage image);

    void onError(String reason);

    void onImagesChosen(ChosenImages images);
}
