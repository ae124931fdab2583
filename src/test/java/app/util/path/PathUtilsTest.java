package app.util.path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** getExtension: the text after the last dot of the file name, "" without one. */
public class PathUtilsTest {
    @Test
    public void getExtensionGivesTextAfterLastDotOfFileName() {
        assertEquals("gz", PathUtils.getExtension("dir/x.tar.gz"));
        assertEquals("txt", PathUtils.getExtension("C:\\docs\\receipt.txt"));
        // A dot in a directory name does not count. Only the part after the last "/" or "\" is
        // searched.
        assertEquals("", PathUtils.getExtension("a.b/c"));
        assertEquals("", PathUtils.getExtension("a.b\\c"));
        assertEquals("", PathUtils.getExtension("README"));
        // null is passed through as null, not turned into "".
        assertNull(PathUtils.getExtension(null));
    }
}
