/*
 * Binds one data value to its encoder and file source so a disk cache can later ask it to write
 * into a given file; write returns the encoder's success flag.
 */
package app;

import androidx.annotation.NonNull;

import java.io.File;

class CacheFileWriter<DataType> implements DiskCacheStore.Writer {
    private final DataEncoder<DataType> encoder;
    private final FileSource fileSource;
    private final DataType data;

    CacheFileWriter(DataEncoder<DataType> encoder, DataType data, FileSource fileSource) {
        this.encoder = encoder;
        this.data = data;
        this.fileSource = fileSource;
    }

    @Override
    public boolean write(@NonNull File file) {
        return encoder.encode(data, file, fileSource);
    }
}
