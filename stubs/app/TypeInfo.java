// Stands in for Gson's TypeToken (com.google.gson.reflect.TypeToken, served) under the release's name
// app.TypeInfo: holds the real one and hands on getRawType.
package app;

import com.google.gson.reflect.TypeToken;

public final class TypeInfo<T> {
    private final TypeToken<T> type;

    public TypeInfo(TypeToken<T> type) {
        this.type = type;
    }

    public Class<? super T> getRawType() {
        return type.getRawType();
    }
}
