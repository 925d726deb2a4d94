/*
 * Unit tests for two FileUtils helpers. formatSize is checked under the US locale so the grouping
 * comma and decimal point are fixed, and listDirectory is checked against a JUnit temporary
 * folder.
 */
package app.photo.recovery.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class FileUtilsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void formatSizeScalesByPowersOf1024WithOneDecimal() {
        Locale locale = Locale.getDefault();
        // The default locale is restored in finally, so later tests see the original even when an
        // assertion fails.
        Locale.setDefault(Locale.US);
        try {
            // Zero bytes gives an empty string, and 1023 stays in bytes because it is below 1024.
            assertEquals("", FileUtils.formatSize(0));
            assertEquals("1,023 B", FileUtils.formatSize(1023));
            assertEquals("1.5 KB", FileUtils.formatSize(1536));
            // 2L << 30 is 2 × 1024³ bytes, a whole number of gigabytes, so no decimal is shown.
            assertEquals("2 GB", FileUtils.formatSize(2L << 30));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void listDirectoryGivesAnEmptyArrayForAnythingButAFolder() throws IOException {
        File file = temp.newFile("a.txt");
        assertArrayEquals(new File[]{file}, FileUtils.listDirectory(temp.getRoot().getPath()));
        // A plain file and a missing path both give an empty array, never null.
        assertEquals(0, FileUtils.listDirectory(file.getPath()).length);
        assertEquals(0, FileUtils.listDirectory(new File(temp.getRoot(), "missing").getPath()).length);
    }
}
