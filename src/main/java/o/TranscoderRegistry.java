/*
 * Picks a ResourceTranscoder for a pair of source and target classes, with every read and write
 * locking on the registry. Entries are searched in registration order, and the first one that
 * handles the pair wins. If the target class is already a supertype of the source, the result of
 * MediaSessionCompat$Callback.extraCallback() is returned without a lookup.
 */
package o;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TranscoderRegistry {
    private final List<Entry<?, ?>> transcoders = new ArrayList();

    static final class Entry<Z, R> {
        final Class<Z> dataClass;
        final Class<R> transcodedClass;
        final ResourceTranscoder<Z, R> transcoder;

        Entry(@NonNull Class<Z> cls, @NonNull Class<R> cls2, @NonNull ResourceTranscoder<Z, R> transcoder2) {
            this.dataClass = cls;
            this.transcodedClass = cls2;
            this.transcoder = transcoder2;
        }

        public boolean handles(@NonNull Class<?> cls, @NonNull Class<?> cls2) {
            // The source must be dataClass or a subclass of it, and the requested class must be a
            // supertype of transcodedClass. For example, an entry from Bitmap to BitmapDrawable
            // handles a request from Bitmap to Drawable.
            return this.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(this.transcodedClass);
        }
    }

    public <Z, R> void register(@NonNull Class<Z> cls, @NonNull Class<R> cls2, @NonNull ResourceTranscoder<Z, R> transcoder) {
        synchronized (this) {
            this.transcoders.add(new Entry<>(cls, cls2, transcoder));
        }
    }

    @NonNull
    public <Z, R> ResourceTranscoder<Z, R> getTranscoder(@NonNull Class<Z> cls, @NonNull Class<R> cls2) {
        synchronized (this) {
            if (cls2.isAssignableFrom(cls)) {
                return (ResourceTranscoder<Z, R>) MediaSessionCompat$Callback.extraCallback();
            }
            Iterator<Entry<?, ?>> it = this.transcoders.iterator();
            while (it.hasNext()) {
                Entry<?, ?> next = it.next();
                if (next.handles(cls, cls2)) {
                    return (ResourceTranscoder<Z, R>) next.transcoder;
                }
            }
            // Reached only when no registered entry handles the pair.
            throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
        }
    }

    @NonNull
    public <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> cls, @NonNull Class<R> cls2) {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            if (cls2.isAssignableFrom(cls)) {
                arrayList.add(cls2);
            } else {
                for (Entry<?, ?> entry : this.transcoders) {
                    if (entry.handles(cls, cls2) && !arrayList.contains(entry.transcodedClass)) {
                        arrayList.add(entry.transcodedClass);
                    }
                }
            }
        }
        return arrayList;
    }
}
