package app.recovery.handlers;

import app.model.file.PhotoFolder;
import com.talnerio.photorecoveryapp.activity.ScanningActivity;

import java.util.Comparator;

/**
 * Raw comparator that puts the larger totalSize first, e.g. sizes 10, 30, 20 sort to 30, 20, 10.
 */
public class ScanItemDescComparator implements Comparator {

    public ScanItemDescComparator(ScanningActivity.ScanTask scanTask) {
    }

    @Override
    public int compare(Object o, Object o2) {
        PhotoFolder photoFolder = (PhotoFolder) o;
        PhotoFolder photoFolder2 = (PhotoFolder) o2;
        // descending order
        return Long.valueOf(photoFolder2.totalSize).compareTo(Long.valueOf(photoFolder.totalSize));
    }
}
