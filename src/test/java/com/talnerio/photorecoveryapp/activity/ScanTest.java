/*
 * Robolectric tests drive a scan the way the home screen starts it and check what it leaves
 * behind: the counts shown on the scanning screen, the folder lists kept in FileUtils' static
 * fields, and which screens are started afterwards. setUp resets all shared state before each test
 * by pointing external storage at a freshly emptied folder, clearing the four FileUtils lists and
 * making AsyncTask work run inline. The helpers picture and write lay out files with chosen
 * modification times. scan clicks the home screen's button, builds the ScanningActivity it started
 * and idles the main looper so the scan has finished. Other tests cover the all-files-access gate,
 * back presses, stopping on destroy and a repeated scan.
 */
package com.talnerio.photorecoveryapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import app.photo.recovery.util.FileUtils;
import app.photo.recovery.util.StoragePaths;
import app.recovery.handlers.PlaceholderBase;

import com.talnerio.photorecoveryapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /** The folder that holds Pictures, so that the recovery folder lies inside external storage. */
    private File root;
    private MainActivity home;

    @Before
    public void setUp() {
        // With invalid image data disallowed, decoding bytes that are not an image gives null, as
        // on a device, rather than a made-up bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // AsyncTask background work runs at once on the thread that executes it, so a scan
        // finishes during activity setup; leavingTheScanStopsItBeforeAnyResultScreenOpens swaps in
        // a collecting executor instead.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowEnvironment.addExternalDir("sdcard");
        // Climbs two levels from the recovery folder, then wipes and recreates that folder, so
        // files written by an earlier test never reach the counts.
        root = new File(StoragePaths.recoveryDir).getParentFile().getParentFile();
        delete(root);
        root.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // These lists are static and outlive an activity, so without clearing they would carry
        // rows from the previous test.
        FileUtils.images.clear();
        FileUtils.videos.clear();
        FileUtils.audios.clear();
        FileUtils.others.clear();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Removes children before the folder itself, since File.delete fails on a folder that is not
     * empty; listFiles gives null for a plain file or a missing path, which ends the recursion.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * The picture is width by two thirds of width, e.g. 300 by 200 for width 300 or 12 by 8 for
     * width 12; seeding Random with the width gives each size the same pixels on every run.
     */
    private static File picture(File folder, String name, int width, long modified) throws IOException {
        // Noise, so that the picture does not compress below the scan's size floor.
        Random random = new Random(width);
        Bitmap bitmap = Bitmap.createBitmap(width, width * 2 / 3, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Alpha is forced opaque and the colour bits are random; nextInt's bound is
                // exclusive, so they range up to 0xfffffe.
                bitmap.setPixel(x, y, 0xff000000 | random.nextInt(0xffffff));
            }
        }
        return write(folder, name, modified, bitmap);
    }

    /**
     * Writes a lossless PNG when a bitmap is given, else the name's own bytes, which makes a small
     * non-image file; the folder is created first, so callers can name folders that don't exist
     * yet.
     */
    private static File write(File folder, String name, long modified, Bitmap bitmap) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(name.getBytes());
            }
        }
        // Set only after the stream is closed, since writing afterwards would move the timestamp
        // to now.
        file.setLastModified(modified);
        return file;
    }

    /** Scan, as the home screen starts it, run to its end; returns the scanning screen. */
    private ScanningActivity scan() {
        home.findViewById(R.id.btnScan).performClick();
        // Returns the most recently started intent and removes it, so a later call sees the one
        // before.
        Intent scanning = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanningActivity.class.getName(), scanning.getComponent().getClassName());
        // The inline executor runs the scan's background work during setup; idling then runs what
        // it posted to the main thread, so the scan is complete when this returns.
        ScanningActivity activity = Robolectric.buildActivity(ScanningActivity.class, scanning).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(ScanningActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void scanCountsFilesFillsTheFolderListsAndOpensTheAlbums() throws IOException {
        File camera = new File(root, "DCIM/Camera");
        File older = picture(camera, "older.png", 300, 1_000_000_000_000L);
        // Same width and so the same noise as older; only the timestamps differ, which sets their
        // order in the folder's list.
        File newer = picture(camera, "newer.png", 300, 1_600_000_000_000L);
        File misc = new File(root, "Download");
        // At 12 by 8 this picture is far smaller than the 300-wide ones and is the one the scan
        // drops.
        picture(misc, "small.png", 12, 1_000_000_000_000L);
        write(misc, "clip.mp4", 1_000_000_000_000L, null);
        write(misc, "song.mp3", 1_000_000_000_000L, null);
        write(misc, "notes.txt", 1_000_000_000_000L, null);
        picture(new File(StoragePaths.imageDir), "restored.png", 300, 1_000_000_000_000L);
        // Guards the test's premise that a 300-wide noise picture is large, over 40000 bytes, so
        // the scan keeps it.
        assertTrue(older.length() > 40000);

        ScanningActivity activity = scan();

        // The recovery folder's picture is counted but gets no folder; the small one is dropped.
        assertEquals("3 ", text(activity, R.id.noOfImage));
        assertEquals("1 ", text(activity, R.id.noOfVideo));
        assertEquals("1 ", text(activity, R.id.noOfAudio));
        assertEquals("1 ", text(activity, R.id.noOfOthers));
        assertEquals("3 ", FileUtils.imageCount);
        // Only DCIM/Camera gets an image row: Download's one picture is the dropped small one, and
        // the recovery folder gets none.
        assertEquals(1, FileUtils.images.size());
        assertEquals(camera.getPath(), FileUtils.images.get(0).path);
        // Newest first: newer, modified at 1.6e12 ms, comes before older at 1e12 ms.
        assertEquals(newer.getPath(), FileUtils.images.get(0).photos.get(0).path);
        assertEquals(older.getPath(), FileUtils.images.get(0).photos.get(1).path);
        assertEquals(misc.getPath(), FileUtils.videos.get(0).path);
        assertEquals(new File(misc, "clip.mp4").getPath(), FileUtils.videos.get(0).items.get(0).path);
        assertEquals(new File(misc, "song.mp3").getPath(), FileUtils.audios.get(0).files.get(0).path);
        assertEquals(1, FileUtils.others.size());
        assertEquals(new File(misc, "notes.txt").getPath(), FileUtils.others.get(0).files.get(0).path);
        // The latest first: MainActivity is started after AlbumActivity, so it is on top.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(AlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filesListedBeforeASubfolderStayInTheirOwnFoldersRow() throws IOException {
        // Scans an empty root only to obtain a ScanningActivity and its scanTask; the lists stay
        // empty, so every row below comes from the direct call.
        ScanningActivity activity = scan();
        File music = new File(root, "Music");
        File song = write(music, "song.mp3", 1_000_000_000_000L, null);
        File voice = write(music, "voice.m4a", 1_600_000_000_000L, null);
        File podcasts = new File(music, "Podcasts");
        File talk = write(podcasts, "talk.opus", 1_000_000_000_000L, null);

        // Handing the listing in directly fixes its order, two files ahead of the subfolder, which
        // File.listFiles does not promise.
        activity.scanTask.scanDirectory(music.getPath(), new File[] {song, voice, podcasts});

        assertEquals(2, FileUtils.audios.size());
        // The subfolder's row comes first and holds only talk, so descending into Podcasts did not
        // pull song or voice into its row.
        assertEquals(podcasts.getPath(), FileUtils.audios.get(0).path);
        assertEquals(talk.getPath(), FileUtils.audios.get(0).files.get(0).path);
        assertEquals(1, FileUtils.audios.get(0).files.size());
        assertEquals(music.getPath(), FileUtils.audios.get(1).path);
        // The parent's row lists voice before song, newest first (1.6e12 ms against 1e12 ms).
        assertEquals(voice.getPath(), FileUtils.audios.get(1).files.get(0).path);
        assertEquals(song.getPath(), FileUtils.audios.get(1).files.get(1).path);
    }

    @Test
    public void scanWithoutPhotosEndsOnTheHomeScreen() throws IOException {
        write(new File(root, "Download"), "notes.txt", 1_000_000_000_000L, null);

        ScanningActivity activity = scan();

        // With no picture found, PlaceholderBase is the only screen started; no AlbumActivity or
        // MainActivity follows it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaceholderBase.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Assigning it to a MainActivity compiles because PlaceholderBase is a MainActivity, and
        // its layout still has the scan button.
        MainActivity placeholder = Robolectric.buildActivity(PlaceholderBase.class, next).setup().get();
        assertNotNull(placeholder.findViewById(R.id.btnScan));
    }

    @Test
    public void withoutAllFilesAccessScanOffersTheSettingsScreen() {
        // Sets the all-files-access app op to errored for this app's uid, so the scan button sees
        // that access as denied.
        shadowOf(home.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), home.getPackageName(), AppOpsManager.MODE_ERRORED);

        home.findViewById(R.id.btnScan).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No ScanningActivity starts; a snackbar offers the settings screen instead, its button
        // found through the Material library's own action id.
        assertNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }

    @Test
    public void backWhileScanningNeedsASecondPressWithinTwoSeconds() {
        ScanningActivity activity = scan();
        // The scan found no photos and started PlaceholderBase; popping that intent leaves the
        // queue empty for the checks below.
        assertEquals(PlaceholderBase.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onBackPressed();
        assertEquals("Please click BACK again to home", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // 2001 ms lets the two-second window lapse, so the next press counts as a first press
        // again and starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Pressed within the window opened by the previous press, so it returns to the home
        // screen.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheScanStopsItBeforeAnyResultScreenOpens() {
        List<Runnable> background = new ArrayList<>();
        // Collects the scan's background work instead of running it, so the activity can be torn
        // down while the scan is still pending.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        ActivityController<ScanningActivity> controller = Robolectric.buildActivity(ScanningActivity.class).setup();
        controller.pause().stop().destroy();

        // Running the work only after destroy, then idling the main looper, shows that the stopped
        // scan starts no screen at all.
        background.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void aSecondScanListsEachFolderOnceAndDropsCountsOfKindsNoLongerFound() throws IOException {
        File notes = write(new File(root, "Download"), "notes.txt", 1_000_000_000_000L, null);
        write(new File(root, "Music"), "song.mp3", 1_000_000_000_000L, null);
        scan();
        // After the first scan there is one audio row and one others row; deleting notes leaves no
        // other file for the second scan.
        notes.delete();

        // setUp does not run between the two scans, so only the scan itself keeps the lists from
        // doubling and clears the others count.
        scan();

        assertEquals(1, FileUtils.audios.size());
        assertEquals(0, FileUtils.others.size());
        // The emptied count reads "0", without the trailing space the non-zero counts carry in
        // scanCountsFilesFillsTheFolderListsAndOpensTheAlbums.
        assertEquals("0", FileUtils.otherCount);
    }
}
