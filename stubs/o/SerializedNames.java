// Stands in for Gson's reading of @SerializedName: the release renamed that annotation (o.hasFocus,
// o.JsonField, app.JsonName, ... see stubs/README.md), and Gson reads only its own, so the app's Gson
// takes the JSON name of a field from these through this naming strategy.
package o;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class SerializedNames implements FieldNamingStrategy {
    public static final SerializedNames INSTANCE = new SerializedNames();

    private static final List<Class<? extends Annotation>> NAMES = Arrays.asList(
            hasFocus.class, adjustDropDownSizeAndPosition.class, JsonField.class, JsonName.class, FieldName.class,
            JsonKey.class, RemoteName.class, ApiField.class, common.JsonField.class, common.JsonName.class,
            common.FieldName.class, common.FieldKey.class, common.JsonKey.class, app.JsonName.class,
            lib.JsonName.class, serialization.JsonName.class, vendor.JsonKey.class);

    private SerializedNames() {
    }

    @Override
    public String translateName(Field field) {
        for (Annotation annotation : field.getDeclaredAnnotations()) {
            if (NAMES.contains(annotation.annotationType())) {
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
