/*
 * Fixed folder paths under the shared public Pictures directory where recovered files go, built
 * once when the class is initialized.
 */
package app.photo.recovery.util;

import android.os.Environment;

import java.io.File;

public class StoragePaths {
    /**
     * Parent folder of the four category folders below.
     */
    public static final String recoveryDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Photo-Video Recovery";
    public static final String audioDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Photo-Video Recovery" + File.separator + "Audios";
    /**
     * Each category path is the recovery folder plus a separator and its own subfolder name, such
     * as "Images".
     */
    public static final String imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Photo-Video Recovery" + File.separator + "Images";
    public static final String videoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Photo-Video Recovery" + File.separator + "Videos";
    public static final String otherDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Photo-Video Recovery" + File.separator + "Others";
}
