package app.model.file;

import java.util.ArrayList;

/**
 * Holds only a list of video files and carries no path.
 */
public class VideoFolder {
    public ArrayList<VideoFile> items;
}
