package app.model.file;

import java.util.ArrayList;

/**
 * Photos under one folder path, and when the folder was last modified.
 */
public class PhotoFolder {
    public String path;
    public long lastModified;

    public ArrayList<PhotoFile> photos;

}
