package app.model.file;

import java.util.ArrayList;

/**
 * Groups the video files found under one folder path.
 */
public class VideoFolder {
    public String path;
    public ArrayList<VideoFile> items;
}
