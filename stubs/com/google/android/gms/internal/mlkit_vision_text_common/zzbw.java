// Stand-in for ML Kit text recognition's internal list helper (text-recognition-common 19.1.0 is served, but kept: its zz names are other classes) under its name
// zzbw: zza maps each element of a list with the given mapper (o.Text's Matrix*Mapper).
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class zzbw {
    private zzbw() {
    }

    public static <F, T> List<T> zza(List<? extends F> items, Function<? super F, ? extends T> mapper) {
        List<T> mapped = new ArrayList<>(items.size());
        for (F item : items) {
            mapped.add(mapper.apply(item));
        }
        return mapped;
    }
}
