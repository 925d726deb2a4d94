package app.recovery.handlers;

import app.model.file.PhotoFile;
import com.talnerio.photorecoveryapp.activity.AlbumActivity;

import java.util.Comparator;

/**
 * Raw comparator over PhotoFile that puts the larger dateTaken first; elements of any other type
 * fail the casts with ClassCastException.
 */
public final class RecordDescComparator implements Comparator {
    public static final RecordDescComparator INSTANCE = new RecordDescComparator();

    @Override
    public final int compare(Object o, Object o2) {
        PhotoFile photoFile = (PhotoFile) o;
        PhotoFile photoFile2 = (PhotoFile) o2;
        boolean flag = AlbumActivity.sortFlag;
        // descending order
        return Long.valueOf(photoFile2.dateTaken).compareTo(Long.valueOf(photoFile.dateTaken));
    }
}
