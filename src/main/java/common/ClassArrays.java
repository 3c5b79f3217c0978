package common;

import java.lang.reflect.Array;
import java.util.Collection;

/** Class lists of the editor as typed arrays. */
public final class ClassArrays {
    private ClassArrays() {
    }

    /** The classes as an array of subclasses of type; a class that is none is refused. */
    @SuppressWarnings("unchecked")
    public static <T> Class<? extends T>[] toClassArray(Collection<? extends Class<?>> classes, Class<T> type) {
        Class<? extends T>[] result = (Class<? extends T>[]) Array.newInstance(Class.class, classes.size());
        int i = 0;
        for (Class<?> clazz : classes) {
            result[i++] = clazz.asSubclass(type);
        }
        return result;
    }
}
