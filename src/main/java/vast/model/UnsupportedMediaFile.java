/*
 * A MediaFile with zero bitrate and size whose text form is a fixed marker.
 */
package vast.model;

final class UnsupportedMediaFile extends MediaFile {

    UnsupportedMediaFile(MediaFileType type, String media, String mediaPath) {
        super(type, media, mediaPath, 0, 0, 0);
    }

    @Override
    public String toString() {
        return "NOT_SUPPORTED_MEDIA";
    }
}
