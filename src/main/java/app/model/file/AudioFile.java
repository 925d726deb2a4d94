/*
 * Carries a path, dateTaken and size for one audio file, plus a selected flag that starts false.
 */
package app.model.file;

public class AudioFile {
    public String path;
    public long dateTaken;
    public long size;
    public boolean selected = false;

    public AudioFile(String path, long dateTaken, long size) {
        this.path = path;
        this.dateTaken = dateTaken;
        this.size = size;
    }
}
