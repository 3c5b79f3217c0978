// Stands in for Gson's reading of @SerializedName: the release renamed that annotation (o.JsonField,
// app.JsonName, ... see stubs/README.md), and Gson reads only its own, so the app's Gson
// takes the JSON name of a field from these through this naming strategy, and of an enum constant through ENUMS.
package o;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives a field the first non-empty string returned by a member of one of the listed annotations,
 * falling back to the field's own name. ENUMS applies the same lookup to enum constants, but only
 * returns an adapter when at least one constant gets a different name. Otherwise it defers to
 * Gson's own enum adapter.
 */
public final class SerializedNames implements FieldNamingStrategy {
    public static final SerializedNames INSTANCE = new SerializedNames();

    private static final List<Class<? extends Annotation>> NAMES = Arrays.asList(
            JsonField.class, JsonName.class, FieldName.class,
            JsonKey.class, RemoteName.class, ApiField.class, common.JsonField.class, common.JsonName.class,
            common.FieldName.class, common.FieldKey.class, common.JsonKey.class, app.JsonName.class,
            lib.JsonName.class, serialization.JsonName.class, vendor.JsonKey.class, DisplayName.class);

    /** Enum constants named by the renamed annotations; other enums keep Gson's own adapter. */
    public static final TypeAdapterFactory ENUMS = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<?> raw = type.getRawType();
            if (!Enum.class.isAssignableFrom(raw) || raw == Enum.class) {
                return null;
            }
            if (!raw.isEnum()) {
                raw = raw.getSuperclass();  // a constant with a body
            }
            Map<String, Object> byName = new HashMap<>();
            Map<Object, String> names = new HashMap<>();
            boolean renamed = false;
            for (Field field : raw.getDeclaredFields()) {
                if (!field.isEnumConstant()) {
                    continue;
                }
                Object constant;
                try {
                    field.setAccessible(true);  // a package-private enum's constants
                    constant = field.get(null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                String name = INSTANCE.translateName(field);
                renamed |= !name.equals(field.getName());
                SerializedName own = field.getAnnotation(SerializedName.class);
                if (own != null) {
                    name = own.value();
                    for (String alternate : own.alternate()) {
                        byName.put(alternate, constant);
                    }
                }
                byName.put(name, constant);
                names.put(constant, name);
            }
            if (!renamed) {
                return null;
            }
            return (TypeAdapter<T>) new TypeAdapter<Object>() {
                @Override
                public void write(JsonWriter out, Object value) throws IOException {
                    out.value(value == null ? null : names.get(value));
                }

                @Override
                public Object read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return byName.get(in.nextString());
                }
            };
        }
    };

    private SerializedNames() {
    }

    @Override
    public String translateName(Field field) {
        for (Annotation annotation : field.getDeclaredAnnotations()) {
            if (NAMES.contains(annotation.annotationType())) {
                // getDeclaredMethods returns methods in no fixed order. If an annotation has
                // several string members, which non-empty one wins is not defined.
                for (Method member : annotation.annotationType().getDeclaredMethods()) {
                    try {
                        String name = (String) member.invoke(annotation);
                        if (!name.isEmpty()) {
                            return name;
                        }
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return FieldNamingPolicy.IDENTITY.translateName(field);
    }
}
