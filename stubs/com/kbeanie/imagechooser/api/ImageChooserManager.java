/*
 * Stand-in for the image chooser library (com.kbeanie.imagechooser): starts the system gallery
 * picker (type 291) or the camera (type 294) for the activity's result, then submit() copies the
 * result into the chooser's folder, makes a thumbnail and hands both to the listener.
 */
package com.kbeanie.imagechooser.api;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageChooserManager {

    private static final int PICK_PICTURE = 291;
    private static final int CAPTURE_PICTURE = 294;
    private static final int THUMBNAIL_SIZE = 300;

    private final Activity activity;
    private final int type;
    private final boolean createThumbnails;
    private ImageChooserListener listener;
    private Bundle extras;
    private String filePath;

    public ImageChooserManager(Activity activity, int type, boolean shouldCreateThumbnails) {
        this.activity = activity;
        this.type = type;
        this.createThumbnails = shouldCreateThumbnails;
    }

    public void setImageChooserListener(ImageChooserListener listener) {
        this.listener = listener;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /** Sets the camera file again for a chooser made anew after the activity was recreated. */
    public void reinitialize(String path) {
        filePath = path;
    }

    /**
     * Keeps the images and thumbnails stored by earlier choices: the app calls this before a
     * second pick while it still sends the first one's file.
     */
    public void clearOldFiles() {
    }

    /** Starts the picker or camera; returns the file the camera writes to (null for the gallery). */
    public String choose() throws Exception {
        if (listener == null) {
            throw new IllegalStateException("ImageChooserListener not set");
        }
        Intent intent;
        if (type == CAPTURE_PICTURE) {
            filePath = new File(folder(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
            // The library passes the file to the camera as its output. None is set here, so only
            // the camera's small preview bitmap gets saved.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else if (type == PICK_PICTURE) {
            filePath = null;
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        } else {
            throw new IllegalArgumentException("Cannot choose an image of type " + type);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, type);
        return filePath;
    }

    /** Takes the picker's or camera's result and reports the stored image on a worker thread. */
    public void submit(int requestCode, final Intent data) {
        if (requestCode != type) {
            listener.onError("Request code " + requestCode + " does not match chooser type " + type);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    deliver(data);
                } catch (Exception e) {
                    listener.onError(e.getMessage());
                }
            }
        }).start();
    }

    private void deliver(Intent data) throws Exception {
        if (type == CAPTURE_PICTURE) {
            File file = new File(filePath);
            // The camera was started without an output file, so it hands back its picture itself.
            Bitmap bitmap = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            if (bitmap == null) {
                throw new IllegalStateException("The camera returned no picture");
            }
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            listener.onImageChosen(store(file));
            return;
        }
        if (data == null) {
            throw new IllegalStateException("The picker returned no image");
        }
        ClipData clip = data.getClipData();
        if (clip != null && clip.getItemCount() > 1) {
            ChosenImages images = new ChosenImages();
            for (int i = 0; i < clip.getItemCount(); i++) {
                images.images.add(store(copy(clip.getItemAt(i).getUri())));
            }
            listener.onImagesChosen(images);
            return;
        }
        Uri uri = data.getData() != null ? data.getData() : clip != null ? clip.getItemAt(0).getUri() : null;
        if (uri == null) {
            throw new IllegalStateException("The picker returned no image");
        }
        listener.onImageChosen(store(copy(uri)));
    }

    private File copy(Uri uri) throws Exception {
        File file = new File(folder(), System.nanoTime() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private ChosenImage store(File original) throws Exception {
        ChosenImage image = new ChosenImage();
        image.filePathOriginal = original.getAbsolutePath();
        image.fileThumbnail = image.filePathOriginal;
        if (createThumbnails) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(image.filePathOriginal, options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= THUMBNAIL_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(image.filePathOriginal, options);
            if (bitmap != null) {
                File thumbnail = new File(folder(), "thumb_" + original.getName());
                try (OutputStream out = new FileOutputStream(thumbnail)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                image.fileThumbnail = thumbnail.getAbsolutePath();
            }
        }
        return image;
    }

    private File folder() {
        File base = activity.getExternalFilesDir(null);
        File folder = new File(base != null ? base : activity.getFilesDir(), "imagechooser");
        folder.mkdirs();
        return folder;
    }
}
