/*
 * Builds a size-limited file cache in the directory a FileSource supplies, asking the source again
 * on each build call; build returns null when the source gives no file or the directory cannot be
 * made.
 */
package o;

import java.io.File;

public class CacheDirFactory implements FileCache.Factory {
    private final long sizeLimit;
    private final FileSource source;
    public CacheDirFactory(FileSource fileSource, long sizeLimit) {
        this.sizeLimit = sizeLimit;
        this.source = fileSource;
    }
    public interface FileSource {
        File getFile();
    }
    @Override
    public FileCache build() {
        final File file = source.getFile();
        if (file == null) {
            return null;
        }
        // The directory is created on demand; without it no cache is built.
        if (file.isDirectory() || file.mkdirs()) {
            return FileCacheWrapper.create(file, sizeLimit);
        }
        return null;
    }
}
