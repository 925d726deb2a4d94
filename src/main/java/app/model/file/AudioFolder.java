/*
 * Pairs a folder path with a list of AudioFile entries.
 */
package app.model.file;

import java.util.ArrayList;

public class AudioFolder {
    public String path;
    public ArrayList<AudioFile> files;
}
