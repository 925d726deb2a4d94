/*
 * Pairs a folder path with a list of OtherFile entries.
 */
package app.model.file;

import java.util.ArrayList;

public class OtherFolder {
    public String path;
    public ArrayList<OtherFile> files;
}
