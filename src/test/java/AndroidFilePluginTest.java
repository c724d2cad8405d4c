/*
 * Tests AndroidFilePlugin's file calls against a real folder under Robolectric: writing then
 * reading back, existence checks, listing the folder, and failing inputs. All tests share the
 * folder at DOWNLOADS_PATH, and the @Before empties it so no test sees another's files. The tests
 * expect reads to end every line with "\n", and missing files or folders to give empty results
 * instead of exceptions.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidFilePluginTest {
    private final AndroidFilePlugin plugin = new AndroidFilePlugin();
    private File downloads;

    // DOWNLOADS_PATH is fixed when the class loads, so each test starts from that folder, empty.
    @Before
    public void emptyDownloads() throws Exception {
        // The field is private static, so it is read by reflection, with null passed to get as
        // there is no instance.
        java.lang.reflect.Field path = AndroidFilePlugin.class.getDeclaredField("DOWNLOADS_PATH");
        path.setAccessible(true);
        downloads = new File((String) path.get(null));
        // mkdirs is needed because a test deletes the folder itself, and listFiles on a missing
        // folder gives null, which the loop would fail on.
        downloads.mkdirs();
        for (File file : downloads.listFiles()) {
            file.delete();
        }
    }

    @Test
    public void writtenFilesReadBackWithEveryLineEnded() {
        // "a\r\nb" must read back as "a\nb\n": the CRLF splits two lines, and each is ended with a
        // bare "\n".
        assertTrue(plugin.WriteFile("a.txt", "a\r\nb"));
        assertTrue(plugin.WriteFile("b.txt", "old"));
        // Writing again replaces the contents, so "new\n" is read, not "old\nnew\n".
        assertTrue(plugin.WriteFile("b.txt", "new"));
        assertEquals("a\nb\n", plugin.ReadFile("a.txt"));
        assertEquals("new\n", plugin.ReadFile("b.txt"));
    }

    @Test
    public void fileExistsOnceWritten() {
        assertFalse(plugin.FileExists("c.txt"));
        plugin.WriteFile("c.txt", "x");
        assertTrue(plugin.FileExists("c.txt"));
    }

    @Test
    public void getAllFilesListsBareNamesAndNothingWhenTheFolderIsGone() {
        plugin.WriteFile("a.txt", "1");
        new File(downloads, "sub").mkdir();
        String[] names = plugin.GetAllFiles();
        Arrays.sort(names);
        // Entries come back as bare names, not paths, and a subfolder is listed beside files.
        assertArrayEquals(new String[] {"a.txt", "sub"}, names);

        new File(downloads, "a.txt").delete();
        new File(downloads, "sub").delete();
        // With the folder itself gone, the listing must be an empty array, not null.
        downloads.delete();
        assertEquals(0, plugin.GetAllFiles().length);
    }

    @Test
    public void missingFileReadsEmptyAndMissingFolderFailsTheWrite() {
        assertEquals("", plugin.ReadFile("missing.txt"));
        // A name inside a subfolder that does not exist gives false; the write does not create the
        // folder.
        assertFalse(plugin.WriteFile("nofolder/a.txt", "x"));
    }
}
