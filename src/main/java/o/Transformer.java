package o;

import android.content.Context;

import androidx.annotation.NonNull;

public interface Transformer<T> extends Resettable {
    @NonNull
    Page<T> transform(@NonNull Context context, @NonNull Page<T> page, int width, int height);
}
