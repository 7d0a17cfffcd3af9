/*
 * Wraps java.io.File construction, the existence check and the length lookup in instance methods.
 */
package o;

import java.io.File;

class FileHelper {
    FileHelper() {
    }

    public File toFile(String path) {
        return new File(path);
    }

    public boolean exists(File file) {
        return file.exists();
    }

    public long length(File file) {
        return file.length();
    }
}
