/*
 * End-to-end restore tests for each file kind. setUp writes three real files with distinct times
 * and starts home. Each test puts a folder of them into the matching FileUtils list, clicks
 * through home, album and folder screens, and checks the result screen and the bytes copied into
 * that kind's StoragePaths directory. AsyncTasks run inline and the main looper is idled after
 * each step, so every click's effects have happened before the next check.
 */
package com.talnerio.photorecoveryapp.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class RestoreTest {
    /** Three files in one folder, newest first, as a scan leaves them. */
    private final File[] found = new File[3];
    private MainActivity home;

    @Before
    public void setUp() throws IOException {
        // Runnable::run makes each AsyncTask run on the calling thread at execute, so a restore
        // completes within the test's own steps.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The FileUtils lists are static and outlive a test, so they are emptied each time;
        // otherwise one test's folder would show up in the next.
        FileUtils.images.clear();
        FileUtils.videos.clear();
        FileUtils.audios.clear();
        FileUtils.others.clear();
        File folder = new File(Environment.getExternalStorageDirectory(), "Found");
        folder.mkdirs();
        for (int i = 0; i < found.length; i++) {
            found[i] = new File(folder, "file" + i + ".dat");
            Files.write(found[i].toPath(), ("contents of file " + i).getBytes());
            // Each file is 1000 ms older than the one before, so found[0] is newest and found[2]
            // oldest.
            found[i].setLastModified(1_600_000_000_000L - i * 1000L);
        }
        // Built after the files exist. Each test adds its folder before clicking, and the album
        // callbacks read the lists only once the click is handled.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Activity next(Activity from, Class<? extends Activity> expected) {
        // Builds the next screen from the intent the previous one actually started, so extras such
        // as "value" arrive as they would on a device.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        // Runs whatever setup posted to the main thread before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tapRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.gv_folder);
        // findViewHolderForAdapterPosition gives null for a row not laid out, so the tapped
        // position must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void empty(String dir) {
        File[] files = new File(dir).listFiles();
        // listFiles gives null for a missing directory, which is treated as empty.
        for (File file : files == null ? new File[0] : files) {
            file.delete();
        }
    }

    /** Home button, album, first folder, the two newest files checked, Restore. */
    private void restoresTwoOfThree(int button, Class<? extends Activity> album, Class<? extends Activity> folder, String dir)
            throws IOException {
        // Emptied first, because files left by an earlier restore would break the exact name-set
        // comparison below.
        empty(dir);
        home.findViewById(button).performClick();
        Activity albumScreen = next(home, album);
        // Row 0 is the only folder added, so this opens the folder screen with "value" 0.
        tapRow(albumScreen, 0);
        Activity folderScreen = next(albumScreen, folder);
        // The assertions below expect rows 0 and 1 to be found[0] and found[1], the two newest
        // files.
        tapRow(folderScreen, 0);
        tapRow(folderScreen, 1);
        folderScreen.findViewById(R.id.btnRestore).performClick();
        // Idling lets the restore's completion callback run, which starts the result screen.
        shadowOf(Looper.getMainLooper()).idle();

        Activity result = next(folderScreen, RestoreResultActivity.class);
        // Two rows were checked, so the result screen shows "2".
        assertEquals("2", ((TextView) result.findViewById(R.id.tvStatus)).getText().toString());
        // Compared as sets because File.list gives no guaranteed order.
        assertEquals(new HashSet<>(Arrays.asList(found[0].getName(), found[1].getName())),
                new HashSet<>(Arrays.asList(new File(dir).list())));
        for (File file : new File[]{found[0], found[1]}) {
            // Byte-for-byte equality shows each file was copied whole, not just created under the
            // right name.
            assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(new File(dir, file.getName()).toPath()));
        }
    }

    @Test
    public void photosAreRestoredIntoTheImagesFolder() throws IOException {
        PhotoFolder folder = new PhotoFolder();
        folder.path = found[0].getParent();
        folder.photos = new ArrayList<>();
        // Stored oldest first: the photo screen shows them newest first.
        for (int i = found.length - 1; i >= 0; i--) {
            folder.photos.add(new PhotoFile(found[i].getPath(), found[i].lastModified(), found[i].length()));
        }
        FileUtils.images.add(folder);
        restoresTwoOfThree(R.id.btnPhotos, AlbumActivity.class, PhotosActivity.class, StoragePaths.imageDir);
    }

    @Test
    public void videosAreRestoredIntoTheVideosFolder() throws IOException {
        VideoFolder folder = new VideoFolder();
        folder.path = found[0].getParent();
        folder.items = new ArrayList<>();
        // Videos are added newest first, already in the order the rows are expected to show.
        for (File file : found) {
            folder.items.add(new VideoFile(file.getPath(), file.lastModified(), file.length()));
        }
        FileUtils.videos.add(folder);
        restoresTwoOfThree(R.id.btnVideos, VideoAlbumActivity.class, VideoActivity.class, StoragePaths.videoDir);
    }

    @Test
    public void audioIsRestoredIntoTheAudiosFolder() throws IOException {
        AudioFolder folder = new AudioFolder();
        folder.path = found[0].getParent();
        folder.files = new ArrayList<>();
        for (File file : found) {
            folder.files.add(new AudioFile(file.getPath(), file.lastModified(), file.length()));
        }
        FileUtils.audios.add(folder);
        restoresTwoOfThree(R.id.btnAudios, AudioAlbumActivity.class, AudioActivity.class, StoragePaths.audioDir);
    }

    /**
     * Shared by the other-files restore test and the unchecked test.
     */
    private void addOtherFolder() {
        OtherFolder folder = new OtherFolder();
        folder.path = found[0].getParent();
        folder.files = new ArrayList<>();
        for (File file : found) {
            folder.files.add(new OtherFile(file.getPath(), file.lastModified(), file.length()));
        }
        FileUtils.others.add(folder);
    }

    @Test
    public void otherFilesAreRestoredIntoTheOthersFolder() throws IOException {
        addOtherFolder();
        restoresTwoOfThree(R.id.btnOthers, OtherAlbumActivity.class, OtherActivity.class, StoragePaths.otherDir);
    }

    @Test
    public void uncheckedClearsTheChecksAndRestoreWithNothingCheckedCopiesNothing() {
        addOtherFolder();
        empty(StoragePaths.otherDir);
        // The folder screen is started directly with "value" 0, skipping home and album, since
        // only its own buttons are under test.
        OtherActivity screen = Robolectric.buildActivity(OtherActivity.class, new Intent().putExtra("value", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(screen, 0);
        tapRow(screen, 1);
        // Each tap flipped one flag, and getSelected reads them back.
        assertEquals(2, screen.adapter.getSelected().size());

        // Unchecked clears every flag, so the restore below must refuse to run.
        screen.findViewById(R.id.btnUnchecked).performClick();
        assertTrue(screen.adapter.getSelected().isEmpty());
        screen.findViewById(R.id.btnRestore).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Cannot restore, all items are unchecked!\nPlease select items.", ShadowToast.getTextOfLatestToast());
        // No result screen starts when nothing is checked.
        assertNull(shadowOf(screen).getNextStartedActivity());
        String[] restored = new File(StoragePaths.otherDir).list();
        // The directory may not exist if nothing was ever restored there, so a null listing counts
        // as empty.
        assertTrue(restored == null || restored.length == 0);
    }

    @Test
    public void eachKindWithoutFoldersAsksForAScan() {
        int[] buttons = {R.id.btnPhotos, R.id.btnVideos, R.id.btnAudios, R.id.btnOthers};
        // setUp added no folders, so every kind's list is empty and each button must toast and
        // open nothing.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // The toast count rises by exactly one per button, so each kind toasts once.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("Please Start Scanning", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void resultScreenShowsTheFolderAndReturnsHomeAfterFourSeconds() {
        RestoreResultActivity result = Robolectric.buildActivity(RestoreResultActivity.class,
                new Intent().putExtra("value", 5)).setup().get();
        // The path line is the fixed text, a slash, then StoragePaths.recoveryDir.
        assertEquals("File Restored to\n/" + StoragePaths.recoveryDir,
                ((TextView) result.findViewById(R.id.tvPath)).getText().toString());

        // Nothing has started at 3.5 s; the next 0.5 s reaches 4 s, when home starts and the
        // screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertNull(shadowOf(result).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void backOnTheResultScreenReturnsHomeOnlyOnce() {
        ActivityController<RestoreResultActivity> controller = Robolectric.buildActivity(RestoreResultActivity.class).setup();
        // Back starts home at once.
        controller.get().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();

        // Once the screen is destroyed, idling past 4 s must start nothing more, so back leads
        // home only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
