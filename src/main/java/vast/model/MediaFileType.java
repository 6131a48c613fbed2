/*
 * Maps media MIME types to a fixed set of image, video and script kinds, with UNSUPPORTED as the
 * fallback for anything that does not match.
 */
package vast.model;

public enum MediaFileType {

    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),

    MPEG_4("video/mp4"),
    _3GPP("video/3gpp"),
    WEBM("video/webm"),

    APP_JS("application/javascript"),
    UNSUPPORTED("{-}");

    public final String mimeType;

    MediaFileType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * This is a suffix match, so "mp4" or "jpeg" finds a type as well; the first match in
     * declaration order wins.
     */
    public static MediaFileType fromMimeType(String mime) {
        for (MediaFileType type : values()) {
            // Example: "mp4" matches MPEG_4 because "video/mp4" ends with it. A null argument
            // makes endsWith throw a NullPointerException.
            if (type.mimeType.endsWith(mime)) {
                return type;
            }
        }
        return UNSUPPORTED;
    }
}
