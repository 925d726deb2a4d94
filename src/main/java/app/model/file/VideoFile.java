/*
 * Carries a path, dateTaken and size for one video, plus a selected flag that starts false.
 */
package app.model.file;

public class VideoFile {
    public String path;
    public long dateTaken;
    public long size;
    public boolean selected = false;

    public VideoFile(String path, long dateTaken, long size) {
        this.path = path;
        this.dateTaken = dateTaken;
        this.size = size;
    }
}
