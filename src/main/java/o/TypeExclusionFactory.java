/*
 * Decides which classes and fields are left out of JSON serialization and deserialization. The
 * rules use a modifier mask, Since/Until versions, Expose annotations, inner and anonymous class
 * rules, and ExclusionStrategy lists supplied by callers. As a TypeAdapterFactory, create returns
 * a skipping adapter for excluded types and null otherwise, while shouldSkipField and excludeClass
 * answer per-field and per-class questions. copy() makes configured copies by cloning every
 * setting shallowly.
 */
package o;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public final class TypeExclusionFactory implements TypeAdapterFactory, Cloneable {
    /**
     * Shared instance with the default settings: no version filter, no Expose requirement, inner
     * classes allowed and no strategies.
     */
    public static final TypeExclusionFactory DEFAULT = new TypeExclusionFactory();
    private boolean requireExpose;
    /**
     * -1.0 is the sentinel for no version filtering, and any other value turns on Since/Until
     * checks against it.
     */
    private double version = -1.0d;
    // Modifier.TRANSIENT | Modifier.STATIC
    private int modifiers = 136;
    private boolean serializeInnerClasses = true;
    /**
     * Empty lists mean no strategies, and the serialize flag picks which list applies.
     */
    private List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    private List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the strategy list objects with the
     * original. Because the class is Cloneable, CloneNotSupportedException is not expected and
     * becomes an AssertionError.
     */
    protected TypeExclusionFactory copy() {
        try {
            return (TypeExclusionFactory) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The skip flags are computed once per type when the adapter is made: class rules apply to
     * both directions and strategies apply per direction. Returning null when neither direction is
     * skipped leaves the type to other factories.
     */
    @Override
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean skipClass = shouldSkipClass(rawType);
        final boolean skipSerialize = skipClass || checkStrategies(rawType, true);
        final boolean skipDeserialize = skipClass || checkStrategies(rawType, false);
        return (skipSerialize || skipDeserialize) ? new TypeAdapter<T>() {
            private TypeAdapter<T> delegate;

            @Override
            public T read(JsonReader jsonReader) throws IOException {
                // Calls getInterfaceDescriptor on the reader and yields null instead of a value,
                // without resolving the delegate.
                if (skipDeserialize) {
                    jsonReader.getInterfaceDescriptor();
                    return null;
                }
                return delegate().read(jsonReader);
            }

            @Override
            public void write(JsonWriter jsonWriter, T value) throws IOException {
                // Calls asBinder on the writer in place of writing the value.
                if (skipSerialize) {
                    jsonWriter.asBinder();
                } else {
                    delegate().write(jsonWriter, value);
                }
            }

            // The delegate is resolved on first use and cached, passing this factory to
            // getDelegateAdapter, so a type skipped in both directions never looks one up.
            private TypeAdapter<T> delegate() {
                TypeAdapter<T> d = this.delegate;
                if (d != null) {
                    return d;
                }
                d = gson.getDelegateAdapter(TypeExclusionFactory.this, type);
                this.delegate = d;
                return d;
            }
        } : null;
    }

    /**
     * Checks run in a fixed order and stop at the first match. FieldAttributes is built only when
     * the chosen strategy list is non-empty.
     */
    public boolean shouldSkipField(Field f, boolean serialize) {
        // Any overlap between the field's modifiers and the mask skips the field.
        if ((this.modifiers & f.getModifiers()) != 0) {
            return true;
        }
        if (this.version != -1.0d && !isValidVersion(f.getAnnotation(Since.class), f.getAnnotation(Until.class))) {
            return true;
        }
        if (f.isSynthetic()) {
            return true;
        }
        if (this.requireExpose) {
            Expose annotation = f.getAnnotation(Expose.class);
            // When Expose is required, a field without the annotation is skipped. A field with it
            // is kept only if its serialize or deserialize flag, chosen by direction, is true.
            if (annotation == null || (serialize ? !annotation.serialize() : !annotation.deserialize())) {
                return true;
            }
        }
        // These two checks look at the field's declared type, not the class that owns the field.
        if (!this.serializeInnerClasses && isInnerClass(f.getType())) {
            return true;
        }
        if (isAnonymousOrLocal(f.getType())) {
            return true;
        }
        List<ExclusionStrategy> list = serialize ? this.serializationStrategies : this.deserializationStrategies;
        if (!list.isEmpty()) {
            FieldAttributes fieldAttributes = new FieldAttributes(f);
            for (ExclusionStrategy strategy : list) {
                if (strategy.shouldSkipField(fieldAttributes)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean shouldSkipClass(Class<?> clazz) {
        if (this.version != -1.0d && !isValidVersion(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))) {
            return true;
        }
        if (!this.serializeInnerClasses && isInnerClass(clazz)) {
            return true;
        }
        if (isAnonymousOrLocal(clazz)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the direction-neutral class rules with the strategies for the given direction.
     */
    public boolean excludeClass(Class<?> clazz, boolean serialize) {
        return shouldSkipClass(clazz) || checkStrategies(clazz, serialize);
    }

    private boolean checkStrategies(Class<?> clazz, boolean serialize) {
        for (ExclusionStrategy strategy : serialize ? this.serializationStrategies : this.deserializationStrategies) {
            if (strategy.shouldSkipClass(clazz)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Enums are exempt because an enum constant with a body is itself an anonymous class, and
     * static classes are exempt as well.
     */
    private boolean isAnonymousOrLocal(Class<?> clazz) {
        return !Enum.class.isAssignableFrom(clazz) && !isStatic(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    private boolean isInnerClass(Class<?> clazz) {
        return clazz.isMemberClass() && !isStatic(clazz);
    }

    /**
     * 8 is the STATIC modifier bit.
     */
    private boolean isStatic(Class<?> clazz) {
        return (clazz.getModifiers() & 8) != 0;
    }

    /**
     * With version 2.0, Since(1.5) passes and Since(2.5) fails. Until(3.0) passes, and Until(2.0)
     * fails because the upper bound is exclusive. A missing annotation always passes.
     */
    private boolean isValidVersion(Since since, Until until) {
        return isValidSince(since) && isValidUntil(until);
    }

    private boolean isValidSince(Since annotation) {
        if (annotation == null || annotation.value() <= this.version) {
            return true;
        }
        return false;
    }

    private boolean isValidUntil(Until annotation) {
        if (annotation == null || annotation.value() > this.version) {
            return true;
        }
        return false;
    }
}
