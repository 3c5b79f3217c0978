package app;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionAdapterFactory implements ValueAdapterFactory {
    private final InstanceFactories instanceFactories;

    public CollectionAdapterFactory(InstanceFactories instanceFactories) {
        this.instanceFactories = instanceFactories;
    }

    /**
     * Declines any type not assignable to Collection by returning null.
     */
    @Override
    public final <T> ValueAdapter<T> create(JsonMapper mapper, TypeDescriptor<T> typeDescriptor) {
        Type fixDrawablePaddingsProvider = typeDescriptor.getType();
        Class<? super T> droidPlayInfoUpdate = typeDescriptor.getRawType();
        if (!Collection.class.isAssignableFrom(droidPlayInfoUpdate)) {
            return null;
        }
        // The element type comes from the declared generic type. For example, List<String> gives
        // String.
        Type nextPlaylistAssetsFetch = GenericTypes.collectionElementType(fixDrawablePaddingsProvider, droidPlayInfoUpdate);
        // The concrete collection instance comes from the factory chosen for the full collection
        // type.
        return new Adapter(mapper, nextPlaylistAssetsFetch, mapper.getAdapter(TypeDescriptor.of(nextPlaylistAssetsFetch)), this.instanceFactories.factoryFor(typeDescriptor));
    }

    static final class Adapter<E> extends ValueAdapter {
        private final ValueAdapter<E> elementAdapter;
        private final InstanceFactory<? extends Collection<E>> collectionFactory;

        public Adapter(JsonMapper mapper, Type type, ValueAdapter<E> elementAdapter, InstanceFactory<? extends Collection<E>> collectionFactory) {
            // The element adapter is wrapped together with the declared element type.
            this.elementAdapter = new RuntimeTypeAdapterWrapper(mapper, elementAdapter, type);
            this.collectionFactory = collectionFactory;
        }

        public final void writeCollection(JsonOutput writer, Collection<E> collection) throws IOException {
            // A null collection is written as JSON null, not as an empty array. Null elements are
            // passed on to the element adapter.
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

        public final Collection<E> readCollection(JsonInput reader) throws IOException {
            // JSON null reads back as null, so a null collection round-trips. An empty array
            // yields a new empty collection.
            if (reader.peek() == JsonTokenType.NULL) {
                reader.nextNull();
                return null;
            }
            Collection<E> collection = this.collectionFactory.newInstance();
            reader.beginArray();
            while (reader.hasNext()) {
                // Elements are added in array order. Whether duplicates are kept depends on the
                // collection type, since a Set drops them.
                collection.add(this.elementAdapter.read(reader));
            }
            reader.endArray();
            return collection;
        }

        @Override
        public final Object read(JsonInput reader) throws IOException {
            return readCollection(reader);
        }

        @Override
        public final void write(JsonOutput writer, Object value) throws IOException {
            writeCollection(writer, (Collection) value);
        }
    }
}
