// Stands in for Glide's Encoder (com.bumptech.glide.load.Encoder, served) under the release's name
// app.DataEncoder: Glide's encode hands the options on as app.FileSource.
package app;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import java.io.File;

public interface DataEncoder<T> extends Encoder<T> {
    boolean encode(T data, File file, FileSource options);

    @Override
    default boolean encode(T data, File file, Options options) {
        return encode(data, file, new FileSource(options));
    }
}
