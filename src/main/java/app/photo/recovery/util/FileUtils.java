/*
 * Holds process-wide static lists of scanned photo, video, audio and other folders, with their
 * counts kept as display strings, plus helpers to format byte sizes and list a directory.
 */
package app.photo.recovery.util;

import app.model.file.AudioFolder;
import app.model.file.OtherFolder;
import app.model.file.PhotoFolder;
import app.model.file.VideoFolder;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class FileUtils {
    public static ArrayList<PhotoFolder> images = new ArrayList<>();
    public static ArrayList<VideoFolder> videos = new ArrayList<>();
    public static ArrayList<AudioFolder> audios = new ArrayList<>();
    public static ArrayList<OtherFolder> others = new ArrayList<>();

    /**
     * Counts start as "0" so they can be shown before any scan fills them.
     */
    public static String imageCount = "0";
    public static String videoCount = "0";
    public static String audioCount = "0";
    public static String otherCount = "0";

    public static String formatSize(long v) {
        // Zero or negative sizes give an empty string, not "0 B".
        if (v <= 0) return "";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The unit index is the base-1024 exponent rounded down: 1536 gives about 1.06, so index
        // 1, and 1536/1024 prints as 1.5 KB.
        int digitGroups = (int) (Math.log10(v) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(v / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public static File[] listDirectory(String path) {
        File dir = new File(path);
        // A missing path, a plain file or a failed listing all yield an empty array.
        return !dir.isDirectory() ? new File[0] : (dir.listFiles() != null ? dir.listFiles() : new File[0]);

    }
}
