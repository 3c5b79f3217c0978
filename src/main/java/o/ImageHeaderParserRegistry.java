/*
 * Keeps an ordered list of Glide image header parsers, appended to by add under the instance lock;
 * getParsers hands back that same list rather than a copy.
 */
package o;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
    private final List<ImageHeaderParser> parsers = new ArrayList();

    @NonNull
    public List<ImageHeaderParser> getParsers() {
        List<ImageHeaderParser> list;
        synchronized (this) {
            list = this.parsers;
        }
        return list;
    }

    /**
     * Parsers keep insertion order and duplicates are not filtered.
     */
    public void add(@NonNull ImageHeaderParser imageHeaderParser) {
        synchronized (this) {
            this.parsers.add(imageHeaderParser);
        }
    }
}
