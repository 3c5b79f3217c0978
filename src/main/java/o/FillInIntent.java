/*
 * AutoValue value type holding a context, a name and two Feature values; create takes the name
 * last but passes it second to the generated constructor.
 */
package o;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FillInIntent {
    public abstract Context context();

    public static FillInIntent create(Context context, Feature feature, Feature feature2, String str) {
        return new AutoValue_FillInIntent(context, str, feature, feature2);
    }

    @NonNull
    public abstract String name();

    public abstract Feature primary();

    public abstract Feature secondary();
}
