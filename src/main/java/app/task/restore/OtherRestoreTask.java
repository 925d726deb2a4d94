/*
 * Copies a list of other files into StoragePaths.otherDir on a background thread, behind a modal
 * loading dialog. onPreExecute shows the dialog, doInBackground copies each file and publishes a
 * running count, onProgressUpdate writes that count into the dialog, and onPostExecute dismisses
 * it and calls the callback. The dialog therefore exists before any progress update reads it.
 */
package app.task.restore;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.TextView;

import app.ui.dialog.LoadingDialog;
import app.model.file.OtherFile;
import app.photo.recovery.util.MediaFileScanner;
import app.photo.recovery.util.StoragePaths;

import com.talnerio.photorecoveryapp.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class OtherRestoreTask extends AsyncTask<String, Integer, String> {

    /**
     * Read by index on the background thread; each entry's path gives the source file and, by its
     * last segment, the destination name.
     */
    public ArrayList<OtherFile> files;
    public OtherRestoreCallback callback;
    public LoadingDialog loadingDialog;
    public Context context;
    public int progress = 0;
    public TextView countView;

    public OtherRestoreTask(Context context, ArrayList<OtherFile> files, OtherRestoreCallback callback) {
        this.context = context;
        this.files = files;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public String doInBackground(String... strings) {
        for (int i = 0; i < files.size(); i++) {
            OtherFile file = files.get(i);
            File scrFile = new File(file.path);
            File desFolder = new File(StoragePaths.otherDir);
            // Keeps the text after the last slash, so /a/b/c.pdf becomes c.pdf; a path without a
            // slash is used whole.
            File desFile = new File(StoragePaths.otherDir + File.separator + file.path.substring(file.path.lastIndexOf("/") + 1));
            try {
                // The folder is created only when the target is missing; an existing file of that
                // name is truncated and overwritten.
                if (!desFile.exists()) {
                    desFolder.mkdirs();
                }
                // Both channels are closed on every path, and a transfer that moves fewer bytes
                // than asked is repeated from where it stopped.
                try (FileChannel src = new FileInputStream(scrFile).getChannel();
                     FileChannel dst = new FileOutputStream(desFile).getChannel()) {
                    // For an empty source, size is 0, so the loop is skipped and an empty copy is
                    // left.
                    long size = src.size(), done = 0;
                    while (done < size) {
                        done += src.transferTo(done, size - done, dst);
                    }
                }
                // Reached only after both channels closed without error, so the scan sees the
                // finished file.
                Intent mediaScanIntent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(desFile);
                mediaScanIntent.setData(contentUri);
                context.sendBroadcast(mediaScanIntent);
                new MediaFileScanner(context, desFile);
                // Counts the files copied, so a failed copy is not reported as restored.
                progress++;
                publishProgress(progress);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Runs on the UI thread; for three files where the second throws, the dialog shows 1, then
        // 2.
        countView = loadingDialog.findViewById(R.id.tvNumber);
        countView.setText(String.format(context.getString(R.string.restoring_number_format_Audio), values[0]));
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
        // Errors while dismissing are swallowed so the callback below is still reached.
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        } catch (Exception ignored) {
        }
        if (callback != null) {
            callback.onFinish();
        }
    }

    public interface OtherRestoreCallback {
        void onFinish();
    }
}
