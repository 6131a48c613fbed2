package app.ads;

/**
 * Plain holder for a file's id, name, uri and status, all Strings and null until set.
 */
public class FileInfo {

    String id, filename, uri, status;

    public String getFilename() {
        return filename;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getUri() {
        return uri;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
