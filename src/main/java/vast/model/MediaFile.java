/*
 * Describes a playable media file with its type, source text, path, bitrate and size; EMPTY is an
 * UnsupportedMediaFile for ads that carry none.
 */
package vast.model;

public class MediaFile {

    public static final MediaFile EMPTY = new UnsupportedMediaFile(MediaFileType.UNSUPPORTED, "null", "null_media");

    public final String media;
    public final MediaFileType type;
    public final String mediaPath;
    public final int bitrate;
    public final int width;
    public final int height;

    public MediaFile(MediaFileType type, String media, String mediaPath, int bitrate, int width, int height) {
        this.media = media;
        this.type = type;
        this.mediaPath = mediaPath;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }

    /**
     * Only type and media decide equality, so path, bitrate and size are not compared; because the
     * classes must match exactly, an UnsupportedMediaFile never equals a plain MediaFile.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MediaFile mediaFile = (MediaFile) o;

        return type == mediaFile.type && (media != null ? media.equals(mediaFile.media) : mediaFile.media == null);
    }

    @Override
    public String toString() {
        return "MediaFile{" +
            "type=" + type +
            ", media=" + media +
            ", mediaPath=" + mediaPath +
            ", width=" + width +
            ", height=" + height +
            '}';
    }
}
