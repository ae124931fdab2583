package app.util.path;

import java.io.File;

/**
 * Utility filename utilities <code>'Path'</code>, the
 * given file path may not exists, and we can't determine is it directory
 *
 * <p>
 * The class is supported for both Window and Linux Operating system
 */
public class PathUtils {

  public static final char SEPARATOR_CHAR = File.separatorChar;

  static {
    isWindows();
  }

  public static String getExtension(final String filePath) {
    if (filePath == null) {
      return null;
    }

    final int index = indexOfExtension(filePath);
    if (index == -1) {
      return "";
    }
    // Returns the text after the last dot in the file name, e.g. "dir/x.tar.gz" gives "gz"; no dot
    // gives "".
    return filePath.substring(index + 1);
  }

  public static int indexOfExtension(final String filename) {
    if (filename == null) {
      return -1;
    }

    final int extensionPos = filename.lastIndexOf('.');
    final int lastSeparator = lastSeparatorIndex(filename);
    // A dot before the last separator belongs to a directory, so "a.b/c" gives -1 while "a/b.txt"
    // gives 3.
    return lastSeparator > extensionPos ? -1 : extensionPos;
  }

  public static int lastSeparatorIndex(final String filename) {
    if (filename == null) {
      return -1;
    }

    // Both separators are checked on every platform, so mixed paths work.
    final int lastUnixPos = filename.lastIndexOf('/');
    final int lastWindowsPos = filename.lastIndexOf('\\');
    return Math.max(lastUnixPos, lastWindowsPos);
  }

  public static boolean isWindows() {
    return SEPARATOR_CHAR == '\\';
  }
}
