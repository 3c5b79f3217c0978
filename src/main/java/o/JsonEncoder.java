/*
 * Writes Java values as JSON through one android JsonWriter, choosing per value among numbers,
 * arrays, collections, String-keyed maps, per-class object and value encoders, enums and a
 * fallback object encoder. Object encoders get this same instance as their context and call back
 * into add and value, so nesting comes from recursion through encode. Every write first calls
 * endParent, which closes a pending parent's object and rejects a context that has been
 * deactivated. Null fields are skipped or written as JSON null, per the flag given at
 * construction.
 */
package o;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Set;

final class JsonEncoder implements FieldEncodingContext, ValueEncodingContext {

    /**
     * While non-null, the next write on this context first settles the parent chain, then ends one
     * object and drops the link.
     */
    private JsonEncoder parent = null;
    /**
     * Set to false on this context when a child settles it through endParent; any later write here
     * then throws IllegalStateException.
     */
    private boolean active = true;
    private final JsonWriter writer;
    private final Map<Class<?>, ObjectEncoding<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoding<?>> valueEncoders;
    private final ObjectEncoding<Object> fallbackEncoder;
    /**
     * When true, add(String, Object) writes neither name nor value for null; map entries obey it
     * too, because encode writes them through add.
     */
    private final boolean ignoreNullValues;

    public ValueEncodingContext add(String str) throws IOException {
        return value(str);
    }

    public ValueEncodingContext add(boolean z) throws IOException {
        return value(z);
    }

    JsonEncoder(
            @NonNull Writer writer,
            @NonNull Map<Class<?>, ObjectEncoding<?>> objectEncoders,
            @NonNull Map<Class<?>, ValueEncoding<?>> valueEncoders,
            ObjectEncoding<Object> objectEncoder,
            boolean z) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = objectEncoder;
        this.ignoreNullValues = z;
    }

    @NonNull
    public JsonEncoder add(@NonNull String str, @Nullable Object obj) throws IOException {
        // For example, with the flag set add("x", null) writes nothing; without it the output
        // gains "x":null.
        if (this.ignoreNullValues) {
            return encodeNonNullField(str, obj);
        }
        return encodeField(str, obj);
    }

    @NonNull
    public JsonEncoder add(@NonNull String str, int i) throws IOException {
        // The int, long and boolean overloads never consult ignoreNullValues, as those values
        // cannot be null.
        endParent();
        this.writer.name(str);
        return value(i);
    }

    @NonNull
    public JsonEncoder add(@NonNull String str, long j) throws IOException {
        endParent();
        this.writer.name(str);
        return value(j);
    }

    @NonNull
    public JsonEncoder add(@NonNull String str, boolean z) throws IOException {
        endParent();
        this.writer.name(str);
        return value(z);
    }

    @Override
    @NonNull
    public FieldEncodingContext add(@NonNull FieldKey fieldDescriptor, @Nullable Object obj)
            throws IOException {
        return add(fieldDescriptor.getName(), obj);
    }

    @Override
    @NonNull
    public FieldEncodingContext add(@NonNull FieldKey fieldDescriptor, int i)
            throws IOException {
        return add(fieldDescriptor.getName(), i);
    }

    @Override
    @NonNull
    public FieldEncodingContext add(@NonNull FieldKey fieldDescriptor, long j)
            throws IOException {
        return add(fieldDescriptor.getName(), j);
    }

    @Override
    @NonNull
    public FieldEncodingContext add(@NonNull FieldKey fieldDescriptor, boolean z)
            throws IOException {
        return add(fieldDescriptor.getName(), z);
    }

    @NonNull
    public JsonEncoder value(@Nullable String str) throws IOException {
        endParent();
        this.writer.value(str);
        return this;
    }

    @NonNull
    public JsonEncoder value(int i) throws IOException {
        endParent();
        this.writer.value(i);
        return this;
    }

    @NonNull
    public JsonEncoder value(long j) throws IOException {
        endParent();
        this.writer.value(j);
        return this;
    }

    @NonNull
    public JsonEncoder value(boolean z) throws IOException {
        endParent();
        this.writer.value(z);
        return this;
    }

    @NonNull
    public JsonEncoder value(@Nullable byte[] bArr) throws IOException {
        endParent();
        if (bArr == null) {
            this.writer.nullValue();
        } else {
            // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; a null array becomes
            // JSON null, not an error.
            this.writer.value(Base64.encodeToString(bArr, 2));
        }
        return this;
    }

    @NonNull
    JsonEncoder encode(@Nullable Object obj, boolean z) throws IOException {
        ObjectEncoding<Object> objectEncoder;
        // Inline mode (z true) writes an object's fields into the enclosing object, so values with
        // no fields of their own are rejected first: null, arrays, collections, Dates, enums and
        // Numbers. For example, encode(5, true) throws EncodingException naming class
        // java.lang.Integer.
        if (z && cannotBeInlined(obj)) {
            throw new EncodingException(
                    String.format(
                            "%s cannot be encoded inline",
                            new Object[] {obj == null ? null : obj.getClass()}));
        }
        if (obj == null) {
            this.writer.nullValue();
        } else {
            // Numbers match before any registered encoder, so an encoder registered for a Number
            // class is never reached from here.
            if (obj instanceof Number) {
                this.writer.value((Number) obj);
            } else {
                if (obj.getClass().isArray()) {
                    // byte[] is the one array type written as a Base64 string instead of a JSON
                    // array.
                    if (obj instanceof byte[]) {
                        return value((byte[]) obj);
                    }
                    // Primitive arrays are written element by element; Number[] and other object
                    // arrays recurse with inline false, so each element using an object encoder
                    // gets its own braces. For example, new int[]{1, 2} gives [1,2].
                    this.writer.beginArray();
                    if (obj instanceof int[]) {
                        for (int i2 : (int[]) obj) {
                            this.writer.value(i2);
                        }
                    } else if (obj instanceof long[]) {
                        for (long j : (long[]) obj) {
                            value(j);
                        }
                    } else if (obj instanceof double[]) {
                        for (double d : (double[]) obj) {
                            this.writer.value(d);
                        }
                    } else if (obj instanceof boolean[]) {
                        for (boolean z2 : (boolean[]) obj) {
                            this.writer.value(z2);
                        }
                    } else if (obj instanceof Number[]) {
                        for (Number number : (Number[]) obj) {
                            encode(number, false);
                        }
                    } else {
                        for (Object obj2 : (Object[]) obj) {
                            encode(obj2, false);
                        }
                    }
                    this.writer.endArray();
                } else if (obj instanceof Collection) {
                    this.writer.beginArray();
                    for (Object obj3 : (Collection) obj) {
                        encode(obj3, false);
                    }
                    this.writer.endArray();
                } else if (obj instanceof Map) {
                    this.writer.beginObject();
                    // A non-String key fails the cast and is rethrown as EncodingException naming
                    // the key and its type; entries already written stay in the output.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                        Object key = entry.getKey();
                        try {
                            add((String) key, entry.getValue());
                        } catch (ClassCastException e) {
                            throw new EncodingException(
                                    String.format(
                                            "Only String keys are currently supported in maps, got %s of type %s instead.",
                                            new Object[] {key, key.getClass()}),
                                    e);
                        }
                    }
                    this.writer.endObject();
                } else {
                    // Lookups use the exact runtime class, so a subclass of a registered type
                    // falls through; an object encoder wins over a value encoder for the same
                    // class.
                    ObjectEncoding objectEncoder2 = this.objectEncoders.get(obj.getClass());
                    if (objectEncoder2 != null) {
                        return encodeWithEncoder(objectEncoder2, obj, z);
                    }
                    // Strings, Booleans and Dates have no branch above, so they reach these
                    // lookups like any other object and end at the fallback if nothing is
                    // registered.
                    ValueEncoding valueEncoder = this.valueEncoders.get(obj.getClass());
                    if (valueEncoder != null) {
                        valueEncoder.encode(obj, this);
                    } else if (obj instanceof Enum) {
                        // Enums are written by their declared name, not by toString or ordinal.
                        value(((Enum) obj).name());
                    } else {
                        objectEncoder = this.fallbackEncoder;
                        return encodeWithEncoder(objectEncoder, obj, z);
                    }
                }
            }
            return this;
        }
        return this;
    }

    JsonEncoder encodeWithEncoder(ObjectEncoding<Object> objectEncoder, Object obj, boolean z)
            throws IOException {
        // Without inline the encoder's fields get their own braces; inline, they go into the
        // object the caller already opened.
        if (!z) {
            this.writer.beginObject();
        }
        objectEncoder.encode(obj, this);
        if (!z) {
            this.writer.endObject();
        }
        return this;
    }

    private boolean cannotBeInlined(Object obj) {
        return obj == null
                || obj.getClass().isArray()
                || (obj instanceof Collection)
                || (obj instanceof Date)
                || (obj instanceof Enum)
                || (obj instanceof Number);
    }

    void flush() throws IOException {
        endParent();
        this.writer.flush();
    }

    /**
     * The parent first settles its own parent, then is deactivated and unlinked, and only then is
     * one object ended, so outer pending objects close first. A deactivated context throws instead
     * of writing.
     */
    private void endParent() throws IOException {
        if (this.active) {
            JsonEncoder jsonEncoder = this.parent;
            if (jsonEncoder != null) {
                jsonEncoder.endParent();
                this.parent.active = false;
                this.parent = null;
                this.writer.endObject();
                return;
            }
            return;
        }
        throw new IllegalStateException(
                "Parent context used since this context was created. Cannot use this context anymore.");
    }

    private JsonEncoder encodeField(@NonNull String str, @Nullable Object obj)
            throws IOException, EncodingException {
        endParent();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        return encode(obj, false);
    }

    private JsonEncoder encodeNonNullField(@NonNull String str, @Nullable Object obj)
            throws IOException, EncodingException {
        // A null returns before endParent, so a skipped field leaves a pending parent open and
        // still usable.
        if (obj == null) {
            return this;
        }
        endParent();
        this.writer.name(str);
        return encode(obj, false);
    }
}
