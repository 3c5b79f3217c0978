/*
 * Marker file at a fixed path, resolved through the FileStore on every call, so create, exists and
 * delete each act on the current result of resolveFile.
 */
package o;

import java.io.File;
import java.io.IOException;

class MarkerFile {
    private final FileStore fileFactory;
    private final String path;

    public MarkerFile(String path, FileStore fileFactory) {
        this.path = path;
        this.fileFactory = fileFactory;
    }

    public boolean create() {
        try {
            // createNewFile returns false if the file already exists; an IOException is logged and
            // also yields false.
            return getFile().createNewFile();
        } catch (IOException e) {
            AppLogger.getLogger().error("Error creating marker: " + this.path, e);
            return false;
        }
    }

    public boolean exists() {
        return getFile().exists();
    }

    public boolean delete() {
        return getFile().delete();
    }

    private File getFile() {
        return this.fileFactory.resolveFile(this.path);
    }
}
