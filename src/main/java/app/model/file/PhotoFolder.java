package app.model.file;

import java.util.ArrayList;

/**
 * Photos under one folder path; totalSize is stored here, not computed.
 */
public class PhotoFolder {
    public String path;
    public long totalSize;

    public ArrayList<PhotoFile> photos;

}
