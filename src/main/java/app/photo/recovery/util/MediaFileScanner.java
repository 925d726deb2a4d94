/*
 * Asks the system media scanner to index one file: the constructor connects, the connect callback
 * starts the scan, and the completion callback disconnects.
 */
package app.photo.recovery.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaFileScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public MediaScannerConnection scanner;
    public File file;

    public MediaFileScanner(Context context, File file) {
        this.file = file;
        scanner = new MediaScannerConnection(context,this);
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        scanner.scanFile(file.getAbsolutePath(), null);
    }


    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }
}
