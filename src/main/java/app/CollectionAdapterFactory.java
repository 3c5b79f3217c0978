/*
 * A Gson type adapter factory that writes any Collection type as a JSON array. For a
 * non-collection type, create returns null so that Gson tries other factories. For a collection,
 * it resolves the element type, gets that type's adapter from Gson and pairs it with a constructor
 * for the concrete collection. The nested Adapter writes elements in iteration order and reads
 * them one by one into a freshly built collection. A JSON null maps to a Java null in both
 * directions.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor instanceFactories;

    public CollectionAdapterFactory(ConstructorConstructor instanceFactories) {
        this.instanceFactories = instanceFactories;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson mapper, TypeToken<T> typeDescriptor) {
        Type fixDrawablePaddingsProvider = typeDescriptor.getType();
        Class<? super T> droidPlayInfoUpdate = typeDescriptor.getRawType();
        if (!Collection.class.isAssignableFrom(droidPlayInfoUpdate)) {
            return null;
        }
        // For a declared List<String>, this gives String as the element type.
        Type nextPlaylistAssetsFetch = $Gson$Types.getCollectionElementType(fixDrawablePaddingsProvider, droidPlayInfoUpdate);
        // The constructor is looked up for the full collection type, so the built instance matches
        // the declared type.
        return new Adapter(mapper, nextPlaylistAssetsFetch, mapper.getAdapter(TypeToken.get(nextPlaylistAssetsFetch)), this.instanceFactories.get(typeDescriptor));
    }

    static final class Adapter<E> extends TypeAdapter {
        private final TypeAdapter<E> elementAdapter;
        private final ObjectConstructor<? extends Collection<E>> collectionFactory;

        public Adapter(Gson mapper, Type type, TypeAdapter<E> elementAdapter, ObjectConstructor<? extends Collection<E>> collectionFactory) {
            this.elementAdapter = new RuntimeTypeAdapterWrapper(mapper, elementAdapter, type);
            this.collectionFactory = collectionFactory;
        }

        public final void writeCollection(JsonWriter writer, Collection<E> collection) throws IOException {
            // A null collection becomes a JSON null rather than an empty array, so null and empty
            // stay distinct.
            if (collection == null) {
                writer.nullValue();
                return;
            }
            writer.beginArray();
            for (E element : collection) {
                this.elementAdapter.write(writer, element);
            }
            writer.endArray();
        }

        public final Collection<E> readCollection(JsonReader reader) throws IOException {
            // Peeking first means a JSON null consumes only that one token and yields null rather
            // than an empty collection.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // A new collection is built on every read, and elements are added to it below, so the
            // constructor must produce a mutable collection.
            Collection<E> collection = this.collectionFactory.construct();
            reader.beginArray();
            while (reader.hasNext()) {
                collection.add(this.elementAdapter.read(reader));
            }
            reader.endArray();
            return collection;
        }

        @Override
        public final Object read(JsonReader reader) throws IOException {
            return readCollection(reader);
        }

        @Override
        public final void write(JsonWriter writer, Object value) throws IOException {
            writeCollection(writer, (Collection) value);
        }
    }
}
