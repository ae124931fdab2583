package app.util.path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** getBaseName as its comment says: the text after the last dot of the file name, "" without one. */
public class PathUtilsTest {
    @Test
    public void getBaseNameGivesTextAfterLastDotOfFileName() {
        assertEquals("gz", PathUtils.getBaseName("dir/x.tar.gz"));
        assertEquals("txt", PathUtils.getBaseName("C:\\docs\\receipt.txt"));
        assertEquals("", PathUtils.getBaseName("a.b/c"));
        assertEquals("", PathUtils.getBaseName("a.b\\c"));
        assertEquals("", PathUtils.getBaseName("README"));
        assertNull(PathUtils.getBaseName(null));
    }
}
