package app.recovery.handlers;

import app.model.file.PhotoFolder;

import java.util.Comparator;

/**
 * Puts the most recently modified folder first, e.g. times 10, 30, 20 sort to 30, 20, 10.
 */
public class ScanItemDescComparator implements Comparator<PhotoFolder> {

    @Override
    public int compare(PhotoFolder photoFolder, PhotoFolder photoFolder2) {
        // descending order
        return Long.compare(photoFolder2.lastModified, photoFolder.lastModified);
    }
}
