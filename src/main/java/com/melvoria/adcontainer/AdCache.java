/*
 * Holds one cached ad entry as three strings. EMPTY is a shared sentinel that callers compare by
 * reference, so a cache miss is detected with == and not by field contents.
 */
package com.melvoria.adcontainer;

/**
 * Cached ad data: creative archive file path, ad click url and container id
 */
public class AdCache {

    public static final AdCache EMPTY = new AdCache("", "", "");
    String archivePath;
    String clickUrl;
    String containerId;

    /**
     * The argument order is container id, click url, archive path, which differs from the field
     * order.
     */
    public AdCache(String containerId, String clickUrl, String archivePath) {
        this.archivePath = archivePath;
        this.clickUrl = clickUrl;
        this.containerId = containerId;
    }

    @Override
    public String toString() {
        return "AdCache{" +
                "webArchiveFilePath='" + archivePath + '\'' +
                ", adClickUrl='" + clickUrl + '\'' +
                ", containerId='" + containerId + '\'' +
                '}';
    }
}
