package app.recovery.handlers;

import app.model.file.PhotoFile;

import java.util.Comparator;

/**
 * Puts the photo with the larger dateTaken first.
 */
public final class RecordDescComparator implements Comparator<PhotoFile> {
    public static final RecordDescComparator INSTANCE = new RecordDescComparator();

    @Override
    public final int compare(PhotoFile photoFile, PhotoFile photoFile2) {
        // descending order
        return Long.compare(photoFile2.dateTaken, photoFile.dateTaken);
    }
}
