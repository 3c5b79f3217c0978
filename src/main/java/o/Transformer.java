/*
 * Contract for turning a Glide resource into another of the same type, given a context and a width
 * and height.
 */
package o;

import android.content.Context;

import androidx.annotation.NonNull;

public interface Transformer<T> extends Resettable {
    @NonNull
    com.bumptech.glide.load.engine.Resource<T> transform(@NonNull Context context, @NonNull com.bumptech.glide.load.engine.Resource<T> page, int width, int height);
}
