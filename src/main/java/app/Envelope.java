/*
 * Wraps a Payload and a Converter. Name, bytes, cache key and attributes come from the payload,
 * and bitmap rendering goes through the converter.
 */
package app;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Envelope {

    /**
     * Passed as the second argument of every renderBitmap call.
     */
    private final int version = 2;

    protected Payload source;
    protected Converter converter;

    public Envelope(Payload source, Converter converter) {
        this.source = source;
        this.converter = converter;
    }

    public Bitmap getBitmap() {
        return this.converter.renderBitmap(null, version);
    }

    public String getName() {
        return this.source.getName();
    }

    public byte[] getBytes() {
        return this.source.getBytes();
    }

    public CacheKey getCacheKey() {
        return this.source.getCacheKey();
    }

    public Map<AttributeKey, Object> getAttributes() {
        return this.source.getAttributes();
    }

    @Override
    public String toString() {
        return source.getName();
    }

    /**
     * Returns a new list of the same size and order as faces, holding each marker passed through
     * the converter. An empty input gives an empty list.
     */
    public static List<Marker> convertAll(List<Marker> faces, Converter drawableProvider) {
        List<Marker> masks = new ArrayList<>(faces.size());

        for (Marker f : faces) {
            masks.add(drawableProvider.convert(f));
        }

        return masks;
    }
}
