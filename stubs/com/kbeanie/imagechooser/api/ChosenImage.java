/*
 * Stand-in for the image chooser library (com.kbeanie.imagechooser): one stored image, the copy in
 * the chooser's folder and its thumbnail.
 */
package com.kbeanie.imagechooser.api;

public class ChosenImage {

    String filePathOriginal;
    String fileThumbnail;

    public String getFileThumbnail() {
        return fileThumbnail;
    }
}
