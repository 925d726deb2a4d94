/*
 * Scans device storage in the background for files, sorts them into images, videos, audio and
 * everything else, and groups each kind by the directory that holds it. onCreate starts a
 * ScanTask. Its onPreExecute empties the shared lists and counts in FileUtils, and doInBackground
 * walks removable volumes and then the primary external storage root. Meanwhile onProgressUpdate
 * shows the running counts, and onPostExecute opens the next screen depending on whether any image
 * folder was found. The four lists on the activity are a scratch buffer that scanDirectory fills
 * and empties for each directory it visits.
 */
package com.talnerio.photorecoveryapp.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import app.photo.recovery.ad.AdLoader;
import app.recovery.handlers.PlaceholderBase;
import app.recovery.handlers.ScanItemDescComparator;
import app.model.file.AudioFile;
import app.model.file.AudioFolder;
import app.model.file.OtherFile;
import app.model.file.OtherFolder;
import app.model.file.PhotoFile;
import app.model.file.PhotoFolder;
import app.model.file.VideoFile;
import app.model.file.VideoFolder;
import app.photo.recovery.util.FileUtils;
import app.photo.recovery.util.StoragePaths;

import com.talnerio.photorecoveryapp.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ScanningActivity extends AppCompatActivity {
    public TextView imageCountView;
    public TextView videoCountView;
    public TextView audioCountView;
    public TextView othersCountView;
    public ScanTask scanTask;
    /**
     * True for 2000 ms after a first back press; a second press inside that window goes home
     * instead of showing the prompt again.
     */
    public boolean exitPending;
    /**
     * Scratch lists holding the files of the one directory scanDirectory is finishing. They are
     * emptied at the end of every scanDirectory call, so they are empty whenever a call returns.
     */
    public ArrayList<PhotoFile> images = new ArrayList<>();
    public ArrayList<VideoFile> videos = new ArrayList<>();
    public ArrayList<AudioFile> audios = new ArrayList<>();
    public ArrayList<OtherFile> others = new ArrayList<>();


    @Override
    public void onBackPressed() {
        // This toast shows on every back press, before the two-press check below.
        Toast.makeText(this, "Please Wait Till All The Files Are Scanning", Toast.LENGTH_SHORT).show();
        if (exitPending) {
            HomeNavigator.goHome();
        } else {
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to home", Toast.LENGTH_SHORT).show();
            // Posting to the main looper clears the flag after 2000 ms, so two presses further
            // apart than that never leave the screen.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning);
        new AdLoader(this).loadAd(this, findViewById(R.id.adsView));

        imageCountView = findViewById(R.id.noOfImage);
        videoCountView = findViewById(R.id.noOfVideo);
        audioCountView = findViewById(R.id.noOfAudio);
        othersCountView = findViewById(R.id.noOfOthers);
        // onDestroy cancels this task, so it depends on the field being set here.
        scanTask = new ScanTask();
        scanTask.execute();
    }

    /**
     * Leaving this screen, by a second back press or otherwise, stops the scan, so that no result
     * screen opens after it.
     */
    @Override
    public void onDestroy() {
        scanTask.cancel(true);
        super.onDestroy();
    }

    /**
     * Progress values are count-plus-suffix strings such as "5.img"; the result is always null.
     */
    public class ScanTask extends AsyncTask<String, String, ArrayList> {
        /**
         * Running totals over the whole scan, not per directory, so the counts shown on screen
         * only grow.
         */
        public int imageCount = 0;
        public int videoCount = 0;
        public int audioCount = 0;
        public int otherCount = 0;

        @Override
        public ArrayList doInBackground(String... strings) {
            // The primary storage root is scanned after the removable volumes found by
            // collectStoragePaths.
            String mRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            try {
                // Removable volumes go first, so their folders come before those of primary
                // storage in the FileUtils lists. An exception ends the rest of the walk, but
                // folders already added stay and onPostExecute still runs.
                collectStoragePaths();
                if (FileUtils.listDirectory(mRootPath) != null) {
                    scanDirectory(mRootPath, FileUtils.listDirectory(mRootPath));
                }
            } catch (Exception e) {
                Log.e("Exception", "doInBackground: " + e.getMessage());
            }
            // Only the image folders are re-sorted here; video, audio and other folders keep walk
            // order.
            Collections.sort(FileUtils.images, new ScanItemDescComparator());
            return null;
        }

        @Override
        public void onPostExecute(ArrayList result) {
            super.onPostExecute(result);
            Intent albumInt;
            // Only the image folder list decides the next screen, so with no image folders the
            // placeholder screen opens even if videos or audio were found.
            if (FileUtils.images.size() == 0) {
                albumInt = new Intent(getApplicationContext(), PlaceholderBase.class);
            } else {
                albumInt = new Intent(getApplicationContext(), AlbumActivity.class);
            }
            startActivity(albumInt);
            Toast.makeText(ScanningActivity.this, "All files have been scanned", Toast.LENGTH_SHORT).show();
            // MainActivity is started after AlbumActivity, so it opens on top of it.
            if (FileUtils.images.size() != 0) {
                Intent intent12 = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent12);
            }
        }

        /**
         * Each value is a count plus a kind suffix, e.g. "12.img". The suffix becomes a space, so
         * "12 " is shown and stored in FileUtils.imageCount.
         */
        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            if (values[0].endsWith(".img")) {
                String imgVal = values[0].replace(".img", " ");
                imageCountView.setText("" + imgVal);
                FileUtils.imageCount = imgVal;
            } else if (values[0].endsWith(".video")) {
                String videoValue = values[0].replace(".video", " ");
                videoCountView.setText("" + videoValue);
                FileUtils.videoCount = videoValue;
            } else if (values[0].endsWith(".aud")) {
                String audioValue = values[0].replace(".aud", " ");
                audioCountView.setText("" + audioValue);
                FileUtils.audioCount = audioValue;
            } else if (values[0].endsWith(".other")) {
                String otherValue = values[0].replace(".other", " ");
                othersCountView.setText("" + otherValue);
                FileUtils.otherCount = otherValue;
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Each scan starts from empty lists and zero counts, so a second scan does not list
            // every folder twice or keep a count for a kind it no longer finds.
            FileUtils.images.clear();
            FileUtils.videos.clear();
            FileUtils.audios.clear();
            FileUtils.others.clear();
            FileUtils.imageCount = FileUtils.videoCount = FileUtils.audioCount = FileUtils.otherCount = "0";
        }

        /**
         * Gathers the roots of removable storage volumes and scans each one. getExternalFilesDirs
         * gives one app-specific directory per volume, and the text before "/Android" is taken as
         * the volume root. For example, "/storage/sdcard1/Android/data/x/files" gives
         * "/storage/sdcard1". Volumes that are not removable are skipped here, because
         * doInBackground scans primary storage itself.
         */
        public void collectStoragePaths() {
            ArrayList<String> paths = new ArrayList();
            File[] externalDirs = getExternalFilesDirs(null);
            if (externalDirs != null && externalDirs.length > 0) {
                for (File file : externalDirs) {
                    if (file != null) {
                        String[] filePath = file.getPath().split("/Android");
                        if (filePath != null && filePath.length > 0) {
                            String mountedPath = filePath[0];
                            if (Environment.isExternalStorageRemovable(file)) {
                                paths.add(mountedPath);
                            }
                        }
                    }
                }
            }
            // The mount query runs only when no removable volume was found. The third
            // space-separated field of each output line is taken as a path; shorter lines are
            // skipped.
            if (paths.isEmpty()) {
                InputStream cmdStream = null;
                String cmdResult = "";
                try {
                    // Merging stderr means error text also lands in cmdResult; if the command
                    // fails, whatever was read so far is kept, possibly nothing.
                    Process process = new ProcessBuilder().command("sh", "-c", "mount | grep /dev/block/vold").redirectErrorStream(true).start();
                    process.waitFor();
                    cmdStream = process.getInputStream();
                    byte[] it = new byte[1024];
                    int read;
                    while ((read = cmdStream.read(it)) != -1) {
                        // Each chunk is decoded with the platform default charset and appended.
                        cmdResult = cmdResult + new String(it, 0, read);
                    }
                    cmdStream.close();
                } catch (Exception e) {
                    if (cmdStream != null) {
                        try {
                            cmdStream.close();
                        } catch (IOException e2) {
                        }
                    }
                }

                if (!cmdResult.trim().isEmpty()) {
                    String[] result = cmdResult.split("\n");
                    if (result.length > 0) {
                        for (String re : result) {
                            String[] fields = re.split(" ");
                            if (fields.length > 2) {
                                paths.add(fields[2]);
                            }
                        }
                    }
                }
            }
            // Each collected path that exists is scanned with its own listing; scanDirectory copes
            // with a null listing from an unreadable path.
            String[] allPaths = new String[paths.size()];
            for (int i = 0; i < paths.size(); i++) {
                allPaths[i] = paths.get(i);
            }
            if (allPaths != null && allPaths.length > 0) {
                for (String path : allPaths) {
                    File mount = new File(path);
                    if (mount.exists()) {
                        scanDirectory(path, mount.listFiles());
                    }
                }
            }
        }

        /**
         * Walks depth-first: subdirectories are handled first, recursively, and then this
         * directory's files are sorted into the scratch lists. Because each recursive call empties
         * those lists before returning, they hold only this directory's own files when grouped
         * below. A directory holding files of a kind becomes one folder entry in the matching
         * FileUtils list, so a directory with only subdirectories adds nothing. Both loops check
         * isCancelled, so the walk stops soon after cancel.
         */
        public void scanDirectory(String path, File[] files) {
            if (files != null) {
                for (int j = 0; j < files.length && !isCancelled(); j++) {
                    // Recursing before collecting files matters: every recursive call clears the
                    // scratch lists, which would wipe files gathered earlier for this directory.
                    if (files[j].isDirectory()) {
                        scanDirectory(files[j].getPath(), FileUtils.listDirectory(files[j].getPath()));
                    }
                }
                for (int j = 0; j < files.length && !isCancelled(); j++) {
                    if (!files[j].isDirectory()) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds only the header is read and no pixels are
                        // allocated. outWidth and outHeight stay -1 when the file cannot be
                        // decoded as an image, and that is the image test.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(files[j].getPath(), options);
                        if (options.outWidth != -1 && options.outHeight != -1) {
                            File file = new File(files[j].getPath());
                            long lastModified = file.lastModified();
                            long imgSize = file.length();
                            // A decodable file of 40000 bytes or less is dropped entirely, with no
                            // image count and no other branch. For example, a 30000-byte picture
                            // appears nowhere.
                            if (imgSize > 40000) {
                                images.add(new PhotoFile(file.getPath(), lastModified, imgSize));
                                imageCount++;
                                publishProgress(imageCount + ".img");
                            }
                        } else if (files[j].getPath().endsWith(".mkv") || files[j].getPath().endsWith(".mp4")) {
                            File file = new File(files[j].getPath());
                            long lastModified = file.lastModified();
                            long videoSize = file.length();
                            videos.add(new VideoFile(file.getPath(), lastModified, videoSize));
                            // For videos
                            publishProgress(++videoCount + ".video");
                        } else if (files[j].getPath().endsWith(".opus") || files[j].getPath().endsWith(".mp3") || files[j].getPath().endsWith(".aac")
                                || files[j].getPath().endsWith(".m4a")) {
                            File file = new File(files[j].getPath());
                            long lastModified = file.lastModified();
                            long audioSize = file.length();
                            audios.add(new AudioFile(file.getPath(), lastModified, audioSize));
                            publishProgress(++audioCount + ".aud");
                        } else {
                            File file = new File(files[j].getPath());
                            long lastModified = file.lastModified();
                            long otherSize = file.length();
                            others.add(new OtherFile(file.getPath(), lastModified, otherSize));
                            publishProgress(++otherCount + ".other");
                        }
                    }
                }
            }
            // Directories whose path contains StoragePaths.recoveryDir are left out of the lists,
            // though their files were already counted and published above.
            if (images.size() != 0 && !path.contains(StoragePaths.recoveryDir)) {
                PhotoFolder parentFolder = new PhotoFolder();
                parentFolder.path = path;
                parentFolder.lastModified = new File(path).lastModified();
                // Sorts newest first by dateTaken; comparing image2 to image1 gives descending
                // order.
                Collections.sort(images, new Comparator<PhotoFile>() {
                    @Override
                    public int compare(PhotoFile image1, PhotoFile image2) {
                        return Long.compare(image2.dateTaken, image1.dateTaken);
                    }
                });
                // The shallow clone gives the folder its own list, so images.clear() below does
                // not empty it.
                parentFolder.photos = (ArrayList<PhotoFile>) images.clone();
                FileUtils.images.add(parentFolder);
            }
            images.clear();
            // Unlike image folders, video folders get no lastModified set here.
            if (videos.size() != 0 && !path.contains(StoragePaths.recoveryDir)) {
                VideoFolder vFolder = new VideoFolder();
                vFolder.path = path;
                Collections.sort(videos, new Comparator<VideoFile>() {
                    @Override
                    public int compare(VideoFile video1, VideoFile video2) {
                        return Long.compare(video2.dateTaken, video1.dateTaken);
                    }
                });
                vFolder.items = (ArrayList<VideoFile>) videos.clone();
                FileUtils.videos.add(vFolder);
            }
            videos.clear();
            if (audios.size() != 0 && !path.contains(StoragePaths.recoveryDir)) {
                AudioFolder aFolder = new AudioFolder();
                aFolder.path = path;
                Collections.sort(audios, new Comparator<AudioFile>() {
                    @Override
                    public int compare(AudioFile audio1, AudioFile audio2) {
                        return Long.compare(audio2.dateTaken, audio1.dateTaken);
                    }
                });
                aFolder.files = (ArrayList<AudioFile>) audios.clone();
                FileUtils.audios.add(aFolder);
            }
            audios.clear();
            if (others.size() != 0 && !path.contains(StoragePaths.recoveryDir)) {
                OtherFolder uFolder = new OtherFolder();
                uFolder.path = path;
                Collections.sort(others, new Comparator<OtherFile>() {
                    @Override
                    public int compare(OtherFile d1, OtherFile d2) {
                        return Long.compare(d2.dateTaken, d1.dateTaken);
                    }
                });
                uFolder.files = (ArrayList<OtherFile>) others.clone();
                FileUtils.others.add(uFolder);
            }
            others.clear();
        }
    }
}
